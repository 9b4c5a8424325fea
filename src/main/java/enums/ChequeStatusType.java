package enums;

/**
 * Written for the build (P4) from its callers (IssuedChequeActivity, ChequeTransactionActivity, GetIssuedChequeListRequest):
 * the kind of an issued-cheque list (the report, or the pick list of the cheque register screen); its ordinal
 * is part of the stored transaction's key.
 */
public enum ChequeStatusType {
    Default,
    RegisterCheque
}
