/*
 * Keeps the showing panels in a map keyed by panel class, which is why only one panel of a class
 * can show at a time. showPanel creates and attaches a panel; dismissPanel, dismissAll and
 * BasePanel.dismiss take it out of the map and detach it. One shared instance holds this state for
 * the whole keyboard. setPanelArea must come before the first showPanel, because attaching reads
 * the area's context.
 */
package core.keyboard.panel;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.zennobex.inputmethod.latin.utils.KeyboardSizeUtils;

import core.keyboard.panel.base.BasePanel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows panels over the keyboard, in the panel area of the input view: one panel of each class
 * at a time, the latest on top. Also gives the keyboard's heights that panels size themselves by.
 */
public final class PanelManager {
    private static final PanelManager instance = new PanelManager();

    /**
     * Insertion order is kept, so dismissAll detaches panels from the oldest shown to the newest.
     */
    private final Map<Class<?>, BasePanel> panels = new LinkedHashMap<>();
    private ViewGroup panelArea;

    private PanelManager() {
    }

    public static PanelManager getInstance() {
        return instance;
    }

    /** The panel area of a new input view; panels of the old one are dismissed. */
    public void setPanelArea(ViewGroup panelArea) {
        // Runs first, so the map is empty when the new area arrives and no panel of the old view
        // still counts as showing.
        dismissAll();
        this.panelArea = panelArea;
    }

    /** The whole keyboard: toolbar and keys. */
    public int getKeyboardHeight(Context context) {
        return KeyboardSizeUtils.getKeyboardHeight(context) + getToolbarHeight(context);
    }

    public int getToolbarHeight(Context context) {
        return KeyboardSizeUtils.getExtraHeight(context);
    }

    /**
     * Shows a panel of the class (created with its no-argument constructor). If one is showing
     * already, it gets the intent through onNewIntent.
     */
    public <T extends BasePanel> T showPanel(Class<T> panelClass, Intent intent) {
        final BasePanel showing = panels.get(panelClass);
        if (showing != null) {
            showing.onNewIntent(intent);
            return panelClass.cast(showing);
        }
        final T panel;
        try {
            // Needs a no-argument constructor that the class declares; a missing, inaccessible or
            // throwing one ends in IllegalArgumentException and nothing is put in the map.
            panel = panelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create panel " + panelClass.getName(), e);
        }
        // Put in the map before attach, so isShowing already reports the panel while its onCreate
        // and onShow run.
        panels.put(panelClass, panel);
        panel.attach(panelArea, intent);
        return panel;
    }

    public boolean isShowing(Class<?> panelClass) {
        return panels.containsKey(panelClass);
    }

    public void dismissPanel(Class<?> panelClass) {
        final BasePanel panel = panels.remove(panelClass);
        if (panel != null) {
            panel.detach();
        }
    }

    public void close(Class<?> panelClass) {
        dismissPanel(panelClass);
    }

    public void dismissAll() {
        // The keys are copied first because dismissPanel removes entries from the map being looped
        // over.
        for (Class<?> panelClass : new ArrayList<>(panels.keySet())) {
            dismissPanel(panelClass);
        }
    }
}
