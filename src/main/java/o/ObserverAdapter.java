/*
 * Adapts a Kotlin Function1 into a LiveData Observer, passing each onChanged value to that
 * function. Equality and hashCode both follow the wrapped function, so two adapters around the
 * same function count as one observer. equals also requires the other object to be both an
 * Observer and a FunctionAdapter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverAdapter implements Observer<Object>, FunctionAdapter {
  private final Function1 function;
  
  ObserverAdapter(Function1 paramFunction1) {
    Intrinsics.checkNotNullParameter(paramFunction1, "");
    this.function = paramFunction1;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    return paramObject instanceof Observer && paramObject instanceof FunctionAdapter
        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)paramObject).getFunctionDelegate()) : false;
  }
  
  @Override
  public final Function<?> getFunctionDelegate() {
    return (Function<?>)this.function;
  }
  
  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    this.function.invoke(paramObject);
  }
}
