/*
 * Shows a bottom sheet that lists currency names and reports the one the user taps.
 * ChooseCurrencyType fills a titled sheet's lazy column with one CurrencyItem per string. A click
 * on an item flows back up, where the sheet is hidden in the given coroutine scope and the
 * caller's onSelect receives the string. The caller owns the sheet state and scope, and opening
 * the sheet is left to it.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R

/**
 * The scope is used only to run the suspending hide call from inside a click handler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChooseCurrencyType(
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    currencies: List<String>?,
    onSelect: (String) -> Unit
) {
    TitledBottomSheet(
        sheetState = state,
        title = stringResource(R.string.invoice_choose_currency),
        content = {
            LazyColumn(
                modifier = Modifier.padding(
                    horizontal = Spacing.horizontalPadding(),
                    vertical = 27.dp
                )
            ) {
                // A null list leaves the column empty, while the sheet and its title still show.
                currencies?.let { list ->
                    items(count = list.size,
                        key = null,
                        contentType = { null }) { index ->

                        CurrencyItem(currency = list[index]) {
                            // Hide the sheet, then report the chosen currency
                            scope.launch { state.hide() }
                            // Runs straight away, without waiting for the hide launched above to
                            // finish.
                            onSelect(it)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws one full-width, 60 dp tall white rounded row with the name centred, followed by a 15 dp
 * gap.
 */
@Composable
fun CurrencyItem(
    modifier: Modifier = Modifier,
    currency: String,
    onSelect: (String) -> Unit
) {
    // An empty string emits nothing, so it takes up no row and no gap in the list.
    if (currency.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = modifier
                    .background(
                        Color.White,
                        RoundedCornerShape(Corners.itemRadius())
                    )
                    .fillMaxWidth()
                    .height(60.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {
                            onSelect(currency)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = currency,
                    textAlign = TextAlign.Center
                )
            }

            // Follows every row, including the last, so the list ends with this gap before the
            // column's bottom padding.
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}
