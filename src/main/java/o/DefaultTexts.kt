package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R

/**
 * For its caller (o.CurrentVersionInformationScreen, the default of its linkText):
 * the text of the screen's link.
 */
object DefaultTexts {
    @Composable
    fun linkText(): String = stringResource(id = R.string.current_version_link)
}
