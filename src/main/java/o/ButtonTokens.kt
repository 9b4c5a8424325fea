package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shapes and sizes of the app's Compose buttons (o/OkButtonsKt.kt), with the members that
 * they use.
 */
object ButtonTokens {
    val cornerRadius: Dp = 8.dp
}

object PaddingTokens {
    val padding: Dp = 12.dp
}

object ProgressTokens {
    val progressSize: Dp = 24.dp
    val progressStrokeWidth: Dp = 2.dp
}

/**
 * The busy state shown inside a button: a small white progress circle.
 */
@Composable
fun LoadingLayout() {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(
            modifier = Modifier.size(ProgressTokens.progressSize),
            color = Color.White,
            strokeWidth = ProgressTokens.progressStrokeWidth
        )
    }
}
