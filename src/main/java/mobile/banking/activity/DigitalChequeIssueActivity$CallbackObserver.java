package mobile.banking.activity;

import androidx.lifecycle.Observer;

import support.Checks;
import support.FunctionDelegateProvider;
import support.TypedFunction;
import support.ValueCallback;

final class DigitalChequeIssueActivity$CallbackObserver implements Observer, FunctionDelegateProvider {
   private final ValueCallback callback;

   DigitalChequeIssueActivity$CallbackObserver(ValueCallback callback) {
      Checks.checkNotNullParameter(callback, "");
      this.callback = callback;
   }

   @Override
   public final boolean equals(final Object other) {
      boolean equal = false;
      if (other instanceof Observer && other instanceof FunctionDelegateProvider) {
         equal = Checks.areEqual(this.getFunctionDelegate(), ((FunctionDelegateProvider) other).getFunctionDelegate());
      }

      return equal;
   }

   @Override
   public final TypedFunction<?> getFunctionDelegate() {
      return (TypedFunction) this.callback;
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
