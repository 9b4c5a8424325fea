/*
 * Shows a failure alert on the activity whenever the view model's signal emits. The emitted value
 * is ignored, so any emission, including null, produces the same message.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Lambda;
import mobile.banking.util.AlertUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DigitalChequeSatchelActivity$errorHandler extends Lambda implements Function1 {
   private DigitalChequeSatchelActivity activity;

   @Override
   public final Object invoke(Object value) {
      AlertUtil.show(this.activity, 0, "دریافت اطلاعات با خطا مواجه شد.", AlertUtil.AlertType.Fail);
      return Unit.INSTANCE;
   }

   DigitalChequeSatchelActivity$errorHandler(DigitalChequeSatchelActivity activity) {
      super(1);
      this.activity = activity;
   }
}
