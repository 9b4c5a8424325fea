/*
 * SegmentController draws a segmented control on Compose's TabRow, with one fixed-size rounded box
 * per map entry and each label drawn by SelectedTabText. A tap goes through VerticalSelectAction,
 * which calls onSelect only when the tapped key differs from selectedIndex. The caller owns the
 * selection state and must pass the new index back in before the highlight moves.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Segments are identified by their map keys, not by their position. For example, with tabs
 * {0:"Day", 1:"Week"} and selectedIndex 1, "Week" is highlighted and tapping "Day" calls
 * onSelect(0).
 */
@Composable
fun SegmentController(
  modifier: Modifier = Modifier,
  tabs: Map<Int, String>,
  selectedIndex: Int,
  onSelect: (Int) -> Unit,
  backgroundColor: Color = Color.White,
  shape: Shape = RoundedCornerShape(SegmentCorners.cornerRadius()),
  selectedColor: Color,
  unselectedTextColor: Color,
  selectedTabColor: Color = selectedColor,
  unselectedTabColor: Color = Color.White,
): Unit = TabRow(
  selectedTabIndex = selectedIndex,
  modifier = modifier
    .fillMaxWidth()
    .height(SegmentSizes.segmentTabHeight())
    .clip(shape),
  backgroundColor = backgroundColor,
  indicator = SegmentControllerSlots.indicator(),
  divider = SegmentControllerSlots.divider(),
  tabs = {
    tabs.forEach { (index, text) ->
      Box(
        modifier = Modifier
          .size(SegmentSizes.segmentTabHeight())
          .padding(2.dp, 2.dp)
          .background(
            color = when (selectedIndex) {
              // If selectedIndex matches no key, every segment falls to unselectedTabColor.
              index -> selectedTabColor
              else -> unselectedTabColor
            },
            shape = RoundedCornerShape(SegmentCorners.cornerRadius())
          )
          .clip(RoundedCornerShape(SegmentCorners.cornerRadius()))
          .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = remember(selectedIndex, index, onSelect) {
              // The remember keys rebuild the action whenever the selection, key or callback
              // changes; otherwise it would compare against a stale selectedIndex.
              VerticalSelectAction(selectedIndex, index, onSelect)
            }
          ),
        contentAlignment = Alignment.Center
      ) {
        SelectedTabText(
          modifier = Modifier.align(Alignment.Center),
          text = text,
          color = when (selectedIndex) {
            // Selected text is always white, whatever selectedColor or selectedTabColor are, so
            // those colours need to contrast with white.
            index -> Color.White
            else -> unselectedTextColor
          },
        )
      }
    }
  }
)

/**
 * Wraps Text, defaulting to the theme's body1 style and centred alignment.
 */
@Composable
fun SelectedTabText(
  modifier: Modifier = Modifier,
  text: String,
  color: Color,
  style: TextStyle = MaterialTheme.typography.body1,
  textAlign: TextAlign = TextAlign.Center
)
  : Unit = Text(
  text = text,
  modifier = modifier,
  color = color,
  textAlign = textAlign,
  style = style
)
