/*
 * Builds a dialog that asks for a mobile number, using a custom inflated layout with the app font
 * applied. The dialog has a paste handler, a contact button, a cancel button and a send button,
 * and the Listener receives the contact, cancel and submit events. Send checks the number: a valid
 * number shows the progress bar in the error area before onPhoneSubmit, and an invalid one posts
 * ShowErrorRunnable to the UI thread with a message. The whole constructor sits inside one try, so
 * a failure part way leaves dialog null and some fields unset.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.ProgressUtil;
import mobile.banking.view.MonitoringEditText;

public final class ShareWithPhoneDialog {


    public MonitoringEditText editTextPhone;
    public MessageBox dialog;
    public Activity activity;
    /**
     * Package-visible so that ShowErrorRunnable can switch the error area between progress and
     * message.
     */
    View layoutError;
    ProgressBar alertProgressBar;
    TextView alertTextView;

    public ShareWithPhoneDialog(final Activity activity, final ShareWithPhoneDialog.Listener listener) {
        try {
            // Lets the anonymous listeners reach this instance's view fields.
            final ShareWithPhoneDialog spec = this;
            this.activity = activity;
            final View view = activity.getLayoutInflater().inflate(R.layout.dialog_share_withphone, null);
            MessageBox.Builder builder = new MessageBox.Builder(activity);
            builder.params.customView = view;
            builder.params.customViewId = 0;
            // The font asset is loaded from GeneralActivity.currentActivity, not from the activity
            // passed in.
            UiUtils.applyTypeface((ViewGroup) view,
                    Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
            editTextPhone = view.findViewById(R.id.editTextPhone);
            View contactView = view.findViewById(R.id.contact);
            alertTextView = view.findViewById(R.id.alertTextView);
            alertProgressBar = view.findViewById(R.id.alertProgressBar);
            layoutError = view.findViewById(R.id.layoutError);

            editTextPhone.setOnClipCommandListener(new common.ClipCommandListener() {
                @Override
                public void onTextPaste(View view) {
                    try {
                        String phoneNumber = UiUtils.getClipboardText();
                        // Removes every space from pasted text, so "12 34" becomes "1234"; empty
                        // or missing clipboard text clears the field.
                        phoneNumber = !PhoneValidator.isEmpty(phoneNumber) ? phoneNumber.replaceAll(" ", "") : "";
                        spec.editTextPhone.setText(phoneNumber);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.logException();
                    }
                }

                @Override
                public void onBackKey(View view) {

                }

                @Override
                public void onTextCopy(View view) {

                }

                @Override
                public void onTextCut(View view) {

                }
            });

            DialogHelper.setupWindow(activity);
            contactView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Each dialog action first calls ProgressUtil.hide with the phone field
                        // and then notifies the listener.
                        ProgressUtil.hide(activity, editTextPhone);
                        listener.onContactClick(view);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.logException();
                    }
                }
            });
            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    try {
                        ProgressUtil.hide(activity, editTextPhone);
                        listener.onCancel();
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.logException();
                    }
                }
            };
            // Label for the cancel button; its listener reports onCancel.
            builder.params.negativeText = "\u0627\u0646\u0635\u0631\u0627\u0641";
            builder.params.negativeListener = negativeListener;
            DialogInterface.OnClickListener positiveListener =
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            try {
                                ProgressUtil.hide(activity, editTextPhone);
                                String phone = editTextPhone.getText().toString();
                                // Only a number accepted by MobileNumberUtil reaches
                                // onPhoneSubmit; any other input only shows the error message.
                                if (common.MobileNumberUtil.isMobileNumber(phone)) {
                                    // shows the progress while the number is sent
                                    try {
                                        spec.layoutError.setVisibility(View.VISIBLE);
                                        spec.alertProgressBar.setVisibility(View.VISIBLE);
                                        spec.alertTextView.setVisibility(View.GONE);
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                        NoOpLogger.logError();
                                    }
                                    // The text is read again here rather than reusing phone.
                                    listener.onPhoneSubmit(editTextPhone.getText().toString());
                                } else {

                                    // Posted with runOnUiThread so the error views change on the
                                    // UI thread.
                                    activity.runOnUiThread(new ShowErrorRunnable(spec, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a"));
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                NoOpLogger.logError();
                            }
                        }
                    };
            // Label for the send button, whose listener is set just below.
            builder.params.positiveText = "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9";
            builder.params.positiveListener = positiveListener;
            builder.params.cancelable = true;
            // Skipped if any earlier step throws, which leaves dialog null.
            dialog = builder.create();
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    public interface Listener {
        void onPhoneSubmit(String phone);

        void onContactClick(View v);

        void onCancel();
    }
}
