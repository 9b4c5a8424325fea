package o

import androidx.constraintlayout.compose.ConstrainScope

/**
 * For its caller (o.LoadingIndicatorContent): where the loading indicator's
 * progress (in the centre of the parent) and its text (in the lower half, below the progress) stand.
 */
val CenterConstraints: ConstrainScope.() -> Unit = {
    centerTo(parent)
}

val TextConstraints: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    linkTo(top = parent.top, bottom = parent.bottom, bias = 0.75f)
}
