/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result that is not an
 * owner fails the cast. The sheet wraps this in a lazy, so the owner is produced once.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
  private Function0 ownerProducer;
  
  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) ownerProducer.invoke();
  }
  
  public ViewModelOwnerProvider(Function0 paramFunction0) {
    super(0);
    this.ownerProducer = paramFunction0;
  }
}
