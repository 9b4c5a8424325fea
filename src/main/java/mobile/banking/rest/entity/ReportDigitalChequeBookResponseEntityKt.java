/*
 * Maps a list of cheque book search results to report UI models, one per entry and in the same
 * order. Each entry's status, count, request code, committed deposit number, cheque type and
 * request date are copied, with the date reformatted; fields the search result lacks are filled
 * with fixed values.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mobile.banking.model.ReportDigitalChequeBookUiModel;

import mobile.banking.util.CollectionUtils;
import mobile.banking.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDigitalChequeBookResponseEntityKt {
    /**
     * An empty input list gives an empty result list; a null list fails the Kotlin null check.
     */
    public static final List<ReportDigitalChequeBookUiModel> asUiModel(List<SearchChequeBookList> list) {
        String formatDate;
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<SearchChequeBookList> iterable = list;
        // The initial capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as its
        // default.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (SearchChequeBookList searchChequeBookList : iterable) {
            Integer status = searchChequeBookList.getStatus();
            String statusDescription = searchChequeBookList.getStatusDescription();
            String chequeBookCount = searchChequeBookList.getChequeBookCount();
            String requestCode = searchChequeBookList.getRequestCode();
            String committedDepositNumber = searchChequeBookList.getCommittedDepositNumber();
            ChequeType chequeType = searchChequeBookList.getChequeType();
            // When an entry has no cheque type, both the type code and its description become
            // null.
            Integer type = chequeType != null ? chequeType.getType() : null;
            ChequeType chequeType2 = searchChequeBookList.getChequeType();
            String description = chequeType2 != null ? chequeType2.getDescription() : null;
            String requestDate = searchChequeBookList.getRequestDate();
            // Request dates are formatted with formatDate alone, without the time part used by the
            // registration mappers.
            if (requestDate != null) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                formatDate = DateFormatter.formatDate(requestDate);
            } else {
                formatDate = null;
            }
            // Search results carry no id, online-flow flag or tracking code, so the id and
            // tracking code are null and the flag is always FALSE.
            ReportDigitalChequeBookUiModel reportDigitalChequeBookUiModel = new ReportDigitalChequeBookUiModel(status, statusDescription, chequeBookCount, (Long) null, requestCode, committedDepositNumber, type, description, formatDate, Boolean.FALSE, (String) null);
            arrayList.add(reportDigitalChequeBookUiModel);
        }
        return (List) arrayList;
    }
}
