package o;

import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;

/**
 * For its callers (InteractionConfirmListener): the screen that cancels a cheque book request once the user confirms it.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ChequeBookCancellation {
    void onConfirmCancel(CancelIssueChequeBookRequestEntity request);

    static void onConfirmCancel(ChequeBookCancellation owner, CancelIssueChequeBookRequestEntity request) {
        owner.onConfirmCancel(request);
    }
}
