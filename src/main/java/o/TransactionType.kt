/*
 * Enumerates ten transaction kinds, with ordinals following the listed order.
 */
package o

enum class TransactionType {
    TransferDeposit, TransferSheba, PayInstalment, BillPayment, ChargeCard, TransferCard, DepositBillPayment, ChargeDeposit, DepositToDigital, TransferFromDigital
}
