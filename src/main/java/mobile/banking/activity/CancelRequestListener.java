package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.rest.entity.RequestLoanResponseMessage;

/**
 * For its caller (LoanRequestListActivity's cancel dialog): on OK, asks the
 * bank to move the chosen loan request to the cancelled state (29, the state the list then shows for
 * the row); the answer arrives in the view model's requestLoanResult.
 */
final class CancelRequestListener implements DialogInterface.OnClickListener {
    static final int CANCELLED_STATE = 29;

    private final LoanRequestListActivity activity;
    private final RequestLoanResponseMessage request;

    CancelRequestListener(LoanRequestListActivity activity, RequestLoanResponseMessage request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.getRequestLoanStatus(CANCELLED_STATE, request);
    }
}
