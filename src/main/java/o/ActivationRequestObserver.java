/*
 * Handles each activation-request Resource for the sheet. LOADING shows the loading state. SUCCESS
 * shows the content, opens the success dialog and dismisses the sheet. ERROR puts the form back
 * and shows a failure toast. Any other status returns without touching the UI.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import support.Resource;

final class ActivationRequestObserver extends Lambda implements Function1 {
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
        DigitalChequeSheet.showSuccessDialog(sheet);
        sheet.dismiss();
        break;
      case ERROR: {
        DigitalChequeSheetBinding digitalChequeSheetBinding1 = DigitalChequeSheet.getBinding(sheet);
        // getBinding yields null before onCreateView has run; the intrinsic then throws, so the
        // null assignment after it is never reached.
        if (digitalChequeSheetBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding1 = null;
        } 
        // 8 is View.GONE and 0 is View.VISIBLE: on error the state view is removed and the form is
        // shown again, rather than using the Error state.
        digitalChequeSheetBinding1.stateView.setVisibility(8);
        DigitalChequeSheetBinding digitalChequeSheetBinding2 = DigitalChequeSheet.getBinding(sheet);
        if (digitalChequeSheetBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding2 = null;
        } 
        digitalChequeSheetBinding2.contentLayout.setVisibility(0);
        Context context = (Context)sheet.requireActivity();
        String str = resource.message;
        // The server's message is preferred; a null message falls back to the generic server-error
        // string.
        Toaster.show(context, 0, str == null ? sheet.getString(R.string.server_error) : str, Toaster.ToastType.Fail);
        break;
      }
      default:
        break;
    }
    return Unit.INSTANCE;
  }
  
  ActivationRequestObserver(DigitalChequeSheet paramDigitalChequeSheet) {
    super(1);
    this.sheet = paramDigitalChequeSheet;
  }
}
