/*
 * Turns the typed number segments, joined with dots, into a destination. While a search is active
 * it asks the view model to inquire that deposit, passing the unknown-destination label; otherwise
 * it builds an entity with no bank id and that label as swift code and selects it.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import mob.banking.android.R

import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity

import core.DestDepositAction
import core.DestDepositSelectState

class DestinationFallbackAction(
    private val model: DestDepositSelectViewModel
) : () -> Unit {
    override fun invoke() {
        val joinedText = model.joinFieldValues(".")
        if (model.isSearchingFlow.value) {
            val unknown = model.appContext
                .getString(R.string.transfer_Dest_Unknown)
            model.handleAction(DestDepositAction.InquireDeposit(joinedText, unknown))
        } else {
            val unknown = model.appContext
                .getString(R.string.transfer_Dest_Unknown)
            val chip = DestinationDepositDomainEntity(
                destDepType = null,
                bankId = null,
                accountNumber = joinedText,
                bankSwiftCode = unknown,
                isFromContact = false
            )
            // Written straight to the state, bypassing handleState, so neither destination list
            // changes on selection.
            model.mutableState.value =
                DestDepositSelectState.DestinationSelected(chip)
        }
    }
}
