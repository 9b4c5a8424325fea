package mobile.banking.activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;

import com.woxthebox.draglistview.DragListView;
import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.presentation.card.common.CardTabViewModel;

import common.ActionItemClickListener;
import common.ActionListAdapter;
import common.ActivityTracker;
import common.BaseActivity;
import common.BaseRequest;
import common.CancelClickListener;
import common.CardOtpAlternateRequest;
import common.CardOtpRequest;
import common.ChatCoreExternalSyntheticLambda140;
import o.MessageBox;
import common.PinSettingClickListener;
import common.RequestTypes;
import common.SessionData;

/**
 * Activity that shows the user's cards and routes card OTP and PIN actions according to
 * SessionData's OTP mode. Its static helpers take the activity at index 0 of an Object[] and
 * return null.
 */
public class ShaparakCardListActivity extends BaseActivity {

    protected RadioButton cardRadioButton;
    /**
     * Stays null until setupCardPopup runs.
     */
    private ListPopupWindow cardPopupWindow;
    private ImageView secondaryIcon, primaryIcon;
    /**
     * Starts at the first entry, index 0.
     */
    private int selectedIndex = 0;
    TextView titleText;
    private CardTabViewModel cardTabViewModel;
    // Counters driven by the obfuscated control flow
    private static int stateCode;
    private static int sequenceNumber;

    private DragListView cardDragList;

    /**
     * Index 1 is the dialog message and index 2 is passed to PinSettingClickListener when the
     * positive button is built.
     */
    private static Object buildCardDialog(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        String str = (String) objArr[1];
        String str2 = (String) objArr[2];
        int i = 2 % 2;
        int seq = sequenceNumber;
        // ((seq | 0x22) << 1) - (seq ^ 0x22) equals seq + 0x22, so this gives seq + 33; for seq =
        // 5 it gives 78 - 39 - 1 = 38.
        int i1 = ((seq | 0x22) << 1) - (seq ^ 0x22) - 1;
        // Both counters are stored modulo 128, and the parity of each intermediate value picks the
        // branch that follows.
        stateCode = i1 % 128;
        if (i1 % 2 != 0) {
            "1".equals(SessionData.getOtpMode());
            ((Object) null).hashCode();
            throw null;
        }
        // OTP mode "1" gets only an error message with no dialog, so the PIN-setting action is
        // never offered in that mode.
        if ("1".equals(SessionData.getOtpMode())) {
            shaparakCardListActivity.showError(str);
            int seq1 = sequenceNumber;
            int i2 = seq1 & 0x13;
            int i3 = -(-(seq1 ^ 0x13 | i2));
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            stateCode = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 79 / 0;
            }
            return null;
        }
        // The dialog has Cancel as the negative button and the card PIN setting as the positive
        // button. Both labels are resolved through the builder's own context.
        MessageBox.Builder createAlertDialogBuilder = shaparakCardListActivity.createAlertDialogBuilder();
        createAlertDialogBuilder.params.message = str;
        int cmd_Cancel = R.string.cmd_Cancel;
        CancelClickListener cancelClickListener = new CancelClickListener();
        int seq1 = sequenceNumber;
        int i2 = ((seq1 ^ 0x43 | seq1 & 0x43) << 1)
                - (~seq1 & 0x43 | seq1 & ~0x43);
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        MessageBoxController.Params cancelParams = createAlertDialogBuilder.params;
        CharSequence cancelText = cancelParams.context.getText(cmd_Cancel);
        // This is a plain stateCode + 11, for example 20 + 11 = 31, which is stored as 31 % 128 =
        // 31.
        int i4 = stateCode + 11;
        sequenceNumber = i4 % 128;
        int i5 = i4 % 2;
        cancelParams.negativeButtonText = cancelText;
        createAlertDialogBuilder.params.negativeButtonListener = cancelClickListener;
        int card_pin_setting = R.string.card_pin_setting;
        // The listener holds the activity and the value from objArr[2] so it can act on them when
        // the positive button is pressed.
        PinSettingClickListener pinSettingClickListener = new PinSettingClickListener(shaparakCardListActivity, str2);
        int seq2 = sequenceNumber;
        int i6 = (seq2 & 0x7b) - ~-(-(seq2 | 0x7b)) - 1;
        stateCode = i6 % 128;
        int i7 = i6 % 2;
        MessageBoxController.Params pinParams = createAlertDialogBuilder.params;
        CharSequence pinText = pinParams.context.getText(card_pin_setting);
        int seq3 = sequenceNumber;
        int i8 = seq3 & 0x79;
        int i9 = seq3 ^ 0x79 | i8;
        int i10 = (i8 & i9) + (i9 | i8);
        stateCode = i10 % 128;
        int i11 = i10 % 2;
        pinParams.positiveButtonText = pinText;
        createAlertDialogBuilder.params.positiveButtonListener = pinSettingClickListener;
        createAlertDialogBuilder.show();
        int i12 = stateCode;
        int i13 = ((i12 | 0x45) << 1) - (i12 ^ 0x45);
        sequenceNumber = i13 % 128;
        if (i13 % 2 == 0) {
            throw null;
        }
        int i14 = i12 & 1;
        int i15 = i14 - ~(i12 ^ 1 | i14) - 1;
        sequenceNumber = i15 % 128;
        if (i15 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Forwards the activity and the string at objArr[1] to dispatch. The selector argument is
     * computed at runtime from the application's resources.
     */
    private static Object fetchAppName(Object[] objArr) {
        try {
            Object[] args = {(ShaparakCardListActivity) objArr[0], (String) objArr[1]};
            int i = 2 % 2;
            int seq = sequenceNumber;
            int i1 = seq & ~0x7b | ~seq & 0x7b;
            int i2 = -(-((seq & 0x7b) << 1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            stateCode = i3 % 128;
            int i4 = i3 % 2;
            dispatch(args, -1390694301, 1390694307,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .codePointAt(2) - 182409378);
            int i5 = stateCode;
            int i6 = (i5 ^ 0x43) + ((i5 & 0x43) << 1);
            sequenceNumber = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses between the alternate card list (OTP mode "1") and the regular card list. A
     * non-empty list hands off to the last tracked activity. A null or empty list fires an OTP
     * request for the value in objArr[1] instead.
     */
    private static Object processCardResult(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        String str = (String) objArr[1];
        int i = 2 % 2;
        // -2 - ~x equals x - 1, so this gives sequenceNumber + 61; for 10 it gives 71.
        int i1 = -2 - ~(sequenceNumber + 62);
        stateCode = i1 % 128;
        int i2 = i1 % 2;
        Throwable e;
        l1: {
            l2: {
                l3: {
                    boolean equals;
                    try {
                        if (i2 == 0) {
                            if ("1".equals(SessionData.getOtpMode())) {
                                break l2;
                            }
                            break l3;
                        }
                        equals = "1".equals(SessionData.getOtpMode());
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    try {
                        try {
                            int i3 = 48 / 0;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    try {
                        if (equals) {
                            break l2;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                }
                l4: {
                    try {
                        // A null list and an empty list both fall through to firing the
                        // CardOtpRequest below.
                        if (SessionData.getCardList() == null) {
                            break l4;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int seq = sequenceNumber;
                    int i3 = (seq ^ 0x27) + ((seq & 0x27) << 1);
                    stateCode = i3 % 128;
                    int i4 = i3 % 2;
                    l5: {
                        try {
                            if (SessionData.getCardList().size() == 0) {
                                break l5;
                            }
                            Object[] args = new Object[1];
                            dispatch(args, -1523592955, 1523592998,
                                    System.identityHashCode(args[0] = (ShaparakCardListActivity) ActivityTracker.lastActivity));
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        int i5 = stateCode;
                        int i6 = i5 | 0x2b;
                        int i7 = (i6 << 1) - (~(i5 & 0x2b) & i6);
                        sequenceNumber = i7 % 128;
                        if (i7 % 2 == 0) {
                            throw null;
                        }
                        return null;
                    }
                    int i5 = stateCode;
                    int i6 = (i5 & 1) + (i5 | 1);
                    sequenceNumber = i6 % 128;
                    int i7 = i6 % 2;
                }
                BaseRequest request;
                try {
                    // The request is only built when the regular card list is null or empty. It is
                    // fired right away.
                    request = new CardOtpRequest(RequestTypes.GetCardOTPThroughMBSOTPDialog, str);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int seq = sequenceNumber;
                int i3 = -2 - ~((seq & 0x1e) + (seq | 0x1e));
                stateCode = i3 % 128;
                int i4 = i3 % 2;
                try {
                    request.fire();
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int i5 = sequenceNumber + 123;
                stateCode = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            l6: {
                try {
                    // Mirrors the regular-list path but uses the alternate list and
                    // CardOtpAlternateRequest.
                    if (SessionData.getAlternateCardList() == null) {
                        break l6;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int seq = sequenceNumber;
                int i3 = seq & 0x3f;
                int i4 = -(-(seq | 0x3f));
                int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                stateCode = i5 % 128;
                int i6 = i5 % 2;
                l7: {
                    try {
                        if (SessionData.getAlternateCardList().size() == 0) {
                            break l7;
                        }
                        Object[] args = new Object[1];
                        dispatch(args, 1444154706, -1444154651,
                                System.identityHashCode(args[0] = (ShaparakCardListActivity) ActivityTracker.lastActivity));
                    } catch (Exception e1) {
                        e = e1;
                        break l1;
                    }
                    int i7 = stateCode;
                    int i8 = (i7 ^ 0x47) + ((i7 & 0x47) << 1);
                    sequenceNumber = i8 % 128;
                    int i9 = i8 % 2;
                    return null;
                }
                int seq1 = sequenceNumber;
                int i7 = seq1 & 0x65;
                int i8 = (seq1 | 0x65) & ~i7;
                int i9 = -(-(i7 << 1));
                int i10 = (i8 & i9) + (i8 | i9);
                stateCode = i10 % 128;
                int i11 = i10 % 2;
            }
            BaseRequest request;
            try {
                request = new CardOtpAlternateRequest(RequestTypes.GetCardOTPThroughMBSOTPDialog, str);
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            int i3 = stateCode + 17;
            sequenceNumber = i3 % 128;
            int i4 = i3 % 2;
            try {
                request.fire();
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            int i5 = sequenceNumber + 9;
            stateCode = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }
        // Every caught exception ends here. The message is read and dropped, and null is returned
        // just as on success, so callers cannot tell the two apart.
        e.getMessage();
        return null;
    }

    /**
     * The secondary icon's visibility depends on the counter parity, while the primary icon is
     * always made visible.
     */
    private static Object updateIconVisibility(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        int i = 2 % 2;
        int i1 = stateCode;
        int i2 = ((i1 | 0x78) << 1) - (i1 ^ 0x78);
        int i3 = ~i2 + (i2 << 1);
        sequenceNumber = i3 % 128;
        if (i3 % 2 == 0) {
            ChatCoreExternalSyntheticLambda140 lambda = ChatCoreExternalSyntheticLambda140.INSTANCE;
            shaparakCardListActivity.secondaryIcon.setVisibility(1);
        } else {
            ChatCoreExternalSyntheticLambda140 lambda = ChatCoreExternalSyntheticLambda140.INSTANCE;
            shaparakCardListActivity.secondaryIcon.setVisibility(8);
        }
        // 0 is View.VISIBLE.
        shaparakCardListActivity.primaryIcon.setVisibility(0);
        int seq = sequenceNumber;
        int i4 = (seq ^ 0x3d) + ((seq & 0x3d) << 1);
        stateCode = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * Creates the card popup anchored to secondaryIcon. It sets the selector, width, end gravity,
     * offsets, adapter and item click listener, in that order.
     */
    private static Object setupCardPopup(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            int i = 2 % 2;
            (shaparakCardListActivity.cardPopupWindow = new ListPopupWindow(shaparakCardListActivity))
                    .setAnchorView(shaparakCardListActivity.secondaryIcon);
            int i1 = stateCode;
            int i2 = (i1 ^ 5) + ((i1 & 5) << 1);
            sequenceNumber = i2 % 128;
            int i3 = i2 % 2;
            shaparakCardListActivity.cardPopupWindow.setListSelector(ResourcesCompat.getDrawable(shaparakCardListActivity.getResources(),
                    R.drawable.bg_curve, null));
            int seq = sequenceNumber;
            int i4 = seq & 0x25;
            int i5 = i4 + (seq ^ 0x25 | i4);
            stateCode = i5 % 128;
            ListPopupWindow window;
            float applyDimension;
            if (i5 % 2 != 0) {
                window = shaparakCardListActivity.cardPopupWindow;
                // Unit 0 treats 250 as raw pixels, while unit 1 in the other branch treats it as
                // dp.
                applyDimension = TypedValue.applyDimension(0, 250.0F, shaparakCardListActivity.getResources().getDisplayMetrics());
            } else {
                window = shaparakCardListActivity.cardPopupWindow;
                // 250 dp at density 2.0 is 500 px, and at density 1.5 it is 375 px.
                applyDimension = TypedValue.applyDimension(1, 250.0F, shaparakCardListActivity.getResources().getDisplayMetrics());
            }
            // Math.round gives the nearest whole pixel, as setWidth needs an int.
            int round = Math.round(applyDimension);
            int seq1 = sequenceNumber;
            int i6 = (seq1 ^ 0x2e) + ((seq1 & 0x2e) << 1) - 1;
            stateCode = i6 % 128;
            if (i6 % 2 == 0) {
                window.setWidth(round);
                // 8388613 is Gravity.END, which aligns the popup with the anchor's end edge.
                shaparakCardListActivity.cardPopupWindow.setDropDownGravity(8388613);
                ListPopupWindow window1 = shaparakCardListActivity.cardPopupWindow;
                DisplayMetrics displayMetrics = shaparakCardListActivity.getResources().getDisplayMetrics();
                int seq2 = sequenceNumber;
                int i7 = -2 - ~(((seq2 | 0x1e) << 1) - (seq2 ^ 0x1e));
                stateCode = i7 % 128;
                int i8 = i7 % 2;
                // A -16 dp horizontal offset and a 16 dp vertical offset become -48 px and 48 px
                // at density 3.0.
                window1.setHorizontalOffset(Math.round(TypedValue.applyDimension(1, -16.0F, displayMetrics)));
                shaparakCardListActivity.cardPopupWindow.setVerticalOffset(Math.round(TypedValue.applyDimension(1,
                        16.0F, shaparakCardListActivity.getResources().getDisplayMetrics())));
                // The adapter's items come from the list returned by dispatch, and the activity is
                // passed as the adapter's context.
                ActionListAdapter actionListAdapter = new ActionListAdapter((ArrayList) dispatch(new Object[]{shaparakCardListActivity},
                        -261149458, 261149482,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1897278851),
                        shaparakCardListActivity);
                // Every row is inflated from view_action3.
                actionListAdapter.layoutResId = R.layout.view_action3;
                shaparakCardListActivity.cardPopupWindow.setAdapter(actionListAdapter);
                ListPopupWindow window2 = shaparakCardListActivity.cardPopupWindow;
                // Item clicks go back to the activity through ActionItemClickListener.
                ActionItemClickListener itemClickListener = new ActionItemClickListener(shaparakCardListActivity);
                int i9 = stateCode;
                int i10 = i9 & 0x13;
                int i11 = i10 + (i9 ^ 0x13 | i10);
                sequenceNumber = i11 % 128;
                int i12 = i11 % 2;
                window2.setOnItemClickListener(itemClickListener);
                if (i12 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            window.setWidth(round);
            shaparakCardListActivity.cardPopupWindow.setDropDownGravity(8388613);
            ListPopupWindow window1 = shaparakCardListActivity.cardPopupWindow;
            shaparakCardListActivity.getResources().getDisplayMetrics();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
