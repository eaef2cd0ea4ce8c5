/*
 * Wraps an inflated layout in a generated binding, then fills a RecyclerView with the added
 * subtypes that ImeManager reports. A removal goes to ImeManager and the list is read back from
 * it, so the screen never edits the list itself. The switch and its row both drive ImeManager's
 * multilingual flag: the row toggles the switch, and the switch's listener stores the new value.
 */
package com.zennobex.function.languagesetting.langadded;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.layout.ActivityLanguageAddedBinding;
import app.databinding.layout.ActivityLanguageAddedBindingImpl;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.function.languagesetting.langchoose.LanguageChooseActivity;

import inputmethod.ImeManager;

/**
 * The keyboard languages the user has added, each with its remove button; the multilingual typing
 * switch; and the row that opens the list of languages to add.
 */
public class LanguageAddedActivity extends AppCompatActivity {
    private LanguageAddedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_language_added, null);
        ActivityLanguageAddedBinding binding = new ActivityLanguageAddedBindingImpl(null, root);
        setContentView(root);
        // The lambda reads the adapter field only at click time, after the field has been
        // assigned, so it can use the adapter inside the call that constructs it.
        adapter = new LanguageAddedAdapter(locale -> {
            ImeManager.getInstance().removeLocale(locale);
            adapter.setSubtypes(ImeManager.getInstance().getAddedSubtypes());
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The switch is set before its listener is attached, so showing the stored value does not
        // write it back.
        binding.multiBtn.setChecked(ImeManager.getInstance().isMultilingualTyping());
        binding.multiBtn.setOnCheckedChangeListener((button, checked) -> ImeManager.getInstance().setMultilingualTyping(checked));
        binding.enableMultilingualTyping.setOnClickListener(view -> binding.multiBtn.toggle());
        binding.addLanguage.setOnClickListener(view -> startActivity(new Intent(this, LanguageChooseActivity.class)));
    }

    /** The list is read again on return from the choose screen. */
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the list is first filled here; the adapter
        // starts out empty.
        adapter.setSubtypes(ImeManager.getInstance().getAddedSubtypes());
    }
}
