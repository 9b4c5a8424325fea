package mobile.banking.activity;

import support.LambdaBase;
import support.ToastHelper;
import support.UnitValue;
import support.ValueCallback;

final class DigitalChequeSatchelActivity$errorHandler extends LambdaBase implements ValueCallback {
   private DigitalChequeSatchelActivity activity;

   @Override
   public final Object invoke(Object value) {
      ToastHelper.show(this.activity, 0, "دریافت اطلاعات با خطا مواجه شد.", ToastHelper.messages.Fail);
      return UnitValue.INSTANCE;
   }

   DigitalChequeSatchelActivity$errorHandler(DigitalChequeSatchelActivity activity) {
      super(1);
      this.activity = activity;
   }
}
