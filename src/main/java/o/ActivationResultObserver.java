/*
 * Handles each Resource from the sheet's statusChange call. LOADING shows the loading state.
 * SUCCESS shows the content, toasts a success message and dismisses the sheet. ERROR brings the
 * form back, forces the display to active and toasts an error. Unlike the other observers, the
 * error text is taken from the structured error body, not from the plain message field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import mobile.banking.rest.entity.ErrorResponseMessage;
import support.Resource;

final class ActivationResultObserver extends Lambda implements Function1 {
  private DigitalChequeSheet sheet;
  
  @Override
  public final Object invoke(Object paramObject) {
    Resource resource = (Resource)paramObject;
    Resource.Status status = resource.status;
    switch (status) {
      case LOADING:
        DigitalChequeSheet.showState(sheet, ViewState.Loading);
        break;
      case SUCCESS:
        DigitalChequeSheet.showState(sheet, ViewState.Success);
        Toaster.show((Context)sheet.requireActivity(), 0, sheet.getString(R.string.update_profile_success_toast_message), Toaster.ToastType.Success);
        sheet.dismiss();
        break;
      case ERROR: {
        DigitalChequeSheetBinding digitalChequeSheetBinding1 = DigitalChequeSheet.getBinding(sheet);
        if (digitalChequeSheetBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding1 = null;
        } 
        // GONE on the state view and VISIBLE on the content return the user to the form instead of
        // a full-screen error.
        digitalChequeSheetBinding1.stateView.setVisibility(8);
        DigitalChequeSheetBinding digitalChequeSheetBinding2 = DigitalChequeSheet.getBinding(sheet);
        if (digitalChequeSheetBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding2 = null;
        } 
        digitalChequeSheetBinding2.contentLayout.setVisibility(0);
        // After a failure the display is set to active whatever it showed before the call.
        DigitalChequeSheet.updateActiveState(sheet, true);
        Context context = (Context)sheet.requireActivity();
        ErrorResponseMessage errorResponseMessage = resource.error;
        String errorMessage;
        // The fallback string is used when the error body is null or its message is null; for
        // example, an error body whose getErrorMessage() is null still gets the localized failure
        // text.
        if (errorResponseMessage == null || (errorMessage = errorResponseMessage.getErrorMessage()) == null) {
          errorMessage = sheet.getString(R.string.update_profile_fail_toast_message);
          Intrinsics.checkNotNullExpressionValue(errorMessage, "");
        } 
        Toaster.show(context, 0, errorMessage, Toaster.ToastType.Fail);
        break;
      }
      default:
        break;
    }
    return Unit.INSTANCE;
  }
  
  ActivationResultObserver(DigitalChequeSheet paramDigitalChequeSheet) {
    super(1);
    this.sheet = paramDigitalChequeSheet;
  }
}
