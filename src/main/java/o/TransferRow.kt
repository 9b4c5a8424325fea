package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import support.KeyValueRow

/** One row of a transfer's summary: its title, and its text followed by the icon when there is one. */
@Composable
fun TransferRow(modifier: Modifier, title: String, mainText: String, icon: Painter? = null) =
    KeyValueRow(modifier, title, mainText, icon)
