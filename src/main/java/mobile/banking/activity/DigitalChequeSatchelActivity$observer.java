/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by forwarding each changed value
 * to it. Equality and hashing go through the wrapped function, so two adapters around the same
 * function compare equal. This lets observer lookups, such as removal, match by function rather
 * than by wrapper.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

final class DigitalChequeSatchelActivity$observer implements Observer, FunctionAdapter {
   private final Function1 function;

   @Override
   public final Function<?> getFunctionDelegate() {
      return (Function<?>) this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Only another object that is both an Observer and a FunctionAdapter can be equal, and then
      // only when the two delegates are equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   DigitalChequeSatchelActivity$observer(Function1 function) {
      super();
      this.function = function;
   }
}
