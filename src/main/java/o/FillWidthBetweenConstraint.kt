/*
 * Constraint block that places a composable right after the reference's end, lines its top and
 * bottom up with the reference's, and stretches it to the parent's end.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.compose.ui.unit.dp

class FillWidthBetweenConstraint(
    private val reference: ConstrainedLayoutReference
):(ConstrainScope) -> Unit{
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(reference.end)
      top.linkTo(reference.top)
      bottom.linkTo(reference.bottom)
      end.linkTo(parent.end)
      // The width fills the span between the start and end links, but never drops below 20dp.
      width = Dimension.fillToConstraints.atLeast(20.dp)
    }
  }
}
