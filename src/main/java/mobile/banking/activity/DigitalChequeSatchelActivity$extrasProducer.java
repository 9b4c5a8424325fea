package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import support.LambdaBase;
import support.Producer;

public final class DigitalChequeSatchelActivity$extrasProducer extends LambdaBase implements Producer {
   private Producer extrasProducer;
   private ComponentActivity activity;

   @Override
   public final Object invoke() {
      Producer producer = this.extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }

   public DigitalChequeSatchelActivity$extrasProducer(Producer extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }
}
