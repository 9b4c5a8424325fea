package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity that a compose context belongs to, or null. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
