package support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * For its caller (support.UpdateAppAfterLoginInformationScreen): a screen under a
 * toolbar that shows its title.
 */
@Composable
fun ToolbarScreen(title: String, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(text = title) }) }) { padding ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}
