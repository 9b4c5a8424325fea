/*
 * Shows a time picker inside a titled bottom sheet: a bold readout of the current hour and minute
 * with a unit label on the same row, a divider, and then hour and minute wheels. The function
 * keeps no state of its own. The hour and minute values come from the caller, and each wheel
 * selection goes back out through a callback. Both the readout and the wheels change only after
 * the caller passes the new values back in, so the caller owns the selected time.
 */
package o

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * `modifier` is applied to the inner Surface, not to the sheet. `color` tints only the time
 * readout. `sheetState` is handed to TitledBottomSheet, which controls showing and hiding the
 * sheet.
 */
@Composable
fun SelectTimeBottomSheetScreen(
    modifier: Modifier = Modifier,
    title:String,
    unit:String,
    color: Color = TimeColors.defaultColor(),
    sheetState: ModalBottomSheetState,
    hour:String,
    minute:String,
    onHourChange:(String) -> Unit,
    onMinuteChange:(String) -> Unit,
) {

    TitledBottomSheet(
        sheetState = sheetState,
        title = title
    ) {
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.horizontal(),
                    top = Spacing.top(),
                    end = Spacing.horizontal(),
                    bottom = Spacing.bottom()
                ),
            shape = RoundedCornerShape(Corners.radius()),
            color = Color.White
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = Spacing.vertical()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The two Texts sit in one Box and are aligned to opposite edges, which puts the
                // unit at the end and the time at the start of a single row.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = unit,
                        modifier = Modifier
                            .padding(end = 2.5.dp)
                            .align(Alignment.CenterEnd),
                        fontSize = TextSizes.medium()
                    )
                    // Hour and minute are joined exactly as given, with no zero padding, so "9"
                    // and "5" display as "9:5".
                    Text(
                        text = "$hour:$minute",
                        modifier = Modifier
                            .padding(end = 1.5.dp)
                            .align(Alignment.CenterStart),
                        color = color,
                        fontSize = TextSizes.medium(),
                        fontWeight = FontWeight.Bold
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 9.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                Box(modifier = Modifier.fillMaxWidth()) {
                    // Black text at the large size is passed to the wheels as their main text
                    // style.
                    val numberStyle = MaterialTheme.typography.caption.copy(
                        color = Color.Black,
                        fontSize = TextSizes.large(),
                        fontWeight = FontWeight.Normal
                    )
                    // Gray text at the medium size is passed to the wheels as their faded text
                    // style.
                    val numberFadeStyle = MaterialTheme.typography.caption.copy(
                        color = Color.Gray,
                        fontSize = TextSizes.medium(),
                        fontWeight = FontWeight.Normal
                    )

                    // The lambdas forward each selected value unchanged. The readout above
                    // reflects a selection only once the caller recomposes this screen with the
                    // updated hour or minute.
                    TimeWheels(
                        textStyle = numberStyle,
                        textFadeStyle = numberFadeStyle,
                        onHourSelected = { onHourChange(it) },
                        onMinuteSelected = { onMinuteChange(it) },
                        minute = minute,
                        hour = hour
                    )
                }
            }
        }
    }

}
