package common;

/**
 * For its callers (BillPaymentReportInfo, CardServiceListActivity: the kind of bill): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum BillType {
    MENU,
    MOBILE,
    MOBILENOW
}
