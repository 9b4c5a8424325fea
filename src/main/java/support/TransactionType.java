package support;

/**
 * For its callers (ShaparakOtpRequestDomainEntity and the instalment, cheque
 * and destination-deposit screens): the kind of a transaction; it travels by constant name and
 * holds only the constants that the code names.
 */
public enum TransactionType {
    PayInstalment,
    RegisterCheque,
    TransferDeposit,
    // the fingerprint-confirmed kinds (FingerprintHelper, FingerprintSettingActivity, the fingerprint login screens)
    TransferSheba,
    BillPayment,
    ChargeCard,
    TransferCard,
    DepositBillPayment,
    ChargeDeposit,
    DepositToDigital,
    TransferFromDigital
}
