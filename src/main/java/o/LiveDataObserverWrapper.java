/*
 * Adapts a one-argument function into a LiveData Observer: each onChanged value goes to the
 * function, and equality and hash codes come from the function delegate, so two wrappers around
 * equal functions count as the same observer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserverWrapper
    implements Observer,
        FunctionDelegateHolder {
  private final SingleArgFunction observerFunction;

  LiveDataObserverWrapper(SingleArgFunction observerFunction) {
    this.observerFunction = observerFunction;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Observer && object instanceof FunctionDelegateHolder) {
      return Intrinsics.areEqual(
          getFunctionDelegate(), ((FunctionDelegateHolder) object).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  public final BaseFunction<?> getFunctionDelegate() {
    // Assumes the wrapped function is a BaseFunction; equals and hashCode both rely on this cast.
    return (BaseFunction) observerFunction;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object object) {
    observerFunction.invoke(object);
  }
}
