package common;

import o.ChequeUtils;
import support.ListItem;

/**
 * For its caller (ChequeBookRegisterDetailActivity, the state row of a cheque book
 * request): the text of a request's state. A state code ("1".."5", as the server lists it) becomes the
 * state's title from o.ChequeUtils.getChequeStatus(); a state that is already a text is shown as it is,
 * null as empty.
 */
public final class ReportFormatter {

    private ReportFormatter() {
    }

    public static String formatStatus(String status) {
        if (status == null) {
            return "";
        }
        ListItem[] states = ChequeUtils.getChequeStatus();
        if (states != null) {
            for (ListItem state : states) {
                if (state.tag != null && state.tag.toString().equals(status.trim()) && state.title != null && state.title.length() > 0) {
                    return state.title;
                }
            }
        }
        return status;
    }
}
