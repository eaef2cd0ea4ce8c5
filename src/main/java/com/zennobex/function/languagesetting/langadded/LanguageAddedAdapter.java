/*
 * A RecyclerView adapter over a list of InputMethodSubtype that starts empty and is replaced whole
 * by setSubtypes. Each row is a generated binding, and a remove tap passes that row's locale
 * string to the RemoveListener; the activity answers by removing the locale and resetting the
 * list.
 */
package com.zennobex.function.languagesetting.langadded;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layout.ItemSetNameBinding;
import app.databinding.layout.ItemSetNameBindingImpl;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import inputmethod.ImeManager;

import java.util.ArrayList;
import java.util.List;

/** The added languages: name, key layout and remove button each. */
final class LanguageAddedAdapter extends RecyclerView.Adapter<LanguageAddedAdapter.Holder> {
    interface RemoveListener {
        void onRemove(String locale);
    }

    private final RemoveListener listener;
    /**
     * Empty until setSubtypes is called; the list passed in is kept as it is, not copied.
     */
    private List<InputMethodSubtype> subtypes = new ArrayList<>();

    LanguageAddedAdapter(RemoveListener listener) {
        this.listener = listener;
    }

    void setSubtypes(List<InputMethodSubtype> subtypes) {
        this.subtypes = subtypes;
        // A full refresh, because after a removal the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new ItemSetNameBindingImpl(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_added_single, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InputMethodSubtype subtype = subtypes.get(position);
        // getNameResId is a string resource id, so setText(int) resolves it to the localized name.
        holder.binding.displayName.setText(subtype.getNameResId());
        // The key layout is read from the subtype's extra values under
        // ImeManager.KEYBOARD_LAYOUT_SET; getExtraValueOf returns null when that key is absent.
        holder.binding.layoutSetName.setText(subtype.getExtraValueOf(ImeManager.KEYBOARD_LAYOUT_SET));
        // The listener is replaced on every bind, so a recycled row removes the locale of the
        // subtype bound to it now, not an earlier one.
        holder.binding.removeButton.setOnClickListener(view -> listener.onRemove(subtype.getLocale()));
    }

    @Override
    public int getItemCount() {
        return subtypes.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemSetNameBinding binding;

        Holder(ItemSetNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
