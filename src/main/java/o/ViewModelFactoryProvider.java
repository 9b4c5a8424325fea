/*
 * Chooses the ViewModelProvider.Factory for the view model. The owner's default factory is used
 * when the owner provides a non-null one; otherwise the fragment's own default factory is used.
 * The owner comes from a lazy shared with the store and extras producers, so all three see the
 * same object.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  private Fragment fragment;
  
  private Lazy ownerLazy;
  
  @Override
  public final Object invoke() {
    // Reading the lazy resolves the owner on first use; later reads return the same owner.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
    HasDefaultViewModelProviderFactory factory;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factory = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factory = null;
    } 
    ViewModelProvider.Factory defaultViewModelProviderFactory;
    if (factory != null) {
      defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
      if (defaultViewModelProviderFactory != null)
        return defaultViewModelProviderFactory; 
    } 
    // Reached when the owner has no default factory or returns null; the result is checked
    // non-null before it is returned.
    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
    return defaultViewModelProviderFactory;
  }
  
  public ViewModelFactoryProvider(Fragment paramFragment, Lazy paramLazy) {
    super(0);
    this.fragment = paramFragment;
    this.ownerLazy = paramLazy;
  }
}
