package support;

import mobile.banking.request.CardListRequest;
import o.CardOperation;

/**
 * For its caller (ShaparakCardAdapter's change-main-account button, as
 * CardRecyclerAdapter's): with no account cards cached, fetches the card list for the operation and
 * the given card, behind the progress of the screen (it shows none of its own).
 */
public class MainAccountOtpDialog extends CardListRequest {
    private final ShaparakCardAdapter adapter;

    public MainAccountOtpDialog(ShaparakCardAdapter adapter, CardOperation operation, String cardNumber) {
        super(operation, cardNumber);
        this.adapter = adapter;
    }

    @Override
    public boolean shouldShowProgress() {
        return false;
    }
}
