/*
 * Constraint block that starts a composable at the reference's end, pins its top to the parent's
 * top and stretches it to the parent's end, with no bottom link.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.compose.ui.unit.dp

class StartToReferenceConstraint(
    private val reference: ConstrainedLayoutReference
):(ConstrainScope) -> Unit{
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(reference.end)
      top.linkTo(parent.top)
      end.linkTo(parent.end)
      // The width fills that gap, with a floor of 20dp.
      width = Dimension.fillToConstraints.atLeast(20.dp)
    }
  }
}
