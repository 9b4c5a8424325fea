/*
 * Shows a warning that the device is rooted and, once the user accepts it, decides whether the app
 * may go on to its start screen or must first show the USB-debugging and lock-screen alert.
 * setupViews binds the ok button, the hidden close image and the extra title layout. onPageReady
 * then builds the warning text into that layout and applies the font. onClick stores the
 * acceptance in PrefUtil and checks ADB state and device security, skipping each check whose own
 * alert was already accepted. Every step catches and drops its exceptions, so a failure leaves the
 * screen partly built instead of closing it.
 */
package mobile.banking.activity

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil
import mobile.banking.util.PrefUtil
import kotlin.random.Random

class AlertRootActivity : BaseSafeEnvironmentActivity() {

    lateinit var okButton: Button
    lateinit var closeImage: ImageView
    lateinit var rootAlertText: TextView
    /**
     * Assigned in setupViews; addAlertText appends the warning view to it, and if it is not yet
     * assigned the access throws and the surrounding catch swallows it.
     */
    lateinit var extraTitleLayout: LinearLayout

    /**
     * Adds the root warning text to the extra title layout.
     */
    fun addAlertText() {
        try {
            // The view and its colour use GeneralActivity.currentActivity as context rather than
            // this activity.
            val activity: Activity = GeneralActivity.currentActivity

            val textView: TextView = try {
                // Random(1000) is a generator with a fixed seed, so viewId comes out as the same
                // number on every call.
                val viewId = Random(1000).nextInt()
                val createdView = TextView(activity)
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                createdView.id = viewId
                createdView
            } catch (e: Exception) {
                e.message
                TextView(activity)
            }

            // The field keeps the new view so the following lines style this same instance.
            rootAlertText = textView
            textView.setTextColor(
                ContextCompat.getColor(GeneralActivity.currentActivity, R.color.Gray)
            )
            rootAlertText.textSize = 14f
            rootAlertText.gravity = Gravity.CENTER_HORIZONTAL
            rootAlertText.setText(R.string.rootAlert)
            // Each call appends another view, so calling addAlertText twice shows the warning
            // twice.
            extraTitleLayout.addView(rootAlertText)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.bank_name)

    override fun setupViews() {
        try {
            setContentView(R.layout.activity_base_safe_environment)

            okButton = findViewById(R.id.okButton)
            closeImage = findViewById(R.id.image_close)
            extraTitleLayout = findViewById(R.id.extra_title_layout)

            okButton.setOnClickListener(this)
            closeImage.setOnClickListener(this)
            // With the close image hidden, the ok button is the only visible way out through
            // onClick.
            closeImage.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPageReady() {
        super.onPageReady()
        try {
            addAlertText()
            // The font is applied after addAlertText so the newly added text view is included.
            AppUtil.applyFont(extraTitleLayout)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onClick(v: View) {
        try {
            when (v) {
                okButton -> {
                    // Acceptance is stored before the checks, so the root alert counts as accepted
                    // even when the flow goes on to the USB/PIN alert.
                    PrefUtil.setBoolean("rootAlertAccepted", true)

                    // adbOff is true when the USB alert was already accepted; otherwise it is true
                    // only if ADB_ENABLED reads 0 (the default when unset). A failed read counts
                    // as not enabled, so adbOff becomes true. Example: alert not accepted and the
                    // setting reads 1 gives adbOff false.
                    val adbOff = if (!PrefUtil.getBoolean("usbDebuggerAlertAccepted")) {
                        val adbEnabled = try {
                            Settings.Secure.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
                        } catch (e: Exception) {
                            e.message
                            false
                        }
                        !adbEnabled
                    } else {
                        true
                    }

                    // The lock screen is only checked when USB debugging is off or already accepted
                    val lockSet = adbOff && if (!PrefUtil.getBoolean("pinAlertAccepted")) {
                        try {
                            // isDeviceSecure reports whether a PIN, pattern or password is set; a
                            // failure here counts as unsecured and leads to the alert screen.
                            val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                            km.isDeviceSecure
                        } catch (e: Exception) {
                            e.message
                            false
                        }
                    } else {
                        true
                    }

                    // Both must hold to go on to the start screen with ignore_root set. Example:
                    // ADB on and its alert not accepted sends the user to
                    // AlertUsbDebuggerAndPinActivity instead. Neither branch finishes this
                    // activity.
                    if (adbOff && lockSet) {
                        try {
                            val intent = AppUtil.getStartIntent(this)
                            intent.putExtra("ignore_root", true)
                            startActivity(intent)
                            PrefUtil.setBoolean("rootAlertAccepted", true)
                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        startActivity(Intent(this, AlertUsbDebuggerAndPinActivity::class.java))
                    }
                }

                closeImage -> finish()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
