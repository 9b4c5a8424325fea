package support

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import o.ToastHelper
import o.ToastHelper.ToastType

/**
 * For its caller (support.DibaInformationRoute): shows the app's toast of the given type
 * (o.ToastHelper's view) on this screen; duration 0 is a short toast.
 */
fun ComponentActivity.showToast(duration: Int, msg: String, type: ToastType) {
    ToastHelper.makeToast(this, if (duration == 0) Toast.LENGTH_SHORT else duration, msg, type).show()
}

/**
 * For its caller (support.DibaInformationRoute, which clears the result right after):
 * shows the bank's error message as a failure toast, once for each message.
 */
@Composable
fun ErrorMessage(message: String?) {
    val context = LocalContext.current
    LaunchedEffect(message) {
        ToastHelper.makeToast(context, Toast.LENGTH_SHORT, message, ToastType.Fail).show()
    }
}
