package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import mob.banking.android.R;
import o.ComponentDialog;
import support.ActivityTracker;
import support.AppSettings;
import support.BaseActivity;
import support.CardAccessChecker;
import support.CardOtpSaveRunnable;
import support.CardPanelClickListener;
import support.CardRequestSender;
import support.CardResultListener;
import support.DeviceChecks;
import support.SessionData;
import support.TextUtil;

/**
 * Card list screen state. The static helpers take their arguments as an Object[] with the
 * activity, where there is one, at index 0, and return null or a Boolean.
 */
public class ShaparakCardListActivity extends BaseActivity {

    // Branch counters that the obfuscated control flow updates throughout the class.
    private static int flowIndex;
    private static int flowCounter;

    protected RadioButton cardRadioButton;

    TextView cardNumberView;

    private ListPopupWindow cardPopupWindow;

    private Button cardActionButton;

    View cardContainer;

    private View cardPanel;

    private ImageView cardIcon;

    /**
     * Posts a save of the typed card number only when the text is present and digits-only. The
     * runnable is built from the text and the card_OTP_Saved message. Exceptions are read through
     * getMessage and dropped. Other throwables are rethrown unchecked.
     */
    private static Object saveCardOtp(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            int i = 2 % 2;
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null).invoke((Object) null, (Object[]) null))
                    .getApplicationContext().getResources().getString(2132019717).substring(0, 4).length();
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null).invoke((Object) null, (Object[]) null))
                    .getApplicationContext().getResources().getString(2132019717).substring(0, 4).length();
            done: {
                Throwable e;
                failed: {
                    String str;
                    try {
                        // The read is inside the try, so a missing view or text ends in the
                        // failure path instead of escaping.
                        str = shaparakCardListActivity.cardNumberView.getText().toString();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int counter = flowCounter;
                    int i1 = counter ^ 0xf;
                    int i2 = (counter & 0xf | i1) << 1;
                    int i3 = -i1;
                    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
                    flowIndex = i4 % 128;
                    // Java's % keeps the dividend's sign. A negative sum therefore gives an index
                    // in -127..127, and an odd negative value has parity -1, not 1.
                    int i5 = i4 % 2;
                    try {
                        if (!TextUtil.hasText(str)) {
                            break done;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int counter1 = flowCounter;
                    int i6 = (counter1 & ~0x37 | ~counter1 & 0x37) + ((counter1 & 0x37) << 1);
                    flowIndex = i6 % 128;
                    int i7 = i6 % 2;
                    skipped: {
                        Throwable e1;
                        posting: {
                            Activity activity;
                            CardOtpSaveRunnable cardOtpSaveRunnable;
                            try {
                                if (i7 != 0) {
                                    TextUtils.isDigitsOnly(str);
                                    break skipped;
                                }
                                // Text with any non-digit character, such as a space or dash,
                                // stops here without saving.
                                if (!TextUtils.isDigitsOnly(str)) {
                                    break done;
                                }
                                // The message and the UI thread both come from
                                // ActivityTracker.lastActivity, which need not be the instance
                                // whose text was read.
                                String string = ActivityTracker.lastActivity.getString(R.string.card_OTP_Saved);
                                try {
                                    activity = ActivityTracker.lastActivity;
                                    cardOtpSaveRunnable = new CardOtpSaveRunnable(str, string);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break posting;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break failed;
                            }
                            int i8 = flowIndex;
                            int i9 = i8 & 0x2f;
                            int i10 = (i8 | 0x2f) & ~i9;
                            int i11 = i9 << 1;
                            int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                            flowCounter = i12 % 128;
                            int i13 = i12 % 2;
                            try {
                                // runOnUiThread runs the save at once when already on the UI
                                // thread and otherwise queues it.
                                activity.runOnUiThread(cardOtpSaveRunnable);
                            } catch (Exception e2) {
                                e1 = e2;
                                break posting;
                            }
                            int i14 = flowCounter + 15;
                            flowIndex = i14 % 128;
                            if (i14 % 2 != 0) {
                                throw null;
                            }
                            return null;
                        }
                        // A failure while building or posting the runnable is swallowed, and the
                        // method still returns null.
                        try {
                            e1.getMessage();
                            return null;
                        } catch (Exception e2) {
                            e = e2;
                            break failed;
                        }
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                e.getMessage();
            }
            int counter = flowCounter;
            int i1 = counter & 0x2d;
            int i2 = i1 - ~-(-(counter ^ 0x2d | i1)) - 1;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * objArr is [activity, card string]. The panel is hidden first, so a false result or any
     * exception leaves it hidden. It becomes visible and clickable for this string only when the
     * dispatch call returns true.
     */
    private static Object bindCardPanel(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        Object[] args = new Object[1];
        String str = (String) objArr[1];
        args[0] = str;
        int i = 2 % 2;
        int i1 = flowIndex;
        int i2 = (i1 & ~0x53 | ~i1 & 0x53) - ~-(-((i1 & 0x53) << 1)) - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        done: {
            Throwable e;
            failed: {
                try {
                    // 8 is View.GONE, so the hidden panel takes no layout space.
                    shaparakCardListActivity.cardPanel.setVisibility(8);
                    // A null result would throw on unboxing and be caught like any other
                    // exception, leaving the panel hidden.
                    if (!(Boolean) dispatch(args, -1950147636, 1950147651, (int) System.currentTimeMillis())) {
                        break done;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int i4 = flowIndex;
                int i5 = i4 & ~0x21 | ~i4 & 0x21;
                int i6 = -(-((i4 & 0x21) << 1));
                int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
                View panel;
                CardPanelClickListener clickListener;
                try {
                    (i8 == 0 ? shaparakCardListActivity.cardPanel : shaparakCardListActivity.cardPanel).setVisibility(0);
                    panel = shaparakCardListActivity.cardPanel;
                    // The listener captures the same string that was checked, so clicks act on the
                    // card that passed the check.
                    clickListener = new CardPanelClickListener(str);
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int counter = flowCounter;
                int i9 = counter & 0x2b;
                int i10 = (counter ^ 0x2b | i9) << 1;
                int i11 = -((counter | 0x2b) & ~i9);
                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                flowIndex = i12 % 128;
                int i13 = i12 % 2;
                bound: {
                    try {
                        if (i13 == 0) {
                            panel.setOnClickListener(clickListener);
                            break bound;
                        }
                        panel.setOnClickListener(clickListener);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    try {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i14 = flowIndex + 107;
                flowCounter = i14 % 128;
                if (i14 % 2 == 0) {
                    int i15 = 79 / 0;
                }
                return null;
            }
            e.getMessage();
        }
        int i4 = flowIndex;
        int i5 = ((i4 | 0x16) << 1) - (i4 ^ 0x16);
        int i6 = ~i5 + (i5 << 1);
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return null;
    }

    /**
     * objArr[0] is the card string. The work is forwarded to the tracked last activity rather than
     * to a passed instance.
     */
    private static Object refreshFromLastActivity(Object[] objArr) {
        Object[] args = new Object[2];
        String str = (String) objArr[0];
        int i = 2 % 2;
        int i1 = flowIndex;
        int i2 = i1 & 0x4b;
        int i3 = ((i1 | 0x4b) & ~i2) - ~-(-(i2 << 1)) - 1;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // This cast throws ClassCastException, which is not caught here, when the last activity is
        // of another type. A null last activity passes the cast.
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) (args[0] = (ShaparakCardListActivity) ActivityTracker.lastActivity);
        args[1] = str;
        dispatch(args, 697687209, -697687170, System.identityHashCode(shaparakCardListActivity));
        int i5 = flowCounter + 76;
        int i6 = ~i5 + (i5 << 1);
        flowIndex = i6 % 128;
        int i7 = i6 % 2;
        return null;
    }

    /**
     * Returns Boolean true only when every gate passes and CardAccessChecker.isAllowed(str)
     * agrees. Every other path returns false.
     */
    private static Object resolveCardAccess(Object[] objArr) {
        Boolean result = false;
        String str = (String) objArr[0];
        int i = 2 % 2;
        int i1 = flowIndex;
        int i2 = ((i1 | 0x3d) << 1) - (i1 ^ 0x3d);
        flowCounter = i2 % 128;
        boolean equals;
        if (i2 % 2 == 0) {
            // "1".equals(...) treats a null mode flag as not "1" instead of throwing.
            equals = "1".equals(AppSettings.getModeFlag());
            int i3 = 54 / 0;
        } else {
            equals = "1".equals(AppSettings.getModeFlag());
        }
        int i3 = flowIndex;
        int i4 = i3 | 0x27;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x27) & i4);
        int i7 = (i5 & i6) + (i6 | i5);
        flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            TextUtil.hasText(ComponentDialog.isCompatVectorFromResourcesEnabled(equals).getMaxElevation);
            ((Object) null).hashCode();
            throw null;
        }
        done: {
            if (TextUtil.hasText(ComponentDialog.isCompatVectorFromResourcesEnabled(equals).getMaxElevation)) {
                String storedValue = SessionData.getInstance(false).storedValue;
                // A null or empty stored session value denies access.
                if (storedValue != null) {
                    int counter = flowCounter;
                    int i8 = (counter & 0x64) + (counter | 0x64) - 1;
                    flowIndex = i8 % 128;
                    int i9 = i8 % 2;
                    if (storedValue.length() > 0) {
                        int counter1 = flowCounter;
                        int i10 = counter1 & 3;
                        int i11 = (counter1 | 3) & ~i10;
                        int i12 = -(-(i10 << 1));
                        int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
                        int i14 = i13 % 128;
                        flowIndex = i14;
                        int i15 = i13 % 2;
                        int i16 = i14 + 23;
                        flowCounter = i16 % 128;
                        int i17 = i16 % 2;
                        int i18 = i14 ^ 9;
                        int i19 = (i14 & 9 | i18) << 1;
                        int i20 = -i18;
                        int i21 = (i19 ^ i20) + ((i19 & i20) << 1);
                        flowCounter = i21 % 128;
                        if (i21 % 2 == 0) {
                            DeviceChecks.isSupported(ActivityTracker.lastActivity);
                            throw null;
                        }
                        // Both device checks run against the tracked last activity, and both must
                        // pass.
                        if (DeviceChecks.isSupported(ActivityTracker.lastActivity)
                                && DeviceChecks.isEnabled(ActivityTracker.lastActivity)) {
                            int counter2 = flowCounter;
                            int i22 = counter2 | 0x4f;
                            int i23 = (i22 << 1) - ~-(~(counter2 & 0x4f) & i22) - 1;
                            flowIndex = i23 % 128;
                            if (i23 % 2 != 0) {
                                boolean equals1 = "1".equals(AppSettings.getModeFlag());
                                int i24 = 51 / 0;
                                if (equals1) {
                                    break done;
                                }
                            } else if ("1".equals(AppSettings.getModeFlag())) {
                                break done;
                            }
                            // In auto mode access is denied without consulting the checker.
                            if (!AppSettings.isAuto()) {
                                int i24 = flowIndex + 69;
                                flowCounter = i24 % 128;
                                int i25 = i24 % 2;
                                // The device must not report blocked. The false argument is passed
                                // as is.
                                if (!DeviceChecks.isBlocked(false)) {
                                    int counter3 = flowCounter;
                                    int i26 = ((counter3 | 0x73) << 1) - (counter3 ^ 0x73);
                                    flowIndex = i26 % 128;
                                    int i27 = i26 % 2;
                                    boolean allowed = CardAccessChecker.isAllowed(str);
                                    int counter4 = flowCounter;
                                    int i28 = counter4 & 0x67;
                                    int i29 = counter4 ^ 0x67 | i28;
                                    int i30 = (i28 & i29) + (i29 | i28);
                                    flowIndex = i30 % 128;
                                    int i31 = i30 % 2;
                                    // This is the only path that returns the checker's own answer.
                                    return allowed;
                                }
                            }
                        }
                        break done;
                    }
                }
                int counter = flowCounter;
                int i8 = (counter ^ 0x2d) + ((counter & 0x2d) << 1);
                flowIndex = i8 % 128;
                int i9 = i8 % 2;
            }
        }
        int counter = flowCounter;
        int i8 = counter & 0x5b;
        int i9 = i8 - ~(counter ^ 0x5b | i8) - 1;
        flowIndex = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 96 / 0;
        }
        // Still false unless the return above was reached.
        return result;
    }

    /**
     * objArr is [activity, card string]. The first dispatch gets false, then the second gets the
     * string and true, in that order. If the first call throws, the second is skipped and null is
     * returned.
     */
    private static Object notifyCardStatus(Object[] objArr) {
        Boolean disabled = false;
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        Boolean enabled = true;
        String str = (String) objArr[1];
        int i = 2 % 2;
        int counter = flowCounter;
        int i1 = counter & ~0x33 | ~counter & 0x33;
        int i2 = -(-((counter & 0x33) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        try {
            if (i4 != 0) {
                // This is the same target that loadCardsWithCallback calls with true.
                dispatch(new Object[]{shaparakCardListActivity, disabled}, 975354493, -975354463,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null)
                        .invoke((Object) null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1024924865);
                dispatch(new Object[]{shaparakCardListActivity, str, enabled}, 1181357573, -1181357536, System.identityHashCode(shaparakCardListActivity));
            } else {
                dispatch(new Object[]{shaparakCardListActivity, disabled}, 975354493, -975354463,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null)
                        .invoke((Object) null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1024924865);
                dispatch(new Object[]{shaparakCardListActivity, str, enabled}, 1181357573, -1181357536, System.identityHashCode(shaparakCardListActivity));
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        int counter1 = flowCounter;
        int i5 = counter1 & ~0x49 | ~counter1 & 0x49;
        int i6 = -(-((counter1 & 0x49) << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        flowIndex = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * objArr is [activity, listener, card string]. The first dispatch receives true. Only then is
     * a request built from the string and sent with the listener and an
     * ShaparakCardListActivity$12 bound to this activity.
     */
    private static Object loadCardsWithCallback(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        CardResultListener listener = (CardResultListener) objArr[1];
        String str = (String) objArr[2];
        int i = 2 % 2;
        ShaparakCardListActivity$12 shaparakCardListActivity$12;
        Throwable e;
        try {
            shaparakCardListActivity$12 = new ShaparakCardListActivity$12(shaparakCardListActivity);
            // This is the same target that notifyCardStatus calls with false.
            dispatch(new Object[]{shaparakCardListActivity, Boolean.valueOf(true)}, 975354493, -975354463,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null)
                    .invoke((Object) null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1024924865);
        } catch (Exception e1) {
            // If creating the callback or the first dispatch fails, no request is sent.
            e = e1;
            e.getMessage();
            return null;
        }
        int i1 = flowIndex;
        int i2 = ((i1 | 0x4d) << 1) - (i1 ^ 0x4d);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        try {
            // The true argument is passed unchanged to CardRequestSender.send.
            CardRequestSender.send(i3 == 0
                    ? CardRequestSender.buildRequest(str)
                    : CardRequestSender.buildRequest(str), true, listener, shaparakCardListActivity$12);
        } catch (Exception e1) {
            e = e1;
            e.getMessage();
            return null;
        }
        int i4 = flowCounter + 31;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * objArr is [activity, listener, card string]. A ShaparakCardListActivity$14 holding all three
     * is run on that activity's UI thread.
     */
    private static Object postCardCallback(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        CardResultListener listener = (CardResultListener) objArr[1];
        String str = (String) objArr[2];
        int i = 2 % 2;
        ShaparakCardListActivity$14 shaparakCardListActivity$14;
        Throwable e;
        try {
            shaparakCardListActivity$14 = new ShaparakCardListActivity$14(shaparakCardListActivity, str, listener);
        } catch (Exception e1) {
            // If the callback cannot be created, nothing is posted and null is returned.
            e = e1;
            e.getMessage();
            return null;
        }
        int i1 = flowIndex;
        int i2 = ((i1 | 0x58) << 1) - (i1 ^ 0x58) - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        try {
            if (i3 != 0) {
                // Posting goes through the passed activity, not ActivityTracker.lastActivity.
                shaparakCardListActivity.runOnUiThread(shaparakCardListActivity$14);
                return null;
            }
            shaparakCardListActivity.runOnUiThread(shaparakCardListActivity$14);
        } catch (Exception e1) {
            e = e1;
            e.getMessage();
            return null;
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
        e.getMessage();
        return null;
    }
}
