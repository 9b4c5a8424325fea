package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import support.LambdaBase;
import support.Producer;

public final class DigitalChequeSatchelActivity$storeProducer extends LambdaBase implements Producer {
   private ComponentActivity activity;

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }

   public DigitalChequeSatchelActivity$storeProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
