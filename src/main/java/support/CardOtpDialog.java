package support;

import mobile.banking.request.CardListRequest;
import o.CardOperation;

/**
 * For its caller (ShaparakCardAdapter's change-PIN button, as
 * CardRecyclerAdapter's card OTP button): fetches the user login's list of account cards (AppState.accountCards is empty): CardListRequest for the given operation, behind the progress of the screen (it shows
 * none of its own).
 */
public class CardOtpDialog extends CardListRequest {
    private final ShaparakCardAdapter adapter;

    public CardOtpDialog(ShaparakCardAdapter adapter, CardOperation operation) {
        super(operation);
        this.adapter = adapter;
    }

    @Override
    public boolean shouldShowProgress() {
        return false;
    }
}
