package o;

/**
 * Which deposits a deposit picker offers (passed as the "depositType"
 * extra).
 */
public enum DepositType {
    All,
    AlternativeClosableDeposit,
    CanTransferFrom,
    CanTransferWithoutSatchel,
    ChequeServices,
    ClosableDeposit,
    CommissionDeposit,
    HasWithdrawAccessAndIsRealAndIsCurrencyRial,
    PayInstallment,
    PayInstallmentWithoutSatchel,
    PayaList,
    PersonalJariWithoutSatchel,
    Satchelable,
    SourceDeposit
}
