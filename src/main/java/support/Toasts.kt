package support

import android.widget.Toast
import androidx.activity.ComponentActivity
import o.ToastHelper
import o.ToastHelper.ToastType

/**
 * For its caller (support.DibaInformationRoute): shows the app's toast of the given type
 * (o.ToastHelper's view) on this screen; duration 0 is a short toast.
 */
fun ComponentActivity.showToast(duration: Int, msg: String, type: ToastType) {
    ToastHelper.makeToast(this, if (duration == 0) Toast.LENGTH_SHORT else duration, msg, type).show()
}

