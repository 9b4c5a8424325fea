package o;

import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import mob.banking.android.R;
import mobile.banking.rest.entity.ErrorResponseMessage;

/**
 * Observes LiveData emitting a Resource for cancel requests.
 * Responsible for:
 * - Dismissing the confirmation dialog and showing progress during loading
 * - Hiding progress indicator after finishing
 * - Reloading list on success
 * - Retrying or showing the error on failure
 */
final class CancelResultObserver extends LambdaBase implements Function1 {

    private DigitalChequeBookListFragment fragment;

    CancelResultObserver(DigitalChequeBookListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        {
            support.Resource<?> event = (support.Resource<?>) p1;

            switch (event.status) {

                case LOADING:
                    // The confirmation closes only once the request is actually loading. It is
                    // null if no dialog was ever built.
                    Dialog dialog = DigitalChequeBookListFragment.getConfirmationDialog(fragment);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    common.ProgressDialogHelper.show(
                            fragment.requireContext(),
                            fragment.getString(R.string.waitMessage)
                    );
                    break;

                case SUCCESS:
                    // Hiding the progress and reloading both depend on the fragment being ready.
                    // Otherwise neither happens.
                    if (fragment.isAdded()) {
                        common.ProgressDialogHelper.dismiss();
                        //Reload the reports after a cheque book is cancelled
                        fragment.getViewModel().reportDigitalChequeBook(DigitalChequeBookListFragment.getArgs(fragment).getReportRequest());
                    }
                    break;

                case ERROR:
                    // The progress is hidden before branching, so both the retry and the error
                    // message start without it.
                    common.ProgressDialogHelper.dismiss();
                    //Error code 12164 retries the load instead of showing the error
                    ErrorResponseMessage errorMessage = event.error;
                    Number errorCode;
                    // A null error or a null error code goes to the error message, not to a retry.
                    boolean isTimeoutError = errorMessage != null
                            && (errorCode = errorMessage.getErrorCode()) != null
                            && errorCode.intValue() == 12164;
                    if (isTimeoutError) {
                        DigitalChequeBookListFragment.requestChequeBooks(fragment);
                    } else {
                        // The message shown comes from event.message, not from the error object.
                        fragment.showError(event.message);
                    }
                    break;

                default:
                    break;
            }

            return UnitValue.INSTANCE;
        }
    }

}
