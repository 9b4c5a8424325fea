package support;

import mobile.banking.request.CardListByMobileRequest;
import o.CardOperation;

/**
 * For its caller (ShaparakCardAdapter's change-PIN button, as
 * CardRecyclerAdapter's card OTP button): fetches the card login's list of OTP cards (AppState.otpCards is empty): CardListByMobileRequest for the given operation, behind the progress of the screen (it shows
 * none of its own).
 */
public class CardOtpSmsDialog extends CardListByMobileRequest {
    private final ShaparakCardAdapter adapter;

    public CardOtpSmsDialog(ShaparakCardAdapter adapter, CardOperation operation) {
        super(operation);
        this.adapter = adapter;
    }

    @Override
    public boolean shouldShowProgress() {
        return false;
    }
}
