/*
 * Warns that the device has no screen lock, has USB debugging on, or both, and records that the
 * user accepted the warning. initHook builds the message from a common alert line plus the lines
 * for the detected case and stores a matching DeviceSecureState. It passes the text to
 * showAlertText, which adds it to extraAlertLinearLayout as a new TextView. Pressing OK stores the
 * preference flags for the stored state and starts StartActivity. Exceptions thrown while building
 * the screen are caught and dropped, so a failure leaves the screen without its alert text.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import o.XorWowRandom;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import o.SecuritySettingsChecker;
import types.DeviceSecureState;

@StabilityInferred(parameters = 0)
public final class AlertUsbDebuggerAndPinActivity extends BaseSafeEnvironmentActivity {
    public TextView alertTextView;
    public ImageView imageViewClose;
    /**
     * Set by initHook and read by onClick to decide which acceptance flags to store.
     */
    public DeviceSecureState deviceSecureState;
    public LinearLayout extraAlertLinearLayout;
    public Button okCommand;

    @Override
    public void initHook() {
        try {
            setContentView(R.layout.activity_base_safe_environment);
            View findViewById = findViewById(R.id.okButton);
            this.okCommand = (Button) findViewById;
            View findViewById2 = findViewById(R.id.image_close);
            this.imageViewClose = (ImageView) findViewById2;
            // The OK button uses this activity as its click listener, so its presses reach onClick
            // below.
            this.okCommand.setOnClickListener(this);
            View findViewById3 = findViewById(R.id.extra_title_layout);
            this.extraAlertLinearLayout = (LinearLayout) findViewById3;
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.secure_environment_alert));
            sb.append("\n");
            DeviceSecureState deviceSecureState;
            // with a screen lock set, the only remaining problem is USB debugging
            if (!SecuritySettingsChecker.instance.isDeviceSecure(this) && !SecuritySettingsChecker.instance.isDebuggingDisabled(GeneralActivity.currentActivity)) {
                // Both checks fail here, so the lock warning and both debugging lines are added,
                // each separated by a newline.
                sb.append(getString(R.string.secure_environment_pin_alert));
                sb.append("\n");
                sb.append(getString(R.string.secure_environment_usb_debugging_alert));
                sb.append("\n");
                sb.append(getString(R.string.secure_environment_usb_debugging_alert_en));
                deviceSecureState = DeviceSecureState.UnlockedAndUSBDebuggerEnabled;
            } else if (!SecuritySettingsChecker.instance.isDeviceSecure(this)) {
                sb.append(getString(R.string.secure_environment_pin_alert));
                deviceSecureState = DeviceSecureState.Unlocked;
            } else {
                sb.append(getString(R.string.secure_environment_usb_debugging_alert));
                sb.append("\n");
                sb.append(getString(R.string.secure_environment_usb_debugging_alert_en));
                deviceSecureState = DeviceSecureState.USBDebuggerEnabled;
            }
            // The field is assigned only after a branch has been chosen, so an exception earlier
            // in initHook leaves it unset.
            this.deviceSecureState = deviceSecureState;
            // 8 is View.GONE, so the close icon is hidden.
            this.imageViewClose.setVisibility(8);
            String sb2 = sb.toString();
            showAlertText(sb2);
            // applyFont runs on the layout only after showAlertText has added the alert view to
            // it.
            AppUtil.applyFont(this.extraAlertLinearLayout);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the alert text view on GeneralActivity.currentActivity and appends it to
     * extraAlertLinearLayout. initHook must assign that layout before calling this.
     */
    public final void showAlertText(String str) {
        try {
            Activity lastActivity = GeneralActivity.currentActivity;
            TextView textView;
            try {
                // The view id comes from XorWowRandom; if anything here throws, the fallback
                // TextView is created without setting an id.
                int id = new XorWowRandom(1000, 0).nextInt();
                textView = new TextView(lastActivity);
                new LinearLayout.LayoutParams(-1, -2);
                textView.setId(id);
            } catch (Exception e) {
                e.getMessage();
                textView = new TextView(lastActivity);
            }
            // alertTextView is replaced on each call and refers only to the most recently added
            // view.
            this.alertTextView = textView;
            textView.setText(str);
            this.alertTextView.setTextColor(ContextCompat.getColor(GeneralActivity.currentActivity, R.color.Gray));
            this.alertTextView.setTextSize(14.0f);
            // Gravity 5 is Gravity.RIGHT, so the text aligns to the right edge.
            this.alertTextView.setGravity(5);
            this.extraAlertLinearLayout.addView(this.alertTextView);
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // The base onClick handles every click first; this method acts only on the OK button.
        super.onClick(v);
        if (v == this.okCommand) {
            // Unlocked stores pinAlertAccepted, USBDebuggerEnabled stores
            // usbDebuggerAlertAccepted, and the combined state stores both; any other state stores
            // nothing but still goes on.
            switch (this.deviceSecureState) {
                case Unlocked:
                    PrefUtil.putBoolean("pinAlertAccepted", true);
                    break;
                case USBDebuggerEnabled:
                    PrefUtil.putBoolean("usbDebuggerAlertAccepted", true);
                    break;
                case UnlockedAndUSBDebuggerEnabled:
                    PrefUtil.putBoolean("pinAlertAccepted", true);
                    PrefUtil.putBoolean("usbDebuggerAlertAccepted", true);
                    break;
                default:
                    break;
            }
            // StartActivity is started for every state; this activity is not finished here.
            startActivity(new Intent(this, StartActivity.class));
        }
    }
}
