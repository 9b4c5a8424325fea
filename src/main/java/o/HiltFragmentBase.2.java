package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Wraps the fragment's context in a FragmentContext and builds the component holder lazily on
 * first use.
 */
public abstract class HiltFragmentBase extends BaseSheetFragment implements GeneratedComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean injected;
    private volatile FragmentComponentProvider componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean needsInjection = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The needsInjection flag makes the entry-point lookup run once, whichever onAttach
        // overload comes first.
        if (!needsInjection) {
            needsInjection = true;
            OptionsCallback entryPoint = (OptionsCallback) generatedComponent();
            PermissionSelectSheet fragment = (PermissionSelectSheet) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        boolean result = true;
        // An existing wrapper must belong to the same activity
        if (context != null) {
            // Unwraps context wrappers until the underlying Activity is reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                result = false;
            }
        }
        Object[] os = new Object[0];
        if (!result) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", os));
        }
        initContextWrapper();
        if (!needsInjection) {
            needsInjection = true;
            OptionsCallback entryPoint = (OptionsCallback) generatedComponent();
            PermissionSelectSheet fragment = (PermissionSelectSheet) this;
        }
    }

    private void initContextWrapper() {
        // The wrapper is created once; later calls reuse it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContexts.FragmentContext(context, this);
            injected = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag read from ContextFixFlags
        // was false. Otherwise it returns the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the FragmentContext instead of the bare host
        // context.
        return localInflater.cloneInContext(new ComponentContexts.FragmentContext(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentProvider componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share one provider.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed to ViewModelFactories.forFragment.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
