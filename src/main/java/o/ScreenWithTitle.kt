package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * For its caller (o.CurrentVersionInformationScreen): a screen with its title on top
 * (the app's TitleText) and the content filling the rest.
 */
@Composable
fun ScreenWithTitle(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TitleText(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), text = title)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
        }
    }
}
