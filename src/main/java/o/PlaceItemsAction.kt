/*
 * Placement block for the picker layout. It puts each child at x 0, with its top at the sum of the
 * heights of the children before it.
 */
package o

import androidx.compose.ui.layout.Placeable

// Stacks the placeables vertically, one under the other
internal class PlaceItemsAction(private val placeables: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var y = 0
        with(scope) {
            placeables.forEach { placeable ->
                placeable.placeRelative(x = 0, y = y)
                y += placeable.height
            }
        }
    }
}
