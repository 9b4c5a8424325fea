package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Stands for the compose destinations of o.MobileNavigation whose job the app also does in
 * one of its own screens (deposit invoice, deposit and card transfer, change log): the destination opens
 * that screen once, with the extras that the compose host was started with, and the host closes.
 */
@Composable
fun HandOffTo(target: Class<out Activity>, extras: (Intent) -> Unit = {}) {
    val context = LocalContext.current
    LaunchedEffect(target) {
        val host = context.findActivity()
        val intent = Intent(context, target)
        host?.intent?.extras?.let { intent.putExtras(it) }
        extras(intent)
        context.startActivity(intent)
        host?.finish()
    }
}

/** The activity that a compose context belongs to, or null. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
