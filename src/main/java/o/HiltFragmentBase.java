package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends BaseScreenFragment implements GeneratedComponentHolder {
    private ContextWrapper context;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager = null;
    private boolean injected = false;

    /**
     * Package-private constructor, so only classes in package o can extend this.
     */
    HiltFragmentBase() {
    }

    /**
     * Sets up the wrapped context, then runs the one-time injection step. The injected flag makes
     * later attaches skip it.
     */
    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check that the component and this fragment have the expected types.
            ScreenFragmentInjector injector = (ScreenFragmentInjector) generatedComponent();
            ScreenFragment fragment = (ScreenFragment) this;
        }
    }

    /**
     * Unwraps the stored context through its ContextWrapper chain until it reaches an Activity or
     * a non-wrapper. If that differs from the new activity, the fragment was reattached elsewhere
     * and this throws. With no stored context, the check passes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context2 = this.context;
        boolean z = true;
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
                ScreenFragmentInjector injector = (ScreenFragmentInjector) generatedComponent();
                ScreenFragment fragment = (ScreenFragment) this;
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    /**
     * Created once, so later calls keep the first base context. disableGetContext is read at the
     * same moment.
     */
    private void initializeComponentContext() {
        if (this.context == null) {
            this.context = new ComponentContexts.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless GetContextFix has disabled that behavior.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.context;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned with a wrapper so inflated views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContexts.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // o.GeneratedComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field ensures only one ComponentManager is ever built
     * per fragment.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Wraps the default factory so ViewModels come from ViewModelFactories.forFragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
