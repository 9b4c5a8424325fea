package mobile.banking.activity;

import support.BaseLambda;
import support.UnitValue;
import support.ValueCallback;

final class DigitalChequeIssueActivity$onTitleChanged extends BaseLambda implements ValueCallback {
   private DigitalChequeIssueActivity activity;

   DigitalChequeIssueActivity$onTitleChanged(DigitalChequeIssueActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String title = (String) value;
      this.activity.setHeaderTitle(title);
      return UnitValue.INSTANCE;
   }
}
