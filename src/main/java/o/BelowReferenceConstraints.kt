/*
 * Supplies a constraint block that Compose ConstraintLayout runs against one child's
 * ConstrainScope, keeping the sibling reference given at construction so the child is placed
 * relative to it.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Spans the parent horizontally and places the top below [reference]. */
internal class BelowReferenceConstraints internal constructor(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    public final override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        // No bottom link is set, so the child's height and its extent below the reference come
        // from its own content.
        scope.top.linkTo(
            anchor = reference.bottom
        )
    }
}
