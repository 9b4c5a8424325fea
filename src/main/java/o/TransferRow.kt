package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** One row of a transfer's summary: its title, and its text followed by the icon when there is one. */
@Composable
fun TransferRow(modifier: Modifier, title: String, mainText: String, icon: Painter? = null) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, color = AppColors.label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = mainText, color = AppColors.value)
            if (icon != null) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
    }
}
