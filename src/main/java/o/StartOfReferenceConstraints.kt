/*
 * Supplies a constraint block for Compose ConstraintLayout that positions a child beside the
 * sibling reference given at construction. Its start stays unlinked, so only the end edge fixes
 * where it sits horizontally.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the end before [reference], aligned with its top and bottom. */
internal class StartOfReferenceConstraints internal constructor(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    public final override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(
            anchor = reference.start
        )
        // Linking the top and bottom to both edges of the reference centres the child vertically
        // on it when their heights differ.
        scope.top.linkTo(
            anchor = reference.top
        )
        scope.bottom.linkTo(
            anchor = reference.bottom
        )
    }
}
