/*
 * Builds one CardTransferReportDomainEntity from a card transfer's request, confirm response and
 * error, for four kinds: card to card, card to card by ShaparakHub, card to deposit and card to
 * IBAN. Each method passes a date to the constructor and copies request and confirm fields inside
 * apply. It then branches on whether a confirm response exists. With one, the report is marked
 * Success with a fixed message; without one, the status comes from the error and the message from
 * error.message or a fixed fallback. Any of the three inputs may be null.
 */
package core

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Holds no state; each function builds and returns a new report.
 */
object CardTransferReportMapper {

    /**
     * Card-to-card mapping: the amount prefers the confirmed value over the requested one, and
     * description and transferReason are copied only on success.
     */
    fun fromCardToCard(
        request: CardToCardRequestDomainEntity?,
        confirm: CardToCardConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?
    ): CardTransferReportDomainEntity {
        // The report date is confirm's transactionDate if non-null, else the error's timestamp,
        // else an empty string, so the constructor always receives a non-null value.
        val desc = confirm?.transactionDate ?: error?.timestamp ?: ""
        return CardTransferReportDomainEntity(desc).apply {
            // Types are stored as enum ordinals, which follow declaration order, so reordering
            // TransferType or TransactionStatus constants changes the stored numbers.
            transferType = TransferType.CardToCardConfirm.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            destinationCardNumber = request?.destinationCardNumber
            destinationOwnerName = request?.destinationOwnerName
            destinationBankName = confirm?.destinationBankName
            referenceNumber = confirm?.referenceNumber
            // If both amounts are null, calling toString on null yields the text "null"; for
            // example, request = null and confirm = null give amount "null".
            amount = (confirm?.amount ?: request?.amount).toString()
            // The let lambda ends in an assignment, so it returns Unit rather than null, and the
            // run branch executes only when confirm itself is null.
            confirm?.let {
                traceNumber = it.traceNumber.toString()
                transactionTime = it.transactionTime
                trackingCode = it.trackingCode
                transactionStatus = TransactionStatus.Success.ordinal
                description = request?.description
                transferReason = request?.transferReason
                message = "عملیات با موفقیت انجام شد"
            }
                ?: run {
                    // without a confirm response the status is taken from the error code
                    transactionStatus = TransactionStatus.fromCode(error?.code).ordinal
                    // The fixed fallback message is used when error is null or carries no message.
                    message =
                        error?.message ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                }
        }
    }

    /**
     * Follows fromCardToCard, but reads the source card number straight from the request, never
     * sets description or transferReason, and still reports the CardToCardConfirm type.
     */
    fun fromCardToCardByShaparakHub(
        request: CardToCardByShaparakHubRequestDomainEntity?,
        confirm: CardToCardByShaparakHubConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?
    ): CardTransferReportDomainEntity {
        val desc = confirm?.transactionDate ?: error?.timestamp ?: ""
        return CardTransferReportDomainEntity(desc).apply {
            transferType = TransferType.CardToCardConfirm.ordinal
            sourceCardNumber = request?.sourceCardNumber
            destinationCardNumber = request?.destinationCardNumber
            destinationOwnerName = request?.destinationOwnerName
            destinationBankName = confirm?.destinationBankName
            referenceNumber = confirm?.referenceNumber
            amount = (confirm?.amount ?: request?.amount).toString()

            confirm?.let {
                traceNumber = it.traceNumber.toString()
                transactionTime = it.transactionTime
                trackingCode = it.trackingCode
                transactionStatus = TransactionStatus.Success.ordinal
                message = "عملیات با موفقیت انجام شد"
            } ?: run {
                // TransactionStatus.fromCode receives a null code whenever error is null.
                transactionStatus = TransactionStatus.fromCode(error?.code).ordinal
                message =
                    error?.message ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
            }
        }
    }

    /**
     * Card-to-deposit mapping: fills the deposit number and owner fields instead of the card
     * destination fields, and has no bank name.
     */
    fun fromCardToDeposit(
        request: CardToDepositRequestDomainEntity?,
        confirm: CardToDepositConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?
    ): CardTransferReportDomainEntity {
        val desc = confirm?.transactionDate ?: error?.timestamp ?: ""
        return CardTransferReportDomainEntity(desc).apply {
            transferType = TransferType.CardToDepositConfirm.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            destinationDepositNumber = request?.destinationDepositNumber
            destinationDepositOwnerName = request?.destinationDepositOwnerName
            referenceNumber = confirm?.referenceNumber
            // Unlike the card-to-card mappers, any confirmed amount is ignored, and a null request
            // gives the text "null".
            amount = request?.amount.toString()

            confirm?.let {
                traceNumber = it.traceNumber.toString()
                // transactionTime is converted with toString here, whereas the card-to-card
                // mappers assign it directly.
                transactionTime = it.transactionTime.toString()
                trackingCode = it.trackingCode
                transactionStatus = TransactionStatus.Success.ordinal
                description = request?.description
                transferReason = request?.transferReason
                message = "عملیات با موفقیت انجام شد"
            } ?: run {
                // Status is always TransactionFail here: the error code is not consulted, so only
                // the message depends on the error.
                transactionStatus = TransactionStatus.TransactionFail.ordinal
                message =
                    error?.message ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
            }
        }
    }

    /**
     * Mirrors fromCardToDeposit, with the IBAN and its owner name in place of the deposit fields.
     */
    fun fromCardToIban(
        request: CardToIbanRequestDomainEntity?,
        confirm: CardToIbanConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?
    ): CardTransferReportDomainEntity {
        val desc = confirm?.transactionDate ?: error?.timestamp ?: ""
        return CardTransferReportDomainEntity(desc).apply {
            transferType = TransferType.CardToIbanConfirm.ordinal
            sourceCardNumber = request?.sourceCard?.cardNumber
            destinationIban = request?.destinationIban
            referenceNumber = confirm?.referenceNumber
            amount = request?.amount.toString()
            destinationIbanOwnerName = request?.destinationIbanOwnerName
            confirm?.let {
                traceNumber = it.traceNumber.toString()
                transactionTime = it.transactionTime.toString()
                trackingCode = it.trackingCode
                transactionStatus = TransactionStatus.Success.ordinal
                description = request?.description
                transferReason = request?.transferReason
                message = "عملیات با موفقیت انجام شد"
            }
                ?: run {
                    transactionStatus = TransactionStatus.TransactionFail.ordinal
                    message =
                        error?.message ?: "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید."
                }
        }
    }

}
