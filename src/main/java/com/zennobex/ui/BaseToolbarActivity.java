/*
 * Base activity that shows a subclass layout and wires its toolbar. onCreate sets the layout from
 * getLayoutId, then looks up the view with id R.id.toolbar and passes it to setupToolbar.
 * setupToolbar installs the toolbar as the support action bar and sets the up button from
 * isHomeAsUpEnabled, which subclasses may override.
 */
package com.zennobex.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

public abstract class BaseToolbarActivity extends AppCompatActivity {
  private Toolbar toolbar;

  /**
   * The default is true, so the up arrow shows unless a subclass overrides this.
   */
  public boolean isHomeAsUpEnabled() {
    return true;
  }

  protected abstract int getLayoutId();

  /**
   * The toolbar is null when the layout has no R.id.toolbar; no toolbar is installed then, but an
   * action bar supplied by the theme still gets the up-button setting.
   */
  protected final void setupToolbar(Toolbar toolbar) {
    if (toolbar != null) {
      this.setSupportActionBar(toolbar);
    }

    if (this.getSupportActionBar() != null) {
      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(this.isHomeAsUpEnabled());
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before findViewById, otherwise the toolbar lookup returns null.
    this.setContentView(this.getLayoutId());
    this.toolbar = this.findViewById(R.id.toolbar);
    this.setupToolbar(this.toolbar);
  }
}
