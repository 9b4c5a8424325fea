/*
 * Shows a date-selection form inside a modal bottom sheet. ModalSheet hosts a white rounded
 * Surface holding, from top to bottom, a header row, a divider, a spacer and the picker drawn by
 * the passed DatePickerState. The header reads weekday, year, month and day from centerState when
 * it composes. Picker changes reach the caller only through callback, as three Ints unpacked from
 * a SelectedDate.
 */
package support

import o.Dimens
import common.DatePickerState
import common.SelectedDate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * state is handed to ModalSheet and drives the sheet's visibility. centerState supplies both the
 * header text and the picker itself. indicatorColor is a Long passed unchanged to Picker. callback
 * receives year, month and day in that order.
 */
@Composable
fun SelectDateBottomSheetScreen(
    modifier: Modifier = Modifier,
    title: String,
    saveButtonLabel: String,
    state: ModalBottomSheetState,
    centerState: DatePickerState,
    textColor:Color,
    indicatorColor:Long,
    callback: (year: Int, month: Int, day: Int) -> Unit,
) {
    ModalSheet(
        state = state,
        title = title
    ){
        // The caller's modifier is applied here, on the Surface, not on the sheet. The padding
        // mixes the fixed horizontal value with vertical and bottom values computed by Dimens
        // functions.
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = Dimens.horizontalPadding,
                    top = Dimens.verticalPadding(),
                    end = Dimens.horizontalPadding,
                    bottom = Dimens.bottomPadding(),
                ),
            shape = RoundedCornerShape(
                CornerSizes.radius(),
            ),
            color = Color.White,
        ) {
            // The 15.dp horizontal padding is added on top of the Surface padding, so content sits
            // further in than the rounded edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 15.dp,
                        vertical = Dimens.innerPadding(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both texts share this one Box. The label is pinned to the end and the date to
                // the start, and neither is constrained by the other's width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // saveButtonLabel is shown as plain Text, and this code attaches no click
                    // handling to it.
                    Text(
                        text = saveButtonLabel,
                        modifier = Modifier
                            .padding(
                                end = 2.5.dp
                            )
                            .align(Alignment.CenterEnd),
                        fontSize = SelectDateSizes.textSize()
                    )
                    // Month numbers are 1-based, the name list is 0-based
                    Text(
                        text = "${centerState.weekday.label()} ${centerState.year.value} ${MonthNames.list()[centerState.month.value - 1]} ${centerState.day.value}",
                        modifier = Modifier
                            .padding(
                                end = 1.5.dp
                            )
                            .align(Alignment.CenterStart),
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                        fontSize = SelectDateSizes.textSize()
                    )
                }
                // The 9.dp top padding sets the gap between the header row and the divider line.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 9.dp,
                        )
                )
                Spacer(
                    modifier = Modifier
                        .height(Dimens.spacerHeight())
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The black caption style, sized by captionSize, is passed to Picker as
                    // textStyle. How Picker uses it is decided inside Picker.
                    val textStyle = MaterialTheme.typography.caption.copy(
                        color = Color.Black,
                        fontSize = SelectDateSizes.captionSize(),
                        fontWeight = FontWeight.Normal
                    )
                    // This style is gray and sized by textSize. It is passed as textTyle,
                    // alongside textStyle.
                    val textTyle = MaterialTheme.typography.caption.copy(
                        color = Color.Gray,
                        fontSize = SelectDateSizes.textSize(),
                        fontWeight = FontWeight.Normal
                    )
                    // remember is keyed on callback, so the wrapper lambda is rebuilt only when a
                    // different callback instance arrives. Otherwise Picker gets the same lambda
                    // on every recomposition.
                    val onchange = remember(callback) {
                        { it: SelectedDate ->
                            callback(it.year(), it.month(), it.day())
                        }
                    }
                    // Picker is called on centerState, so the picker's own selection and the
                    // header above read the same state object.
                    centerState.Picker(
                        textStyle = textStyle,
                        textTyle = textTyle,
                        indicatorColor = indicatorColor,
                        onchangeCall = onchange
                    )
                }
            }
        }
    }
}
