package support;

import android.content.Context;

import mob.banking.android.R;

/**
 * For its caller (support.SamatLoanDetailsFragment): the titles of a Samat item's rows by
 * its kind, "1" a guarantee, "2" a credit of documents, "3" a loan, any other value the generic title (as the
 * built details step, mobile.banking.fragment.SamatLoanInquiryDetailsFragment, picks them).
 */
public final class SamatTextResolver {
    public static final SamatTextResolver INSTANCE = new SamatTextResolver();

    private SamatTextResolver() {
    }

    /** The title of the date row for the item's type. */
    public static String getTypeTitle(Context context, String type) {
        if ("1".equals(type))
            return context.getString(R.string.samat_guarantee_date_title);
        if ("2".equals(type))
            return context.getString(R.string.samat_credit_of_document_date_title);
        if ("3".equals(type))
            return context.getString(R.string.samat_loan_date_title);
        return context.getString(R.string.samat_unknown_date_title);
    }

    /** The title of the type row for the item's request type. */
    public static String getRequestTypeTitle(Context context, String requestType) {
        if ("1".equals(requestType))
            return context.getString(R.string.samat_guarantee_type_title);
        if ("2".equals(requestType))
            return context.getString(R.string.samat_credit_of_document_type_title);
        if ("3".equals(requestType))
            return context.getString(R.string.samat_loan_type_title);
        return context.getString(R.string.samat_unknown_type_title);
    }
}
