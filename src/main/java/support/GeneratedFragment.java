/*
 * Abstract fragment base, inflating fragment_mci_bill_confirm, that wraps its context for
 * dependency injection and builds its component lazily. Both onAttach overloads make sure the
 * context wrapper exists and then run the injection step at most once, guarded by the injected
 * flag. The Activity overload also rejects being attached to a different activity than the one its
 * wrapper holds. getContext, the layout inflater and the default ViewModel factory all go through
 * the wrapper or the component support classes.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

public  abstract class GeneratedFragment<VM extends BaseViewModel>
    extends BaseFragment<VM>
    implements GeneratedComponentHolder {private ContextWrapper contextWrapper;

  private boolean disableGetContext;

/**
 * volatile lets the unlocked first check in componentManager() see a fully built instance.
 */
private volatile ComponentManager componentManager;

private final Object componentManagerLock = new Object();

private boolean injected = false;

  GeneratedFragment() {    super(R.layout.fragment_mci_bill_confirm);
  }

  /**
   * Both onAttach overloads share the injected flag, so whichever runs first does the injection
   * and later calls return early.
   */
  @Override  
  public void onAttach(Context context) {    super.onAttach(context);    ensureContextWrapper();    if (injected) {
      return;
    }
    injected = true;
    BillConfirmFragmentInjector injector = (BillConfirmFragmentInjector) generatedComponent();
    BillConfirmFragment fragment = (BillConfirmFragment) this;
  }

  @Override  
  public void onAttach(Activity activity) {    super.onAttach(activity);    Context baseContext = contextWrapper;    boolean wrapsSameActivity = true;    if (baseContext != null) {      while (!(baseContext instanceof Activity)
          && baseContext instanceof ContextWrapper) {
        // Strips ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper.
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      // If the unwrapped base is not this activity, an IllegalStateException is thrown; with no
      // wrapper yet, the check passes.
      wrapsSameActivity = baseContext == activity;
    }    if (!wrapsSameActivity) {      throw new IllegalStateException(String.format(            "onAttach called multiple times with different Context! "                + "Hilt Fragments should not be retained.", new Object[0]));    }    ensureContextWrapper();    if (injected) {
      return;
    }
    injected = true;
    BillConfirmFragmentInjector injector = (BillConfirmFragmentInjector) generatedComponent();
    BillConfirmFragment fragment = (BillConfirmFragment) this;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      final Context baseContext = super.getContext();
      contextWrapper = new HiltContextWrappers.FragmentContextWrapper(baseContext, this);
      // Whether getContext may still return the wrapper once the superclass context is null is
      // decided once, from the context at first attach.
      disableGetContext = GetContextFix.isDisabled(super.getContext());
    }
  }

  /**
   * Returns null while detached unless that behaviour is disabled, and the wrapper otherwise; the
   * inflater is cloned into a fresh wrapper so inflated views see the wrapped context.
   */
  @Override  
  public Context getContext() {    if (super.getContext() == null && !disableGetContext) {      return null;    }    ensureContextWrapper();    return contextWrapper;  }  @Override  
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);    return inflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(inflater, this));  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking
  private ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }  @Override  
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {    return ViewModelFactories.getFragmentFactory(this,      super.getDefaultViewModelProviderFactory());  }}
