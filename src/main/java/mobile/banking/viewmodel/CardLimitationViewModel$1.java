/*
 * Delivers one limitation item to CardLimitationViewModel. Success casts the response to
 * LimitationCardItem and posts it to cardLimit, which that class also exposes as deleteResponse. A
 * non-null error is cast to String and posted to statusMessage.
 */
package mobile.banking.viewmodel;

import support.ApiCallback;
import support.LimitationCardItem;
import o.NoOpLogger;

/**
 * Posts the card limit detail, or the error message when one is given.
 */
public final class CardLimitationViewModel$1 implements ApiCallback {

    private CardLimitationViewModel viewModel;

    public CardLimitationViewModel$1(CardLimitationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        try {
            LimitationCardItem limit =
                (LimitationCardItem) response;
            viewModel.cardLimit.postValue(limit);
        } catch (Exception e) {
            // A response of another type makes the cast throw. The catch swallows it, so nothing
            // is posted and only the log call runs.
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
