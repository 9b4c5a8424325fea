package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base that supplies the injection component and a wrapped context to the fragment.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;
    private boolean injected = false;

    HiltFragmentBase() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag ensures the component is fetched once, even when both onAttach
        // overloads run.
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Unwrap to the underlying activity
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        // A repeat attach is allowed only to the same activity. A different one means the fragment
        // outlived its activity while keeping a component tied to the old one.
        boolean b = this.componentContext == null || context == activity;
        Object[] o = new Object[0];

        if (!b) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", o));
        } else {
            this.ensureComponentContext();
            if (!injected) {
                injected = true;
                FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
                CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) this;
            }
        }
    }

    private void ensureComponentContext() {
        // The wrapper is built once and reused on later calls.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ContextWrappers.FragmentContextWrapper(context, this);
            this.disableGetContextFix = ContextHelper.isHiltFragmentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the fragment is detached, unless the host context is itself a fragment
        // context of this kind.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapper so views inflated here see the component
        // context.
        return layoutInflater.cloneInContext(new ContextWrappers.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking; volatile makes the published manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
