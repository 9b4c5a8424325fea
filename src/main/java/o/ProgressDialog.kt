/*
 * Shows a dialog with a progress bar in one of two layouts, the horizontal one adding
 * progress-number and percent text. Settings made before onCreate sit in the fields and are pushed
 * onto the views when onCreate inflates them, then super.onCreate runs. In the horizontal style,
 * onProgressChanged posts message 0 to a Handler that redraws both texts from the bar's current
 * values. onStart and onStop flip mHasStarted, which gates whether a stored progress value is
 * applied.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import java.text.NumberFormat
import mob.banking.android.R

/**
 * Reached through the public one-argument constructor, which passes 0 for b.
 */
class ProgressDialog private constructor(context: Context?, b: Byte) :
    BaseDialog(context, R.style.Theme_Main_Dialog) {
    //region Object properties
    private val mThemedContext: Context
    /**
     * Null until onCreate inflates the layout; several methods use it as the sign that the views
     * exist.
     */
    @JvmField
    var mProgress: ProgressBar? = null
    private var mProgressNumber: TextView? = null
    /**
     * Takes the progress, then the max.
     */
    private var mProgressNumberFormat: String? = null
    private var mProgressPercent: TextView? = null
    private var mProgressPercentFormat: NumberFormat? = null
    private var mProgressStyle = STYLE_HORIZONTAL
    private var mMessageView: TextView? = null
    private var mMessage: CharSequence? = null
    @JvmField
    var mIndeterminate = false
    private var mIndeterminateDrawable: Drawable? = null
    private var mProgressDrawable: Drawable? = null
    /**
     * True only between onStart and onStop.
     */
    private var mHasStarted = false
    /**
     * Created only for the horizontal style; while null, onProgressChanged posts nothing.
     */
    private var mViewUpdateHandler: Handler? = null
    private var mProgressVal = 0
    private var mSecondaryProgressVal = 0
    private var mIncrementBy = 0
    private var mIncrementSecondaryBy = 0
    private var mMax = 0
    //endregion
    //region Overrides
    override fun usesIndeterminateStyle(): Boolean {
        return true
    }

    /**
     * Creates a ProgressDialog; the horizontal style is used.
     */
    constructor(context: Context?) : this(context, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(mThemedContext)
        if (mProgressStyle == STYLE_HORIZONTAL) {
            // The no-argument Handler binds to the looper of the thread running onCreate, where
            // the text updates then run.
            mViewUpdateHandler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Reads the bar itself rather than the fields, so the text matches what the
                    // bar shows.
                    val progress = mProgress!!.progress
                    val max = mProgress!!.max
                    if (mProgressNumberFormat != null) {
                        val format = mProgressNumberFormat
                        // With progress 3 and max 10 the default format gives 3/10.
                        mProgressNumber!!.text = String.format(format!!, progress, max)
                    } else {
                        mProgressNumber!!.text = ""
                    }
                    if (mProgressPercentFormat != null) {
                        // 3 of 10 gives 0.3, formatted as 30% with no fraction digits and made
                        // bold across the whole string.
                        val percent = progress.toDouble() / max.toDouble()
                        val tmpStr = mProgressPercentFormat!!.format(percent)
                        val percentTextString = SpannableString(tmpStr)
                        percentTextString.setSpan(
                            StyleSpan(Typeface.BOLD), 0, percentTextString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mProgressPercent!!.text = percentTextString
                    } else {
                        mProgressPercent!!.text = ""
                    }
                }
            }
            // Inflated with no parent and handed to the base dialog through setView before
            // super.onCreate.
            val view = inflater
                .inflate(R.layout.alert_progress_dialog_horizontal, null)
            mProgress = view
                .findViewById(R.id.p_progress) as ProgressBar
            mProgressNumber = view
                .findViewById(R.id.p_progress_number) as TextView
            mProgressPercent = view
                .findViewById(R.id.p_progress_percent) as TextView
            setView(view)
        } else {
            val view = inflater.inflate(R.layout.alert_progress_dialog, null)
            mProgress = view
                .findViewById(R.id.p_progress) as ProgressBar
            mMessageView = view
                .findViewById(R.id.p_message) as TextView
            setView(view)
        }
        // Each stored value that is above zero, or non-null, is applied to the bar, and each
        // progress change posts a text update.
        if (mMax > 0) {
            if (mProgress != null) {
                mProgress!!.max = mMax
                onProgressChanged()
            } else {
                mMax = mMax
            }
        }
        // The stored progress is applied only when mHasStarted is set.
        if (mProgressVal > 0) {
            if (mHasStarted) {
                mProgress!!.progress = mProgressVal
                onProgressChanged()
            } else {
                mProgressVal = mProgressVal
            }
        }
        if (mSecondaryProgressVal > 0) {
            if (mProgress != null) {
                mProgress!!.secondaryProgress = mSecondaryProgressVal
                onProgressChanged()
            } else {
                mSecondaryProgressVal = mSecondaryProgressVal
            }
        }
        if (mIncrementBy > 0) {
            if (mProgress != null) {
                mProgress!!.incrementProgressBy(mIncrementBy)
                onProgressChanged()
            } else {
                mIncrementBy += mIncrementBy
            }
        }
        if (mIncrementSecondaryBy > 0) {
            if (mProgress != null) {
                mProgress!!.incrementSecondaryProgressBy(mIncrementSecondaryBy)
                onProgressChanged()
            } else {
                mIncrementSecondaryBy += mIncrementSecondaryBy
            }
        }
        if (mProgressDrawable != null) {
            if (mProgress != null) {
                mProgress!!.progressDrawable = mProgressDrawable
            } else {
                mProgressDrawable = mProgressDrawable
            }
        }
        if (mIndeterminateDrawable != null) {
            if (mProgress != null) {
                mProgress!!.indeterminateDrawable = mIndeterminateDrawable
            } else {
                mIndeterminateDrawable = mIndeterminateDrawable
            }
        }
        // A message kept by setMessage before the views existed is applied now that mProgress is
        // set.
        if (mMessage != null) {
            setMessage(mMessage)
        }
        if (mProgress != null) {
            mProgress!!.isIndeterminate = mIndeterminate
        } else {
            mIndeterminate = mIndeterminate
        }
        // Posts one more update so the texts show the bar's state even when nothing was stored.
        onProgressChanged()

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mHasStarted = true
    }

    override fun onStop() {
        super.onStop()
        mHasStarted = false
    }

    /**
     * Sets the message to be displayed in the dialog. Before the views exist
     * the message is kept and applied in onCreate.
     */
    override fun setMessage(message: CharSequence?) {
        if (mProgress != null) {
            // The horizontal style hands the message to the base dialog; the other style writes it
            // into its own message view.
            if (mProgressStyle == STYLE_HORIZONTAL) {
                super.setMessage(message)
            } else {
                StringBuilder("Message: ").append(
                    message
                ).append(" | ").append(mMessageView)
                Logger.debug()
                mMessageView!!.text = message
            }
        } else {
            mMessage = message
        }
    }

    /**
     * Posts a view update when the horizontal style is used
     */
    private fun onProgressChanged() {
        if (mProgressStyle == STYLE_HORIZONTAL) {
            // Skips sending when a message 0 is already queued, so rapid changes collapse into one
            // redraw that reads the latest values.
            if (mViewUpdateHandler != null && !mViewUpdateHandler!!.hasMessages(0)) {
                mViewUpdateHandler!!.sendEmptyMessage(0)
            }
        }
    }
    //endregion

    companion object {
        //region Constants
        /**
         * Style with a horizontal progress bar.
         */
        const val STYLE_HORIZONTAL = 1
        //endregion
    }

    /**
     * Sets up the themed context and the default number and percent formats.
     */
    init {
        mThemedContext = ContextThemeWrapper(context, 2)
        mProgressNumberFormat = "%1d/%2d"
        mProgressPercentFormat = NumberFormat.getPercentInstance()
        // No fraction digits, so 0.333 shows as 33%.
        mProgressPercentFormat!!.setMaximumFractionDigits(0)
    }
}
