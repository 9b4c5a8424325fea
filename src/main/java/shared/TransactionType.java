/*
 * Kinds of transaction, passed with each item to TransactionHandler.handle.
 */
package shared;

public enum TransactionType {
    Charge,
    Bill,
    Transfer,
    Invoice,
    Loan,
    Cheque,
    ChequeBlock,
    ChequeRegister,
    EasyTransfer,
    CardToCard,
    CardOTP,
    Merging,
    OldLoan,
    NewLoan
}
