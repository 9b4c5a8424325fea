package o

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import mobile.module.compose.R

/**
 * Function that creates the contents of the Loading indicator
 */
@Composable
public fun ConstraintLayoutScope.LoadingIndicatorContent(onHelpersChange: () -> Unit) {
    // The hash is captured before reset so it can be compared with the hash of the constraints
    // declared below.
    val previous = hashCode().also { reset() }
    val (loadingText, loadingProgress) = createRefs()
    CircularProgressIndicator(
        modifier = Modifier
            .size(ProgressIndicatorDimens.size())
            .constrainAs(loadingProgress, CenterConstraints),
        color = Color.White,
        strokeWidth = ProgressIndicatorDimens.strokeWidth()
    )
    Text(
        text = stringResource(R.string.waiting_message),
        modifier = Modifier.constrainAs(loadingText, TextConstraints),
        color = Color.White
    )
    // Callers are notified only when the constraints differ from the previous composition,
    // avoiding a needless remeasure.
    if (previous != hashCode()) {
        onHelpersChange()
    }
}
