/*
 * Builds toasts with a custom coloured view and shows them from a dedicated looper thread.
 * makeToast inflates view_toast, sets the text, icon, background colour and font, and pins the
 * toast across the top. showOnHandler posts the make-and-show step to the Handler that handler()
 * creates once and caches. showOnUiThread first hops to the current activity's UI thread and then
 * posts the same way. Failures are logged instead of thrown, except that makeToast throws on a
 * null context.
 */
package o

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity

object ToastHelper {

    /**
     * Created lazily by handler() and reused for every later toast; it stays null if the wait for
     * the looper thread is interrupted.
     */
    private var cachedHandler: Handler? = null

    /**
     * ساخت Toast با View سفارشی
     */
    @Throws(Exception::class)
    fun makeToast(
        context: Context?,
        duration: Int,
        message: String?,
        type: ToastType
    ): Toast {

        // showOnHandler never reaches this, because it skips a null context; other callers must
        // handle the exception.
        if (context == null)
            throw Exception("خطا در نمایش پیغام خطا")

        return Toast(context).apply {
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            this.duration = duration
            view = buildView(context, message, type)
        }
    }

    /**
     * ساخت View پیغام بر اساس نوع آن
     */
    private fun buildView(context: Context, message: String?, type: ToastType): View {

        // Debug has no colour of its own and falls to Green, and for the icon it shares the
        // success image.
        val bgColor = when (type) {
            ToastType.Success -> R.color.toastSuccess
            ToastType.Fail -> R.color.toastFail
            ToastType.Warning -> R.color.toastWarning
            ToastType.Info -> R.color.toastInfo
            else -> R.color.Green
        }

        val iconRes = when (type) {
            ToastType.Fail -> R.drawable.toast_failure
            ToastType.Warning -> R.drawable.toast_warning
            ToastType.Info -> R.drawable.toast_info
            else -> R.drawable.toast_success
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_toast, null)

        val toastText = view.findViewById<TextView>(R.id.textViewToast)
        val toastImage = view.findViewById<ImageView>(R.id.imageViewToast)

        // مقداردهی محتواها
        toastText.text = message
        toastImage.setImageResource(iconRes)
        view.setBackgroundColor(ContextCompat.getColor(context, bgColor))

        mobile.banking.util.AppUtil.applyFont(toastText)

        return view
    }

    /**
     * نمایش Toast از طریق Handler
     */
    fun showOnHandler(context: Context?, duration: Int, message: String?, type: ToastType) {

        context?.let {
            try {
                handler()!!.post(object : Runnable {
                    override fun run() {
                        try {
                            makeToast(it, duration, message, type).show()
                        } catch (e: Exception) {
                            Logger.e(GeneralActivity.stTAG, e.message)
                        }
                    }
                })
            } catch (e: Exception) {
                Logger.e(GeneralActivity.stTAG, e.message)
            }
        }
    }

    /**
     * Handler را در اولین فراخوانی روی یک Thread جداگانه می‌سازد
     */
    fun handler(): Handler? {

        if (cachedHandler == null) {
            // The looper thread hands its Handler back through queue, and take blocks the caller
            // until it arrives.
            val thread = ToastThreads.LooperThread()
            thread.start()
            try {
                // If interrupted, cachedHandler stays null and the !! in showOnHandler throws;
                // that is caught and logged, and no toast appears.
                cachedHandler = thread.queue.take()
            } catch (_: InterruptedException) {
            }
        }

        return cachedHandler
    }

    /**
     * نمایش روی Thread اصلی
     */
    fun showOnUiThread(context: Context?, duration: Int, message: String?, type: ToastType) {
        try {
            // The Thread object serves only as a Runnable and is never started; its run executes
            // on the UI thread, which then posts to the handler thread anyway.
            GeneralActivity.currentActivity.runOnUiThread(object : Thread() {
                override fun run() {
                    showOnHandler(context, duration, message, type)
                }
            })
        } catch (e: Exception) {
            Logger.e(GeneralActivity.stTAG, e.message)
        }
    }

    enum class ToastType {
        Success, Fail, Warning, Debug, Info,
    }
}
