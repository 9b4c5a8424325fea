/*
 * Being an object, one shared instance serves every use because it needs no reference; start and
 * bottom stay unlinked, so the child keeps its content size.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope

/** Anchors to the parent's top end corner. */
internal object TopEndConstraints : Function1<ConstrainScope, Unit> {
    public final override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        scope.top.linkTo(
            anchor = scope.parent.top
        )
    }
}
