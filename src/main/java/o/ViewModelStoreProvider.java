/*
 * Returns the ViewModelStore of the owner held in the shared lazy, which decides where the view
 * model is kept and how long it survives.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  private Lazy ownerLazy;
  
  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
  }
  
  public ViewModelStoreProvider(Lazy paramLazy) {
    super(0);
    this.ownerLazy = paramLazy;
  }
}
