/*
 * Draws a two-column wheel-style picker over one shared rounded highlight strip. The composable
 * keeps no state of its own: the caller supplies both current strings and gets the picked strings
 * back through the two callbacks. The caller therefore has to pass the updated values back in for
 * the shown selection to change. Both columns show each item string as its own label.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The color parameter fills only the highlight strip. The style and otherStyle parameters are
 * passed unchanged to both columns.
 */
@Composable
fun TimePickerUI(
    style: TextStyle,
    otherStyle: TextStyle,
    onFirstChange: (String) -> Unit,
    onSecondChange: (String) -> Unit,
    color: Color = PickerColors.selectionBackground(),
    firstValue: String,
    secondValue: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in the order they are declared, so the strip is painted first and
        // the Row of columns sits on top of it. Center alignment keeps the strip vertically
        // centred within the height the Row sets.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Highlight strip behind the selected row of both columns
            Box(
                modifier = Modifier
                    .background(color, RoundedCornerShape(PickerShapes.cornerRadius()))
                    .fillMaxWidth()
                    .height(PickerSizes.selectionHeight())
            )
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both boxes have weight 1.0f, so each column gets half of the row's width. This
                // left column shows secondValue from firstColumnItems and sends picks to
                // onFirstChange, with 100.dp start padding.
                Box(
                    modifier = Modifier.weight(1.0f),
                    contentAlignment = Alignment.TopStart
                ) {
                    PickerColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterEnd),
                        label = { it },
                        value = secondValue,
                        onChanged = {
                            onFirstChange(it)
                        },
                        items = PickerItems.firstColumnItems(),
                        style = style,
                        otherStyle = otherStyle,
                        paddingStart = 100.dp
                    )
                }
                Box(
                    modifier = Modifier.weight(1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    // This right column mirrors the left one. It shows firstValue from
                    // secondColumnItems and sends picks to onSecondChange, with 100.dp end
                    // padding.
                    PickerColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterStart),
                        label = { it },
                        value = firstValue,
                        onChanged = {
                            onSecondChange(it)
                        },
                        items = PickerItems.secondColumnItems(),
                        style = style,
                        otherStyle = otherStyle,
                        paddingEnd = 100.dp
                    )
                }
            }
        }
    }
}
