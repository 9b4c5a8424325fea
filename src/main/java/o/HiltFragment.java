package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that hooks Hilt-style injection into the fragment lifecycle. On either onAttach it
 * wraps the host context once and marks injection done. getContext and the layout inflater both
 * expose the wrapped context. The generated component comes from a ComponentManager created lazily
 * under a lock, and the Activity variant rejects re-attachment to a different activity.
 */
public abstract class HiltFragment<VM extends ViewModelBase> extends LayoutBaseFragment<VM> implements GeneratedComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean hasParentContext;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * instance.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltFragment() {
        // Every subclass inflates the fragment_cheque_agent_list layout.
        super(mob.banking.android.R.layout.fragment_cheque_agent_list);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag makes the component lookup run only on the first attach.
        if (!this.injected) {
            this.injected = true;
            HiltInjectable injector = (HiltInjectable) generatedComponent();
            FragmentViewModel fragment = (FragmentViewModel) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so the superclass factory still serves as the fallback.
        return ViewModelFactoryProvider.hiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap to the underlying activity before comparing
            for (; (context instanceof ContextWrapper) && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {
            }
            sameContext = context == activity;
        } else {
            // Treated as a first attach when no wrapper exists yet.
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initContext();
        if (!this.injected) {
            this.injected = true;
            HiltInjectable injector = (HiltInjectable) generatedComponent();
            FragmentViewModel fragment = (FragmentViewModel) this;
        }
    }

    private void initContext() {
        // Runs once, and records whether the base context is a Hilt context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new InjectionContextWrappers.Wrapper(context, this);
            this.hasParentContext = HiltContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the original context was a Hilt context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see the injection wrapper.
        return onGetLayoutInflater.cloneInContext(new InjectionContextWrappers.Wrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
