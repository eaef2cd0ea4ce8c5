/*
 * A RecyclerView adapter in which each group of subtypes is one row. getItemViewType picks the
 * multi layout for groups of two or more and the single layout otherwise; both bindings are
 * reduced to the same Holder, so one bind path fills either layout. The current subtype is fixed
 * when the adapter is built, so the check marks stay put until a new adapter is made. A pick goes
 * to the PickListener with the group's first subtype.
 */
package com.zennobex.function.languagesetting.langswitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layout.ViewholderSubtypeSwitchMultiBinding;
import app.databinding.layout.ViewholderSubtypeSwitchMultiBindingImpl;
import app.databinding.layout.ViewholderSubtypeSwitchSingleBinding;
import app.databinding.layout.ViewholderSubtypeSwitchSingleBindingImpl;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import inputmethod.ImeManager;

import java.util.List;

/**
 * One language (its name and locale) or several typed together (their names and their key
 * layout) to an item; the item holding the current language is checked. A click picks the item's
 * first language.
 */
final class LanguageSwitchAdapter extends RecyclerView.Adapter<LanguageSwitchAdapter.Holder> {
    /**
     * The view types returned by getItemViewType; the two values only need to differ.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTI = 1;

    interface PickListener {
        void onPick(InputMethodSubtype subtype);
    }

    /**
     * Every inner list must hold at least one subtype, because binding reads element 0.
     */
    private final List<List<InputMethodSubtype>> groups;
    /**
     * Matched with contains, so InputMethodSubtype's equals decides which row is checked.
     */
    private final InputMethodSubtype current;
    private final PickListener listener;

    LanguageSwitchAdapter(List<List<InputMethodSubtype>> groups, InputMethodSubtype current, PickListener listener) {
        this.groups = groups;
        this.current = current;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return groups.get(position).size() > 1 ? TYPE_MULTI : TYPE_SINGLE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MULTI) {
            ViewholderSubtypeSwitchMultiBinding binding = new ViewholderSubtypeSwitchMultiBindingImpl(null,
                    inflater.inflate(R.layout.viewholder_subtype_switch_multi, parent, false));
            // Both layouts expose the same root, two text views and radio button, so one Holder
            // type serves both.
            return new Holder(binding.root, binding.displayName, binding.localeOrLayoutName, binding.radioButton);
        }
        ViewholderSubtypeSwitchSingleBinding binding = new ViewholderSubtypeSwitchSingleBindingImpl(null,
                inflater.inflate(R.layout.viewholder_subtype_switch_single, parent, false));
        return new Holder(binding.root, binding.displayName, binding.localeOrLayoutName, binding.radioButton);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        List<InputMethodSubtype> group = groups.get(position);
        InputMethodSubtype first = group.get(0);
        StringBuilder names = new StringBuilder();
        for (InputMethodSubtype subtype : group) {
            // Names are joined with " + " and nothing goes before the first one, so subtypes named
            // English and French give "English + French".
            names.append(names.length() == 0 ? "" : " + ").append(holder.itemView.getContext().getString(subtype.getNameResId()));
        }
        holder.displayName.setText(names);
        // A multi row shows the key layout read from its first subtype; a single row shows
        // ImeManager's locale name for that subtype.
        holder.localeOrLayoutName.setText(group.size() > 1 ? first.getExtraValueOf(ImeManager.KEYBOARD_LAYOUT_SET) : ImeManager.getLocaleName(first));
        // Rows are recycled, so the check is set on every bind, to true or to false.
        holder.radioButton.setChecked(group.contains(current));
        holder.itemView.setOnClickListener(view -> listener.onPick(first));
        // The radio button handles its own clicks, so it needs the same pick as the row.
        holder.radioButton.setOnClickListener(view -> listener.onPick(first));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView displayName;
        final TextView localeOrLayoutName;
        final RadioButton radioButton;

        Holder(View root, TextView displayName, TextView localeOrLayoutName, RadioButton radioButton) {
            super(root);
            this.displayName = displayName;
            this.localeOrLayoutName = localeOrLayoutName;
            this.radioButton = radioButton;
        }
    }
}
