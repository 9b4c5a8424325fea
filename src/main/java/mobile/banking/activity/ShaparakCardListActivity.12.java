package mobile.banking.activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import java.util.ArrayList;

import core.AuthenticationActivity;
import core.AuthenticationPurpose;
import core.BaseActivity;
import core.CardNumberHandler;
import core.CardOtpRequest;
import core.CardTabUiNode;
import core.Checks;
import core.OtpGenerator;
import core.OtpRequest;
import core.OtpSettings;
import core.OtpUtil;
import core.StringUtil;
import core.UserSettings;
import mob.banking.android.R;
import mobile.banking.presentation.card.common.CardTabViewModel;

/**
 * Card list screen. Each static helper takes an Object[] whose element 0 is the activity instance;
 * the remaining elements are typed per helper and cast without checks.
 */
public class ShaparakCardListActivity extends BaseActivity {

    // Both counters only feed the opaque branch conditions below.
    private static int flowCounter;
    private static int flowState;
    private RadioGroup brokerGroup;
    protected RadioButton radioButton;
    private CardTabViewModel cardTabViewModel;
    TextView textView;
    private ListPopupWindow listPopupWindow;
    View contentView;
    private ArrayList<CardTabUiNode> nodeUiList = new ArrayList<>();

    /**
     * objArr is {activity, card number, flag}. A wrong type or a null flag throws during the casts
     * and unboxing, outside the inner handlers, so it reaches rethrowUnchecked instead of being
     * swallowed.
     */
    private static Object launchCardOtp(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            String str = (String) objArr[1];
            boolean booleanValue = (Boolean) objArr[2];
            int i = 2 % 2;
            int i1 = flowCounter + 23;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            l1: {
                String otpKey;
                boolean otpModeEnabled;
                try {
                    String otpMode;
                    if (i2 == 0) {
                        otpKey = OtpSettings.getInstance(true).key;
                        otpMode = UserSettings.getOtpMode();
                    } else {
                        otpKey = OtpSettings.getInstance(false).key;
                        otpMode = UserSettings.getOtpMode();
                    }
                    // OTP mode counts as on only for the exact string "1"; a null or any other
                    // setting means off.
                    otpModeEnabled = "1".equals(otpMode);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int i3 = flowState + 63;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                l2: {
                    Intent intent;
                    try {
                        // A non-empty key for the current mode skips the authentication screen and
                        // goes straight to local OTP generation below. This key can differ from
                        // otpKey, which was read for the branch above.
                        if (StringUtil.isNotEmpty(OtpSettings.getInstance(otpModeEnabled).key)) {
                            break l2;
                        }
                        intent = new Intent(shaparakCardListActivity, AuthenticationActivity.class);
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int current = flowState;
                    // Bitwise form of flowState + 0x65, since x ^ y plus (x & y) << 1 equals x +
                    // y. For example, flowState 2 gives 103, so flowCounter becomes 103.
                    int i5 = (current ^ 0x65) + ((current & 0x65) << 1);
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    l3: {
                        try {
                            if (i6 == 0) {
                                intent.putExtra("authentication_hint",
                                        shaparakCardListActivity.getString(R.string.cardOtpAuthenticationMessage));
                                break l3;
                            }
                            intent.putExtra("authentication_hint",
                                    shaparakCardListActivity.getString(R.string.cardOtpAuthenticationMessage));
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i7 = flowCounter;
                    // Works out to flowCounter + 0x3e - 1. For example, flowCounter 10 gives 71.
                    int i8 = -2 - ~(((i7 | 0x3e) << 1) - (i7 ^ 0x3e));
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                    l4: {
                        l5: {
                            l6: {
                                try {
                                    if (i9 != 0) {
                                        intent.putExtra("cardNumber", str);
                                        // The flag picks the purpose sent to
                                        // AuthenticationActivity: true means the OTP dialog, false
                                        // means the message box.
                                        if (booleanValue) {
                                            break l5;
                                        }
                                        break l6;
                                    }
                                    intent.putExtra("cardNumber", str);
                                } catch (Exception e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i10 = 29 / 0;
                                try {
                                    if (!!booleanValue) {
                                        break l5;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            try {
                                // The message-box purpose is used when the flag is false.
                                intent.putExtra("authenticationPurpose",
                                        AuthenticationPurpose.GetCardOTPThroughMBSMessageBox);
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                            int current1 = flowState;
                            int i10 = current1 & 3;
                            int i11 = current1 ^ 3 | i10;
                            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                            flowCounter = i12 % 128;
                            int i13 = i12 % 2;
                            break l4;
                        }
                        try {
                            // The OTP-dialog purpose is used when the flag is true.
                            intent.putExtra("authenticationPurpose",
                                    AuthenticationPurpose.GetCardOTPThroughMBSOTPDialog);
                            dispatch(new Object[]{shaparakCardListActivity}, -351209251, 351209292,
                                    ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 48709698);
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        int current1 = flowState;
                        int i10 = current1 | 0x23;
                        int i11 = (i10 << 1) - (~(current1 & 0x23) & i10);
                        flowCounter = i11 % 128;
                        int i12 = i11 % 2;
                    }
                    try {
                        // The intent carries the hint, the card number and the purpose; it must be
                        // fully filled before launch.
                        shaparakCardListActivity.startActivity(intent);
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i10 = flowCounter + 39;
                    flowState = i10 % 128;
                    if (i10 % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                int i5 = flowState + 71;
                flowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                OtpRequest request;
                l7: {
                    l8: {
                        try {
                            // The dialog route needs both the flag and a valid otpKey. Otherwise
                            // the request falls back to the key from
                            // OtpSettings.getInstance(false) and uses the message-box purpose,
                            // whatever the flag says.
                            if (!!booleanValue && OtpUtil.isKeyValid(otpKey)) {
                                AuthenticationPurpose purpose = AuthenticationPurpose.GetCardOTPThroughMBSOTPDialog;
                                Checks.checkValue(otpKey, "");
                                String otpInput = OtpUtil.getOtpInput();
                                Checks.checkExpression((Object) otpInput, "");
                                String otp = OtpGenerator.generate(otpKey, otpInput);
                                // The activity-bound request is built only on the dialog route;
                                // the fallback uses a plain CardOtpRequest.
                                request = new ShaparakCardListActivity$11(shaparakCardListActivity, str, purpose, otp);
                                break l8;
                            }
                            AuthenticationPurpose purpose = AuthenticationPurpose.GetCardOTPThroughMBSMessageBox;
                            String fallbackKey = OtpSettings.getInstance(false).key;
                            Checks.checkValue(fallbackKey, "");
                            String otpInput = OtpUtil.getOtpInput();
                            Checks.checkExpression((Object) otpInput, "");
                            String otp = OtpGenerator.generate(fallbackKey, otpInput);
                            request = new CardOtpRequest(str, purpose, otp);
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        int current = flowState;
                        int i6 = current & 0x1f;
                        int i7 = i6 + (current ^ 0x1f | i6);
                        flowCounter = i7 % 128;
                        if (i7 % 2 == 0) {
                            int i8 = ((current | 0x11) << 1) - (current ^ 0x11);
                            flowCounter = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = 4 % 3;
                            }
                            try {
                                break l7;
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            try {
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int current = flowState;
                    int i6 = current & 0x21;
                    int i7 = ((current ^ 0x21 | i6) << 1) - ~-((current | 0x21) & ~i6) - 1;
                    int i8 = i7 % 128;
                    flowCounter = i8;
                    int i9 = i7 % 2;
                    int i10 = i8 & 0x1b;
                    int i11 = i8 ^ 0x1b | i10;
                    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                    flowState = i12 % 128;
                    int i13 = i12 % 2;
                }
                try {
                    // A failure while sending is caught like every other step and ends the method
                    // quietly.
                    request.fire();
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int codePointAt = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
                        .substring(0, 4).codePointAt(0);
                int i6 = (codePointAt ^ 0x36b2c7d5) + ((codePointAt & 0x36b2c7d5) << 1);
                int i7 = ~i6;
                int i8 = 0xe270a8d1 ^ i7;
                int i9 = 0xe270a8d1 & i7;
                int i10 = ~(i8 & i9 | i8 ^ i9);
                int i11 = ~i10 & 0xf8996e23 | 0x76691dc & i10;
                int i12 = i10 & 0xf8996e23;
                int i13 = -~((i12 & i11 | i11 ^ i12) * 519);
                int i14 = (0x2980be1a ^ i13) + ((i13 & 0x2980be1a) << 1) - 1;
                int i15 = i7 & 0xe270a8d1 | 0xe270a8d1 ^ i7;
                int i16 = ~(i15 & 0xf8996e23 | i15 ^ 0xf8996e23);
                int i17 = 0xfd9f7f2f | i6;
                int i18 = (i17 | ~i17) & ~i17;
                int i19 = -(-((i16 & i18 | i16 ^ i18) * -519));
                int i20 = (i14 ^ i19 | i14 & i19) << 1;
                int i21 = -(i19 & ~i14 | ~i19 & i14);
                int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                int i23 = 0xf8996e23 & i6;
                int i24 = ~i23 & (i6 | 0xf8996e23);
                int i25 = ~(i23 & i24 | i24 ^ i23);
                int i26 = -(-((i25 & 0x1d8f572e | 0x1d8f572e ^ i25) * 519));
                int i27 = (i22 ^ i26) + ((i26 & i22) << 1);
                int identityHashCode = System.identityHashCode(shaparakCardListActivity);
                int i28 = ~identityHashCode;
                int i29 = ~(i28 & 0x64a9a298 | 0x64a9a298 ^ i28) * 979;
                int i30 = 0xb4e923fa & i29;
                int i31 = ((i29 | 0xb4e923fa) & ~i30) + (i30 << 1);
                int i32 = 0xa88703a6 & identityHashCode;
                int i33 = ~i32 & (0xa88703a6 | identityHashCode);
                int i34 = ~identityHashCode;
                int i35 = -(-((i32 & i33 | i33 ^ i32) * -979));
                int i36 = (~i35 & i31 | ~i31 & i35) + ((i31 & i35) << 1);
                int i37 = 0x64a9a298 & i34 | 0x9b565d67 & identityHashCode;
                int i38 = identityHashCode & 0x64a9a298;
                int i39 = 0x5778fc59 & i34 | ~i34 & 0xa88703a6;
                int i40 = i34 & 0xa88703a6;
                int i41 = i39 & i40 | i39 ^ i40;
                int i42 = -(-((~(i38 & i37 | i37 ^ i38) | (i41 | ~i41) & ~i41) * 979));
                int i43 = i36 & i42;
                int i44 = (i42 | i36) & ~i43;
                int i45 = -(-(i43 << 1));
                if (i27 > ((i44 | i45) << 1) - (i44 ^ i45)) {
                    throw null;
                }
                return null;
            }
            // Any Exception caught in the body above ends up here and is dropped, and the method
            // returns null. Errors pass through the Throwable handlers and are rethrown.
            e.getMessage();
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * objArr is {activity, card number}. It runs CardNumberHandler.handleOk on the given number
     * and drops any Exception it throws.
     */
    private static Object validateCardNumber(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        String string = (String) objArr[1];
        int i = 2 % 2;
        try {
            new CardNumberHandler(string).handleOk();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        int current = flowState;
        int i1 = current & 0x27;
        int i2 = (current | 0x27) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * objArr is {activity, tab node}. It forwards the chosen tab to the view model; the node is
     * passed as given, with no null check here.
     */
    private static Object applyCardTab(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        CardTabUiNode cardTabUiNode = (CardTabUiNode) objArr[1];
        int i = 2 % 2;
        int current = flowState;
        // Reduces to flowState + 0x5f, because (c ^ k | c & k) is c | k, and twice that minus c ^
        // k is c + k.
        int i1 = ((current ^ 0x5f | current & 0x5f) << 1) - (~current & 0x5f | current & ~0x5f);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        shaparakCardListActivity.cardTabViewModel.setSelectedTab(cardTabUiNode);
        int i3 = flowCounter;
        // Reduces to flowCounter + 0x5d.
        int i4 = (i3 & ~0x5d | ~i3 & 0x5d) + ((i3 & 0x5d) << 1);
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 62 / 0;
        }
        return null;
    }

    /**
     * objArr is {activity}. Whether the broker group is enabled depends only on the parity of
     * flowCounter.
     */
    private static Object toggleBrokerEnabled(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        int i = 2 % 2;
        int i1 = flowCounter + 121;
        flowState = i1 % 128;
        // flowCounter + 121 is even exactly when flowCounter is odd. For example, flowCounter 3
        // gives 124, so the group is enabled, while 4 gives 125, so it is disabled.
        if (i1 % 2 == 0) {
            shaparakCardListActivity.brokerGroup.setEnabled(true);
        } else {
            shaparakCardListActivity.brokerGroup.setEnabled(false);
        }
        int i2 = flowCounter;
        int i3 = ((i2 | 0x63) << 1) - (i2 ^ 0x63);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * objArr is {activity, flag}. The work is posted through runOnUiThread, so this may be called
     * from a background thread. On the main thread the runnable runs immediately.
     */
    private static Object showOnUiThread(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        boolean z = (Boolean) objArr[1];
        int i = 2 % 2;
        shaparakCardListActivity.runOnUiThread(new ShaparakCardListActivity$5(shaparakCardListActivity, z));
        int current = flowState;
        int i1 = (current & 0x3b) + (current | 0x3b);
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * objArr is {activity}. It posts the second runnable class to the UI thread with no extra
     * arguments.
     */
    private static Object runOnUiThreadWithoutArgs(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        int i = 2 % 2;
        shaparakCardListActivity.runOnUiThread(new ShaparakCardListActivity$4(shaparakCardListActivity));
        int i1 = flowCounter;
        int i2 = i1 & 0x7d;
        int i3 = i2 - ~-(-(i1 ^ 0x7d | i2)) - 1;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * objArr is {activity}. The node views are built inside the posted runnable, so the UI thread
     * is the only place that touches the views.
     */
    private static Object showNodeUis(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        int i = 2 % 2;
        shaparakCardListActivity.runOnUiThread(new ShaparakCardListActivity$2(shaparakCardListActivity));
        int i1 = flowCounter;
        int i2 = (i1 & 0x7d) - ~(i1 | 0x7d) - 1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i2 = 2 % 2;
        int i3 = flowState + 57;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // super runs first, before any extras are read.
        super.onActivityResult(requestCode, resultCode, data);
        l1: {
            if (resultCode == 309) {
                int i5 = flowCounter;
                int i6 = -2 - ~(((i5 | 0x52) << 1) - (i5 ^ 0x52));
                flowState = i6 % 128;
                int i7 = i6 % 2;
                l2: {
                    Throwable e;
                    l3: {
                        try {
                            if (i7 != 0) {
                                Object[] args = new Object[3];
                                args[0] = this;
                                // getStringExtra returns null for a missing extra. If data itself
                                // is null, the exception is caught below and the result is
                                // ignored.
                                String stringExtra = data.getStringExtra("cardNumber");
                                // The args order is {activity, message, card number}, which is the
                                // reverse of the order the extras are read in.
                                args[1] = data.getStringExtra("message");
                                args[2] = stringExtra;
                                dispatch(args, 334123164, -334123114,
                                        ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(2132019717).substring(0, 4).codePointAt(0) - 674234969);
                                break l2;
                            }
                            data.getStringExtra("cardNumber");
                        } catch (Exception e1) {
                            e = e1;
                            break l3;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    // Exceptions raised while handling the 309 result are dropped here and do not
                    // reach the caller.
                    e.getMessage();
                    break l1;
                }
                int current = flowState;
                int i8 = current & 0x2b;
                int i9 = i8 + (current ^ 0x2b | i8);
                flowCounter = i9 % 128;
                int i10 = i9 % 2;
                return;
            }
        }
        int current = flowState;
        int i5 = current ^ 0x2d;
        // Together with the next two lines, this reduces to flowState + 0x2d. For example,
        // flowState 0 gives 45.
        int i6 = (current & 0x2d | i5) << 1;
        int i7 = -i5;
        int i8 = (i6 & i7) + (i6 | i7);
        flowCounter = i8 % 128;
        int i9 = i8 % 2;
    }

}
