/*
 * Reports a request's outcome to CardLimitationViewModel. On success the response is cast to
 * LimitationCardItem only as a type check, and an empty string is posted to clearMessage (also
 * exposed as successMessage). A non-null error is posted to statusMessage as a String.
 */
package mobile.banking.viewmodel;

import support.ApiCallback;
import o.NoOpLogger;
import support.LimitationCardItem;

/**
 * Signals success with an empty clear message, or posts the error message when one is given.
 */
public final class CardLimitationViewModel$5 implements ApiCallback {

    private CardLimitationViewModel viewModel;

    public CardLimitationViewModel$5(CardLimitationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        try {
            LimitationCardItem clearResult =
                (LimitationCardItem) response;
            // Reached when the cast succeeds or the response is null, because a null reference
            // casts without error.
            viewModel.clearMessage.postValue("");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onError(Object error) {
        if (error != null) {
            try {
                viewModel.statusMessage.postValue((String) error);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }
}
