package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import support.BaseLambda;
import support.Producer;

public final class DigitalChequeIssueActivity$viewModelStore extends BaseLambda implements Producer {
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
