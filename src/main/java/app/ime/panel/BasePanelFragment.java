/*
 * Maps the panel's create, show and dismiss calls onto lifecycle events and fragment-style hooks.
 * Subclasses supply their view through the two-argument onCreateView, which both base variants
 * call. They override onSetup, onResume, onPause and onDestroyView as needed.
 */
package app.ime.panel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import core.keyboard.panel.base.BasePanel;

/**
 * A panel with a fragment's callbacks and a lifecycle, for LiveData observers: set up when created
 * (onSetup), resumed while shown, paused and its view destroyed when dismissed. It fills the
 * panel area.
 */
public abstract class BasePanelFragment extends BasePanel implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    protected final View onCreateView(LayoutInflater inflater) {
        // There is no panel area here, so the view is inflated without a parent.
        return onCreateView(inflater, null);
    }

    @Override
    protected final View onCreateView(ViewGroup panelArea, LayoutInflater inflater) {
        return onCreateView(inflater, panelArea);
    }

    @Override
    public final void onCreate(Intent intent) {
        super.onCreate(intent);
        // ON_CREATE comes before onSetup, so LiveData observers added there stay inactive until
        // onShow moves the lifecycle to resumed.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onSetup(intent);
    }

    public void onSetup(Intent intent) {
    }

    @Override
    public void onShow() {
        super.onShow();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onResume();
    }

    @Override
    protected final void onDismiss() {
        // Teardown runs onPause, ON_STOP, onDestroyView, ON_DESTROY, then the base dismissal;
        // LiveData drops its observers at ON_DESTROY.
        onPause();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDestroyView();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDismiss();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public View getView() {
        return getContentView();
    }

    public View requireView() {
        final View view = getView();
        if (view == null) {
            // Only valid while the panel has a content view.
            throw new IllegalStateException("Panel " + this + " has no view.");
        }
        return view;
    }

    @Override
    protected boolean isFullScreen(Context context) {
        return true;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
