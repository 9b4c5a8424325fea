/*
 * Fourteen named constants; anything relying on ordinal() or values() depends on this declaration
 * sequence.
 */
package o;

public enum DurationBasedAnimationSpec {
    All,
    ChequeServices,
    PayaList,
    Satchelable,
    PayInstallment,
    CanTransferFrom,
    CanTransferWithoutSatchel,
    PayInstallmentWithoutSatchel,
    ClosableDeposit,
    AlternativeClosableDeposit,
    PersonalJariWithoutSatchel,
    CanInsertToDeposit,
    HasDepositInvoice,
    HasWithdrawAccessAndIsRealAndIsCurrencyRial
}
