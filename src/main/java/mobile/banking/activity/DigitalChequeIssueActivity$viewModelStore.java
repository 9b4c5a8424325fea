/*
 * Lazily yields the activity's ViewModelStore for ViewModelLazy. The view model is therefore
 * stored in, and reused from, that store for as long as the activity's store lives.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DigitalChequeIssueActivity$viewModelStore extends Lambda implements Function0 {
   private ComponentActivity activity;

   public DigitalChequeIssueActivity$viewModelStore(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
