/*
 * Supplies the CreationExtras for the activity's lazily created view model. A caller-supplied
 * producer wins when it returns a non-null value; otherwise the activity's default extras are
 * used.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DigitalChequeSatchelActivity$extrasProducer extends Lambda implements Function0 {
   private Function0 extrasProducer;
   private ComponentActivity activity;

   @Override
   public final Object invoke() {
      Function0 producer = this.extrasProducer;
      CreationExtras extras;
      // The activity passes null here, so with the shown caller this branch is skipped and the
      // default extras are returned.
      if (producer != null) {
         extras = (CreationExtras) producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.activity.getDefaultViewModelCreationExtras();
      return extras;
   }

   public DigitalChequeSatchelActivity$extrasProducer(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }
}
