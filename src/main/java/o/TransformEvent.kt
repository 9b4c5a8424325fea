/*
 * Bundles a transfer record with a title and subtitle, plus a serializable change record, a picker
 * dialog and a set of static UI helpers. Most helpers in TransformStopped are independent, but
 * four share one stored ProgressDialog. showProgress creates it, isProgressShowing checks it,
 * updateMessage changes its text on the UI thread of GeneralActivity.currentActivity, and
 * dismissProgress closes it. LooperThread starts a background Looper and passes the Handler tied
 * to it to another thread through a SynchronousQueue.
 */
package o

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.util.concurrent.SynchronousQueue
import mobile.banking.activity.GeneralActivity

class TransformEvent : TransferRecordBase() {
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null

    /**
     * Implements Serializable so Java serialization can write it; every field is nullable and
     * starts as null.
     */
    class TransformDelta :Serializable {
        @JvmField
        var name:String? = null
        @JvmField
        var version: String? = null
        @JvmField
        var tag: String? = null
        @JvmField
        var  code: Int? = null
        @JvmField
        var description: String? = null

    }

    object TransformStarted {

        @JvmStatic
        fun showList(
            context: Context?,
            title: String?,
            listener: Listener?
        ) {
            // The builder is configured by writing directly to its params fields rather than
            // through setter calls.
            val dialog: MaterialDialog.Builder = MaterialDialog.Builder(context)
            dialog.params.title = "انتخاب بابت"
            dialog.params.cancelable = true
            // The items come from SelectionItems, and ListAdapterFactory receives the listener and
            // the title passed in, so selections are reported back through that factory.
            val itemsDialog: MaterialDialog.Builder = dialog.setItems(
                SelectionItems.getItems(),
                ListAdapterFactory(context, listener, title)
            )
            itemsDialog.params.customLayout = mob.banking.android.R.layout.view_simple_row
            val adapter = SelectionCentroid()
            itemsDialog.params.icon = mob.banking.android.R.drawable.config_close
            itemsDialog.params.adapter = adapter
            dialog.show()
        }

        /**
         * Both callbacks take a nullable SelectionItem, so implementations must handle null.
         */
        interface Listener {
            fun onSelected(transferReceiptListItem: SelectionItem?)
            fun onCancelled(transferReceiptListItem: SelectionItem?)
        }
    }

    object TransformStopped {
        /**
         * The one dialog shared by the progress helpers; a new one replaces this reference only
         * when the current one is absent or not showing.
         */
        private var progressDialog: ProgressDialog? = null
        private val queue: SynchronousQueue<Handler?> =
            SynchronousQueue<Handler?>()

        @JvmStatic
        fun isAboveApi28(): Boolean {
            // Strictly greater than P (API 28), so API 28 gives false and API 29 and later give
            // true.
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        }

        @JvmStatic
        fun screenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            return metrics.widthPixels
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            // A null context or view makes the !! throw; the exception is caught and logged, so
            // the call then does nothing.
            try {
                val inputManager = context!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                val currentFocusedView = view!!.windowToken

                inputManager?.hideSoftInputFromWindow(currentFocusedView, 0)
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun flags(): Int {
            // From API 31 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there; older versions get only FLAG_UPDATE_CURRENT.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        }

        @JvmStatic
        fun toggleKeyboard(activity: Activity?) {
            // Unlike the other helpers, this is not wrapped in try, so a null activity throws.
            // toggleSoftInput hides the keyboard if it is shown and shows it if it is hidden.
            val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        @JvmStatic
        fun linkText(
            context: Context,
            normalText: String,
            clickableText: String
        ): SpannableString {
            // Example: "Hi" and "go" give "Hi\ngo", which has length 5. Both spans cover indices 3
            // to 5, so only "go" is styled and the newline at index 2 is skipped.
            val text = "$normalText\n$clickableText"
            val spannableString = SpannableString(text)
            val underlineSpan = UnderlineSpan()
            spannableString.setSpan(
                underlineSpan,
                normalText.length + 1,
                text.length,
                0
            )
            val colorSpan = ForegroundColorSpan(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    mob.banking.android.R.color.link_Color
                )
            )
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take the link
            // colour; the underline span uses flags 0.
            spannableString.setSpan(
                colorSpan,
                normalText.length + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        @JvmStatic
        fun isProgressShowing(): Boolean {
            try {
                // Any exception from isShowing is swallowed, and the dialog is then reported as
                // not showing.
                if (progressDialog != null && progressDialog!!.isShowing()) return true
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
            return false
        }

        @JvmStatic
        fun underline(string: String): SpannableString {
            val content = SpannableString(string)
            // An empty string gives a zero-length span.
            content.setSpan(UnderlineSpan(), 0, string.length, 0)
            return content
        }

        @JvmStatic
        fun showProgress(context: Context?, message: String?) {
            try {
                // Returns early while a dialog is already showing, so repeated calls never stack
                // dialogs; the existing dialog also keeps its old message.
                if (context == null || isProgressShowing()) return
                // The dialog cannot be cancelled by Back or by an outside touch, so only
                // dismissProgress closes it.
                progressDialog = ProgressDialog(context)
                progressDialog!!.setCancelable(false)
                progressDialog!!.setCanceledOnTouchOutside(false)
                progressDialog!!.setMessage(message)
                progressDialog!!.show()
                UiUtils.adjustDecorView(progressDialog!!.getWindow()!!.decorView)
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun updateMessage(message: String?) {
            try {
                if (isProgressShowing()) {
                    // The Thread object is used only as a Runnable: its run executes on the
                    // activity's UI thread and no new thread is started.
                    GeneralActivity.currentActivity.runOnUiThread(object : Thread() {
                        override fun run() {
                            progressDialog!!.setMessage(message)
                        }
                    })
                }
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun isPackageInstalled(
            packageName: String,
            packageManager: PackageManager
        ): Boolean {
            try {
                // Only NameNotFoundException maps to false; any other exception propagates to the
                // caller.
                packageManager.getPackageInfo(packageName, 1)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }

        @JvmStatic
        fun dismissProgress() {
            try {
                println("dismiss")
                // The reference is kept after dismissal, so isProgressShowing reads the old
                // dialog's isShowing, which is then false.
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun readRawResource(context: Context, resourceId: Int): String? {
            // Reads line by line and appends '\n' after each line, so non-empty content always
            // ends with a newline. For example, "a\nb" comes back as "a\nb\n". An IOException in
            // the middle returns null rather than partial text, and the finally block closes the
            // reader.
            val inputStream = context.resources.openRawResource(resourceId)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val sb = StringBuilder()
            var line: String?
            try {
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    sb.append(line)
                    sb.append('\n')
                }
            } catch (e: IOException) {
                return null
            } finally {
                try {
                    bufferedReader.close()
                } catch (e: IOException) {
                    // nothing to do
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun focusAndShowKeyboard(textTIET: View?, activity: Activity?) {
            try {
                // The keyboard is requested only if the view accepts focus. If showSoftInput
                // returns false, the window's soft input mode is set to visible as a fallback.
                if (textTIET!!.requestFocus()) {
                    val imm =
                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (!imm.showSoftInput(
                            textTIET,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    )
                        activity.window
                            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun setImage(image: ImageView?, id: Int) {
            try {
                // Loads the drawable with the current activity as the context and skips the call
                // when there is no current activity.
                if (image != null && GeneralActivity.currentActivity != null) {
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            GeneralActivity.currentActivity,
                            id
                        )
                    )
                }
            } catch (e: Exception) {
                e.message
                NoOpLogger.logWarning()
            }
        }

        @JvmStatic
        fun setVisibility(view: View?, visibility: Int) {
            try {
                if (view != null) view.setVisibility(visibility)
            } catch (e: Exception) {
                e.message
                NoOpLogger.logWarning()
            }
        }

        @JvmStatic
        fun version(): String {
            // Returns a fixed literal; nothing else in the file reads it.
            return "11.5.6"
        }

        /**
         * run must call Looper.prepare before creating the Handler so the Handler binds to this
         * thread's Looper. put blocks until another thread calls take on queue, and only after
         * that hand-off does Looper.loop start processing messages.
         */
        internal class LooperThread : Thread() {
            @JvmField
            val queue: SynchronousQueue<Handler?> = SynchronousQueue<Handler?>()

            override fun run() {
                Looper.prepare()
                try {
                    queue!!.put(Handler())
                } catch (e: InterruptedException) {
                    // nothing to do
                }
                Looper.loop()
            }
        }
    }
}
