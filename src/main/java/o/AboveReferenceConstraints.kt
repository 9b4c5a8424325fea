package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Anchors to the parent's top start and ends at the bottom of [reference]. */
internal class AboveReferenceConstraints internal constructor(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    public final override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        scope.top.linkTo(
            anchor = scope.parent.top
        )
        // With top on the parent and bottom on the reference, it centers vertically between them.
        scope.bottom.linkTo(
            anchor = reference.bottom
        )
    }
}
