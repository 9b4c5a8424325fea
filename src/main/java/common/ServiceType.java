package common;

/**
 * For its callers (TopServicesActivity's services list and TopServicesActivity$1's click
 * switch): the kinds of service a cell of the top services grid stands for.
 */
public enum ServiceType {
    CardToCard,
    Transfer,
    Bill,
    Invoice,
    Charge,
    EasyTransfer,
    Loan,
    Cheque,
    CardOTP,
    Merging
}
