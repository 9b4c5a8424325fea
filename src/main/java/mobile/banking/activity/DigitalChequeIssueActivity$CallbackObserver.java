/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, and each onChanged value goes
 * straight to the wrapped callback. Equality and hash code come from the wrapped function, so two
 * adapters around the same function compare equal.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

final class DigitalChequeIssueActivity$CallbackObserver implements Observer, FunctionAdapter {
   private final Function1 callback;

   DigitalChequeIssueActivity$CallbackObserver(Function1 callback) {
      Intrinsics.checkNotNullParameter(callback, "");
      this.callback = callback;
   }

   @Override
   public final boolean equals(final Object other) {
      boolean equal = false;
      // Any object that is both an Observer and a FunctionAdapter is equal when its delegate
      // equals this callback. Every other object, null included, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      }

      return equal;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return (Function) this.callback;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }
}
