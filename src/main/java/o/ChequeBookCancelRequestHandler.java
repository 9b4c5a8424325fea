/*
 * Turns a cheque book tapped for cancellation into a cancel request and passes it to the
 * fragment's confirmation dialog, so nothing is sent until the user presses OK.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;
import mobile.banking.rest.entity.SearchChequeBookList;

/**
 * Called when user requests to cancel a cheque book.
 * Shows confirmation dialog before sending cancel request.
 */
final class ChequeBookCancelRequestHandler extends LambdaBase implements Function1 {
    private DigitalChequeBookListFragment fragment;
    ChequeBookCancelRequestHandler(DigitalChequeBookListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        {
            SearchChequeBookList item = (SearchChequeBookList) p1;
            Intrinsics.checkNotNull(item, "");
            // Only the item's request code is copied into the request; no other field is set here.
            CancelIssueChequeBookRequestEntity entity = new CancelIssueChequeBookRequestEntity();
            entity.setRequestCode(item.getRequestCode());
            DigitalChequeBookListFragment.showCancelConfirmation(fragment, entity);
            return UnitValue.INSTANCE;
        }
    }
}
