/*
 * Draws a 1dp horizontal divider across the available width, with an optional inset on each side
 * and a default color from AppColors.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun JCDivider(
    startDp: Dp = 0.dp,
    topDp: Dp = 0.dp,
    endDp: Dp = 0.dp,
    bottomDp: Dp = 0.dp,
    color: Color = AppColors.dividerColor
) {
    // Padding comes before height, so the line stays 1dp and the insets add to the total height:
    // top 4dp plus bottom 4dp gives 9dp.
    TabRowDefaults.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(startDp, topDp, endDp, bottomDp)
            .height(1.dp),
        thickness = 1.dp,
        color = color,
    )
}
