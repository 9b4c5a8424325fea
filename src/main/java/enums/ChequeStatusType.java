package enums;

/**
 * Written for the build (P4) from its callers (IssuedChequeActivity, GetIssuedChequeListRequest): the
 * state filter of an issued-cheque list; its ordinal is part of the stored transaction's key.
 */
public enum ChequeStatusType {
    Default
}
