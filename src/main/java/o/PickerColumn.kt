package o

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One wheel of the time picker (for its caller, TimePickerUI): three rows tall, the middle
 * row is the selection; it starts at [value], snaps to a row when a scroll ends and then reports
 * that row's item through [onChanged] (only when it differs from [value]). The middle row is drawn
 * with [style], the others with [otherStyle]; [label] gives the text of an item.
 */
@Composable
fun PickerColumn(
    modifier: Modifier = Modifier,
    label: (String) -> String,
    value: String,
    onChanged: (String) -> Unit,
    items: List<String>,
    style: TextStyle,
    otherStyle: TextStyle,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp
) {
    val rowHeight = PickerSizes.selectionHeight()
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = items.indexOf(value).coerceAtLeast(0))
    // With one empty row of padding above, the first visible item is the one in the middle row.
    val selectedIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Keyed on the row too: a scroll to an index (accessibility's ScrollToIndex) ends within one frame, so the
    // scroll flag alone would not show that it ran.
    LaunchedEffect(listState.isScrollInProgress, selectedIndex) {
        if (!listState.isScrollInProgress && selectedIndex in items.indices && items[selectedIndex] != value) {
            onChanged(items[selectedIndex])
        }
    }

    LazyColumn(
        modifier = modifier
            .height(rowHeight * 3)
            .padding(start = paddingStart, end = paddingEnd),
        state = listState,
        contentPadding = PaddingValues(vertical = rowHeight),
        flingBehavior = rememberSnapFlingBehavior(listState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        itemsIndexed(items) { index, item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight),
                contentAlignment = Alignment.Center
            ) {
                Text(text = label(item), style = if (index == selectedIndex) style else otherStyle)
            }
        }
    }
}

/**
 * The hour and minute wheels of the time sheet (for its caller, SelectTimeBottomSheetScreen):
 * the two-column picker with the hours in its first column and the minutes in its second.
 */
@Composable
fun TimeWheels(
    textStyle: TextStyle,
    textFadeStyle: TextStyle,
    onHourSelected: (String) -> Unit,
    onMinuteSelected: (String) -> Unit,
    minute: String,
    hour: String
) {
    // TimePickerUI's first column (hours) shows secondValue and its second (minutes) firstValue.
    TimePickerUI(
        style = textStyle,
        otherStyle = textFadeStyle,
        onFirstChange = onHourSelected,
        onSecondChange = onMinuteSelected,
        firstValue = minute,
        secondValue = hour
    )
}
