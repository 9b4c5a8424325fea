package mobile.banking.activity;

import androidx.lifecycle.Observer;

import support.Checks;
import support.FunctionAdapter;
import support.FunctionDelegate;
import support.ValueCallback;

final class DigitalChequeSatchelActivity$observer implements Observer, FunctionAdapter {
   private final ValueCallback function;

   @Override
   public final FunctionDelegate<?> getFunctionDelegate() {
      return (FunctionDelegate<?>) this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Checks.same(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   DigitalChequeSatchelActivity$observer(ValueCallback function) {
      super();
      this.function = function;
   }
}
