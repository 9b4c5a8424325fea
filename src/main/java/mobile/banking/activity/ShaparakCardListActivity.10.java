package mobile.banking.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import core.ActivityTracker;
import core.AlertDialogFactory;
import core.AppSettings;
import core.BaseActivity;
import core.Card;
import core.CardNumberFormatter;
import core.FlagChecks;
import core.FontUtils;
import core.OtpTextClickListener;
import core.ReceiveOtpClickListener;
import mob.banking.android.R;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.presentation.card.common.CardTabViewModel;
import o.ComponentDialog;
import o.DefaultRunnableScheduler;

public class ShaparakCardListActivity extends BaseActivity {

    private TextView cardNumberText;
    private RadioGroup pinRadioGroup;
    private ListPopupWindow popupWindow;
    protected RadioButton pinStaticOtpRadio;
    protected RadioButton pinOtpRadio;
    Button negativeButton;
    TextView otpText;
    View receiveOtpView;
    ProgressBar progressBar;

    private View receiveOtpBox;
    private ImageView iconView;
    private CardTabViewModel cardTabViewModel;

    private View addWidgetView;
    protected RadioButton pinStaticRadio;
    /**
     * Static, so these are shared by every call and every instance. Each update keeps a Java
     * remainder mod 128, so stored values stay within -127..127.
     */
    private static int stateB;
    private static int stateA;

    // Builds and shows the card OTP dialog; objArr holds the activity, the card and the card number.
    private static Object showOtpDialog(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            Card currentCard = (Card) objArr[1];
            String transitionKey = (String) objArr[2];
            int i = 2 % 2;
            Throwable e;
            failed: {
                DefaultRunnableScheduler defaultRunnableScheduler;
                View inflate;
                try {
                    defaultRunnableScheduler = new DefaultRunnableScheduler(shaparakCardListActivity, transitionKey);
                    inflate = LayoutInflater.from(shaparakCardListActivity).inflate(R.layout.card_otp_dialog2, null);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                // ((a | 5) << 1) - (a ^ 5) equals a + 5. For example, with stateA 3: (3 | 5) = 7,
                // doubled to 14, 3 ^ 5 = 6, 14 - 6 = 8, so stateB becomes 8.
                int i1 = stateA;
                int i2 = ((i1 | 5) << 1) - (i1 ^ 5);
                stateB = i2 % 128;
                int i3 = i2 % 2;
                TextView otpTextView;
                try {
                    shaparakCardListActivity.receiveOtpView = inflate.findViewById(R.id.viewReceiveOtp);
                    otpTextView = (TextView) inflate.findViewById(R.id.textViewOtp);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int b1 = stateB;
                int i4 = (b1 ^ 0x79) + ((b1 & 0x79) << 1);
                stateA = i4 % 128;
                int i5 = i4 % 2;
                int progressBarId;
                try {
                    // otpText must be set here, because the click listener is attached to this
                    // field further down rather than to the local view.
                    shaparakCardListActivity.otpText = otpTextView;
                    shaparakCardListActivity.cardNumberText = (TextView) inflate.findViewById(R.id.textViewCardNumber);
                    progressBarId = R.id.progressBar;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int i6 = stateA;
                int i7 = ((i6 | 0x15) << 1) - (i6 ^ 0x15);
                stateB = i7 % 128;
                int i8 = i7 % 2;
                progressAssigned: {
                    try {
                        if (i8 != 0) {
                            shaparakCardListActivity.progressBar = (ProgressBar) inflate.findViewById(progressBarId);
                            shaparakCardListActivity.pinRadioGroup = (RadioGroup) inflate.findViewById(R.id.pinRadioGroup);
                            break progressAssigned;
                        }
                        shaparakCardListActivity.progressBar = (ProgressBar) inflate.findViewById(progressBarId);
                        shaparakCardListActivity.pinRadioGroup = (RadioGroup) inflate.findViewById(R.id.pinRadioGroup);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    try {
                        int zeroDivision = 23 / 0;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                int b2 = stateB;
                int i9 = b2 ^ 0x1d;
                int i10 = -(-((b2 & 0x1d) << 1));
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                stateA = i11 % 128;
                int i12 = i11 % 2;
                View findViewById;
                try {
                    shaparakCardListActivity.pinStaticOtpRadio = (RadioButton) inflate.findViewById(R.id.pinStaticOTPRadio);
                    findViewById = inflate.findViewById(R.id.pinStaticRadio);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int i13 = stateA + 103;
                stateB = i13 % 128;
                int i14 = i13 % 2;
                radiosAssigned: {
                    try {
                        if (i14 != 0) {
                            shaparakCardListActivity.pinStaticRadio = (RadioButton) findViewById;
                            shaparakCardListActivity.pinOtpRadio = (RadioButton) inflate.findViewById(R.id.pinOTPRadio);
                            break radiosAssigned;
                        }
                        shaparakCardListActivity.pinStaticRadio = (RadioButton) findViewById;
                        shaparakCardListActivity.pinOtpRadio = (RadioButton) inflate.findViewById(R.id.pinOTPRadio);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    try {
                        int zeroDivision = 13 / 0;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                AlertDialogFactory.Builder createAlertDialogBuilder;
                try {
                    shaparakCardListActivity.addWidgetView = inflate.findViewById(R.id.addWidget);
                    shaparakCardListActivity.receiveOtpBox = inflate.findViewById(R.id.receiveOTPBox);
                    createAlertDialogBuilder = shaparakCardListActivity.createAlertDialogBuilder();
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int b3 = stateB;
                int i15 = b3 & 0x4b;
                int i16 = i15 + (b3 ^ 0x4b | i15);
                stateA = i16 % 128;
                int i17 = i16 % 2;
                neutralButtonSet: {
                    int receiveOtp;
                    ReceiveOtpClickListener receiveOtpListener;
                    neutralButtonPrepared: {
                        try {
                            // The receive-OTP neutral button is added only when the flag is not
                            // set. Otherwise the code jumps to neutralButtonSet and the dialog
                            // gets no neutral button. "1".equals(...) yields false, not an
                            // exception, when readSetting returns null.
                            if (i17 == 0) {
                                if (!FlagChecks.isSet(ComponentDialog.isCompatVectorFromResourcesEnabled("1"
                                        .equals(AppSettings.readSetting())).getMaxElevation)) {
                                    receiveOtp = R.string.receiveOtp;
                                    receiveOtpListener = new ReceiveOtpClickListener(shaparakCardListActivity, transitionKey);
                                    break neutralButtonPrepared;
                                }
                                break neutralButtonSet;
                            }
                            FlagChecks.isSet(ComponentDialog.isCompatVectorFromResourcesEnabled("1"
                                    .equals(AppSettings.readSetting())).getMaxElevation);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    int i18 = stateA;
                    int i19 = (i18 & 0x2f) + (i18 | 0x2f);
                    stateB = i19 % 128;
                    int i20 = i19 % 2;
                    MessageBoxController.DialogParams dialogParams;
                    try {
                        dialogParams = createAlertDialogBuilder.params;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i21 = stateA;
                    int i22 = (i21 ^ 0x45 | i21 & 0x45) << 1;
                    int i23 = -(i21 & ~0x45 | ~i21 & 0x45);
                    int i24 = ((i22 | i23) << 1) - (i22 ^ i23);
                    stateB = i24 % 128;
                    int i25 = i24 % 2;
                    try {
                        // The label is resolved through the builder's own context, so it follows
                        // that context's locale.
                        dialogParams.neutralButtonText = dialogParams.context.getText(receiveOtp);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int b4 = stateB;
                    int i26 = ((b4 | 0x5a) << 1) - (b4 ^ 0x5a) - 1;
                    stateA = i26 % 128;
                    int i27 = i26 % 2;
                    try {
                        MessageBoxController.DialogParams builderParams;
                        if (i27 != 0) {
                            createAlertDialogBuilder.params.neutralButtonListener = receiveOtpListener;
                            builderParams = createAlertDialogBuilder.params;
                        } else {
                            createAlertDialogBuilder.params.neutralButtonListener = receiveOtpListener;
                            builderParams = createAlertDialogBuilder.params;
                        }
                        // The listener and the enabled flag are both required for the neutral
                        // button to appear and respond.
                        builderParams.neutralButtonEnabled = true;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    shaparakCardListActivity.otpText.setOnClickListener(new OtpTextClickListener(shaparakCardListActivity));
                    // The last argument is the activity's identity hash, so repeated calls for the
                    // same activity object pass the same value.
                    dispatch(new Object[]{shaparakCardListActivity, transitionKey}, -987423989, 987424040,
                            System.identityHashCode(shaparakCardListActivity));
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                // The application is reached through ActivityThread by reflection. codePointAt(17)
                // needs a package name of at least 18 chars. Otherwise it throws outside the
                // labelled tries and is rethrown through sneakyThrow instead of returning null.
                int codePointAt = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(17);
                int i18 = codePointAt ^ 0xd97989ff;
                int i19 = ((codePointAt & 0xd97989ff | i18) << 1) - ~-i18 - 1;
                int i20 = ~i19;
                int i21 = 0xcf233ac1 & i20 | 0x30dcc53e & i19;
                int i22 = 0xcf233ac1 & i19;
                int i23 = -1280541983 - ~(~(i21 ^ i22 | i21 & i22) * 216) + (0xcfa37edf ^ i20 | i20 & 0xcfa37edf) * -216;
                int i24 = ~i19;
                int i25 = i24 & 0xcf233ac1 | i24 ^ 0xcf233ac1;
                int i26 = (i25 | ~i25) & ~i25;
                int i27 = -(-((i26 & 0x7a7fa121 | 0x7a7fa121 ^ i26) * 216));
                int i28 = i23 & i27;
                int i29 = ((i23 ^ i27 | i28) << 1) - ~-((i27 | i23) & ~i28) - 1;
                // substring(0, 4) needs the resource string to be at least 4 chars long. A shorter
                // string throws and is rethrown the same way.
                int codePointAt1 = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(2132019717).substring(0, 4).codePointAt(2);
                ShaparakCardListActivity$7 shaparakCardListActivity$7;
                View view;
                cardNumberShown: {
                    try {
                        int i30 = -~-(-codePointAt1);
                        int i31 = ((i30 | 0xfb8c9e93) << 1) - (i30 ^ 0xfb8c9e93) - 1;
                        int i32 = (~i31 | i31) & ~i31;
                        int i33 = i32 & 0xd5215f26;
                        int i34 = ~i33 & (i32 | 0xd5215f26);
                        int i35 = i34 & i33 | i34 ^ i33;
                        int i36 = ~(i35 & 0x11c4d67e | i35 ^ 0x11c4d67e);
                        int i37 = 0x11005626 ^ i36;
                        int i38 = i36 & 0x11005626;
                        int i39 = -(-((i38 & i37 | i37 ^ i38) * -828));
                        int i40 = (0xb77bb414 & i39) + (i39 | 0xb77bb414);
                        int i41 = ~i31;
                        int i42 = 0xd5e5df7e & i41;
                        int i43 = (i41 | 0xd5e5df7e) & ~i42;
                        int i44 = (i43 & i42 | i43 ^ i42) * -828;
                        int i45 = ((i40 | i44) << 1) - ~-(i44 ^ i40) - 1;
                        int i46 = i45 & 0x2c81213c;
                        int i47 = 0x2c81213c ^ i45 | i46;
                        // When the comparison holds, the inflated layout becomes the dialog
                        // content with zero spacing. A single touch listener, bound to the card
                        // number, is then shared by all three PIN radios.
                        if (i29 > (i46 ^ i47) + ((i47 & i46) << 1)) {
                            // Separators are widened for readability. A formatted "1234-5678"
                            // shows as "1234 - 5678".
                            shaparakCardListActivity.cardNumberText.setText(CardNumberFormatter.format(transitionKey)
                                    .replace("-", " - "));
                            createAlertDialogBuilder.params.contentView = inflate;
                            createAlertDialogBuilder.params.contentViewSpacing = 0;
                            shaparakCardListActivity$7 = new ShaparakCardListActivity$7(shaparakCardListActivity, transitionKey);
                            shaparakCardListActivity.pinStaticOtpRadio.setOnTouchListener(shaparakCardListActivity$7);
                            view = shaparakCardListActivity.pinStaticRadio;
                            break cardNumberShown;
                        }
                        shaparakCardListActivity.cardNumberText.setText(CardNumberFormatter.format(transitionKey)
                                .replace("-", " - "));
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    try {
                        throw null;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                int i30 = -2 - ~(stateB + 38);
                stateA = i30 % 128;
                int i31 = i30 % 2;
                RadioGroup radioGroup;
                try {
                    // view is pinStaticRadio, set in the branch above.
                    view.setOnTouchListener(shaparakCardListActivity$7);
                    shaparakCardListActivity.pinOtpRadio.setOnTouchListener(shaparakCardListActivity$7);
                    radioGroup = shaparakCardListActivity.pinRadioGroup;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int i32 = stateA;
                int i33 = (i32 ^ 0xf | i32 & 0xf) << 1;
                int i34 = -(~i32 & 0xf | i32 & ~0xf);
                int i35 = (i33 ^ i34) + ((i34 & i33) << 1);
                stateB = i35 % 128;
                int i36 = i35 % 2;
                try {
                    // The group gets no checked-change callback. Radio interaction is handled by
                    // the shared touch listener.
                    radioGroup.setOnCheckedChangeListener(null);
                    FontUtils.applyTypeface((ViewGroup) inflate,
                            Typeface.createFromAsset(ActivityTracker.lastActivity.getAssets(),
                            "IRANSansMobile.ttf"));
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int i37 = stateA;
                int i38 = (i37 ^ 0x5c) + ((i37 & 0x5c) << 1);
                int i39 = ~i38 + (i38 << 1);
                stateB = i39 % 128;
                int i40 = i39 % 2;
                AlertDialog alertDialog;
                try {
                    // The scheduler was built first with the activity and the card number, and it
                    // runs when the receive-OTP view is tapped.
                    shaparakCardListActivity.receiveOtpView.setOnClickListener(defaultRunnableScheduler);
                    // show() must come before getButton. AlertDialog buttons exist only once the
                    // dialog is created, so reading one earlier gives null.
                    alertDialog = createAlertDialogBuilder.show();
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int b5 = stateB;
                int i41 = ((b5 | 0x3f) << 1) - (b5 ^ 0x3f);
                stateA = i41 % 128;
                int i42 = i41 % 2;
                try {
                    // -3 is AlertDialog.BUTTON_NEUTRAL, so this field holds the receive-OTP
                    // button. It is null when that button was not added.
                    shaparakCardListActivity.negativeButton = alertDialog.getButton(-3);
                    dispatch(new Object[]{shaparakCardListActivity, currentCard, transitionKey}, 1980137166, -1980137104,
                            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
                            .substring(0, 4).length() - 844993655);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int b6 = stateB;
                int i43 = (b6 ^ 0x79 | b6 & 0x79) << 1;
                int i44 = -(~b6 & 0x79 | b6 & ~0x79);
                int i45 = (i43 ^ i44) + ((i44 & i43) << 1);
                stateA = i45 % 128;
                if (i45 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            // Failure path: the message is read and dropped, and the caller gets null with no
            // dialog shown.
            e.getMessage();
            return null;
        } catch (Throwable thrown) {
            // Anything not caught inside, including reflection errors, is rethrown without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Forwards the activity and the card number to the dispatcher.
    private static Object dispatchForCard(Object[] objArr) {
        try {
            Object[] args = {(ShaparakCardListActivity) objArr[0], (String) objArr[1]};
            int i = 2 % 2;
            int b = stateB;
            int i1 = b & 0x1d;
            int i2 = ((b ^ 0x1d | i1) << 1) - ((b | 0x1d) & ~i1);
            stateA = i2 % 128;
            int i3 = i2 % 2;
            // The last dispatch argument needs a resource string of at least 4 chars, as in
            // showOtpDialog. A shorter one throws before any dispatch happens.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            if (i3 != 0) {
                dispatch(args, 700537654, -700537620,
                        ((Context) activityThread.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(args, 700537654, -700537620,
                    ((Context) activityThread.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}
