package o

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import config.AppConfigHolder
import mob.banking.android.R

/**
 * For its caller (o.MobileNavigation's UpdateAfterLogin graph, opened from the
 * settings when an optional update is offered): the update that the bank's update check answered
 * (config.AppConfigHolder.updateResponse): its version and message, a button that opens its download
 * link, and one to the features of the current version.
 */
@Composable
fun UpdateAfterLoginInformationScreen(navController: NavHostController) {
    val context = LocalContext.current
    val info = AppConfigHolder.getInstance(context).updateResponse?.updateInfo
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.update_after_login_title))
        info?.latestVersion?.let { Text(it) }
        info?.updateMessage?.let { Text(it) }
        val link = info?.updateLink
        if (!link.isNullOrEmpty()) {
            Button(
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.update_after_login_download))
            }
        }
        TextButton(
            onClick = { navController.navigate("CurrentFeaturesScreen") },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.update_after_login_features))
        }
    }
}
