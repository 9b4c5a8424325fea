package util;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;

/**
 * For its callers (LoanRequestDetailActivity, o.LoanCellBinding of the loan request
 * list): the title of a loan request's state (its number, 0 to 30, as the server sends it) and the creator
 * panel type whose requests the customer may not recall. Neither the titles nor the panel type are in the
 * source: the titles are the string array loan_request_state_titles (one item a state, in state order) and
 * the panel type a chosen value.
 */
public final class LoanStateUtil {
    /** The creator panel type of the requests that the customer may not recall. */
    public static final String restrictedPanelType = "restricted";

    private LoanStateUtil() {
    }

    /** The state's title; a number outside the list is shown as it is. */
    public static String getStateTitle(int state) {
        String[] titles = MobileApplication.getAppContext().getResources().getStringArray(R.array.loan_request_state_titles);
        return state >= 0 && state < titles.length ? titles[state] : String.valueOf(state);
    }
}
