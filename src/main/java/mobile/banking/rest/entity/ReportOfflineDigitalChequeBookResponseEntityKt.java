/*
 * Maps offline digital cheque book report entries to the same report UI model used for search
 * results, one model per entry in input order. Unlike the search mapper, it copies each entry's
 * id, online-flow flag and tracking code, and every row gets the deposit number passed in by the
 * caller.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mobile.banking.model.ReportDigitalChequeBookUiModel;

import mobile.banking.util.CollectionUtils;
import mobile.banking.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportOfflineDigitalChequeBookResponseEntityKt {
    /**
     * The str argument is used as the deposit number for every row, since the entries themselves
     * supply none here.
     */
    public static final List<ReportDigitalChequeBookUiModel> asUiModel(List<ReportOfflineDigitalChequeBook> list, String str) {
        String formatDate;
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ReportOfflineDigitalChequeBook> iterable = list;
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ReportOfflineDigitalChequeBook reportOfflineDigitalChequeBook : iterable) {
            Integer state = reportOfflineDigitalChequeBook.getState();
            String stateDescription = reportOfflineDigitalChequeBook.getStateDescription();
            Integer chequeBookCount = reportOfflineDigitalChequeBook.getChequeBookCount();
            // The count is turned into text to match the model's string field, for example 3
            // becomes "3"; a null count stays null.
            String num = chequeBookCount != null ? chequeBookCount.toString() : null;
            Long id = reportOfflineDigitalChequeBook.getId();
            String requestCode = reportOfflineDigitalChequeBook.getRequestCode();
            Integer chequeType = reportOfflineDigitalChequeBook.getChequeType();
            String chequeTypeDescription = reportOfflineDigitalChequeBook.getChequeTypeDescription();
            Boolean isOnlineFlow = reportOfflineDigitalChequeBook.isOnlineFlow();
            String requestDate = reportOfflineDigitalChequeBook.getRequestDate();
            // A null request date gives a null formatted date.
            if (requestDate != null) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                formatDate = DateFormatter.formatDate(requestDate);
            } else {
                formatDate = null;
            }
            String trackingCode = reportOfflineDigitalChequeBook.getTrackingCode();
            // isOnlineFlow is passed through as returned, so it may be null, TRUE or FALSE.
            ReportDigitalChequeBookUiModel reportDigitalChequeBookUiModel = new ReportDigitalChequeBookUiModel(state, stateDescription, num, id, requestCode, str, chequeType, chequeTypeDescription, formatDate, isOnlineFlow, trackingCode);
            arrayList.add(reportDigitalChequeBookUiModel);
        }
        return (List) arrayList;
    }
}
