/*
 * A RecyclerView adapter over a fixed set of subtypes. Each row shows the subtype's name resource
 * and ImeManager's locale name, and a tap on the row passes the subtype's locale string to the
 * ChooseListener.
 */
package com.zennobex.function.languagesetting.langchoose;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layout.ViewholderChooseSingleBinding;
import app.databinding.layout.ViewholderChooseSingleBindingImpl;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;

import inputmethod.ImeManager;

import java.util.List;

/** The languages to choose from: name and language each; a click picks one. */
final class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.Holder> {
    interface ChooseListener {
        void onChoose(String locale);
    }

    /**
     * The list is kept as given and never changed here, so the row count stays the one it had at
     * construction.
     */
    private final List<InputMethodSubtype> subtypes;
    private final ChooseListener listener;

    LanguageChooseAdapter(List<InputMethodSubtype> subtypes, ChooseListener listener) {
        this.subtypes = subtypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new ViewholderChooseSingleBindingImpl(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_choose_single, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InputMethodSubtype subtype = subtypes.get(position);
        // getNameResId is resolved to the name string through setText(int).
        holder.binding.displayName.setText(subtype.getNameResId());
        holder.binding.localeOrLayoutName.setText(ImeManager.getLocaleName(subtype));
        // The listener is set on the whole row at every bind, so a recycled row reports the
        // subtype now bound to it.
        holder.binding.root.setOnClickListener(view -> listener.onChoose(subtype.getLocale()));
    }

    @Override
    public int getItemCount() {
        return subtypes.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewholderChooseSingleBinding binding;

        Holder(ViewholderChooseSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
