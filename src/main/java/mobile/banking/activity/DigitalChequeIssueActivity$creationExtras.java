package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import support.BaseLambda;
import support.Producer;

public final class DigitalChequeIssueActivity$creationExtras extends BaseLambda implements Producer {
   private Producer extrasProducer;
   private ComponentActivity activity;

   public DigitalChequeIssueActivity$creationExtras(Producer extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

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
}
