/*
 * Updates a card-list screen's PIN-type controls once a background step has chosen a card OTP type
 * for a given card number. The run method packs the task into an argument array for the static
 * dispatch, which hands it to applyStage. applyStage reads and changes the shared activity's
 * fields (selected card, radio buttons, action button, OTP view and text), and only does so if the
 * selected card still matches. Any exception thrown along the way is caught and dropped, so a
 * failure simply leaves the screen as it was.
 */
package mobile.banking.activity;

import android.content.Context;
import android.view.View;

import mobile.banking.util.AppUtil;
import entity.ConfigManager;
import enums.CardOtpType;
import mobile.banking.util.StringUtil;

final class ShaparakCardListActivity$14 implements Runnable {
    /**
     * The activity whose views are changed, the digits-only card number the task was created for,
     * and the OTP type to show.
     */
    private ShaparakCardListActivity activity;
    private String expectedText;
    private CardOtpType stage;

    /**
     * The three key arguments are ignored, so every call goes straight to applyStage with args.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        return applyStage(args);
    }

    ShaparakCardListActivity$14(ShaparakCardListActivity shaparakCardListActivity, String str, CardOtpType passwordType) {
        this.activity = shaparakCardListActivity;
        this.expectedText = str;
        this.stage = passwordType;
    }

    private static Object applyStage(Object[] args) {
        // args[0] must be a task of this class, as run supplies.
        ShaparakCardListActivity$14 task = (ShaparakCardListActivity$14) args[0];
        try {
            String cardNumber = null;
            // With no selected card, cardNumber stays null and the equals check below stops the
            // update.
            if (task.activity.cardAdapter.selectedCard != null) {
                // Keeps only the digits, so "6037-9912 3456" becomes "603799123456" and can be
                // compared with expectedText.
                cardNumber = task.activity.cardAdapter.selectedCard.pan.replaceAll("[^\\d]", "");
            }
            // Only update the screen when it still shows the card this task was started for
            if (!task.expectedText.equals(cardNumber)) {
                return null;
            }
            ShaparakCardListActivity.dispatch(new Object[]{task.activity},
                    -540272477, 540272497, (int) System.currentTimeMillis());
            switch (ShaparakCardListActivity$1.$SwitchMap$common$PasswordType[task.stage.ordinal()]) {
                // This case disables OTP entry: the action button and OTP view are dimmed to half
                // opacity, and the OTP view is made invisible while keeping its layout space.
                case 1:
                    task.activity.pinStaticRadio.setChecked(true);
                    // actionButton may be null and is guarded, but receiveOtpView and otpText are
                    // used without a null check.
                    if (task.activity.actionButton != null) {
                        task.activity.actionButton.setEnabled(false);
                        task.activity.actionButton.setAlpha(0.5F);
                    }
                    task.activity.receiveOtpView.setEnabled(false);
                    task.activity.receiveOtpView.setVisibility(View.INVISIBLE);
                    task.activity.receiveOtpView.setAlpha(0.5F);
                    task.activity.otpText.setAlpha(0.5F);
                    task.activity.otpText.setText("غیرفعال");
                    return null;
                case 2:
                case 3:
                    // Cases 2 and 3 share this branch, and the radio chosen depends on whether the
                    // stage is Otp.
                    if (task.stage == CardOtpType.Otp) {
                        task.activity.pinOtpRadio.setChecked(true);
                    } else {
                        task.activity.pinStaticOtpRadio.setChecked(true);
                    }
                    if (task.activity.actionButton != null) {
                        task.activity.actionButton.setEnabled(true);
                        task.activity.actionButton.setAlpha(1.0F);
                    }
                    task.activity.receiveOtpView.setEnabled(true);
                    task.activity.receiveOtpView.setVisibility(View.VISIBLE);
                    task.activity.receiveOtpView.setAlpha(1.0F);
                    task.activity.otpText.setAlpha(1.0F);
                    task.activity.otpText.setText((String) ShaparakCardListActivity.dispatch(new Object[0],
                            -894653642, 894653694, (int) System.currentTimeMillis()));
                    // The secondary-profile flag picks which configuration supplies mbsCardNo.
                    boolean enabled = AppUtil.isSecondaryProfile();
                    if (StringUtil.isValid(ConfigManager.get(enabled).mbsCardNo)) {
                        // The last key is derived from the length of a resource string prefix
                        ShaparakCardListActivity.dispatch(new Object[]{task.activity, task.expectedText},
                                700537654, -700537620,
                                ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
                    }
                    return null;
                // Any other mapped stage changes no views after the earlier dispatch.
                default:
                    break;
            }
        } catch (Exception e) {
            // The exception is swallowed, and the method returns null as on every other path.
            e.getMessage();
        }
        return null;
    }

    @Override
    public final void run() {
        // The task itself goes in args[0], and the key values have no effect because dispatch
        // ignores them.
        dispatch(new Object[]{this}, -1241285977, 1241285977, System.identityHashCode(this));
    }
}
