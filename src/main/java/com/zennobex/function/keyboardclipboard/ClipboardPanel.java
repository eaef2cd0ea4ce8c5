/*
 * Builds the panel from a layout styled by the shared ThemeStyler and shows the history in a
 * RecyclerView fed by a snapshot of ClipboardHistory. The adapter owns that list and tracks the
 * single row that is swiped open; each row holder forwards touches, swipes, deletes and pastes to
 * one ClipboardItemCallbacks object that the adapter creates. onCreate wires everything once,
 * onShow adds a global layout listener, and onDismiss ends any edit in progress. The static
 * helpers take the panel as an argument so listener classes in the package can reach its private
 * views.
 */
package com.zennobex.function.keyboardclipboard;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;
import com.zennobex.ui.VtImeEditText;

import core.keyboard.base.utils.ScreenUtils;
import core.keyboard.panel.PanelManager;
import core.keyboard.panel.base.BasePanel;
import core.keyboard.theme.style.ThemeStyler;

import java.util.List;

/**
 * The clipboard history over the keyboard, newest first: a tap pastes an item, a row swiped open
 * shows its delete button, Clear removes all. A list taller than the keys expands the panel.
 */
public final class ClipboardPanel extends BasePanel {
    private RecyclerView recyclerView;
    private TextView emptyView;
    private View clearButton;
    private ClipboardAdapter adapter;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Starts true and changes only through setAtTop; isScrolled answers from it.
     */
    private boolean atTop = true;

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // The view is inflated with a null root, so the layout params of the layout's root are not
        // applied here.
        return inflater.inflate(R.layout.clipboard_panel, null);
    }

    @Override
    public void onCreate(Intent intent) {
        super.onCreate(intent);
        final View content = getContentView();
        ThemeStyler.getInstance().applyBackground(content);
        ThemeStyler.getInstance().applyTitleColor(content.findViewById(R.id.clipboard_title));
        emptyView = content.findViewById(R.id.clipboard_empty);
        ThemeStyler.getInstance().applyTextColor(emptyView);
        clearButton = content.findViewById(R.id.clipboard_clear);
        clearButton.setOnClickListener(new ClearClickListener(this));
        final TextView closeButton = content.findViewById(R.id.clipboard_close);
        ThemeStyler.getInstance().applyTextColor(closeButton);
        closeButton.setOnClickListener(v -> dismiss());
        // The adapter gets a copy of the history taken at this moment, so texts copied later do
        // not appear until the panel is created again.
        adapter = new ClipboardAdapter(ClipboardHistory.getInstance().getItems(), this);
        recyclerView = content.findViewById(R.id.clipboard_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ClipboardScrollListener(this));
        // An empty history starts in the empty state. recyclerView and clearButton must already be
        // assigned, because onListEmptied hides both of them.
        if (adapter.getItemCount() == 0) {
            onListEmptied(this);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // A new listener is made on every show and added to the list's view tree observer;
        // getGlobalLayoutListener returns the latest one.
        globalLayoutListener = new PanelLayoutListener(this);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /** An item still being edited gives the keys back to the editor. */
    @Override
    protected void onDismiss() {
        // Only attached rows are visited. A row that has been scrolled off and recycled is reset
        // later by bind, which also calls finishEditing.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ((ClipboardViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i))).finishEditing();
        }
    }

    /**
     * Answers from atTop, which setAtTop updates.
     */
    @Override
    public boolean isScrolled() {
        return !atTop;
    }

    /**
     * The shared history and the adapter's separate copy are both cleared, then the empty state is
     * shown.
     */
    static void clearAll(ClipboardPanel panel) {
        ClipboardHistory.getInstance().clear();
        panel.adapter.clear();
        onListEmptied(panel);
    }

    /** The empty state in place of the list. */
    static void onListEmptied(ClipboardPanel panel) {
        // Clear is hidden together with the list, since nothing is left to remove.
        panel.recyclerView.setVisibility(View.GONE);
        panel.clearButton.setVisibility(View.GONE);
        panel.emptyView.setVisibility(View.VISIBLE);
    }

    public ClipboardAdapter getAdapter() {
        return adapter;
    }

    /** The adapter also controls the rows' swipe state. */
    public ClipboardAdapter getController() {
        return adapter;
    }

    public void setAtTop(boolean atTop) {
        this.atTop = atTop;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
        return globalLayoutListener;
    }

    public int getVerticalPadding() {
        return recyclerView.getPaddingTop();
    }

    /** The list's room in the collapsed panel: the keys' height under the header. */
    public int getMaxHeight() {
        return KeyboardSizeUtils.getKeyboardHeight(getContext());
    }

    /** The list's room in the panel at its tallest: the screen under the header. */
    public int getPanelHeight() {
        // Screen height minus the toolbar height: a 2000-pixel screen with a 150-pixel toolbar
        // leaves 1850.
        return ScreenUtils.getScreenHeight(getContext()) - PanelManager.getInstance().getToolbarHeight(getContext());
    }

    /** Expands the panel, leaving this much space above it. */
    public void applyExtraHeight(int height) {
        setTopOffset(height);
    }

    public void setExtraSpaceVisible(boolean visible) {
        setExpanded(visible);
    }

    /**
     * The adapter implements this with PanelItemCallbacks, and all rows of one adapter share that
     * single instance.
     */
    public interface ClipboardItemCallbacks {
        /** A row was touched or swiped open. */
        void onItemSelected(ClipboardViewHolder vh);

        /**
         * index is the adapter position read at the delete tap; it is RecyclerView.NO_POSITION
         * (-1) when the row is no longer bound to an item.
         */
        void onItemRemoved(int index);

        void onPasteText(String s);
    }

    /** The rows of the history; remembers the row swiped open, to close it when another opens. */
    public static final class ClipboardAdapter extends RecyclerView.Adapter<ClipboardViewHolder> {
        /**
         * The adapter keeps the list handed to it, and removeItem and clear change it in place, so
         * it must be mutable, as the copy from getItems is.
         */
        private final List<String> items;
        private final ClipboardPanel panel;
        private final ClipboardItemCallbacks callbacks;
        /**
         * At most one row is open at a time; the field is null when none is.
         */
        private ClipboardViewHolder openedHolder;

        ClipboardAdapter(List<String> items, ClipboardPanel panel) {
            this.items = items;
            this.panel = panel;
            this.callbacks = new PanelItemCallbacks(panel);
        }

        public ClipboardViewHolder getOpenedHolder() {
            return openedHolder;
        }

        public void setOpenedHolder(ClipboardViewHolder holder) {
            openedHolder = holder;
        }

        /**
         * This closes the row's SlidingButtonView directly, so every holder's item view must be
         * one. Clearing the field makes a second call do nothing.
         */
        public void closeOpenedHolder() {
            if (openedHolder != null) {
                ((SlidingButtonView) openedHolder.itemView).close();
                openedHolder = null;
            }
        }

        /** Dragging the list closes the open row. */
        public void onDragStarted() {
            closeOpenedHolder();
        }

        /**
         * An open row is closed first so openedHolder never points at a row whose item is gone; an
         * index outside the list throws.
         */
        public void removeItem(int index) {
            closeOpenedHolder();
            items.remove(index);
        }

        /**
         * The open row is forgotten rather than closed, and notifyDataSetChanged then redraws the
         * list, which is now empty.
         */
        void clear() {
            openedHolder = null;
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public ClipboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated against the parent without being attached, so RecyclerView can
            // add it itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clipboard_item, parent, false);
            // The row's content is as wide as the list, so the delete button starts out of sight.
            view.findViewById(R.id.clipboard_item_content).getLayoutParams().width =
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            return new ClipboardViewHolder(view, panel, callbacks);
        }

        @Override
        public void onBindViewHolder(ClipboardViewHolder holder, int position) {
            // bind ends any edit left over from the row's previous item before it shows the new
            // text.
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * A row: its content (a tap pastes the text as shown), Edit (the keys type into the text until a
     * tap on the row ends editing; the panel leaves the keys in sight meanwhile), Paste (pastes the
     * copied text), the delete button swiped open.
     */
    public static final class ClipboardViewHolder extends RecyclerView.ViewHolder implements SlidingButtonView.SlidingButtonListener {
        private final ClipboardPanel panel;
        private final ClipboardItemCallbacks callbacks;
        private final VtImeEditText textView;
        /**
         * The text as it was copied, kept apart from textView, whose text an edit can change.
         */
        private String clipText;
        /**
         * True from startEditing until finishEditing; finishEditing reads it so the bottom offset
         * is undone only when an edit actually began.
         */
        private boolean editing;

        /**
         * The item view must be a SlidingButtonView, because the constructor casts it and
         * registers this holder for its touch and open events.
         */
        ClipboardViewHolder(View itemView, ClipboardPanel panel, ClipboardItemCallbacks callbacks) {
            super(itemView);
            this.panel = panel;
            this.callbacks = callbacks;
            ((SlidingButtonView) itemView).setSlidingButtonListener(this);
            textView = itemView.findViewById(R.id.clipboard_item_text);
            ThemeStyler.getInstance().applyTextColor(textView);
            itemView.findViewById(R.id.clipboard_item_content).setOnClickListener(new PasteOrEditClickListener(this));
            itemView.findViewById(R.id.clipboard_item_edit).setOnClickListener(v -> startEditing());
            itemView.findViewById(R.id.clipboard_item_paste).setOnClickListener(new PasteClickListener(this));
            // The position is read at tap time, so the index stays correct after rows above this
            // one have been removed.
            itemView.findViewById(R.id.delete_icon).setOnClickListener(v -> callbacks.onItemRemoved(getAdapterPosition()));
        }

        void bind(String text) {
            finishEditing();
            clipText = text;
            textView.setText(text);
        }

        /**
         * These static accessors let listener classes in the package read a holder's private
         * state.
         */
        static boolean isEditing(ClipboardViewHolder holder) {
            return holder.editing;
        }

        static TextView getTextView(ClipboardViewHolder holder) {
            return holder.textView;
        }

        public ClipboardItemCallbacks getCallbacks() {
            return callbacks;
        }

        public String getClipText() {
            return clipText;
        }

        private void startEditing() {
            // The text becomes editable in touch mode and the caret goes to the end (a
            // 12-character text puts it at index 12). Input then starts, and the panel is raised
            // by the keyboard height.
            editing = true;
            textView.setFocusableInTouchMode(true);
            textView.setSelection(textView.length());
            textView.startInput();
            panel.setBottomOffset(KeyboardSizeUtils.getKeyboardHeight(panel.getContext()));
        }

        /**
         * This can be called when no edit is running, as bind and onDismiss do: the offset is
         * reset only if an edit began, but input is stopped and focus dropped every time.
         */
        public void finishEditing() {
            if (editing) {
                panel.setBottomOffset(0);
            }
            editing = false;
            textView.stopInput();
            textView.setFocusable(false);
        }

        /**
         * Touching the row and swiping it open both report it through onItemSelected; the
         * callbacks decide what selection does.
         */
        @Override
        public void onButtonTouched(SlidingButtonView view) {
            callbacks.onItemSelected(this);
        }

        @Override
        public void onButtonOpened(View view) {
            callbacks.onItemSelected(this);
        }
    }
}
