/*
 * Each panel owns one content view. attach makes the view through onCreateView, runs onCreate,
 * adds the view to the panel area with layout params built from the flag and offsets, then calls
 * onShow; detach removes the view and calls onDismiss. The setters store values and relayout only
 * while the view has a parent; before that, attach picks the values up. getContext and
 * getResources work only after attach, since the context comes from the panel area.
 */
package core.keyboard.panel.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.keyboard.panel.PanelManager;

/**
 * A panel shown by PanelManager over the keyboard. Collapsed it covers the keyboard (toolbar and
 * keys) from the bottom; expanded (setTopOffset) it reaches up to its top offset; a bottom offset
 * lifts it off the keys; a full-screen panel fills the whole panel area.
 */
public abstract class BasePanel {
    private Context context;
    private View contentView;
    private boolean expanded;
    private int topOffset;
    private int bottomOffset;

    protected abstract View onCreateView(LayoutInflater inflater);

    public void onCreate(Intent intent) {
    }

    /** The panel is shown again while it is already showing. */
    public void onNewIntent(Intent intent) {
    }

    public void onShow() {
    }

    /** The panel's view has left the panel area. */
    protected void onDismiss() {
    }

    public boolean isScrolled() {
        return false;
    }

    protected boolean isFullScreen(Context context) {
        return false;
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    /**
     * Goes through PanelManager so the map entry goes too; the key is the runtime class, which is
     * the class showPanel stored this instance under.
     */
    public void dismiss() {
        PanelManager.getInstance().dismissPanel(getClass());
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyLayout();
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        // One layout pass: setExpanded applies the new offset together with the flag.
        setExpanded(true);
    }

    /** Lifts the panel this much off the bottom, leaving the keys under it in sight. */
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        applyLayout();
    }

    /** Called by PanelManager: makes the view, creates the panel, adds it to the area, shows it. */
    public final void attach(ViewGroup panelArea, Intent intent) {
        // Taken first, because onCreateView, isFullScreen and the keyboard height all read this
        // context.
        context = panelArea.getContext();
        contentView = onCreateView(panelArea, LayoutInflater.from(context));
        onCreate(intent);
        // Added after onCreate, so the panel sets up its view before it is in the area; a later
        // child draws over earlier ones, which puts the newest panel on top.
        panelArea.addView(contentView, createLayoutParams());
        onShow();
    }

    /** Called by PanelManager: takes the view out of the panel area. */
    public final void detach() {
        // The parent check lets detach run for a view that was never added or is already gone;
        // onDismiss is called either way.
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        onDismiss();
    }

    /** The view of the panel; a panel that wants the panel area as parent overrides this. */
    protected View onCreateView(ViewGroup panelArea, LayoutInflater inflater) {
        return onCreateView(inflater);
    }

    private void applyLayout() {
        if (contentView != null && contentView.getParent() != null) {
            contentView.setLayoutParams(createLayoutParams());
        }
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        if (isFullScreen(context)) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Example: keyboard height 700 px, bottom offset 100, collapsed gives a view 700 px tall
        // whose bottom sits 100 px above the area's bottom. Expanded with top offset 150, it fills
        // the area less 150 px at the top and 100 px at the bottom.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                expanded ? ViewGroup.LayoutParams.MATCH_PARENT : PanelManager.getInstance().getKeyboardHeight(context),
                Gravity.BOTTOM);
        // The top offset counts only when expanded; the bottom offset counts in both states but
        // never for a full-screen panel.
        params.topMargin = expanded ? topOffset : 0;
        params.bottomMargin = bottomOffset;
        return params;
    }
}
