/*
 * Hilt base for bottom-sheet fragments. Attaching wraps the host context once and then requests
 * the fragment component a single time per instance; later attaches reuse the same wrapper.
 * getContext returns that wrapper, the layout inflater is cloned into a wrapper of its own, and
 * ViewModels come through Hilt's fragment factory. Attaching again to a different activity throws
 * IllegalStateException.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the app's fragments and bottom sheets (one copy of the pieces HiltFragmentBase.2/.3, which held the
 * same members): it wraps the fragment's context and builds its fragment component lazily, on first use.
 */
public abstract class HiltFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext and kept across later attaches;
     * onAttach(Activity) compares its unwrapped base with the new activity.
     */
    private ContextWrapper context;
    /**
     * Captured together with the wrapper, from the same base context.
     */
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManager = null;
    /**
     * Makes the component request happen only on the first attach of this instance.
     */
    private boolean injected = false;

    HiltFragmentBase() {
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context2 = this.context;
        boolean z = true;
        // On the first attach there is no wrapper yet and the check passes; later the wrapper's
        // chain is unwrapped through ContextWrapper bases until an Activity or a non-wrapper is
        // reached, which must be the activity passed in.
        if (context2 != null) {
            while (true) {
                if (!(context2 instanceof ContextWrapper) || (context2 instanceof Activity)) {
                    break;
                }
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            z = context2 == activity;
        }
        Object[] objArr = new Object[0];
        if (z) {
            initializeComponentContext();
            if (!this.injected) {
                this.injected = true;
                generatedComponent();
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initializeComponentContext() {
        if (this.context == null) {
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse while context is still null.
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless FragmentGetContextFix has disabled that behavior.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning puts a component wrapper around the inflater's context, so views inflated here
        // receive that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists; the
        // second, under the lock, keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Wraps the default factory so ViewModels come from Hilt's fragment factory (DefaultViewModelFactories).
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
