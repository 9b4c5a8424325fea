/*
 * Supplies CreationExtras for the view model. The explicit producer's result wins when the
 * producer exists and returns non-null. Otherwise the owner's default extras are used, and
 * CreationExtras.Empty when the owner offers none.
 */
package o;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
  private Function0 states;
  
  private Lazy view;
  
  @Override
  public final Object invoke() {
    Function0 states = this.states;
    CreationExtras extras;
    // states may be null, which is what the sheet passes; a producer that returns null also falls
    // through to the owner.
    if (states != null) {
      extras = (CreationExtras) states.invoke();
      if (extras != null)
        return extras; 
    } 
    ViewModelStoreOwner owner = (ViewModelStoreOwner) view.getValue();
    HasDefaultViewModelProviderFactory factory;
    // An owner that does not implement HasDefaultViewModelProviderFactory gets empty extras.
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factory = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factory = null;
    } 
    if (factory != null) {
      extras = factory.getDefaultViewModelCreationExtras();
    } else {
      extras = (CreationExtras) CreationExtras.Empty.INSTANCE;
    } 
    return extras;
  }
  
  public ViewModelExtrasProvider(Function0 paramFunction0, Lazy paramLazy) {
    super(0);
    this.states = paramFunction0;
    this.view = paramLazy;
  }
}
