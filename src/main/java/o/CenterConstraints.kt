/*
 * Pins a composable to its parent's end edge, using LoadingLayoutDimens' end margin, and centres
 * it vertically.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope

public object CenterConstraints : (ConstrainScope) -> Unit {
    public override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = LoadingLayoutDimens.endMargin())
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
