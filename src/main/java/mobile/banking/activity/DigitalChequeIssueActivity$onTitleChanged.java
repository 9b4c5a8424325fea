/*
 * Forwards each title string the view model posts to the activity's setHeaderTitle. It returns
 * Unit, as Kotlin function types require, and keeps a strong reference to the activity it updates.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DigitalChequeIssueActivity$onTitleChanged extends Lambda implements Function1 {
   private DigitalChequeIssueActivity activity;

   DigitalChequeIssueActivity$onTitleChanged(DigitalChequeIssueActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String title = (String) value;
      this.activity.setHeaderTitle(title);
      return Unit.INSTANCE;
   }
}
