package o

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding

/**
 * Written for the build from its caller (o.NewFeaturesScreen): a screen with a top bar that shows the
 * title and the navigation icon (the close button), and the content below it.
 */
@Composable
fun ScreenScaffold(
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(text = title) }, navigationIcon = navigationIcon) }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}
