/*
 * Returns the activity's default view model factory on request, so the lazy view model holder does
 * not read it until the view model is first needed.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DigitalChequeSatchelActivity$factoryProducer extends Lambda implements Function0 {
   private ComponentActivity activity;

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }

   public DigitalChequeSatchelActivity$factoryProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
