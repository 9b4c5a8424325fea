/*
 * Reacts to each search-text change by updating the empty-search flag and re-filtering the
 * destination list with the cleaned, normalized text.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

import core.SearchTextUtil

internal class DepositTextCollector(
    private val model: DestDepositSelectViewModel
) : FlowCollector<TextFieldValue> {
    override suspend fun emit(value: TextFieldValue) {
        model.emptyStateVisibleStateOf().value = value.text.isEmpty()
        model.filterDestinations(SearchTextUtil.normalize(SearchTextUtil.clean(value.text)))
    }
}
