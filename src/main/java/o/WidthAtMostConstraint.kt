/*
 * Constraint block that puts a composable between two references at the parent's top. It is sized
 * to its content but capped by a width read from State.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

class WidthAtMostConstraint(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
    private val maxWidth: State<Float>
):(ConstrainScope) -> Unit{
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(startReference.end)
      top.linkTo(parent.top)
      end.linkTo(endReference.start)
      // The cap is read on each invoke, and the Float is taken as dp. For example, a value of 300f
      // caps the width at 250dp.
      width = Dimension.preferredWrapContent.atMost(
        (maxWidth.value - 50f).dp
      )
    }
  }
}
