package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

/**
 * For its caller (o.MobileNavigation's UpdateAfterLogin graph): the features of the
 * current version. The app lists its versions' features in its change log, which the same graph holds as its
 * "ChangeLogActivity" destination: the screen opens it, and the compose host closes behind it.
 */
@Composable
fun CurrentFeaturesScreen(navController: NavHostController) {
    val context = LocalContext.current
    LaunchedEffect(navController) {
        navController.navigate("ChangeLogActivity")
        context.findActivity()?.finish()
    }
}
