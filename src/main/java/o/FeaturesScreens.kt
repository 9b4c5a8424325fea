package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

/**
 * For their caller (o.MobileNavigation's UpdateAfterLogin graph): the features of
 * the new version and of the current one. The app lists its versions' features in its change log, which
 * the same graph holds as its "ChangeLogActivity" destination: both screens open it, and the compose host
 * closes behind it.
 */
@Composable
fun NewFeaturesScreen(navController: NavHostController) {
    OpenChangeLog(navController)
}

@Composable
fun CurrentFeaturesScreen(navController: NavHostController) {
    OpenChangeLog(navController)
}

@Composable
private fun OpenChangeLog(navController: NavHostController) {
    val context = LocalContext.current
    LaunchedEffect(navController) {
        navController.navigate("ChangeLogActivity")
        context.findActivity()?.finish()
    }
}
