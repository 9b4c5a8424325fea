/*
 * Reacts to verification events by updating VerifyNewMobileNumberFragment's views. While loading
 * it shows a bold busy label and the progress bar. On success it hides progress and the resend
 * button, then runs the fragment's success handler. On error it shows the resend label and button
 * and reports the message. It is a one-argument Kotlin lambda that holds the fragment, so it can
 * be passed wherever a Function1 of VerifyEvent is expected. Null events and states not listed are
 * ignored, and any exception from the view updates is swallowed.
 */
package o

import android.graphics.Typeface
import android.view.View
import mob.banking.android.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class VerifyNewMobileNumberFragmentStateObserver(private val fragment: VerifyNewMobileNumberFragment) :
    Lambda<Unit>(1), Function1<VerifyEvent?, Unit> {
    override fun invoke(t: VerifyEvent?) {
        try {
            t?.let { event ->
                when (event.state) {
                    VerifyEvent.State.LOADING -> {
                        // Loading hides the resend button so it cannot be pressed while a request
                        // is busy.
                        fragment.views.label.text = fragment.getString(R.string.alert_Busy)
                        fragment.views.label.setTypeface(
                            fragment.views.label.typeface,
                            Typeface.BOLD
                        )

                        fragment.views.progress.visibility = View.VISIBLE

                        fragment.views.resendButton.visibility = View.GONE
                    }
                    VerifyEvent.State.SUCCESS -> {
                        // On success the label text is kept as it was; only its weight goes back
                        // to normal.
                        fragment.views.label.setTypeface(
                            fragment.views.label.typeface,
                            Typeface.NORMAL
                        )

                        fragment.views.resendButton.visibility = View.GONE
                        fragment.views.progress.visibility = View.GONE

                        // onSuccess is called on the fragment's class with the fragment passed in,
                        // after the views are settled.
                        VerifyNewMobileNumberFragment.onSuccess(fragment)
                    }
                    VerifyEvent.State.ERROR -> {
                        fragment.views.label.setTypeface(
                            fragment.views.label.typeface,
                            Typeface.BOLD
                        )
                        fragment.views.label.text =
                            fragment.getString(R.string.changeMobile_resendCode)

                        fragment.views.resendButton.visibility = View.VISIBLE
                        fragment.views.progress.visibility = View.GONE

                        // Only error code 12164 opens the Fail dialog over the fragment's
                        // activity. Every other code, or a null error, goes to ErrorHandler
                        // instead.
                        if (event.error?.errorCode?.toInt()
                                ?.equals(12164) == true
                        ) {
                            DialogHelper.showDialog(
                                fragment.requireActivity(),
                                1,
                                event.error?.errorMessage,
                                DialogHelper.Type.Fail
                            )
                        } else {
                            // A null message becomes the text "null" here through toString.
                            ErrorHandler.showError(fragment, event.error?.errorMessage.toString(), null)
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
    }

}
