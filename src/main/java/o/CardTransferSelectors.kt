/*
 * Derives display strings and a card summary from a CardTransferViewState. number and name prefer
 * the deposit and fall back to the card info. card and iban choose their result by transferState,
 * and iban's deposit branch reuses number. If building a summary throws, the exception is logged
 * and the result is null.
 */
package o

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState

object CardTransferSelectors {

    @JvmStatic
    fun number(state: CardTransferViewState): String? {
        val deposit = state.deposit
        val depositNumber = deposit?.number
        return if (depositNumber != null) {
            depositNumber
        } else {
            val cardInfo = state.cardInfo
            cardInfo?.number
        }
    }

    @JvmStatic
    fun name(state: CardTransferViewState): String? {
        val deposit = state.deposit
        // The deposit name is used when aliasORNumber is null or empty; if that chosen value is
        // null, the card info is tried next.
        val depositName = if (deposit != null) {
            val aliasOrNumber = deposit.aliasORNumber
            if (aliasOrNumber == null || aliasOrNumber.isEmpty()) {
                deposit.depositName
            } else {
                deposit.aliasORNumber
            }
        } else {
            null
        }
        return if (depositName != null) {
            depositName
        } else {
            val cardInfo = state.cardInfo
            if (cardInfo != null) {
                // The card falls back to its number when its alias is null or empty, whereas
                // alias() treats only a null alias as missing.
                if (cardInfo.alias.isNullOrEmpty()) {
                    cardInfo.number
                } else {
                    cardInfo.alias
                }
            } else {
                null
            }
        }
    }

    @JvmStatic
    fun card(state: CardTransferViewState): CardSummary? {
        // An exception from any formatter is logged and gives null instead of propagating to the
        // caller.
        val summary: CardSummary? = try {
            when (state.transferState) {
                TransferState.ToCardState -> {
                    val cardSummary = CardSummary()
                    cardSummary.title = CardFormatter.cardTitle(state.sourceInfo?.number)
                    cardSummary.iconRes = CardFormatter.cardIcon(state.sourceInfo?.number)
                    cardSummary
                }
                TransferState.ToDepositState -> {
                    CardSummary(CardFormatter.depositTitle(), CardFormatter.depositIcon(), CardFormatter.depositLabel())
                }
                TransferState.ToShebaState -> {
                    ShebaFormatter.summary(state.iban?.number)
                }
                null -> null
            }
        } catch (e: Exception) {
            e.message
            SALogger.logException()
            null
        }
        // A summary without an iconRes is dropped, so callers get either null or a summary with an
        // icon; for example, a ToCardState summary whose cardIcon returned null becomes null.
        return if (summary?.iconRes != null) summary else null
    }

    @JvmStatic
    fun iban(state: CardTransferViewState): String? {
        return when (state.transferState) {
            TransferState.ToCardState -> state.sourceInfo?.number
            // Deposit transfers reuse number(), so the deposit number wins over the card number.
            TransferState.ToDepositState -> number(state)
            TransferState.ToShebaState -> ShebaFormatter.formatIban(state.iban?.number)
            null -> null
        }
    }

    @JvmStatic
    fun alias(state: CardTransferViewState): String? {
        // Only a null alias falls back to the number; an empty alias is returned as it is, and the
        // same holds for sheba_alias.
        return state.sourceInfo?.alias ?: state.sourceInfo?.number
    }

    @JvmStatic
    fun sheba_alias(state: CardTransferViewState): String? {
        return state.iban?.alias ?: state.iban?.number
    }
}
