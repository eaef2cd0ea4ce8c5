/*
 * Lists the subtypes that ImeManager offers. On a pick it adds that locale to ImeManager and
 * finishes, returning to the added-languages screen, whose onResume reads the updated list.
 */
package com.zennobex.function.languagesetting.langchoose;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.layout.ActivityLanguageChooseBinding;
import app.databinding.layout.ActivityLanguageChooseBindingImpl;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import inputmethod.ImeManager;

/** The keyboard languages not added yet; the one picked is added and the screen closes. */
public class LanguageChooseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_language_choose, null);
        ActivityLanguageChooseBinding binding = new ActivityLanguageChooseBindingImpl(null, root);
        setContentView(root);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is read only once here; the screen closes after a pick, so it is never
        // refreshed.
        binding.recyclerView.setAdapter(new LanguageChooseAdapter(ImeManager.getInstance().getAvailableSubtypes(), locale -> {
            ImeManager.getInstance().addLocale(locale);
            finish();
        }));
    }
}
