/*
 * Draws a vertical wheel picker: five text rows around the selected item, between two divider
 * boxes. Each drag delta is added to a shared Animatable offset. The part of the offset below one
 * item height slides and fades the rows. The whole-item part, through indexOffset, chooses which
 * item sits in the centre. When the drag stops, the fling snaps to a whole item, reports that item
 * and zeroes the offset. Tapping any visible row reports its item directly. A custom measure
 * policy stacks the divider, the labels and the divider, and sizes the picker to the labels'
 * width.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// Wraps the selected item's index, shifted by the drag offset in whole items, back into the list
internal fun <T> indexOffset(items: List<T>, item: T, offset: Float, itemHeightPx: Float): Int {
    // toInt truncates toward zero, so partial items do not move the index. Example with
    // itemHeightPx 50 and the selected item at index 2: offset 120 gives 2.4, then 2, so index 0;
    // offset -180 gives -3.6, then -3, so index 5. A positive (downward) offset moves toward
    // earlier items.
    val index = items.indexOf(item) - (offset / itemHeightPx).toInt()

    // Indices past either end wrap around once. Example with 10 items: 10 gives 0, 11 gives 1, and
    // -2 gives 8. Because the offset bounds limit the shift to one list length, a single wrap is
    // expected to be enough.
    return when {
        index == items.size -> 0
        index > items.size -> index - items.size
        index < 0 -> items.size + index
        else -> max(0, min(index, items.lastIndex))
    }
}

/**
 * labelsColor is a whole TextStyle that is provided as the ambient style. Each row still passes
 * its own style explicitly.
 */
@Composable
fun <T> ListItemPicker(
    modifier: Modifier = Modifier,
    itemLabelTransform: (T) -> String = StringifyFunction,
    selectedItem: T,
    onItemSelected: (T) -> Unit,
    dividersColor: Color = Color.Transparent,
    items: List<T>,
    selectedLabelStyle: TextStyle,
    labelsStyle: TextStyle,
    labelsStartPadding: Dp = 0.dp,
    labelsEndPadding: Dp = 0.dp,
    labelsColor: TextStyle = LocalTextStyle.current.copy(color = Color.Black)
) {
    // PickerAlpha, PickerSpacing and PickerSize supply fixed design values. One row is half of
    // PickerSize.height.
    val minimumAlpha = PickerAlpha.minimum
    val spacing = PickerSpacing.small
    val itemSize = PickerSize.height
    val itemHeightDp = itemSize / 2
    // All offset arithmetic below is in pixels, converted with the current density.
    val itemHeightPx = with(LocalDensity.current) { itemHeightDp.toPx() }

    val scope = rememberCoroutineScope()
    // The Animatable survives recomposition, but its bounds are reapplied on every composition.
    // For example, 10 items of 40px give bounds of -400 to 400, so one drag can move at most one
    // full list length either way.
    val animationOffset = remember { Animatable(0f) }.apply {
        val (minOffset, maxOffset) = remember(selectedItem, items) {
            -items.size.toFloat() * itemHeightPx to items.size.toFloat() * itemHeightPx
        }
        updateBounds(minOffset, maxOffset)
    }

    // Kotlin's % keeps the sign of the offset. With an item height of 50, an offset of 130 gives
    // 30 and -130 gives -30. This remainder drives the slide and the fade of the rows.
    val coercedAnimationOffset = animationOffset.value % itemHeightPx
    // This is recomputed on every recomposition from the live offset, so the centre item changes
    // as a drag crosses item boundaries.
    val indexOfElement = indexOffset(items, selectedItem, animationOffset.value, itemHeightPx)

    // The measure policy writes the labels' width here, and both divider boxes read it, so the
    // dividers match the label block.
    val viewWidth = remember { mutableStateOf(0.dp) }

    val measurePolicy =
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map {
                // Each child is measured with the incoming constraints unchanged.
                it.measure(constraints)
            }
            // The children are, in order, divider, labels, divider. Dropping the first one and
            // taking the next therefore selects the labels box.
            val rest = placeables.drop(1)
            viewWidth.value = rest.first().width.toDp()
            // The height is the sum of all child heights, because PlaceItemsAction stacks the
            // children.
            layout(
                viewWidth.value.toPx().toInt(),
                placeables.sumOf { it.height },
                placementBlock = PlaceItemsAction(placeables)
            )
        }

    Layout(
        modifier = modifier
            .fillMaxSize() // height inherited from parent
            .draggable(
                state = rememberDraggableState { delta ->
                    scope.launch {
                        // Each delta is applied immediately without animation. The offset is kept
                        // within the bounds set above.
                        SnapOffsetCoroutine(animationOffset, delta).run()
                    }
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    scope.launch {
                        // On release, the fling animation settles on a whole item, reports the
                        // item and resets the offset.
                        DecayFlingAnimation(
                            animationOffset,
                            velocity,
                            items,
                            selectedItem,
                            itemHeightPx,
                            onItemSelected
                        ).run()
                    }
                },
            )
            .padding(vertical = itemSize / 3 + spacing * 2),
        content = {
            /*Selector divider views*/
            Box(
                modifier = modifier
                    .width(viewWidth.value)
                    .height(2.dp)
                    .background(color = dividersColor)
            )

            /*Labels views*/
            Box(modifier = Modifier.offset { IntOffset(x = 0, y = coercedAnimationOffset.roundToInt()) }) {
                // Every row starts at the centre of the labels box and is shifted vertically by
                // its own offset.
                val baseLabelModifier = Modifier.align(Alignment.Center)
                ProvideTextStyle(value = labelsColor) {
                    // Rows 1-2 sit above the selected item, row 3 is the selected item, rows 4-5 sit below it
                    for (i in 1..5) {
                        // This stays null for row 3, which takes the centre branch.
                        var itemIndex: Int? = null
                        if (i < 3) {
                            // Example of the upward wrap with 10 items and centre index 0: for row
                            // 2, aboveIndex is -2, so the row shows 10 - 2 + 0 = 8.
                            val aboveIndex = indexOfElement - i
                            itemIndex = if (aboveIndex < 0) items.size - i + indexOfElement else aboveIndex
                        }
                        if (i > 3) {
                            // Example of the downward wrap with 10 items and centre index 9: for
                            // row 5, 9 + 2 reaches 11, so the row shows 9 + 5 - 10 - 3 = 1.
                            itemIndex = if (indexOfElement + i - 3 >= items.size) {
                                indexOfElement + i - items.size - 3
                            } else {
                                indexOfElement + i - 3
                            }
                        }
                        // The centre row fades as it slides away from rest. A remainder of 20 out
                        // of 50 gives an alpha of 0.6, but never less than minimumAlpha.
                        if (i == 3 && indexOfElement < items.size) {
                            ItemAtIndexLabel(
                                label = itemLabelTransform(items[indexOfElement]),
                                modifier = baseLabelModifier.alpha(
                                    max(minimumAlpha, 1f - abs(coercedAnimationOffset) / itemHeightPx)
                                ),
                                labelsStyle = selectedLabelStyle,
                                labelsStartPadding = labelsStartPadding,
                                labelsEndPadding = labelsEndPadding,
                                onClick = ItemAtIndexAction(items, onItemSelected, indexOfElement)
                            )
                        } else if (itemIndex != null) {
                            // Rows above the centre sit i item heights higher. They brighten as
                            // the remainder grows positive, meaning the drag moves down. The size
                            // check skips indices that reach past the list end.
                            if (i < 3 && itemIndex < items.size) {
                                ItemAtIndexLabel(
                                    label = itemLabelTransform(items[itemIndex]),
                                    modifier = baseLabelModifier
                                        .offset(y = -(itemHeightDp * i))
                                        .alpha(max(minimumAlpha, coercedAnimationOffset / itemHeightPx)),
                                    labelsStyle = labelsStyle,
                                    labelsStartPadding = labelsStartPadding,
                                    labelsEndPadding = labelsEndPadding,
                                    onClick = IndexedItemAction(items, onItemSelected, itemIndex)
                                )
                            } else if (itemIndex < items.size) {
                                // Rows below the centre sit (i - 3) item heights lower. They
                                // brighten as the remainder grows negative, meaning the drag moves
                                // up.
                                ItemAtIndexLabel(
                                    label = itemLabelTransform(items[itemIndex]),
                                    modifier = baseLabelModifier
                                        .offset(y = itemHeightDp * (i - 3))
                                        .alpha(max(minimumAlpha, -coercedAnimationOffset / itemHeightPx)),
                                    labelsStyle = labelsStyle,
                                    labelsStartPadding = labelsStartPadding,
                                    labelsEndPadding = labelsEndPadding,
                                    onClick = IndexedItemAltAction(items, onItemSelected, itemIndex)
                                )
                            }
                        }
                    }
                }
            }

            Box(
                modifier = modifier
                    .width(viewWidth.value)
                    .height(2.dp)
                    .background(color = dividersColor)
            )
        },
        measurePolicy = measurePolicy,
    )
}

/*Label views*/
@Composable
fun ItemAtIndexLabel(
    label: String,
    modifier: Modifier,
    labelsStyle: TextStyle,
    labelsStartPadding: Dp,
    labelsEndPadding: Dp,
    onClick: () -> Unit
) {
    // Padding comes before clickable, so the padded area is also tappable. The indication is null,
    // so taps show no ripple. The click wrapper is rebuilt only when onClick changes.
    Text(
        text = label,
        modifier = modifier
            .padding(
                start = labelsStartPadding,
                end = labelsEndPadding,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onClick) { InvokeAction(onClick) }
            ),
        textAlign = TextAlign.Center,
        style = labelsStyle,
    )
}
