/*
 * Base fragment that lazily builds a component supplier and wraps the fragment's context, so that
 * getContext and the layout inflater hand out a context bound to this fragment. Both onAttach
 * overloads set up the wrapped context and, on the first attach only, cast the generated component
 * and this fragment to the change-mobile-number types. The Activity overload first rejects a
 * re-attach whose activity differs from the one behind the stored context. The supplier is created
 * at most once under componentLock, and the default ViewModel factory is routed through
 * ViewModelFactories.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/** Hilt-style base fragment that manages its component and wrapped context. */
public abstract class BaseHiltFragment<VM extends BaseViewModel>
      extends BaseFragment<VM> implements GeneratedComponentHolder {

   private final Object componentLock = new Object();
   /**
    * Volatile so the unlocked first check in componentManager never sees a half-built supplier
    * from another thread.
    */
   private volatile FragmentComponentSupplier componentManager;
   private ContextWrapper componentContext;
   /**
    * Set when the context is first wrapped; lets getContext return the wrapped context even after
    * the host context has become null.
    */
   private boolean needsHiltContext;
   private boolean  injected = false;

   /**
    * Every subclass gets this fixed layout resource passed to the base fragment.
    */
   BaseHiltFragment() {
      super(mob.banking.android.R.layout.fragment_change_mobile_number);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      // The flag limits the casts to one run; a component or subclass of another type fails here
      // with ClassCastException.
      if(!injected){
         injected = true;
         // Type checks of the component and the fragment, done once on first attach.
         ChangeMobileNumberFragmentInjector injector = (ChangeMobileNumberFragmentInjector) generatedComponent();
         ChangeMobileNumberFragment fragment = (ChangeMobileNumberFragment) this;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A null stored context means first attach, which is accepted; otherwise the stored context
      // must unwrap to this exact activity.
      boolean sameActivity = componentContext == null || isAcceptableComponentContext(
                componentContext, activity);
      Object[] args = new Object[0];
      if (!sameActivity)
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
      initContext();
      if(!injected){
         injected = true;
         ChangeMobileNumberFragmentInjector injector = (ChangeMobileNumberFragmentInjector) generatedComponent();
         ChangeMobileNumberFragment fragment = (ChangeMobileNumberFragment) this;
      }
   }

   private boolean isAcceptableComponentContext(Context wrappedContext, Activity activity) {
      Context baseContext = wrappedContext;
      // Unwraps wrapper by wrapper until it reaches an Activity or a non-wrapper, e.g. bound
      // context, then wrapper, then activity stops at the activity, which is compared by identity.
      for (; baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
      }
      return baseContext == activity;
   }

   private void initContext() {
      // Only the first call wraps, so later calls keep the first context even if the host context
      // changes.
      if (componentContext == null) {
         Context    context = super.getContext();
         componentContext = new ComponentContexts.FragmentBoundContext(context, this);
         needsHiltContext = ContextFlags.needsHiltContext(super.getContext());
      }
   }

   @Override public Context getContext() {
      // Null only when there is no host context and the flag is false; otherwise the wrapped
      // context, created on demand.
      return super.getContext() == null && !needsHiltContext ? null : this.fillContext();
   }

   private Context fillContext() {
      this.initContext();
      return componentContext;
   }


   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this inflater see a context bound to this fragment, not the bare host
      // context.
      return inflater.cloneInContext(new ComponentContexts.FragmentBoundContext(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private FragmentComponentSupplier componentManager() {
      // Double-checked locking: the lock is taken only while the supplier is still null.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentSupplier(this);
            }
         }
      }
      return componentManager;
   }

   @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
