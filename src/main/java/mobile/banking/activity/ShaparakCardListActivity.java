package mobile.banking.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.banking.view.LoadingTryAgainView;
import common.ReflectionCache;
import support.ListItem;
import common.DecodeState;
import support.ShaparakCardAdapter;
import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import java.util.Comparator;
import mob.banking.android.R;
import mobile.banking.request.CardListRequest;
import mobile.banking.request.OTPCardRequest;
import core.AddCardClickListener;
import support.ShaparakCard;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.DialogUtil;
import core.TryAgainClickListener;
import core.CardOrderSelector;
import support.ShaparakCardAdapter;
import o.CardNumberHelper;
import core.AppSessionManager;
import support.ViewState;
import android.content.DialogInterface;
import android.content.Intent;
import o.ActivationState;
import o.CardDialogHelper;
import core.DialogNegativeListener;
import core.DialogPositiveListener;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import java.util.Objects;
import mobile.banking.widget.CardAppWidget;
import shared.CardListState;
import shared.CardTabAction;
import support.ComposeDestination;
import androidx.lifecycle.LiveData;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Map;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import core.CardListObserver;
import core.CardTabEvent;
import mobile.banking.entity.Entity;
import common.SessionData;
import o.SourceCardResponse;
import o.CardEnrollmentState;
import core.CardEvent;
import support.ViewState;
import mobile.banking.util.StringUtil;
import android.net.Uri;
import o.MessageEvent;
import support.CardActionObserver;
import support.DismissClickListener;
import o.MessageType;
import o.MessageDuration;
import support.MessageToast;
import text.TextUtil;
import java.io.Serializable;
import java.util.AbstractList;
import o.CardType;
import model.CardInfo;
import common.ShowMessageRunnable;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import o.CardOperation;
import o.CardNumberFormatter;
import o.UiUtils;
import core.OtpTextClickListener;
import core.ReceiveOtpClickListener;
import mobile.banking.dialog.MessageBoxController;
import o.DefaultRunnableScheduler;
import android.text.TextUtils;
import mobile.banking.util.AppUtils;
import support.CardOtpSaveRunnable;
import support.CardPanelClickListener;
import mobile.banking.util.OtpUtil;
import fingerprint.FingerprintHelper;
import support.AuthenticationMode;
import mobile.banking.request.CardOTPWithMBSRequest;
import kotlin.jvm.internal.Intrinsics;
import core.OtpGenerator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import common.ActionItemClickListener;
import o.ActionListAdapter;
import o.BaseRequest;
import mobile.banking.request.CardListByMobileRequest;
import o.MessageBox;
import common.PinSettingClickListener;
import o.MessageBox;
import shared.AddSourceCardAction;
import shared.CardActivationAction;
import shared.CardDeliveryAction;
import o.MenuAction;
import shared.IssueNewCardAction;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;
import java.lang.reflect.Constructor;
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel_HiltModules;
import android.os.Bundle;
import java.lang.reflect.InvocationTargetException;
import model.CardInfo;
import enums.CardOtpType;
import entity.ConfigManager;
import mobile.banking.util.AppUtil;
import java.util.concurrent.Executor;

public class ShaparakCardListActivity extends GeneralActivity {


    private List<ListItem> listItems = new ArrayList<>();
    private ArrayList<CardInfo> cardItems = new ArrayList<>();
    private HashMap<String, CardInfo> cardItemsByKey = new HashMap<>();


    private DragListView dragListView;
    public LinearLayoutManager layoutManager;


    private int animationCounter = 0;

    View firstView;

    private View thirdView;

    private ImageView secondImageView;
    private View secondView;

    protected RadioButton thirdRadioButton;
    private LoadingTryAgainView loadingTryAgainView;

    protected RadioButton secondRadioButton;
    protected RadioButton firstRadioButton;
    private LinearLayout linearLayout;
    private Button secondButton;

    private RadioGroup radioGroup;

    private ImageView firstImageView;

    Button firstButton;
    private ListPopupWindow listPopupWindow;

    public CardTabViewModel cardTabViewModel;
    private TextView firstTextView;

    TextView secondTextView;

    ProgressBar progressBar;


    private static final int blockSize;
    private static long seedKey;
    private static final byte[] encodedStringBytes;
    private static int stateValue;
    private static int stateIndex;
    private static int stateCounterA;
    private static int stateCounterB;
    private static final byte[] emptyStringBytes = {};
    private static final int maskValue;

    static {
        maskValue = 121;
        stateCounterA = 0;
        stateCounterB = 1;
        encodedStringBytes = new byte[]{};
        blockSize = 11;
        stateValue = 0;
        stateIndex = 1;
        seedKey = 5647403990918607845L;
    }


    // Routes to a helper selected by paramCount + hash; callerHash does not change the selection.
    public static Object dispatch(Object[] params, int paramCount, int hash, int callerHash) {
        int invertedCount = ~paramCount;
        int invertedCaller = ~callerHash;
        int hashOnly = ~(~hash | paramCount);
        Object result;
        switch (paramCount * 55 + hash * -107 + (~(invertedCount | hash) | ~(invertedCaller | hash)) * -108
                + (~(paramCount | invertedCaller) | (~(invertedCount | callerHash) | hashOnly)) * 54
                + (callerHash | hashOnly) * 54) {
            case 1:
                result = bindCardListener(params);
                break;
            case 2:
                result = handleCardListEvent(params);
                break;
            case 3:
                result = $internal$createSortComparator(params);
                break;
            case 4:
                result = $internal$openCardByKey(params);
                break;
            case 5:
                result = resolveAppContext(params);
                break;
            case 6:
                result = processCardResult(params);
                break;
            case 7:
                result = buildCardModels(params);
                break;
            case 8:
                result = observeLiveData(params);
                break;
            case 9:
                result = showOtpDialog(params);
                break;
            case 10:
                result = onDialogConfirmed(params);
                break;
            case 11:
                result = runOnUiThreadWithoutArgs(params);
                break;
            case 12:
                result = $internal$touchTimestamp(params);
                break;
            case 13:
                result = showCardMessage(params);
                break;
            case 14:
                result = $internal$readTargetSdk(params);
                break;
            case 15:
                result = resolveCardAccess(params);
                break;
            case 16:
                result = applyState(params);
                break;
            case 17:
                result = forwardCardKeyWithFlag(params);
                break;
            case 18:
                result = handleCardAction(params);
                break;
            case 19:
                result = forwardCardKey(params);
                break;
            case 20:
                result = forwardActivity(params);
                break;
            case 21:
                result = dismissDialog(params);
                break;
            case 22:
                result = observeCards(params);
                break;
            case 23:
                result = validateCardNumber(params);
                break;
            case 24:
                result = buildCardOptions(params);
                break;
            case 25:
                result = syncSecondaryCounter(params);
                break;
            case 26:
                result = updateIconVisibility(params);
                break;
            case 27:
                result = updateCards(params);
                break;
            case 28:
                result = resetCardState(params);
                break;
            case 29:
                result = describeSeparator(params);
                break;
            case 30:
                result = showOnUiThread(params);
                break;
            case 31:
                result = openUrl(params);
                break;
            case 32:
                result = loadCardsWithCallback(params);
                break;
            case 33:
                result = updateWidgetAsync(params);
                break;
            case 34:
                result = bindCardPanel(params);
                break;
            case 35:
                result = getItemPosition(params);
                break;
            case 36:
                result = notifyCardStatus(params);
                break;
            case 37:
                result = launchCardOtp(params);
                break;
            case 38:
                result = resetCardList(params);
                break;
            case 39:
                result = selectCardFromModel(params);
                break;
            case 40:
                result = collectCards(params);
                break;
            case 41:
                result = saveCardOtp(params);
                break;
            case 42:
                result = showDialog(params);
                break;
            case 43:
                result = refreshOnUiThread(params);
                break;
            case 44:
                result = dismissDialogAndReset(params);
                break;
            case 45:
                result = stepCounters(params);
                break;
            case 46:
                result = startEditCardScreen(params);
                break;
            case 47:
                result = runDelayedSetup(params);
                break;
            case 48:
                result = forwardCardSelection(params);
                break;
            case 49:
                result = startCardComposeScreen(params);
                break;
            case 50:
                result = buildCardDialog(params);
                break;
            case 51:
                result = dispatchForCard(params);
                break;
            case 52:
                result = currentTimeString(params);
                break;
            case 53:
                result = setupCardPopup(params);
                break;
            case 54:
                result = openCardDetail(params);
                break;
            case 55:
                result = postToUiThread(params);
                break;
            case 56:
                result = fetchAppName(params);
                break;
            case 57:
                result = refreshFromLastActivity(params);
                break;
            case 58:
                result = openComposeDestination(params);
                break;
            case 59:
                result = forwardCardRemoval(params);
                break;
            case 60:
                result = applyCardTab(params);
                break;
            case 61:
                result = stepPrimaryCounter(params);
                break;
            case 62:
                result = postCardCallback(params);
                break;
            case 63:
                result = dismissAndRefresh(params);
                break;
            case 64:
                result = sendCardEvent(params);
                break;
            case 65:
                result = checkPrimaryCounter(params);
                break;
            case 66:
                result = showNodeUis(params);
                break;
            case 67:
                result = toggleBrokerEnabled(params);
                break;
            default:
                result = probePrimaryCounter(params);
                break;
        }
        return result;
    }

    // Decrypts the given characters and stores the resulting string in output[0].
    private static void decryptString(int size, char[] input, Object[] output) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(seedKey
                    ^ 0x7a81d6ab39c8e22eL, input, size);
            state.index = 4;
            int counter = stateCounterB + 121;
            stateCounterA = counter % 128;
            int parity = counter % 2;
            while (state.index < chars.length) {
                int loopCounter = stateCounterA + 109;
                stateCounterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = seedKey;
                Throwable error;
                failure: {
                    char decoded;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1413408038);
                        if (method == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 11171);
                            int classOffset = 18 - (android.os.Process.myTid() >> 22);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                                    classOffset, 244 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte first = (byte) (maskValue & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeStringFromTableAlt(first, second, (byte) (second - 1), name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class,
                                    long.class);
                            ReflectionCache.methodCache.put(-1413408038, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] arguments = {state, state};
                        Object method = ReflectionCache.methodCache.get(-209814423);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0,
                                    0), View.combineMeasuredStates(0, 0) + 22, 1769 - KeyEvent.getDeadChar(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeStringFromTableAlt(first, second, (byte) (second - 1), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-209814423, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(chars, 4, chars.length - 4);
            int endCounter = stateCounterB + 19;
            stateCounterA = endCounter % 128;
            if (endCounter % 2 != 0) {
                throw null;
            }
            output[0] = result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    private static Object forwardCardSelection(Object[] args) {
        Object[] arguments = new Object[3];
        ShaparakCardListActivity activity = (ShaparakCardListActivity) (arguments[0] = (ShaparakCardListActivity) args[0]);
        arguments[1] = (CardOtpType) args[1];
        arguments[2] = (String) args[2];
        int zero = 2 % 2;
        int counter = -2 - ~(stateValue + 122);
        stateIndex = counter % 128;
        int parity = counter % 2;
        dispatch(arguments, -2082960720, 2082960729, System.identityHashCode(activity));
        int index = stateIndex;
        int common = index & 0x11;
        int nextCounter = ((index ^ 0x11 | common) << 1) - ((index | 0x11) & ~common);
        stateValue = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return null;
    }

    private static Object forwardCardKey(Object[] args) {
        try {
            Object[] arguments = {(ShaparakCardListActivity) args[0], (String) args[1]};
            int zero = 2 % 2;
            int value = stateValue;
            int common = value & 0x1b;
            int counter = common - ~-(-(value ^ 0x1b | common)) - 1;
            stateIndex = counter % 128;
            int parity = counter % 2;
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            if (parity == 0) {
                dispatch(arguments, 955446869, -955446865,
                        ((Context) activityThread.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 1731876666);
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(arguments, 955446869, -955446865,
                    ((Context) activityThread.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion + 1731876666);
            int next = stateValue + 104;
            int nextCounter = ~next + (next << 1);
            stateIndex = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int fault = 82 / 0;
            }
            return null;

        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static Object forwardActivity(Object[] args) {
        try {
            Object[] arguments = {(ShaparakCardListActivity) args[0]};
            int zero = 2 % 2;
            int value = stateValue;
            int common = value & 0x79;
            int doubled = (value ^ 0x79 | common) << 1;
            int negated = -((value | 0x79) & ~common);
            int counter = (doubled & negated) + (negated | doubled);
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                dispatch(arguments, -351209251, 351209292,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 48709698);
                int fault = 15 / 0;
            } else {
                dispatch(arguments, -351209251, 351209292,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 48709698);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static Object forwardCardKeyWithFlag(Object[] args) {
        Object[] arguments = new Object[3];
        Boolean flag = false;
        ShaparakCardListActivity activity = (ShaparakCardListActivity) (arguments[0] = (ShaparakCardListActivity) args[0]);
        arguments[1] = (String) args[1];
        arguments[2] = flag;
        int zero = 2 % 2;
        int value = stateValue;
        int counter = (value ^ 0x48) + ((value & 0x48) << 1) - 1;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int identityHashCode = System.identityHashCode(activity);
        if (parity == 0) {
            dispatch(arguments, 1181357573, -1181357536, identityHashCode);
        } else {
            dispatch(arguments, 1181357573, -1181357536, identityHashCode);
        }
        return null;
    }

    private static Object forwardCardRemoval(Object[] args) {
        Object[] arguments = new Object[2];
        ShaparakCardListActivity activity = (ShaparakCardListActivity) (arguments[0] = (ShaparakCardListActivity) args[0]);
        arguments[1] = (String) args[1];
        int zero = 2 % 2;
        int value = stateValue;
        int different = value ^ 0x39;
        int doubled = (value & 0x39 | different) << 1;
        int negated = -different;
        int counter = (doubled & negated) + (doubled | negated);
        stateIndex = counter % 128;
        int parity = counter % 2;
        int identityHashCode = System.identityHashCode(activity);
        if (parity == 0) {
            dispatch(arguments, -987423989, 987424040, identityHashCode);
            throw null;
        }
        dispatch(arguments, -987423989, 987424040, identityHashCode);
        return null;
    }

    private static Object currentTimeString(Object[] args) {
        int zero = 2 % 2;
        int index = stateIndex;
        int counter = ((index | 0x3f) << 1) - (index ^ 0x3f);
        stateValue = counter % 128;
        if (counter % 2 != 0) {
            String currentTimeString = (String) dispatch(new Object[0], -195462510, 195462539, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        String currentTimeString = (String) dispatch(new Object[0], -195462510, 195462539, (int) System.currentTimeMillis());
        int value = stateValue;
        int nextCounter = (value ^ 0x4e) + ((value & 0x4e) << 1) - 1;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return currentTimeString;
    }

    private static Object getItemPosition(Object[] args) {
        CardInfo item = (CardInfo) args[0];
        int zero = 2 % 2;
        int index = stateIndex;
        int counter = (index & 0x6d) + (index | 0x6d);
        stateValue = counter % 128;
        int parity = counter % 2;
        int position = ((CardInfo) item).order;
        int nextIndex = stateIndex;
        int common = nextIndex & 0xf;
        int nextCounter = common + (nextIndex ^ 0xf | common);
        stateValue = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return position;
    }

    // --- from ShaparakCardListActivity.2.java


    /**
     * Starts at 0 and is shared by all instances of this activity.
     */
    private static int flowIndex;

    // --- from ShaparakCardListActivity.2.java

    private static int flowMarker;

    // --- from ShaparakCardListActivity.2.java

    private ImageView addCardImage, optionsImage;

    // --- from ShaparakCardListActivity.2.java

    protected RadioButton selectedRadio;

    // --- from ShaparakCardListActivity.2.java

    private LinearLayout emptyLayout;

    // --- from ShaparakCardListActivity.2.java

    private LoadingTryAgainView tryAgainView;

    // --- from ShaparakCardListActivity.2.java

    public ShaparakCardAdapter cardAdapter;

    // --- from ShaparakCardListActivity.2.java

    private ArrayList<ShaparakCard> cards = new ArrayList<>();

    // --- from ShaparakCardListActivity.2.java

    private HashMap<String, ShaparakCard> cardsByKey = new HashMap<>();

    // --- from ShaparakCardListActivity.2.java

    private Button addCardButton;

    // --- from ShaparakCardListActivity.2.java



    @Override
    public String getActivityTitle() {
        try {
            int i = 2 % 2;
            int identityHashCode = System.identityHashCode(this);
            int i1 = ~identityHashCode;
            int i2 = 0x36569710 & i1 | identityHashCode & 0xc9a968ef;
            int i3 = 0x36569710 & identityHashCode;
            int i4 = ~(i2 & i3 | i2 ^ i3);
            int i5 = 0xc71c2c97 & i4;
            int i6 = ((i4 | 0xc71c2c97) & ~i5 | i5) * 56;
            int i7 = 0x8c57f71f & i6;
            int i8 = i6 ^ 0x8c57f71f | i7;
            int i9 = (i7 & i8) + (i8 | i7) + 481945920;
            int i10 = (identityHashCode | i1) & ~identityHashCode;
            int i11 = i10 & 0xc71c2c97 | i10 ^ 0xc71c2c97;
            int i12 = (i11 | ~i11) & ~i11;
            int i13 = -(-((i12 & 0x36569710 | (~i12 & 0x36569710 | i12 & 0xc9a968ef)) * 56));
            int i14 = ~i13 & i9 | ~i9 & i13;
            int i15 = -(-((i13 & i9) << 1));
            int i16 = (i14 & i15) + (i15 | i14);
            // substring(0, 4) throws StringIndexOutOfBoundsException if the resource string is
            // shorter than four characters. When it succeeds, length is always 4.
            int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .length();
            int i17 = (0x8f617089 & length | ~length & 0x709e8f76) + ((length & 0x709e8f76) << 1);
            int i18 = ~i17;
            int i19 = ~i17 | i17;
            int i20 = i18 & i19;
            int i21 = 0x1a6b7916 ^ i20;
            int i22 = 0x1a6b7916 & i20;
            int i23 = 0xc59ee568 ^ i17;
            int i24 = 0xc59ee568 & i17;
            int i25 = i23 & i24 | i23 ^ i24;
            int i26 = ~(i21 & i22 | i21 ^ i22) | (i25 | ~i25) & ~i25;
            int i27 = ~i20 & 0x3a611a97 | i20 & 0xc59ee568;
            int i28 = i20 & 0x3a611a97;
            int i29 = ~(i28 & i27 | i27 ^ i28);
            int i30 = i26 & i29;
            int i31 = (i29 | i26) & ~i30;
            int i32 = (i31 & i30 | i31 ^ i30) * 959;
            int i33 = 0x66cda300 & i32;
            int i34 = (i32 | 0x66cda300) & ~i33;
            int i35 = i33 << 1;
            int i36 = (i34 & i35) + (i34 | i35);
            int i37 = ((i36 ^ 0xd91ea100 | i36 & 0xd91ea100) << 1) - (0xd91ea100 & ~i36 | 0x26e15eff & i36);
            int i38 = i18 & i19;
            int i39 = i38 & 0xc59ee568 | 0xc59ee568 ^ i38;
            int i40 = (i39 | ~i39) & ~i39;
            int i41 = ~(0x1a6b7916 | i17);
            int i42 = i40 & i41;
            int i43 = (i40 | i41) & ~i42;
            int i44 = i43 & i42 | i43 ^ i42;
            int i45 = 0x3a611a97 ^ i17;
            int i46 = i17 & 0x3a611a97;
            int i47 = ~(i46 & i45 | i45 ^ i46);
            int i48 = i44 & i47;
            int i49 = (i44 | i47) & ~i48;
            if (i16 > i37 - ~-~-(-((i49 & i48 | i49 ^ i48) * 959)) - 2) {
                getString(R.string.account_List);
                throw null;
            }
            return getString(R.string.account_List);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // --- from ShaparakCardListActivity.2.java


    @Override
    public void initForm() {
        try {
            int i = 2 % 2;
            int i1 = flowIndex + 31;
            flowMarker = i1 % 128;
            int i2 = i1 % 2;
            // The layout must be set before any findViewById call, or every lookup below returns
            // null.
            setContentView(R.layout.activity_shaparak_card_list);
            // find view by id
            dragListView = findViewById(R.id.dragListView);
            tryAgainView = findViewById(R.id.tryAgainView);
            int i3 = flowIndex;
            int i4 = i3 & 0x19;
            int i5 = -(-(i3 ^ 0x19 | i4));
            int i6 = (i4 & i5) + (i5 | i4);
            flowMarker = i6 % 128;
            int i7 = i6 % 2;
            emptyLayout = findViewById(R.id.empty_layout);
            addCardButton = findViewById(R.id.add_card_button);
            int marker = flowMarker;
            int i8 = ((marker | 0x6d) << 1) - (marker ^ 0x6d);
            flowIndex = i8 % 128;
            int i9 = i8 % 2;
            addCardImage = findViewById(R.id.imageViewAddCard);
            optionsImage = findViewById(R.id.imageViewOptions);
            //set click of addCardImage
            addCardImage.setOnClickListener(this);
            optionsImage.setOnClickListener(this);
            // calls another member of this class through the dispatcher
            dispatch(new Object[]{this}, 693395826, -693395773,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() + 1170276928);
            // initialize card adapter
            cardAdapter = new ShaparakCardAdapter(cards, this);
            // initialize card view model
            cardTabViewModel = new ViewModelProvider(this).get(CardTabViewModel.class);
            dispatch(new Object[]{this}, -1991858783, 1991858805,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() - 1397955394);
            dispatch(new Object[]{this, ViewState.Loading}, -1121234953, 1121234969,
                    System.identityHashCode(this));
            // handle try again and add card clicks
            tryAgainView.setOnClick(new TryAgainClickListener(this));
            addCardButton.setOnClickListener(new AddCardClickListener(this));
            dragListView.setDragListListener(new ShaparakCardListActivity$3(this));

            layoutManager =new LinearLayoutManager(this);
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null))
                    .getApplicationContext().getPackageName().length();
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null))
                    .getApplicationContext().getResources().getString(2132019717).substring(0, 4).length();
            // The layout manager must be attached before the adapter is set in setupForm.
            dragListView.setLayoutManager(layoutManager);
            // Dragging is limited to the vertical axis, so cards can only be reordered up and
            // down.
            dragListView.setCanDragHorizontally(false);
            int i10 = flowIndex + 99;
            flowMarker = i10 % 128;
            int i11 = i10 % 2;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // --- from ShaparakCardListActivity.2.java


    @Override
    public void setupForm() {
        int i = 2 % 2;
        int i1 = flowIndex;
        int i2 = ((i1 | 0x1b) << 1) - (~i1 & 0x1b | i1 & ~0x1b);
        flowMarker = i2 % 128;
        int i3 = i2 % 2;
        try {
            // When not logged in, the first activity is started but this method still goes on to
            // set the adapter.
            if (!AppSessionManager.hasLoggedIn) {
                int i4 = flowIndex + 29;
                flowMarker = i4 % 128;
                int i5 = i4 % 2;
                redirectToLogin(false);
            }
            int i4 = flowIndex;
            int i5 = ((i4 | 0xd) << 1) - (i4 ^ 0xd);
            flowMarker = i5 % 128;
            int i6 = i5 % 2;
            // i5 equals flowIndex + 13, so the adapter flag follows the parity of flowIndex. With
            // flowIndex 0, i5 is 13, which is odd, so false is passed.
            if (i6 == 0) {
                dragListView.setAdapter(cardAdapter,true);
            } else {
                dragListView.setAdapter(cardAdapter,false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.setupForm();
        int marker = flowMarker;
        int i7 = ((marker | 0x2e) << 1) - (marker ^ 0x2e);
        int i8 = ~i7 + (i7 << 1);
        flowIndex = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    // --- from ShaparakCardListActivity.2.java


    private static Object $internal$createSortComparator(Object[] objArr) {
        int i = 2 % 2;
        // Orders cards by the int key that CardOrderSelector extracts from each one.
        Comparator comparingInt = Comparator.comparingInt(new CardOrderSelector());
        int i1 = flowIndex;
        int i2 = i1 & 0x77;
        int i3 = ((i1 | 0x77) & ~i2) - ~(i2 << 1) - 1;
        flowMarker = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 71 / 0;
        }
        return comparingInt;
    }

    // --- from ShaparakCardListActivity.2.java


    private static Object $internal$touchTimestamp(Object[] objArr) {
        int i = 2 % 2;
        int i1 = -2 - ~(flowMarker + 56);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        // The int cast keeps only the low 32 bits of the current time, so the value wraps and can
        // be negative.
        dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
        int marker = flowMarker;
        int i3 = (marker ^ 0x33) + ((marker & 0x33) << 1);
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.2.java


    private static Object $internal$openCardByKey(Object[] objArr) {
        try {
            // objArr must hold this activity at index 0 and the card key string at index 1. Other
            // types fail with ClassCastException, which is rethrown.
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            String str = (String) objArr[1];
            int i = 2 % 2;
            int i1 = flowIndex;
            int i2 = i1 ^ 0x2f;
            int i3 = ((i1 & 0x2f | i2) << 1) - i2;
            flowMarker = i3 % 128;
            if (i3 % 2 == 0) {
                SessionData.getCards();
                ((Object) null).hashCode();
                throw null;
            }
            // A null or empty card list does not count as "not my card". Instead the key is sent
            // on as a MyCardForWidget widget event and nothing else happens.
            if (SessionData.getCards() == null || SessionData.getCards().size() == 0) {
                new CardListRequest(CardOperation.MyCardForWidget, str).execute();
                int i4 = flowIndex;
                int i5 = i4 & 0x5f;
                int i6 = (i4 ^ 0x5f | i5) << 1;
                int i7 = -((i4 | 0x5f) & ~i5);
                int i8 = (i6 & i7) + (i7 | i6);
                flowMarker = i8 % 128;
                int i9 = i8 % 2;
                return null;
            }
            int i4 = flowIndex;
            int i5 = i4 ^ 0x45;
            int i6 = -(-((i4 & 0x45) << 1));
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            int i8 = flowMarker = i7 % 128;
            int i9 = i7 % 2;
            int i10 = i8 + 43;
            flowIndex = i10 % 128;
            int i11 = i10 % 2;
            int index = 0;
            // The user card list is fetched again on every pass. The first matching card ends the
            // search.
            while (index < SessionData.getCards().size()) {
                int marker = flowMarker;
                int i13 = marker & 0x67;
                int i14 = i13 + (marker ^ 0x67 | i13);
                flowIndex = i14 % 128;
                int i15 = i14 % 2;
                // While cardAdapter is null no card can match, so the loop runs to the end and the
                // not-my-card message is shown.
                if (shaparakCardListActivity.cardAdapter != null) {
                    int i16 = marker & 0xf;
                    int i17 = (marker | 0xf) & ~i16;
                    int i18 = -(-(i16 << 1));
                    int i19 = (i17 & i18) + (i17 | i18);
                    flowIndex = i19 % 128;
                    int i20 = i19 % 2;
                    String cardNumber = ((CardInfo) SessionData.getCards().get(index)).cardNumber;
                    int i21 = flowIndex;
                    int i22 = ((i21 | 0xd) << 1) - (~i21 & 0xd | i21 & ~0xd);
                    flowMarker = i22 % 128;
                    int i23 = i22 % 2;
                    // The stored card number is compared with the converted form of str, but the
                    // card passed on below is looked up in cardsByKey by the raw str. If that key
                    // is absent, null is passed.
                    if (cardNumber.equals(CardNumberHelper.stripDashes(str))) {
                        int marker1 = flowMarker;
                        int i24 = (marker1 & ~0x75 | ~marker1 & 0x75) + ((marker1 & 0x75) << 1);
                        flowIndex = i24 % 128;
                        int i25 = i24 % 2;
                        dispatch(new Object[]{shaparakCardListActivity, CardNumberHelper.findCardByNumber(str)}, -1556895979, 1556896012, (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 800229765));
                        int i26 = flowIndex + 71;
                        flowMarker = i26 % 128;
                        int i27 = i26 % 2;
                        return null;
                    }
                }
                int i16 = (index & 0x76) + (index | 0x76) - 1;
                // Together with the previous line this adds exactly one: i16 is index + 117, and
                // this subtracts 116, so index 0 gives i16 = 117 and then 1.
                index = (i16 ^ 0xffffff8d) + ((i16 & ~0x72) << 1) - 1;
                int i17 = flowIndex;
                int i18 = (i17 & 0x45) + (i17 | 0x45);
                flowMarker = i18 % 128;
                int i19 = i18 % 2;
            }
            // Reached only when no user card matches. The failure message goes to the last tracked
            // activity, not necessarily this one.
            Activity activity = GeneralActivity.lastActivity;
            String string = shaparakCardListActivity.getString(R.string.widget_notMyCard);
            AlertUtil.AlertType enabled = AlertUtil.AlertType.Fail;
            int marker = flowMarker;
            int i13 = marker & 0x63;
            // i14 equals flowMarker + 99, so the second argument is 1 when flowMarker is even and
            // 0 when it is odd. With flowMarker 0, i14 is 99 and 1 is passed.
            int i14 = i13 - ~(marker ^ 0x63 | i13) - 1;
            flowIndex = i14 % 128;
            if (i14 % 2 != 0) {
                AlertUtil.showMessage(activity, 1, string, enabled);
            } else {
                AlertUtil.showMessage(activity, 0, string, enabled);
            }
            int marker1 = flowMarker;
            int i15 = ((marker1 | 0x67) << 1) - ~-(~marker1 & 0x67 | marker1 & ~0x67) - 1;
            flowIndex = i15 % 128;
            int i16 = i15 % 2;
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // --- from ShaparakCardListActivity.2.java


    private static Object $internal$readTargetSdk(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            int i = 2 % 2;
            int i1 = flowMarker + 117;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            // The application's targetSdkVersion is folded into the last argument of this call.
            dispatch(new Object[]{shaparakCardListActivity}, -1168353973, 1168353985, (869930229 + (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion) + 15));
            int i3 = flowIndex;
            int i4 = i3 & 0x63;
            int i5 = i4 - ~(i3 ^ 0x63 | i4) - 1;
            flowMarker = i5 % 128;
            int i6 = i5 % 2;
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // --- from ShaparakCardListActivity.3.java

    private static int stateCounter;

    // --- from ShaparakCardListActivity.3.java

    private static int sequence;

    // --- from ShaparakCardListActivity.3.java

    protected RadioButton firstTabRadioButton;

    // --- from ShaparakCardListActivity.3.java


    // --- from ShaparakCardListActivity.3.java

    protected RadioButton secondTabRadioButton;

    // --- from ShaparakCardListActivity.3.java

    TextView infoTextView;

    // --- from ShaparakCardListActivity.3.java

    private HashMap<String, ShaparakCard> cardsById = new HashMap<>();

    // --- from ShaparakCardListActivity.3.java


    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        try {
            int i = 2 % 2;
            int sequence = ShaparakCardListActivity.sequence;
            int i1 = sequence ^ 0x59;
            int i2 = -(-((sequence & 0x59) << 1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            handled: {
                if (intent.getAction() != null) {
                    int sequence1 = ShaparakCardListActivity.sequence;
                    int i5 = sequence1 & 0xf;
                    int i6 = ((sequence1 | 0xf) & ~i5) - ~-(-(i5 << 1)) - 1;
                    stateCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        intent.getAction().equals("android.intent.action.VIEW");
                        throw null;
                    }
                    if (intent.getAction().equals("android.intent.action.VIEW")) {
                        int sequence2 = ShaparakCardListActivity.sequence;
                        int i7 = sequence2 & 0x43;
                        int i8 = i7 - ~-(-(sequence2 ^ 0x43 | i7)) - 1;
                        stateCounter = i8 % 128;
                        int i9 = i8 % 2;
                        if (intent.getData() != null) {
                            int sequence3 = ShaparakCardListActivity.sequence;
                            int i10 = sequence3 & 0x67;
                            int i11 = i10 + (sequence3 ^ 0x67 | i10);
                            stateCounter = i11 % 128;
                            if (i11 % 2 != 0) {
                                StringUtil.isValid(intent.getData().getQueryParameter("keyId"));
                                throw null;
                            }
                            // A deep link with a valid key id is handed to the view model.
                            if (StringUtil.isValid(intent.getData().getQueryParameter("keyId"))) {
                                CardTabViewModel model = cardTabViewModel;
                                String queryParameter = intent.getData().getQueryParameter("keyId");
                                int sequence4 = ShaparakCardListActivity.sequence;
                                int i12 = sequence4 & 0x25;
                                int i13 = (sequence4 | 0x25) & ~i12;
                                int i14 = -(-(i12 << 1));
                                int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
                                stateCounter = i15 % 128;
                                if (i15 % 2 != 0) {
                                    model.keyId = queryParameter;
                                    dispatch(new Object[]{this}, -1681342008, 1681342072,
                                            ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() - 1162434444);
                                    int i16 = 69 / 0;
                                    break handled;
                                }
                                model.keyId = queryParameter;
                                dispatch(new Object[]{this}, -1681342008, 1681342072,
                                        ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() - 1162434444);
                                break handled;
                            }
                        }
                        dispatch(new Object[]{this}, 13292343, -13292277,
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(2) + 343054703);
                        int sequence3 = ShaparakCardListActivity.sequence;
                        int i10 = ((sequence3 ^ 0x65 | sequence3 & 0x65) << 1)
                                - ~-(~sequence3 & 0x65 | sequence3 & ~0x65) - 1;
                        stateCounter = i10 % 128;
                        int i11 = i10 % 2;
                    }
                }
            }
            super.onNewIntent(intent);
            int i5 = stateCounter;
            int i6 = i5 ^ 0x45;
            int i7 = (i5 & 0x45 | i6) << 1;
            int i8 = -i6;
            int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
            ShaparakCardListActivity.sequence = i9 % 128;
            int i10 = i9 % 2;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    // --- from ShaparakCardListActivity.3.java


    // Sends the event that matches the status of the selected card.
    private static Object sendCardEvent(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            int i = 2 % 2;
            int targetSdkVersion = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
            System.identityHashCode(activity);
            try {
                CardTabViewModel model = activity.cardTabViewModel;
                ShaparakCard card = model.selectedCard;
                ActivationState status;
                if (card != null) {
                    int sequence = ShaparakCardListActivity.sequence;
                    int i1 = (sequence & ~0x2b | ~sequence & 0x2b) + ((sequence & 0x2b) << 1);
                    stateCounter = i1 % 128;
                    int i2 = i1 % 2;
                    status = card.transferState;
                    int sequence1 = ShaparakCardListActivity.sequence;
                    int i3 = sequence1 & 0x3b;
                    int i4 = (sequence1 ^ 0x3b | i3) << 1;
                    int i5 = -((sequence1 | 0x3b) & ~i3);
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    stateCounter = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    int i1 = stateCounter + 17;
                    ShaparakCardListActivity.sequence = i1 % 128;
                    int i2 = i1 % 2;
                    status = null;
                }
                int branch;
                if (status == null) {
                    int i2 = stateCounter;
                    int i3 = ((i2 | 0x1a) << 1) - (i2 ^ 0x1a) - 1;
                    ShaparakCardListActivity.sequence = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 79 / 0;
                    }
                    branch = -1;
                } else {
                    branch = status == ActivationState.Register ? 1 : status == ActivationState.Reactivation ? 2 : 0;
                    int i2 = stateCounter;
                    int i3 = i2 & 0x47;
                    int i4 = i2 | 0x47;
                    int i5 = (i3 & i4) + (i4 | i3);
                    ShaparakCardListActivity.sequence = i5 % 128;
                    int i6 = i5 % 2;
                }
                if (branch != 1) {
                    int i2 = stateCounter;
                    int i3 = i2 & 0x53;
                    int i4 = ((i2 | 0x53) & ~i3) + (i3 << 1);
                    ShaparakCardListActivity.sequence = i4 % 128;
                    if (i4 % 2 == 0 ? branch == 2 : branch == 2) {
                        CardEvent.Unlink unlink = new CardEvent.Unlink(model.selectedCard, model.keyId);
                        int i5 = stateCounter;
                        int i6 = (i5 & 0x61) + (i5 | 0x61);
                        ShaparakCardListActivity.sequence = i6 % 128;
                        int i7 = i6 % 2;
                        model.onEvent(unlink);
                        int sequence = ShaparakCardListActivity.sequence;
                        int i8 = sequence & 0x55;
                        int i9 = sequence ^ 0x55 | i8;
                        int i10 = (i8 & i9) + (i9 | i8);
                        stateCounter = i10 % 128;
                        int i11 = i10 % 2;
                        return null;
                    }
                } else {
                    CardEvent.Link link = new CardEvent.Link(model.selectedCard, model.keyId);
                    int i2 = stateCounter + 71;
                    ShaparakCardListActivity.sequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        model.onEvent(link);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    model.onEvent(link);
                }
                int i2 = stateCounter;
                int i3 = ((i2 | 0x48) << 1) - (i2 ^ 0x48);
                int i4 = ~i3 + (i3 << 1);
                ShaparakCardListActivity.sequence = i4 % 128;
                int i5 = i4 % 2;
                return null;
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    // --- from ShaparakCardListActivity.3.java


    private static Object bindCardListener(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        int i = 2 % 2;
        CardDialogHelper helper = CardDialogHelper.INSTANCE;
        CardDialogHelper.INSTANCE.showErrorDialog(activity,
                new DialogPositiveListener(activity), new DialogNegativeListener(activity));
        int i1 = stateCounter;
        int i2 = (i1 ^ 0x73) + ((i1 & 0x73) << 1);
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.3.java


    private static Object onDialogConfirmed(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        DialogInterface dialog = (DialogInterface) args[1];
        int i = 2 % 2;
        int sequence = ShaparakCardListActivity.sequence;
        int i1 = ((sequence | 0x5d) << 1) - (sequence ^ 0x5d);
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            activity.cardTabViewModel.resume();
            dialog.dismiss();
            throw null;
        }
        activity.cardTabViewModel.resume();
        dialog.dismiss();
        int i2 = stateCounter + 95;
        int i3 = i2 % 128;
        ShaparakCardListActivity.sequence = i3;
        int i4 = i2 % 2;
        int i5 = i3 & 3;
        int i6 = i5 - ~(i3 ^ 3 | i5) - 1;
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.3.java


    private static Object dismissDialogAndReset(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        DialogInterface dialog = (DialogInterface) args[1];
        int i = 2 % 2;
        int i1 = -2 - ~(stateCounter + 68);
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            dispatch(new Object[]{activity}, -1605306996, 1605307024, System.identityHashCode(activity));
            dialog.dismiss();
            ((Object) null).hashCode();
            throw null;
        }
        dispatch(new Object[]{activity}, -1605306996, 1605307024, System.identityHashCode(activity));
        dialog.dismiss();
        int i2 = stateCounter;
        int i3 = (i2 ^ 0x17 | i2 & 0x17) << 1;
        int i4 = -(~i2 & 0x17 | i2 & ~0x17);
        int i5 = (i3 & i4) + (i4 | i3);
        sequence = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.4.java


    // Counters stepped between calls; their parity picks the branches below.
    private static int stateCode;

    // --- from ShaparakCardListActivity.4.java

    private static int flipCounter;

    // --- from ShaparakCardListActivity.4.java


    // --- from ShaparakCardListActivity.4.java


    // --- from ShaparakCardListActivity.4.java

    protected RadioButton sortByButton;

    // --- from ShaparakCardListActivity.4.java


    /**
     * Clears the view model's pending card, action and result. If a card is selected, it then
     * writes that card's digits-only number back through the adapter and redraws its row. Any
     * exception is swallowed, so the method still returns null.
     */
    private static Object resetCardState(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        int zero = 2 % 2;
        int entryCounter = flipCounter;
        // (x ^ m) + ((x & m) << 1) equals x + m, and -2 - ~y equals y - 1. With flipCounter 0 this
        // gives 0x56 - 1 = 85.
        int entryNext = -2 - ~((entryCounter ^ 0x56) + ((entryCounter & 0x56) << 1));
        // Reducing mod 128 keeps each stored counter small, so the next step's addition cannot
        // overflow an int.
        stateCode = entryNext % 128;
        int entryParity = entryNext % 2;
        try {
            CardTabViewModel model = activity.cardTabViewModel;
            // The three pending fields are cleared whether or not a card is selected.
            model.selectedCard = null;
            model.setCardNumber(null);
            int clearState = stateCode;
            int clearCommon = clearState & 0x2f;
            int clearRest = (clearState | 0x2f) & ~clearCommon;
            int clearCarry = clearCommon << 1;
            int clearNext = (clearRest & clearCarry) + (clearRest | clearCarry);
            flipCounter = clearNext % 128;
            int clearParity = clearNext % 2;
            ShaparakCardAdapter adapter;
            ShaparakCard selected;
            if (clearParity == 0) {
                model.keyId = null;
                adapter = activity.cardAdapter;
                selected = adapter.selectedCard;
            } else {
                model.keyId = null;
                ShaparakCard ignored = activity.cardAdapter.selectedCard;
                ((Object) null).hashCode();
                throw null;
            }
            String cardNumber;
            if (selected != null) {
                int readCounter = flipCounter;
                int readCommon = readCounter & 5;
                int readNext = ((readCounter ^ 5 | readCommon) << 1) - ((readCounter | 5) & ~readCommon);
                stateCode = readNext % 128;
                int readParity = readNext % 2;
                // Drops every non-digit, so "6037 9911-2345" becomes "603799112345". A null number
                // throws NullPointerException, which the catch below absorbs, skipping the update.
                cardNumber = adapter.selectedCard.pan.replaceAll("[^\\d]", "");
                int doneCounter = flipCounter;
                int doneCommon = doneCounter & 3;
                int doneNext = doneCommon - ~(doneCounter ^ 3 | doneCommon) - 1;
                stateCode = doneNext % 128;
                int doneParity = doneNext % 2;
            } else {
                int emptyState = stateCode;
                int emptyAny = emptyState | 1;
                int emptyShifted = emptyAny << 1;
                int emptyMasked = -(~(emptyState & 1) & emptyAny);
                int emptyNext = ((emptyShifted | emptyMasked) << 1) - (emptyMasked ^ emptyShifted);
                flipCounter = emptyNext % 128;
                int emptyParity = emptyNext % 2;
                cardNumber = null;
            }
            // cardNumber only serves as a presence check. The digits passed on are recomputed from
            // the adapter's selection.
            if (cardNumber != null) {
                int updateState = stateCode;
                int updateCommon = updateState & 0x57;
                int updateRest = (updateState | 0x57) & ~updateCommon;
                int updateCarry = -(-(updateCommon << 1));
                int updateNext = ((updateRest | updateCarry) << 1) - (updateRest ^ updateCarry);
                flipCounter = updateNext % 128;
                int updateParity = updateNext % 2;
                ShaparakCardAdapter updatedAdapter;
                String digits;
                if (updateParity == 0) {
                    updatedAdapter = activity.cardAdapter;
                    if (updatedAdapter.selectedCard != null) {
                        String rawNumber = updatedAdapter.selectedCard.pan;
                        int stripState = stateCode;
                        int stripNext = (stripState & 0x55) - ~(stripState | 0x55) - 1;
                        flipCounter = stripNext % 128;
                        int stripParity = stripNext % 2;
                        if (stripParity == 0) {
                            digits = rawNumber.replaceAll("[^\\d]", "");
                        } else {
                            rawNumber.replaceAll("[^\\d]", "");
                            throw null;
                        }
                    } else {
                        int missingNext = stateCode + 55;
                        flipCounter = missingNext % 128;
                        int missingParity = missingNext % 2;
                        // A selection that became null since the check above passes null on to
                        // setCardNumber.
                        digits = null;
                    }
                } else {
                    ShaparakCard ignored = activity.cardAdapter.selectedCard;
                    ((Object) null).hashCode();
                    throw null;
                }
                updatedAdapter.updateSelection(digits, false);
                // The row is looked up after setCardNumber, so it redraws with the stored digits.
                ShaparakCardAdapter refreshedAdapter = activity.cardAdapter;
                ShaparakCard refreshedCard = refreshedAdapter.selectedCard;
                int notifyState = stateCode;
                int notifyDiff = notifyState ^ 0x3f;
                int notifyCarry = -(-((notifyState & 0x3f) << 1));
                int notifyNext = ((notifyDiff | notifyCarry) << 1) - (notifyCarry ^ notifyDiff);
                flipCounter = notifyNext % 128;
                int notifyParity = notifyNext % 2;
                refreshedAdapter.notifyItemChanged(refreshedAdapter.getPositionForItem(refreshedCard));
                int finishState = stateCode;
                int finishDiff = finishState & ~0x5f | ~finishState & 0x5f;
                int finishCarry = -(-((finishState & 0x5f) << 1));
                int finishNext = (finishDiff & finishCarry) + (finishCarry | finishDiff);
                flipCounter = finishNext % 128;
                int finishParity = finishNext % 2;
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        int exitState = stateCode;
        int exitCommon = exitState & 0x45;
        int exitAny = -(-(exitState ^ 0x45 | exitCommon));
        int exitNext = (exitCommon ^ exitAny) + ((exitAny & exitCommon) << 1);
        flipCounter = exitNext % 128;
        if (exitNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.4.java


    /**
     * Builds a ShaparakCardListActivityPinTask for the CardAppWidget provider and the given card, then
     * hands it to runOnUiThread. That call runs it at once when already on the UI thread, or
     * queues it otherwise. Exceptions while building or posting are swallowed.
     */
    private static Object updateWidgetAsync(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        CardInfo card = (CardInfo) args[1];
        int zero = 2 % 2;
        try {
            ShaparakCardListActivityPinTask widgetUpdate = new ShaparakCardListActivityPinTask(
                activity,
                activity.getSystemService(AppWidgetManager.class),
                new ComponentName(lastActivity, CardAppWidget.class),
                card
            );
            int state = stateCode;
            int next = ((state | 0x68) << 1) - (state ^ 0x68) - 1;
            flipCounter = next % 128;
            if (next % 2 == 0) {
                activity.runOnUiThread(widgetUpdate);
            } else {
                activity.runOnUiThread(widgetUpdate);
                throw null;
            }
            int counter = flipCounter;
            int after = (counter ^ 0x17) + ((counter & 0x17) << 1);
            stateCode = after % 128;
            int afterParity = after % 2;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    // --- from ShaparakCardListActivity.4.java


    /**
     * Ignores args. Opens ComposeActivity at the CardOption destination. BaseActivity.lastActivity
     * must be non-null here, because nothing catches the failure.
     */
    private static Object startCardComposeScreen(Object[] args) {
        int zero = 2 % 2;
        Intent intent = new Intent(
            GeneralActivity.lastActivity.getApplicationContext(),
            ComposeActivity.class
        );
        int counter = flipCounter;
        int first = (counter & 0x53) + (counter | 0x53);
        stateCode = first % 128;
        int firstParity = first % 2;
        // The destination travels as the enum constant's name string, so renaming the constant
        // changes the extra's value.
        intent.putExtra("composeStartDestination", ComposeDestination.CardOption.name());
        int state = stateCode;
        int second = (state & 0x66) + (state | 0x66) - 1;
        flipCounter = second % 128;
        int secondParity = second % 2;
        GeneralActivity.lastActivity.startActivity(intent);
        int lastCounter = flipCounter;
        int third = ((lastCounter ^ 0x4d | lastCounter & 0x4d) << 1) - (~lastCounter & 0x4d | lastCounter & ~0x4d);
        stateCode = third % 128;
        int thirdParity = third % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.4.java


    /**
     * args[0] is the card number. It is mapped through CardMapper into the "card" extra before
     * ComposeActivity opens at EditSourceCard.
     */
    private static Object startEditCardScreen(Object[] args) {
        String cardNumber = (String) args[0];
        int zero = 2 % 2;
        Intent intent = new Intent(
            GeneralActivity.lastActivity.getApplicationContext(),
            ComposeActivity.class
        );
        int state = stateCode;
        int first = ((state | 0x53) << 1) - ~-(~state & 0x53 | state & ~0x53) - 1;
        flipCounter = first % 128;
        int firstParity = first % 2;
        intent.putExtra("card", CardNumberHelper.stripDashes(cardNumber));
        int cardState = stateCode;
        int cardCommon = cardState & 0x11;
        int second = ((cardState ^ 0x11 | cardCommon) << 1) - ~-((cardState | 0x11) & ~cardCommon) - 1;
        flipCounter = second % 128;
        int secondParity = second % 2;
        intent.putExtra("composeStartDestination", ComposeDestination.EditSourceCard.name());
        int startState = stateCode;
        int startDiff = startState ^ 0x53;
        int third = ((startState & 0x53 | startDiff) << 1) - ~-startDiff - 1;
        flipCounter = third % 128;
        int thirdParity = third % 2;
        GeneralActivity.lastActivity.startActivity(intent);
        int counter = flipCounter;
        int lastCommon = counter & 0x23;
        int fourth = ((counter | 0x23) & ~lastCommon) + (lastCommon << 1);
        stateCode = fourth % 128;
        int fourthParity = fourth % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.4.java


    /**
     * Dispatches a Select for the card stored under cardKey. Nothing happens when the list state
     * or its map is still null.
     */
    private static Object selectCardFromModel(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        String cardKey = (String) args[1];
        int zero = 2 % 2;
        int state = stateCode;
        int common = state & 0xd;
        int mixed = state ^ 0xd | common;
        int next = (common & mixed) + (mixed | common);
        flipCounter = next % 128;
        if (next % 2 != 0) {
            CardListState cardListState = activity.cardTabViewModel.cardListState;
            throw null;
        }
        if (activity.cardTabViewModel.cardListState != null
                && activity.cardTabViewModel.cardListState.cardsByKey != null) {
            CardTabViewModel model = activity.cardTabViewModel;
            CardTabAction.Select action = new CardTabAction.Select(
                Objects.requireNonNull(model.cardListState.cardsByKey.get(cardKey))
            );
            int counter = flipCounter;
            int selectNext = (counter & ~5 | ~counter & 5) + ((counter & 5) << 1);
            stateCode = selectNext % 128;
            int selectParity = selectNext % 2;
            model.dispatch(action);
            int dispatchState = stateCode;
            int dispatchCommon = dispatchState & 0x53;
            int dispatchNext = ((dispatchState | 0x53) & ~dispatchCommon) + (dispatchCommon << 1);
            flipCounter = dispatchNext % 128;
            int dispatchParity = dispatchNext % 2;
        }
        int exitState = stateCode;
        int exitNext = (exitState & ~0x79 | ~exitState & 0x79) - ~((exitState & 0x79) << 1) - 1;
        flipCounter = exitNext % 128;
        int exitParity = exitNext % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.5.java

    // Counters that steer the branch checks spread through the methods
    private static int mixState;

    // --- from ShaparakCardListActivity.5.java

    /**
     * Both counters are static, so every instance of the activity shares and overwrites them; each
     * update stores a value reduced modulo 128.
     */
    private static int mixCounter;

    // --- from ShaparakCardListActivity.5.java



    // --- from ShaparakCardListActivity.5.java

    private List<Entity> pendingItems = new ArrayList<>();

    // --- from ShaparakCardListActivity.5.java

    private int selectedIndex = 0;

    // --- from ShaparakCardListActivity.5.java


    // Views
    Button actionButton;

    // --- from ShaparakCardListActivity.5.java

    private ImageView menuButton;

    // --- from ShaparakCardListActivity.5.java

    private ImageView addIcon;

    // --- from ShaparakCardListActivity.5.java

    protected RadioButton sortRadioButton;

    // --- from ShaparakCardListActivity.5.java

    LoadingTryAgainView loadingView;

    // --- from ShaparakCardListActivity.5.java

    View containerView;

    // --- from ShaparakCardListActivity.5.java

    private ListPopupWindow popupWindow;

    // --- from ShaparakCardListActivity.5.java

    /**
     * Keyed by card number with non-digits removed; rebuilt from pendingItems on each collectCards
     * call.
     */
    private HashMap<String, CardInfo> cardsByNumber = new HashMap<>();

    // --- from ShaparakCardListActivity.5.java


    /**
     * os[0] must be the activity; returns a new list of the processed cards, empty when nothing is
     * pending.
     */
    private static Object collectCards(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        AbstractCollection collection = new ArrayList<>();
        // Cleared first so numbers from an earlier run that are no longer pending do not stay in
        // the lookup.
        activity.cardsByNumber.clear();
        int i1 = mixState;
        int i2 = ((i1 | 0x6c) << 1) - (i1 ^ 0x6c);
        int i3 = ~i2 + (i2 << 1);
        ShaparakCardListActivity.mixCounter = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        int i5 = (i1 ^ 0x3d | i1 & 0x3d) << 1;
        int i6 = -(~i1 & 0x3d | i1 & ~0x3d);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        ShaparakCardListActivity.mixCounter = i7 % 128;
        int i8 = i7 % 2;
        // Process pending items
        while (i4 < activity.pendingItems.size()) {
            int counter = ShaparakCardListActivity.mixCounter;
            int i9 = counter & 5;
            int i10 = counter ^ 5 | i9;
            int i11 = (i9 & i10) + (i10 | i9);
            mixState = i11 % 128;
            if (i11 % 2 != 0) {
                CardInfo processedCard = (CardInfo) activity.pendingItems.get(i4);
                ((Object) null).hashCode();
                throw null;
            }
            // pendingItems holds ListEntry values, so every entry reached here must be a CardItem
            // or the cast throws ClassCastException.
            CardInfo processedCard = (CardInfo) activity.pendingItems.get(i4);
            int counter1 = ShaparakCardListActivity.mixCounter;
            int i12 = (counter1 & 0x3c) + (counter1 | 0x3c) - 1;
            mixState = i12 % 128;
            int i13 = i12 % 2;
            // Update with session data if available
            applySession: {
                // Session data applies only when the map exists, contains the card number and maps
                // it to a non-null value.
                if (state.AppState.cardTitles != null) {
                    int i14 = ShaparakCardListActivity.mixCounter + 7;
                    mixState = i14 % 128;
                    int i15 = i14 % 2;
                    Map<String, String> map = state.AppState.cardTitles;
                    String s = processedCard.cardNumber;
                    int counter2 = ShaparakCardListActivity.mixCounter;
                    int i16 = (counter2 ^ 0x5c) + ((counter2 & 0x5c) << 1) - 1;
                    mixState = i16 % 128;
                    if (i16 % 2 != 0) {
                        map.containsKey(s);
                        throw null;
                    }
                    if (map.containsKey(s)) {
                        Map<String, String> map1 = state.AppState.cardTitles;
                        String s1 = processedCard.cardNumber;
                        int counter3 = ShaparakCardListActivity.mixCounter;
                        int i17 = counter3 ^ 0xb;
                        int i18 = (counter3 & 0xb) << 1;
                        int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                        mixState = i19 % 128;
                        String sessionCardInfo;
                        if (i19 % 2 != 0) {
                            sessionCardInfo = map1.get(s1);
                            int i20 = 5 / 0;
                            if (sessionCardInfo == null) {
                                break applySession;
                            }
                        } else {
                            sessionCardInfo = map1.get(s1);
                            if (sessionCardInfo == null) {
                                break applySession;
                            }
                        }
                        int i20 = mixState;
                        int i21 = i20 & 0x67;
                        int i22 = ((i20 ^ 0x67 | i21) << 1) - ((i20 | 0x67) & ~i21);
                        ShaparakCardListActivity.mixCounter = i22 % 128;
                        int i23 = i22 % 2;
                        // An empty title string leaves the card's existing title as it
                        // was; only a non-empty value overwrites it.
                        if (sessionCardInfo.length() > 0) {
                            int i24 = mixState;
                            int i25 = i24 ^ 0x35;
                            int i26 = ((i24 & 0x35 | i25) << 1) - i25;
                            ShaparakCardListActivity.mixCounter = i26 % 128;
                            int i27 = i26 % 2;
                            processedCard.title = sessionCardInfo;
                            int counter4 = ShaparakCardListActivity.mixCounter;
                            int i28 = (counter4 & 0x14) + (counter4 | 0x14) - 1;
                            mixState = i28 % 128;
                            int i29 = i28 % 2;
                        }
                    }
                }
            }
            // Add to lookup map
            AbstractMap map = activity.cardsByNumber;
            // Keys drop every non-digit, so "1234-5678 9012" is stored under "123456789012", while
            // the session lookup above uses the number as it stands.
            String s = processedCard.cardNumber.replaceAll("[^\\d]", "");
            int i14 = mixState;
            int i15 = ((i14 | 0x36) << 1) - (0x36 ^ i14);
            int i16 = ~i15 + (i15 << 1);
            ShaparakCardListActivity.mixCounter = i16 % 128;
            int i17 = i16 % 2;
            // A later card whose digits match an earlier one replaces it in the map, yet both
            // still go into the returned collection.
            map.put(s, processedCard);
            int size = activity.pendingItems.size();
            int i18 = mixState + 75;
            int i19 = i18 % 128;
            ShaparakCardListActivity.mixCounter = i19;
            checkLast: {
                if (i18 % 2 == 0) {
                    if (i4 != size % 1) {
                        break checkLast;
                    }
                } else {
                    int i20 = ~size | size;
                    // With i20 = -1, (size & -1) + (size | -1) is size - 1, so this matches only
                    // the last pending item; for three items the index must be 2.
                    if (i4 != (size & i20) + (size | i20)) {
                        break checkLast;
                    }
                }
                int i20 = ((i19 | 0x42) << 1) - (i19 ^ 0x42) - 1;
                mixState = i20 % 128;
                if (i20 % 2 != 0) {
                    activity.selectedIndex = processedCard.order;
                    int i21 = 92 / 0;
                } else {
                    // selectedIndex takes the stored position of that last item, not its index in
                    // pendingItems.
                    activity.selectedIndex = processedCard.order;
                }
            }
            collection.add(processedCard);
            int i20 = (i4 & 0x43) + (i4 | 0x43);
            // Advances the index by exactly one: with i4 = 0, i20 is 0x43, 0x43 ^ 0xffffffbe is -3
            // and (0x43 & ~0x41) << 1 is 4, giving 1.
            i4 = (i20 ^ 0xffffffbe) + ((i20 & ~0x41) << 1);
            int i21 = mixState;
            int i22 = i21 & 0x23;
            int i23 = ((i21 ^ 0x23 | i22) << 1) - ((i21 | 0x23) & ~i22);
            ShaparakCardListActivity.mixCounter = i23 % 128;
            if (i23 % 2 == 0) {
                int i24 = 2 % 5;
            }
        }
        int i9 = mixState;
        int i10 = ((i9 | 1) << 1) - (i9 ^ 1);
        ShaparakCardListActivity.mixCounter = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 54 / 0;
        }
        return collection;
    }

    // --- from ShaparakCardListActivity.5.java


    //region Click Handlers
    @Override
    public void onClick(View view) {
        int i = 2 % 2;
        int i1 = mixState;
        int i2 = i1 & 0x49;
        int i3 = (i1 ^ 0x49 | i2) << 1;
        int i4 = -((i1 | 0x49) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        ShaparakCardListActivity.mixCounter = i6;
        menuClick: {
            if (i5 % 2 == 0) {
                ImageView menuButton = this.menuButton;
                int i7 = 2 / 0;
                if (view != menuButton) {
                    break menuClick;
                }
            } else if (view != this.menuButton) {
                break menuClick;
            }
            int i7 = i6 & ~0xf | ~i6 & 0xf;
            int i8 = (i6 & 0xf) << 1;
            int i9 = (i7 & i8) + (i7 | i8);
            mixState = i9 % 128;
            if (i9 % 2 != 0) {
                pendingItems.size();
                dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
                ((Object) null).hashCode();
                throw null;
            }
            pendingItems.size();
            dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
            int i10 = mixState;
            int i11 = i10 ^ 0x7d;
            int i12 = (i10 & 0x7d | i11) << 1;
            int i13 = -i11;
            int i14 = (i12 & i13) + (i12 | i13);
            ShaparakCardListActivity.mixCounter = i14 % 128;
            int i15 = i14 % 2;
            return;
        }
        // The add icon only opens the popup and returns without passing the click to super.
        if (view == addIcon) {
            int i7 = ((i6 | 0x27) << 1) - (~i6 & 0x27 | i6 & ~0x27);
            mixState = i7 % 128;
            int i8 = i7 % 2;
            popupWindow.show();
            int i9 = mixState;
            int i10 = (i9 ^ 0x5f) + ((i9 & 0x5f) << 1);
            ShaparakCardListActivity.mixCounter = i10 % 128;
            int i11 = i10 % 2;
            return;
        }
        // Views other than the menu button and the add icon fall back to the base activity's
        // handling.
        super.onClick(view);
        int counter = ShaparakCardListActivity.mixCounter;
        int i7 = counter & 0x5d;
        int i8 = (counter | 0x5d) & ~i7;
        int i9 = -(-(i7 << 1));
        int i10 = (i8 & i9) + (i8 | i9);
        mixState = i10 % 128;
        int i11 = i10 % 2;
    }

    // --- from ShaparakCardListActivity.5.java

    //endregion

    private static Object resetCardList(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        int i1 = mixState;
        int i2 = i1 & 0x31;
        int i3 = (i1 | 0x31) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        ShaparakCardListActivity.mixCounter = i5 % 128;
        int i6 = i5 % 2;
        // The view model is cleared before the local list so both start empty, and the adapter is
        // notified last so it redraws from the emptied list.
        activity.cardTabViewModel.onEvent(CardTabEvent.ClearCards.INSTANCE);
        activity.cardItems.clear();
        int counter = ShaparakCardListActivity.mixCounter;
        int i7 = (counter ^ 0x7b | counter & 0x7b) << 1;
        int i8 = -(~counter & 0x7b | counter & ~0x7b);
        int i9 = (i7 & i8) + (i8 | i7);
        mixState = i9 % 128;
        // Notify the adapter about the change
        if (i9 % 2 != 0) {
            activity.cardAdapter.notifyDataSetChanged();
            ((Object) null).hashCode();
            throw null;
        }
        activity.cardAdapter.notifyDataSetChanged();
        return null;
    }

    // --- from ShaparakCardListActivity.5.java


    /**
     * os[0] must be the activity; rebuilds domain models from cardItems, hands them to the view
     * model and returns null.
     */
    private static Object buildCardModels(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        ArrayList<SourceCardResponseDomainModel> cards = new ArrayList<>();
        int counter = ShaparakCardListActivity.mixCounter;
        int i1 = counter & 0x6d;
        int i2 = -(-(counter | 0x6d));
        int i3 = (i1 & i2) + (i2 | i1);
        mixState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 % 3;
        }
        int i4 = 0;
        while (i4 < activity.cardItems.size()) {
            int i5 = mixState;
            int i6 = i5 & 0x27;
            int i7 = ((i5 | 0x27) & ~i6) + (i6 << 1);
            ShaparakCardListActivity.mixCounter = i7 % 128;
            int i8 = i7 % 2;
            CardInfo cardItem = activity.cardItems.get(i4);
            int i9 = mixState;
            int i10 = i9 & ~7 | ~i9 & 7;
            int i11 = (i9 & 7) << 1;
            int i12 = (i10 & i11) + (i11 | i10);
            ShaparakCardListActivity.mixCounter = i12 % 128;
            SourceCardResponse sourceCardState;
            if (i12 % 2 == 0) {
                // Positions are rewritten to the list index so the saved order follows the current
                // order of cardItems.
                cardItem.order = i4;
                sourceCardState = activity.cardTabViewModel.sourceCardState;
                int i13 = 66 / 0;
            } else {
                cardItem.order = i4;
                sourceCardState = activity.cardTabViewModel.sourceCardState;
            }
            int i13 = mixState + 49;
            int i14 = i13 % 128;
            ShaparakCardListActivity.mixCounter = i14;
            int i15 = i13 % 2;
            boolean isDefault;
            resolveDefault: {
                if (sourceCardState != null) {
                    int i16 = ((i14 | 0x2f) << 1) - ~-(~i14 & 0x2f | i14 & ~0x2f) - 1;
                    mixState = i16 % 128;
                    int i17 = i16 % 2;
                    if (sourceCardState.cardList != null) {
                        Map<String, SourceCardResponseDomainModel> map = sourceCardState.cardList;
                        String s = cardItem.cardNumber;
                        SourceCardResponseDomainModel emptyModel = new SourceCardResponseDomainModel();
                        int counter1 = ShaparakCardListActivity.mixCounter;
                        int i18 = counter1 & 0x4f;
                        int i19 = i18 + (counter1 ^ 0x4f | i18);
                        mixState = i19 % 128;
                        if (i19 % 2 != 0) {
                            SourceCardResponseDomainModel savedCard = map.getOrDefault(s, emptyModel);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A missing key yields the new empty model, but a key mapped to null
                        // yields null, which falls through to isDefault = false.
                        SourceCardResponseDomainModel savedCard = map.getOrDefault(s, emptyModel);
                        if (savedCard != null) {
                            // Boolean.TRUE.equals treats a null isDefault as false.
                            isDefault = Boolean.TRUE.equals(savedCard.isDefaultCard);
                            int i20 = mixState;
                            int i21 = i20 & 0x6b;
                            int i22 = ((i20 | 0x6b) & ~i21) + (i21 << 1);
                            ShaparakCardListActivity.mixCounter = i22 % 128;
                            int i23 = i22 % 2;
                            break resolveDefault;
                        }
                    }
                }
                int counter1 = ShaparakCardListActivity.mixCounter;
                int i16 = counter1 & ~0x23 | ~counter1 & 0x23;
                int i17 = -(-((counter1 & 0x23) << 1));
                int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                mixState = i18 % 128;
                int i19 = i18 % 2;
                // Reached when there is no source state, no card map or a null saved entry; such
                // cards are saved as not default.
                isDefault = false;
            }
            String s = cardItem.cardNumber;
            String s1 = cardItem.title;
            int position = cardItem.order;
            SourceCardResponseDomainModel newCard = new SourceCardResponseDomainModel(s, s1, Boolean.valueOf(isDefault),
                    Integer.valueOf(position), cardItem.expireDate);
            int i16 = mixState;
            int i17 = ((i16 | 0x29) << 1) - (i16 ^ 0x29);
            ShaparakCardListActivity.mixCounter = i17 % 128;
            if (i17 % 2 == 0) {
                cards.add(newCard);
                ((Object) null).hashCode();
                throw null;
            }
            cards.add(newCard);
            int i18 = mixState;
            int i19 = -2 - ~((i18 & 0x34) + (i18 | 0x34));
            ShaparakCardListActivity.mixCounter = i19 % 128;
            int i20 = i19 % 2;
            int size = activity.cardItems.size();
            int counter1 = ShaparakCardListActivity.mixCounter;
            int i21 = counter1 ^ 0x3d;
            int i22 = (counter1 & 0x3d) << 1;
            int i23 = ((i21 | i22) << 1) - (i21 ^ i22);
            mixState = i23 % 128;
            checkLast: {
                if (i23 % 2 != 0) {
                    if (i4 != size << 1) {
                        break checkLast;
                    }
                } else {
                    int i24 = (~size | size) << 1;
                    int i25 = -~size;
                    // i24 is -2 and i25 is size + 1, and the expression sums them to size - 1, so
                    // selectedIndex becomes the index of the last card, e.g. 4 for five cards.
                    if (i4 != ((i24 | i25) << 1) - (i25 ^ i24)) {
                        break checkLast;
                    }
                }
                int i24 = counter1 + 115;
                mixState = i24 % 128;
                int i25 = i24 % 2;
                activity.selectedIndex = i4;
                int i26 = (counter1 | 0x43) << 1;
                int i27 = -(counter1 & ~0x43 | ~counter1 & 0x43);
                int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
                mixState = i28 % 128;
                int i29 = i28 % 2;
            }
            int i24 = i4 & 1;
            int i25 = -(-(i4 ^ 1 | i24));
            // (i4 & 1) + (i4 | 1) equals i4 + 1 for any i4, e.g. 2 gives 0 + 3 = 3.
            i4 = ((i25 & i24) << 1) + (i24 ^ i25);
            int i26 = counter1 & 7;
            int i27 = -(-(counter1 ^ 7 | i26));
            int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
            mixState = i28 % 128;
            int i29 = i28 % 2;
        }
        CardTabViewModel viewModel = activity.cardTabViewModel;
        // One SaveCards event carries the whole list after the loop; with no card items an empty
        // list is saved.
        CardTabEvent.SaveCards saveEvent = new CardTabEvent.SaveCards(cards);
        int counter1 = ShaparakCardListActivity.mixCounter;
        int i5 = (counter1 & ~0x15 | ~counter1 & 0x15) - ~-(-((counter1 & 0x15) << 1)) - 1;
        mixState = i5 % 128;
        int i6 = i5 % 2;
        viewModel.onEvent(saveEvent);
        int counter2 = ShaparakCardListActivity.mixCounter;
        int i7 = counter2 & 0x33;
        int i8 = ((counter2 ^ 0x33 | i7) << 1) - ((counter2 | 0x33) & ~i7);
        mixState = i8 % 128;
        int i9 = i8 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.5.java


    /**
     * os[0] must be the activity; registers the card list observer and returns null.
     */
    private static Object observeCards(Object[] os) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
            int i = 2 % 2;
            LiveData data = activity.cardTabViewModel.uiState;
            CardListObserver observer = new CardListObserver(activity);
            int counter = ShaparakCardListActivity.mixCounter;
            int i1 = (counter ^ 0x44) + ((counter & 0x44) << 1) - 1;
            mixState = i1 % 128;
            if (i1 % 2 != 0) {
                data.observe(activity, observer);
                dispatch(new Object[]{activity}, -1735307263, 1735307271,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
                throw null;
            }
            // The activity is the lifecycle owner, so LiveData delivers only while it is started
            // and removes the observer when it is destroyed.
            data.observe(activity, observer);
            dispatch(new Object[]{activity}, -1735307263, 1735307271,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from the reflective lookup, leaves
            // through rethrowUnchecked, so callers handle no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.6.java

	/**
	 * Both static counters are shared by every instance. They are only ever written as a value
	 * modulo 128, so with negative inputs they stay within -127..127.
	 */
	private static int flowCounter;

    // --- from ShaparakCardListActivity.6.java

	private static int flowSeed;

    // --- from ShaparakCardListActivity.6.java

	protected RadioButton shaparakCardRadio;

    // --- from ShaparakCardListActivity.6.java

	protected RadioButton internetCardRadio;

    // --- from ShaparakCardListActivity.6.java

	TextView infoText;

    // --- from ShaparakCardListActivity.6.java

	View headerView;

    // --- from ShaparakCardListActivity.6.java

	private View noCardView;

    // --- from ShaparakCardListActivity.6.java

	private ArrayList<ShaparakCard> allCards = new ArrayList<>();

    // --- from ShaparakCardListActivity.6.java

	public HashMap<String, ShaparakCard> cardMap = new HashMap<>();

    // --- from ShaparakCardListActivity.6.java

	private int insertIndex = 0;

    // --- from ShaparakCardListActivity.6.java


	// Applies a card list event to the adapter and the screen state.
	private static Object handleCardListEvent(Object[] args) {
		// Expects args[0] to be the activity and args[1] the event; any other types fail with
		// ClassCastException. Every branch returns null. Events that match no branch, Removed when
		// cards remain, and ProcessingRejected all fall through to the tail of the method.
		try {
			ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
			CardEnrollmentState event = (CardEnrollmentState) args[1];
			int i = 2 % 2;
			int seed = ShaparakCardListActivity.flowSeed;
			// Together with the next two lines this reduces to seed + 105. For example, a seed of
			// 30 gives 135, and 135 % 128 leaves 7 in flowCounter.
			int i1 = (seed ^ 0x69 | seed & 0x69) << 1;
			int i2 = -(seed & ~0x69 | ~seed & 0x69);
			int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
			int i4 = i3 % 128;
			flowCounter = i4;
			if (i3 % 2 != 0) {
				boolean isLoaded = event instanceof CardEnrollmentState.FetchSourceCardSuccess;
				((Object) null).hashCode();
				throw null;
			}
			// A Loaded event is passed on to dispatch together with the activity. The activity's
			// lists are not touched here.
			if (event instanceof CardEnrollmentState.FetchSourceCardSuccess) {
				dispatch(new Object[]{activity, (CardEnrollmentState.FetchSourceCardSuccess) event}, -396720432,
						396720459,
						((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
						.invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
						.substring(0, 4).codePointAt(2) - 1919302055);
				// Since ~y equals -y - 1, this is flowSeed + 67. For example, a seed of 10 gives
				// 77.
				int i5 = -2 - ~(ShaparakCardListActivity.flowSeed + 68);
				flowCounter = i5 % 128;
				int i6 = i5 % 2;
				return null;
			}
			// A failed load moves the screen to the Error state through the same dispatch keys
			// that every view-state change uses.
			if (event instanceof CardEnrollmentState.FetchSourceCardError) {
				seed += 101;
				flowCounter = seed % 128;
				int i5 = seed % 2;
				dispatch(new Object[]{activity, ViewState.Error}, -1121234953, 1121234969,
						System.identityHashCode(activity));
				System.identityHashCode(activity);
				System.identityHashCode(activity);
				return null;
			}
			// Cleared wipes cardItems and allCards before notifyDataSetChanged, so the adapter
			// rebinds against empty data. After that the screen shows the Empty state. cardMap and
			// insertIndex are left unchanged.
			if (event instanceof CardEnrollmentState.EmptySourceCards) {
				int i5 = seed & ~0x2d | 0x2d & ~seed;
				int i6 = (seed & 0x2d) << 1;
				int i7 = (i5 & i6) + (i5 | i6);
				flowCounter = i7 % 128;
				int i8 = i7 % 2;
				activity.cardItems.clear();
				activity.allCards.clear();
				int i9 = flowCounter;
				int i10 = (i9 & 0xf) + (i9 | 0xf);
				ShaparakCardListActivity.flowSeed = i10 % 128;
				int i11 = i10 % 2;
				activity.cardAdapter.notifyDataSetChanged();
				dispatch(new Object[]{activity, ViewState.Empty}, -1121234953, 1121234969,
						System.identityHashCode(activity));
				int i12 = ShaparakCardListActivity.flowSeed + 69;
				flowCounter = i12 % 128;
				if (i12 % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return null;
			}
			// Removed looks up the card by number in the adapter's own list, not in cardItems or
			// allCards. Matching uses Objects.equals, so a null removedNumber matches the first
			// item whose number is also null.
			if (event instanceof CardEnrollmentState.DeleteSourceCardSuccess) {
				int i5 = seed ^ 1;
				int i6 = (seed & 1) << 1;
				int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
				flowCounter = i7 % 128;
				if (i7 % 2 != 0) {
					ShaparakCardAdapter adapter = activity.cardAdapter;
					String removedNumber = ((CardEnrollmentState.DeleteSourceCardSuccess) event).getLastDeletedCardNumber();
					throw null;
				}
				ShaparakCardAdapter adapter = activity.cardAdapter;
				String removedNumber = ((CardEnrollmentState.DeleteSourceCardSuccess) event).getLastDeletedCardNumber();
				int i8 = flowCounter;
				int i9 = i8 & 7;
				int i10 = i8 ^ 7 | i9;
				int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
				int i12 = i11 % 128;
				ShaparakCardListActivity.flowSeed = i12;
				int i13 = i11 % 2;
				int i14 = i12 & ~0x3d | 0x3d & ~i12;
				int i15 = (i12 & 0x3d) << 1;
				int i16 = (i14 & i15) + (i15 | i14);
				flowCounter = i16 % 128;
				int i17 = i16 % 2;
				int index = 0;
				ShaparakCard card;
				// Find the removed card in the adapter, or use an empty entity if it is not there
				while (true) {
					if (index >= adapter.getItemList().size()) {
						// This placeholder is not in the list. The text check below keeps an
						// entity with no number text from being removed, so a missing card changes
						// nothing but still causes the full refresh.
						card = new ShaparakCard();
						int i19 = flowCounter;
						int i20 = ((i19 | 0x2b) << 1) - (i19 ^ 0x2b);
						ShaparakCardListActivity.flowSeed = i20 % 128;
						int i21 = i20 % 2;
						break;
					}
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i19 = seedValue & 0x3d;
					int i20 = i19 + (seedValue ^ 0x3d | i19);
					flowCounter = i20 % 128;
					if (i20 % 2 != 0) {
						String s = ((ShaparakCard) adapter.getItemList().get(index)).pan;
						throw null;
					}
					String s = ((ShaparakCard) adapter.getItemList().get(index)).pan;
					int i21 = flowCounter + 33;
					ShaparakCardListActivity.flowSeed = i21 % 128;
					int i22 = i21 % 2;
					// Numbers are compared by value. The first match wins, and later duplicates
					// are not removed.
					if (!Objects.equals(s, removedNumber)) {
						// These two lines together advance the index by exactly one. (a | b) * 2 -
						// (a ^ b) equals a + b, so index 0 becomes 12, then 12 + (-10) - 1 = 1.
						index += 12;
						index = ((index | 0xfffffff6) << 1) - (index ^ 0xfffffff6) - 1;
						continue;
					}
					int i23 = ShaparakCardListActivity.flowSeed + 21;
					flowCounter = i23 % 128;
					int i24 = i23 % 2;
					Object item = adapter.getItemList().get(index);
					int i25 = flowCounter + 39;
					int i26 = i25 % 128;
					ShaparakCardListActivity.flowSeed = i26;
					int i27 = i25 % 2;
					// mItemList is a List of ShaparakCard, so this cast always holds for items
					// taken from it.
					card = (ShaparakCard) item;
					int i28 = ((i26 ^ 0x79 | i26 & 0x79) << 1) - ~-(~i26 & 0x79 | i26 & ~0x79) - 1;
					flowCounter = i28 % 128;
					int i29 = i28 % 2;
					break;
				}
				if (StringUtil.isValid(card.pan)) {
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i19 = seedValue & 0x5d;
					int i20 = -(-(seedValue | 0x5d));
					int i21 = (i19 & i20) + (i20 | i19);
					flowCounter = i21 % 128;
					int indexOf;
					List<ShaparakCard> mItemList;
					if (i21 % 2 != 0) {
						// The position must be read before remove(). notifyItemRemoved needs the
						// old slot, and indexOf would return -1 once the card is gone.
						// remove(Object) drops the first equal element, which is the same one
						// indexOf found.
						indexOf = adapter.getItemList().indexOf(card);
						mItemList = adapter.getItemList();
						int i22 = 52 / 0;
					} else {
						indexOf = adapter.getItemList().indexOf(card);
						mItemList = adapter.getItemList();
					}
					mItemList.remove(card);
					adapter.notifyItemRemoved(indexOf);
					int i22 = flowCounter;
					int i23 = i22 & 0x65;
					int i24 = (i22 ^ 0x65 | i23) << 1;
					int i25 = -((i22 | 0x65) & ~i23);
					int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
					ShaparakCardListActivity.flowSeed = i26 % 128;
					int i27 = i26 % 2;
				}
				// This full rebind runs even when nothing was removed, after the targeted
				// notifyItemRemoved.
				activity.cardAdapter.notifyDataSetChanged();
				// Removing the last card moves the screen to the Empty state. If cards remain, the
				// current state is kept.
				if (activity.cardAdapter.getItemList().isEmpty()) {
					int i19 = -~-(-((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
							.getString(2132019717).substring(0, 4).length());
					int i20 = (i19 & 0xbd1d51fa) + (i19 | 0xbd1d51fa) - 1;
					int i21 = ~i20;
					int i22 = 0x67fef9fd & i20 | 0x98010602 & i21;
					int i23 = 0x98010602 & i20;
					int i24 = (i22 & i23 | i22 ^ i23) * 988;
					int i25 = (0xf6cf73f3 ^ i24 | 0xf6cf73f3 & i24) << 1;
					int i26 = -(i24 & 0x9308c0c | 0xf6cf73f3 & ~i24);
					int i27 = (i25 & i26) + (i26 | i25);
					int i28 = ~i20;
					int i29 = i28 & 0xb8f9270a;
					int i30 = (0xb8f9270a | i28) & ~i29;
					int i31 = ~(i30 & i29 | i30 ^ i29);
					int i32 = 0x45048065 ^ i31;
					int i33 = i31 & 0x45048065;
					int i34 = (i33 & i32 | i32 ^ i33) * -1976;
					int i35 = i27 & i34;
					int i36 = (i27 | i34) & ~i35;
					int i37 = i35 << 1;
					int i38 = (i36 & i37) + (i36 | i37);
					int i39 = 0x9a035e92 & i21 | 0x65fca16d & i20;
					int i40 = 0x9a035e92 & i20;
					int i41 = ~(i40 & i39 | i39 ^ i40);
					int i42 = 0x98010602 & i41;
					int i43 = (i41 | 0x98010602) & ~i42;
					int i44 = i43 & i42 | i43 ^ i42;
					int i45 = i28 & (i21 | i20);
					int i46 = 0x9a035e92 & i45 | ~i45 & 0x65fca16d;
					int i47 = i45 & 0x65fca16d;
					int i48 = ~(i47 & i46 | i46 ^ i47);
					int i49 = -(-((i48 & i44 | i44 ^ i48) * 988));
					int i50 = i38 & i49;
					int i51 = ((i38 ^ i49 | i50) << 1) - ~-((i49 | i38) & ~i50) - 1;
					int identityHashCode = System.identityHashCode(activity);
					int i52 = ~identityHashCode;
					int i53 = 0x581ce5ca ^ i52;
					int i54 = 0x581ce5ca & i52;
					int i55 = i54 & i53 | i53 ^ i54;
					int i56 = (i55 | ~i55) & ~i55;
					int i57 = ~(0xf7eb9fbd & identityHashCode | 0xf7eb9fbd ^ identityHashCode);
					int i58 = -(-((i56 & i57 | i56 ^ i57) * -831));
					int i59 = ~i58 & 0x1a0093a | 0xfe5ff6c5 & i58;
					int i60 = -(-((i58 & 0x1a0093a) << 1));
					int i61 = (i59 ^ i60) + ((i60 & i59) << 1);
					int i62 = 0x5a9feddf & identityHashCode | (0x5a9feddf & i52 | 0xa5601220 & identityHashCode);
					int i63 = -(-(((i62 | ~i62) & ~i62) * -1662));
					int i64 = ~i63 & i61 | ~i61 & i63;
					int i65 = (i63 & i61) << 1;
					int i66 = (i64 & i65) + (i65 | i64);
					int i67 = 0xad747262 & i52;
					int i68 = (0xad747262 | i52) & ~i67;
					int i69 = i68 & i67 | i68 ^ i67;
					int i70 = (i69 | ~i69) & ~i69;
					int i71 = ~(0x528b8d9d & identityHashCode | 0x528b8d9d ^ identityHashCode);
					int i72 = i70 & i71 | i70 ^ i71;
					int i73 = i52 & 0xa7e31a35 | 0x581ce5ca & identityHashCode;
					int i74 = identityHashCode & 0xa7e31a35;
					int i75 = i74 & i73 | i73 ^ i74;
					int i76 = (i75 | ~i75) & ~i75;
					int i77 = i72 & i76;
					int i78 = (i72 | i76) & ~i77;
					int i79 = (i78 & i77 | i78 ^ i77) * 831;
					int i80 = i66 & i79;
					int i81 = i79 | i66;
					if (i51 <= (i80 & i81) + (i81 | i80)) {
						dispatch(new Object[]{activity, ViewState.Empty}, -1121234953, 1121234969,
								System.identityHashCode(activity));
						int i82 = 0 / 0;
					} else {
						dispatch(new Object[]{activity, ViewState.Empty}, -1121234953, 1121234969,
								System.identityHashCode(activity));
					}
					return null;
				}
			} else {
				// Deleting sets the wait text before the selected card's row is marked as loading.
				// selectedCard must be non-null here, or the NullPointerException is passed
				// through rethrow$. No notify call follows, so the row shows the flag only on its
				// next bind.
				if (event instanceof CardEnrollmentState.LoadingDeleteCard) {
					seed += 20;
					int i5 = -2 - ~seed;
					flowCounter = i5 % 128;
					int i6 = i5 % 2;
					ShaparakCardAdapter adapter = activity.cardAdapter;
					String waitMessage = activity.getString(R.string.delete_source_card_wait_message);
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i7 = (seedValue ^ 0x13) - ~((seedValue & 0x13) << 1) - 1;
					flowCounter = i7 % 128;
					int i8 = i7 % 2;
					adapter.tag = waitMessage;
					ShaparakCardAdapter listAdapter = activity.cardAdapter;
					ShaparakCard card = listAdapter.selectedCard;
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i9 = (seedLater ^ 0x5b) + ((seedLater & 0x5b) << 1);
					flowCounter = i9 % 128;
					int i10 = i9 % 2;
					listAdapter.updateSelection(card.pan, true);
					int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
							.substring(0, 4).length();
					int i11 = length & 0x71d4281c;
					int i12 = -(-(length ^ 0x71d4281c | i11));
					int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
					int i14 = 0xfd9bac21 ^ i13;
					int i15 = ~i13;
					int i16 = 0xfd9bac21 & i13;
					int i17 = ~(i14 & i16 | i14 ^ i16);
					int i18 = ~i17 & 0x2045110 | 0xfdfbaeef & i17;
					int i19 = i17 & 0x2045110;
					int i20 = (i19 & i18 | i18 ^ i19) * 992;
					int i21 = 0xe730d7ff ^ i20;
					int i22 = -(-((i20 & 0xe730d7ff) << 1));
					int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
					int i24 = 0xfd9bac21 & i15 | i13 & 0x26453de;
					int i25 = 0xfd9bac21 & i13;
					int i26 = ~(i25 & i24 | i24 ^ i25);
					int i27 = ~i26 & 0x2045110 | 0xfdfbaeef & i26;
					int i28 = i26 & 0x2045110;
					int i29 = i28 & i27 | i27 ^ i28;
					int i30 = ~i13;
					int i31 = i30 ^ 0x26453de;
					int i32 = i30 & 0x26453de;
					int i33 = i32 & i31 | i31 ^ i32;
					int i34 = ~(i33 & 0xaf0c5131 | i33 ^ 0xaf0c5131);
					int i35 = ~i34 & i29 | ~i29 & i34;
					int i36 = i29 & i34;
					int i37 = (i36 & i35 | i35 ^ i36) * -496;
					int i38 = i23 ^ i37;
					int i39 = (i37 & i23) << 1;
					int i40 = 0xaf0c5131 & i15 | 0x50f3aece & i13;
					int i41 = i13 & 0xaf0c5131;
					int i42 = ((i38 | i39) << 1) - (i39 ^ i38) - ~-(-((i40 & i41 | i40 ^ i41) * 496)) - 1;
					int identityHashCode = System.identityHashCode(activity);
					int i43 = identityHashCode & 0x400001c0;
					int i44 = (0x400001c0 | identityHashCode) & ~i43;
					int i45 = i44 & i43 | i44 ^ i43;
					int i46 = i45 & 0x80418a3a;
					int i47 = (i45 | 0x80418a3a) & ~i46;
					int i48 = ~identityHashCode;
					int i49 = (identityHashCode | ~identityHashCode) & i48;
					int i50 = ~i49 & 0x975dda3f | 0x68a225c0 & i49;
					int i51 = i49 & 0x975dda3f;
					int i52 = ~(i51 & i50 | i50 ^ i51);
					int i53 = i52 ^ 0x400001c0;
					int i54 = i52 & 0x400001c0;
					int i55 = i54 & i53 | i53 ^ i54;
					int i56 = i48 ^ 0xa8e3ae3a;
					int i57 = i48 & 0xa8e3ae3a;
					int i58 = ~(i56 & i57 | i56 ^ i57);
					int i59 = -195526819 - ~-(-((i47 & i46 | i47 ^ i46) * 614)) - ~((i55 & i58 | i55 ^ i58) * -1228) - 1;
					int i60 = 0xd75ddbff & i48;
					int i61 = (0xd75ddbff | i48) & ~i60;
					int i62 = ~(i61 & i60 | i61 ^ i60);
					int i63 = i48 & 0x68a225c0 | (0x975dda3f & i48 | ~i48 & 0x68a225c0);
					int i64 = i63 ^ 0xa8e3ae3a;
					int i65 = i63 & 0xa8e3ae3a;
					int i66 = ~(i65 & i64 | i64 ^ i65);
					int i67 = -(-((i62 & i66 | i62 ^ i66) * 614));
					int i68 = i59 & i67;
					if (i42 > ((i59 ^ i67 | i68) << 1) - ((i67 | i59) & ~i68)) {
						((Object) null).hashCode();
						throw null;
					}
					return null;
				}
				// A failed delete clears the loading flag on the selected card and rebinds the
				// whole list. The card itself stays in the list.
				if (event instanceof CardEnrollmentState.DeleteSourceCardError) {
					int i5 = ((i4 | 8) << 1) - (i4 ^ 8) - 1;
					ShaparakCardListActivity.flowSeed = i5 % 128;
					if (i5 % 2 == 0) {
						String s = activity.cardAdapter.selectedCard.pan;
						((Object) null).hashCode();
						throw null;
					}
					ShaparakCardAdapter adapter = activity.cardAdapter;
					adapter.updateSelection(adapter.selectedCard.pan, false);
					activity.cardAdapter.notifyDataSetChanged();
					int i6 = flowCounter;
					int i7 = i6 & 5;
					int i8 = -(-(i6 | 5));
					int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
					ShaparakCardListActivity.flowSeed = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				// Loading only changes the view state. The adapter contents are left as they are.
				if (event instanceof CardEnrollmentState.LoadingSourceCard) {
					int i5 = -2 - ~(((i4 | 6) << 1) - (i4 ^ 6));
					ShaparakCardListActivity.flowSeed = i5 % 128;
					int i6 = i5 % 2;
					dispatch(new Object[]{activity, ViewState.Loading}, -1121234953, 1121234969,
							System.identityHashCode(activity));
					((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(18);
					((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(4);
					return null;
				}
				// Processing replaces the wait text with the generic loading text. It then rebinds
				// only the selected card's row, found through getPositionForItem.
				if (event instanceof CardEnrollmentState.CardEnrollmentLoading) {
					seed += 67;
					flowCounter = seed % 128;
					if (seed % 2 != 0) {
						activity.cardAdapter.tag = activity.getString(R.string.loading_text);
						throw null;
					}
					activity.cardAdapter.tag = activity.getString(R.string.loading_text);
					int i5 = flowCounter;
					int i6 = i5 & 0x15;
					int i7 = i5 | 0x15;
					int i8 = (i6 & i7) + (i7 | i6);
					ShaparakCardListActivity.flowSeed = i8 % 128;
					if (i8 % 2 == 0) {
						ShaparakCardAdapter adapter = activity.cardAdapter;
						adapter.updateSelection(adapter.selectedCard.pan, false);
					} else {
						ShaparakCardAdapter adapter = activity.cardAdapter;
						adapter.updateSelection(adapter.selectedCard.pan, true);
					}
					// Only the selected row is refreshed, so other rows keep their loading flags.
					ShaparakCardAdapter adapter = activity.cardAdapter;
					adapter.notifyItemChanged(adapter.getPositionForItem(adapter.selectedCard));
					int i9 = flowCounter;
					int i10 = i9 ^ 0x69;
					int i11 = ((i9 & 0x69 | i10) << 1) - ~-i10 - 1;
					ShaparakCardListActivity.flowSeed = i11 % 128;
					int i12 = i11 % 2;
					return null;
				}
				// ProcessingDone, ProcessingCancelled, ProcessingFailed, ProcessingExpired and
				// ProcessingRejected all end the same way. Each clears the selected card's loading
				// flag and then rebinds that one row. The flag must be cleared before
				// notifyItemChanged, or the row would redraw still loading.
				if (event instanceof CardEnrollmentState.CardShaparakRegistrationSuccess) {
					int i5 = seed & 0x45;
					int i6 = i5 + (seed ^ 0x45 | i5);
					flowCounter = i6 % 128;
					int i7 = i6 % 2;
					ShaparakCardAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.pan;
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i8 = (seedValue & 0x11) + (seedValue | 0x11);
					flowCounter = i8 % 128;
					int i9 = i8 % 2;
					adapter.updateSelection(s, false);
					ShaparakCardAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i10 = ((seedLater | 0x5d) << 1) - (seedLater ^ 0x5d);
					flowCounter = i10 % 128;
					int i11 = i10 % 2;
					return null;
				}
				// Messages go through a different dispatch key pair than view states. Only the
				// error's message text is passed on, not the error object.
				if (event instanceof CardEnrollmentState.CardRegisterEnrollmentSuccess) {
					int i5 = (i4 ^ 0x47 | i4 & 0x47) << 1;
					int i6 = -(i4 & ~0x47 | ~i4 & 0x47);
					int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
					ShaparakCardListActivity.flowSeed = i7 % 128;
					int i8 = i7 % 2;
					dispatch(new Object[]{activity,
							((CardEnrollmentState.CardRegisterEnrollmentSuccess) event).getShaparakCardEnrollmentResponseDomainEntity().registrationAddress},
							1504377179, -1504377166, System.identityHashCode(activity));
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i9 = (seedValue ^ 0x53) + ((seedValue & 0x53) << 1);
					flowCounter = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				if (event instanceof CardEnrollmentState.CardReactivationEnrollmentError) {
					int i5 = seed & 0x1d;
					int i6 = (seed ^ 0x1d | i5) << 1;
					int i7 = -((seed | 0x1d) & ~i5);
					int i8 = (i6 & i7) + (i6 | i7);
					flowCounter = i8 % 128;
					int i9 = i8 % 2;
					ShaparakCardAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.pan;
					int i10 = flowCounter;
					int i11 = (i10 ^ 0xf) + ((i10 & 0xf) << 1);
					ShaparakCardListActivity.flowSeed = i11 % 128;
					int i12 = i11 % 2;
					adapter.updateSelection(s, false);
					ShaparakCardAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					return null;
				}
				// ProcessingReset writes the selected card's loading flag from the parity of seed
				// + 113. For example, a seed of 10 gives 123, which is odd, so the flag is set to
				// true. The row is then rebound.
				if (event instanceof CardEnrollmentState.CardShaparakReactivationSuccess) {
					seed += 113;
					flowCounter = seed % 128;
					if (seed % 2 != 0) {
						ShaparakCardAdapter adapter = activity.cardAdapter;
						adapter.updateSelection(adapter.selectedCard.pan, true);
					} else {
						ShaparakCardAdapter adapter = activity.cardAdapter;
						adapter.updateSelection(adapter.selectedCard.pan, false);
					}
					ShaparakCardAdapter adapter = activity.cardAdapter;
					adapter.notifyItemChanged(adapter.getPositionForItem(adapter.selectedCard));
					int i5 = flowCounter;
					int i6 = (i5 ^ 0x3a) + ((i5 & 0x3a) << 1) - 1;
					ShaparakCardListActivity.flowSeed = i6 % 128;
					if (i6 % 2 == 0) {
						int i7 = 74 / 0;
					}
					return null;
				}
				if (event instanceof CardEnrollmentState.CardShaparakRegistrationError) {
					int i5 = i4 & 0x4d;
					int i6 = -(-(i4 ^ 0x4d | i5));
					int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
					ShaparakCardListActivity.flowSeed = i7 % 128;
					ShaparakCardAdapter adapter;
					if (i7 % 2 == 0) {
						adapter = activity.cardAdapter;
					} else {
						adapter = activity.cardAdapter;
					}
					String s = adapter.selectedCard.pan;
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i8 = (seedValue ^ 0x6d | seedValue & 0x6d) << 1;
					int i9 = -(~seedValue & 0x6d | seedValue & ~0x6d);
					int i10 = (i8 & i9) + (i8 | i9);
					flowCounter = i10 % 128;
					ShaparakCardAdapter listAdapter;
					ShaparakCard card;
					if (i10 % 2 != 0) {
						adapter.updateSelection(s, false);
						listAdapter = activity.cardAdapter;
						card = listAdapter.selectedCard;
						int i11 = 53 / 0;
					} else {
						adapter.updateSelection(s, false);
						listAdapter = activity.cardAdapter;
						card = listAdapter.selectedCard;
					}
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(card));
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i11 = (seedLater & 0x35) + (seedLater | 0x35);
					flowCounter = i11 % 128;
					if (i11 % 2 != 0) {
						int i12 = 45 / 0;
					}
					return null;
				}
				// The server response is shown through the same message path as ShowMessage, using
				// the response's message text.
				if (event instanceof CardEnrollmentState.CardReactivationEnrollmentSuccess) {
					int i5 = i4 & 0x5f;
					int i6 = (~i5 & (i4 | 0x5f)) - ~(i5 << 1) - 1;
					ShaparakCardListActivity.flowSeed = i6 % 128;
					int i7 = i6 % 2;
					dispatch(new Object[]{activity, ((CardEnrollmentState.CardReactivationEnrollmentSuccess) event).getShaparakReactivationResponseDomainEntity().reactivationAddress},
							1504377179, -1504377166, System.identityHashCode(activity));
					int i8 = flowCounter;
					int i9 = (i8 & 0x73) + (i8 | 0x73);
					ShaparakCardListActivity.flowSeed = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				if (event instanceof CardEnrollmentState.CardShaparakReactivationError) {
					ShaparakCardAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.pan;
					System.identityHashCode(activity);
					int codePointAt = ((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
							.getString(2132019717).substring(0, 4).codePointAt(2);
					int i5 = codePointAt & 0x4053a120;
					int i6 = i5 + (codePointAt ^ 0x4053a120 | i5);
					int i7 = ~i6;
					int i8 = i7 & 0x4904004f | i7 ^ 0x4904004f;
					int i9 = i8 & 0x4417010;
					int i10 = (i8 | 0x4417010) & ~i9;
					int i11 = 1476903266 + (i10 & i9 | i10 ^ i9) * 1444;
					int i12 = 0x7b0c06ef ^ i6;
					int i13 = 0x7b0c06ef & i6;
					int i14 = ~(i13 & i12 | i12 ^ i13);
					int i15 = 0x4417010 & i14;
					int i16 = (i14 | 0x4417010) & ~i15;
					int i17 = i16 & i15 | i16 ^ i15;
					int i18 = 0xc9b6894f & i6;
					int i19 = (i6 | 0xc9b6894f) & ~i18;
					int i20 = i19 & i18 | i19 ^ i18;
					int i21 = (i20 | ~i20) & ~i20;
					int i22 = -(-((i17 & i21 | i17 ^ i21) * -1444));
					int i23 = (i11 ^ i22 | i11 & i22) << 1;
					int i24 = -(i22 & ~i11 | ~i22 & i11);
					int i25 = (i23 & i24) + (i24 | i23);
					int i26 = i25 & 0x12291140;
					int i27 = (0x12291140 | i25) & ~i26;
					int i28 = i26 << 1;
					int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
					adapter.updateSelection(s, false);
					ShaparakCardAdapter listAdapter = activity.cardAdapter;
					ShaparakCard card = listAdapter.selectedCard;
					int i30 = ShaparakCardListActivity.flowSeed + 95;
					flowCounter = i30 % 128;
					int i31 = i30 % 2;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(card));
					return null;
				}
				if (event instanceof CardEnrollmentState.CardRegisterEnrollmentError) {
					int i5 = i4 & 0x29;
					int i6 = (i4 ^ 0x29 | i5) << 1;
					int i7 = -(~i5 & (i4 | 0x29));
					int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
					ShaparakCardListActivity.flowSeed = i8 % 128;
					int i9 = i8 % 2;
					ShaparakCardAdapter adapter = activity.cardAdapter;
					// The number is read before setItemLoading, so the flag is cleared for the
					// card that was selected when the event arrived.
					String s = adapter.selectedCard.pan;
					int i10 = flowCounter;
					int i11 = ((i10 ^ 0x5b | i10 & 0x5b) << 1) - (~i10 & 0x5b | i10 & ~0x5b);
					ShaparakCardListActivity.flowSeed = i11 % 128;
					if (i11 % 2 == 0) {
						adapter.updateSelection(s, false);
						ShaparakCard card = activity.cardAdapter.selectedCard;
						((Object) null).hashCode();
						throw null;
					}
					adapter.updateSelection(s, false);
					ShaparakCardAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i12 = ((seedValue | 0x76) << 1) - (seedValue ^ 0x76);
					int i13 = ~i12 + (i12 << 1);
					flowCounter = i13 % 128;
					int i14 = i13 % 2;
				}
			}
			// This tail is reached by every event not handled above, including Removed while cards
			// remain. It only reads application state and returns null.
			System.identityHashCode(activity);
			int targetSdkVersion = ((Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
			return null;
		} catch (Throwable undeclared$) {
			// Every Throwable, checked ones included, is passed to rethrow$. This lets the method
			// declare no exceptions while still propagating failures from reflection and the
			// adapter.
			throw rethrowUnchecked(undeclared$);
		}
	}

    // --- from ShaparakCardListActivity.7.java


    protected RadioButton cardRadioButton;

    // --- from ShaparakCardListActivity.7.java

    TextView titleText;

    // --- from ShaparakCardListActivity.7.java

    private View gradientView;

    // --- from ShaparakCardListActivity.7.java


    /**
     * Registers the card action observer. args[0] must be the activity, or the cast throws
     * ClassCastException.
     */
    private static Object observeLiveData(Object[] args) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
        int zero = 2 % 2;
        LiveData liveData = shaparakCardListActivity.cardTabViewModel.cardActionEvent;
        CardActionObserver observer = new CardActionObserver(shaparakCardListActivity);
        // The two steps reduce to flowCounter + 121. With flowCounter 0, the marker becomes 121
        // and the parity 1.
        int raised = flowCounter + 122;
        int next = ~raised + (raised << 1);
        flowMarker = next % 128;
        int parity = next % 2;
        // The activity is the lifecycle owner, so LiveData delivers events only while it is at
        // least started and drops the observer once it is destroyed.
        liveData.observe(shaparakCardListActivity, observer);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.7.java


    // Shows the message of a card action result as a toast, an inline error or a dialog.
    private static Object handleCardAction(Object[] args) {
        try {
            // args[0] is the activity and args[1] the event. A null event skips all display and
            // only steps the markers.
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
            MessageEvent event = (MessageEvent) args[1];
            int zero = 2 % 2;
            // entryStep is flowMarker + 119, and it is also stored, reduced mod 128, as the new
            // counter.
            int entryStep = flowMarker + 119;
            int counter = entryStep % 128;
            flowCounter = counter;
            if (entryStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            handled: {
                if (event != null) {
                    counter += 19;
                    flowMarker = counter % 128;
                    if (counter % 2 == 0) {
                        // One pending request is removed before the result is shown. The counter's
                        // parity picks index 1 or 0.
                        shaparakCardListActivity.cardTabViewModel.getTransitionSpec().messages.remove(1);
                    } else {
                        shaparakCardListActivity.cardTabViewModel.getTransitionSpec().messages.remove(0);
                    }
                    MessageDuration status = event.getContent().getDuration();
                    if (status.equals(MessageDuration.Shown)) {
                        int errorMarker = flowMarker;
                        // These three lines reduce to flowMarker + 103; for example, marker 5
                        // gives 108.
                        int errorShift = (errorMarker ^ 0x67 | errorMarker & 0x67) << 1;
                        int errorNegated = -(~errorMarker & 0x67 | errorMarker & ~0x67);
                        int errorStep = ((errorShift | errorNegated) << 1) - (errorNegated ^ errorShift);
                        flowCounter = errorStep % 128;
                        if (errorStep % 2 != 0) {
                            CharSequence pendingMessage = event.getContent().getText();
                            MessageType pendingType = event.getContent().getType();
                            throw null;
                        }
                        CharSequence message = event.getContent().getText();
                        MessageType messageType = event.getContent().getType();
                        int typeMarker = flowMarker;
                        int typeOverlap = typeMarker & 0x19;
                        // This reduces to flowMarker + 25, so marker 100 gives 125.
                        int typeStep = ((typeMarker | 0x19) & ~typeOverlap) - ~-(-(typeOverlap << 1)) - 1;
                        flowCounter = typeStep % 128;
                        toastCheck: {
                            if (typeStep % 2 != 0) {
                                boolean isToast = messageType.equals(MessageType.Alert);
                                int toastTrap = 81 / 0;
                                if (!isToast) {
                                    break toastCheck;
                                }
                            } else if (!messageType.equals(MessageType.Alert)) {
                                break toastCheck;
                            }
                            if (message != null) {
                                int toastCounter = flowCounter;
                                int toastOverlap = toastCounter & 0x6b;
                                // toastStep reduces to flowCounter + 107.
                                int toastMerged = -(-(toastCounter ^ 0x6b | toastOverlap));
                                int toastStep = ((toastOverlap | toastMerged) << 1) - (toastMerged ^ toastOverlap);
                                flowMarker = toastStep % 128;
                                if (toastStep % 2 == 0) {
                                    message.length();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // An empty message shows no toast. A non-empty one is shown as a
                                // failure toast.
                                if (message.length() > 0) {
                                    int textCounter = flowCounter;
                                    int textStep = ((textCounter | 0x45) << 1) - (textCounter ^ 0x45);
                                    flowMarker = textStep % 128;
                                    int textParity = textStep % 2;
                                    String text = message.toString();
                                    MessageToast.Type failType = MessageToast.Type.Fail;
                                    int showMarker = flowMarker;
                                    int showOverlap = showMarker & 0x3b;
                                    int showShift = (showMarker ^ 0x3b | showOverlap) << 1;
                                    int showNegated = -((showMarker | 0x3b) & ~showOverlap);
                                    // showStep reduces to flowMarker + 59.
                                    int showStep = ((showShift | showNegated) << 1) - (showNegated ^ showShift);
                                    flowCounter = showStep % 128;
                                    int showParity = showStep % 2;
                                    MessageToast.show(shaparakCardListActivity, 0, text, failType);
                                    int shownRaised = flowCounter + 122;
                                    int shownStep = ~shownRaised + (shownRaised << 1);
                                    flowMarker = shownStep % 128;
                                    int shownParity = shownStep % 2;
                                }
                            }
                        }
                        alertCheck: {
                            // An Alert message is shown inline through showError, and only when it
                            // is non-null and non-empty.
                            if (event.getContent().getType().equals(MessageType.Error)) {
                                int alertCounter = flowCounter;
                                int alertShift = (alertCounter | 0x77) << 1;
                                int alertNegated = -(alertCounter & ~0x77 | ~alertCounter & 0x77);
                                // alertStep and lengthStep both reduce to flowCounter + 119, and
                                // showErrorStep reduces to flowCounter + 83.
                                int alertStep = ((alertShift | alertNegated) << 1) - (alertShift ^ alertNegated);
                                flowMarker = alertStep % 128;
                                if (alertStep % 2 == 0) {
                                    int alertTrap = 5 / 0;
                                    if (message == null) {
                                        break alertCheck;
                                    }
                                } else if (message == null) {
                                    break alertCheck;
                                }
                                int alertJoined = alertCounter | 0x77;
                                int joinedShift = alertJoined << 1;
                                int joinedNegated = -(~(alertCounter & 0x77) & alertJoined);
                                int lengthStep = (joinedShift & joinedNegated) + (joinedNegated | joinedShift);
                                flowMarker = lengthStep % 128;
                                int lengthParity = lengthStep % 2;
                                if (message.length() > 0) {
                                    int errorCounter = flowCounter;
                                    int showErrorShift = (errorCounter ^ 0x53 | errorCounter & 0x53) << 1;
                                    int showErrorNegated = -(~errorCounter & 0x53 | errorCounter & ~0x53);
                                    int showErrorStep = (showErrorShift & showErrorNegated) + (showErrorNegated | showErrorShift);
                                    flowMarker = showErrorStep % 128;
                                    if (showErrorStep % 2 == 0) {
                                        shaparakCardListActivity.showError(message.toString());
                                        int showErrorTrap = 19 / 0;
                                    } else {
                                        shaparakCardListActivity.showError(message.toString());
                                    }
                                }
                            }
                        }
                        // The dialog gets a retry listener and a dismiss listener. A null or empty
                        // message skips the dialog and falls through to the exit step.
                        if (event.getContent().getType().equals(MessageType.Dialog)) {
                            int dialogMarker = flowMarker;
                            int dialogStep = dialogMarker + 87;
                            flowCounter = dialogStep % 128;
                            int dialogParity = dialogStep % 2;
                            if (message != null) {
                                dialogMarker += 11;
                                flowCounter = dialogMarker % 128;
                                if (dialogMarker % 2 != 0) {
                                    int length = message.length();
                                    int dialogTrap = 8 / 0;
                                    if (length <= 0) {
                                        break handled;
                                    }
                                } else if (message.length() <= 0) {
                                    break handled;
                                }
                                CardDialogHelper dialogHelper = CardDialogHelper.INSTANCE;
                                CardDialogHelper.INSTANCE.showRetryDialog(message,
                                        shaparakCardListActivity, new DialogPositiveListener(shaparakCardListActivity), new DialogNegativeListener(shaparakCardListActivity));
                                int shownCounter = flowCounter;
                                // This reduces to flowCounter + 31.
                                int dialogShownStep = (shownCounter ^ 0x1f) + ((shownCounter & 0x1f) << 1);
                                flowMarker = dialogShownStep % 128;
                                if (dialogShownStep % 2 == 0) {
                                    int dialogShownTrap = 81 / 0;
                                }
                                // This returns before the exit step, so the markers keep the
                                // values set just above.
                                return null;
                            }
                        }
                    } else if (event.getContent().getType().equals(MessageType.Success)) {
                        int successCounter = flowCounter;
                        int successMixed = successCounter ^ 0x13;
                        int successCarry = (successCounter & 0x13) << 1;
                        // successStep is flowCounter + 19 and successToastStep is flowCounter +
                        // 37.
                        int successStep = (successMixed & successCarry) + (successCarry | successMixed);
                        flowMarker = successStep % 128;
                        int successParity = successStep % 2;
                        if (event.getContent().getType().equals(MessageType.Success)) {
                            int successToastCounter = flowCounter;
                            int successOverlap = successToastCounter & 0x25;
                            int successMerged = successToastCounter ^ 0x25 | successOverlap;
                            int successToastStep = ((successOverlap | successMerged) << 1) - (successMerged ^ successOverlap);
                            flowMarker = successToastStep % 128;
                            int successToastParity = successToastStep % 2;
                            CharSequence successMessage = event.getContent().getText();
                            // The cast requires the success message to be a String or null. Any
                            // other CharSequence type raises ClassCastException, which the catch
                            // below passes on.
                            if (TextUtil.isNotEmpty((String) successMessage)) {
                                int successShowCounter = flowCounter;
                                // This reduces to flowCounter + 121.
                                int successShowStep = ((successShowCounter | 0x79) << 1) - (successShowCounter ^ 0x79);
                                flowMarker = successShowStep % 128;
                                int successShowParity = successShowStep % 2;
                                MessageToast.show(shaparakCardListActivity, 0, successMessage.toString(),
                                        MessageToast.Type.Success);
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null, null)).getApplicationContext().getResources()
                                        .getString(2132019717).substring(0, 4).length();
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null, null)).getApplicationContext().getResources()
                                        .getString(2132019717).substring(0, 4).codePointAt(1);
                            }
                        }
                    }
                }
            }
            int exitCounter = flowCounter;
            int exitOverlap = exitCounter & 0x53;
            int exitMerged = exitCounter ^ 0x53 | exitOverlap;
            // exitStep reduces to flowCounter + 83. A counter of 45 gives 128, which is stored as
            // 0.
            int exitStep = (exitOverlap ^ exitMerged) + ((exitMerged & exitOverlap) << 1);
            flowMarker = exitStep % 128;
            int exitParity = exitStep % 2;
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.7.java


    /**
     * Opens url in an external viewer. args[0] is the activity and args[1] the url string.
     */
    private static Object openUrl(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        String url = (String) args[1];
        int zero = 2 % 2;
        int marker = flowMarker;
        int low = marker & 0xf;
        int mixed = -(-(marker ^ 0xf | low));
        // This reduces to flowMarker + 15.
        int next = (low & mixed) + (mixed | low);
        flowCounter = next % 128;
        int parity = next % 2;
        // Nothing is started unless TextChecks.hasText accepts the url.
        if (TextUtil.isNotEmpty(url)) {
            Intent intent = new Intent();
            int counter = flowCounter;
            // actionStep reduces to flowCounter + 105 and startStep to flowCounter + 57.
            int actionStep = ((counter ^ 0x69 | counter & 0x69) << 1) - ~-(~counter & 0x69 | counter & ~0x69) - 1;
            flowMarker = actionStep % 128;
            int actionParity = actionStep % 2;
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            int startCounter = flowCounter;
            int startStep = ((startCounter | 0x39) << 1) - (startCounter ^ 0x39);
            flowMarker = startStep % 128;
            int startParity = startStep % 2;
            // The activity context needs no new-task flag. If no app can handle the URI,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(intent);
            if (startParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int exitStep = flowCounter + 49;
        flowMarker = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.7.java


    /**
     * args[0] must be the DialogInterface to close.
     */
    private static Object dismissDialog(Object[] args) {
        DialogInterface dialogInterface = (DialogInterface) args[0];
        int zero = 2 % 2;
        int counter = flowCounter;
        int overlap = counter & 1;
        int shifted = (counter ^ 1 | overlap) << 1;
        int negated = -((counter | 1) & ~overlap);
        // next reduces to flowCounter + 1, and after reduces to flowMarker + 61.
        int next = (shifted ^ negated) + ((negated & shifted) << 1);
        flowMarker = next % 128;
        int parity = next % 2;
        dialogInterface.dismiss();
        int marker = flowMarker;
        int after = (marker ^ 0x3d) + ((marker & 0x3d) << 1);
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 8 / 0;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.7.java


    /**
     * args[0] is the activity and args[1] the dialog. Both branches dismiss the dialog first and
     * then call refresh on the card view model.
     */
    private static Object dismissAndRefresh(Object[] args) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
        DialogInterface dialogInterface = (DialogInterface) args[1];
        int zero = 2 % 2;
        int marker = flowMarker;
        int overlap = marker & 0x23;
        // next reduces to flowMarker + 35.
        int next = overlap + (marker ^ 0x23 | overlap);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            dialogInterface.dismiss();
            shaparakCardListActivity.cardTabViewModel.refresh();
            int trap = 21 / 0;
        } else {
            dialogInterface.dismiss();
            shaparakCardListActivity.cardTabViewModel.refresh();
        }
        return null;
    }

    // --- from ShaparakCardListActivity.8.java

    private static int guardSeed;

    // --- from ShaparakCardListActivity.8.java

    private static int guardCounter;

    // --- from ShaparakCardListActivity.8.java

    private static long guardKey;

    // --- from ShaparakCardListActivity.8.java

    TextView emptyText;

    // --- from ShaparakCardListActivity.8.java

    private ArrayList<CardInfo> cardModels = new ArrayList<>();

    // --- from ShaparakCardListActivity.8.java

    private LinearLayout emptyContainer;

    // --- from ShaparakCardListActivity.8.java

    private ImageView bottomIcon;

    // --- from ShaparakCardListActivity.8.java

    private ImageView iconView;

    // --- from ShaparakCardListActivity.8.java

    private int pendingCount = 0;

    // --- from ShaparakCardListActivity.8.java

    protected RadioButton sortByRadio;

    // --- from ShaparakCardListActivity.8.java

    protected RadioButton viewModeRadio;

    // --- from ShaparakCardListActivity.8.java

    private View divider;

    // --- from ShaparakCardListActivity.8.java


    /**
     * Expects args[0] to be the activity and args[1] a Loaded result. Anything else fails the cast
     * and is rethrown.
     */
    private static Object updateCards(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            CardEnrollmentState.FetchSourceCardSuccess data = (CardEnrollmentState.FetchSourceCardSuccess) args[1];
            if (data.getSourceCard() != null) {
                if (data.getSourceCard().cardList != null) {
                    // A non-null card map consumes the head of the pending request queue. A null
                    // response or null map leaves the queue and both lists untouched.
                    activity.cardTabViewModel.getTransitionSpec().messages.remove(0);
                    activity.cardItems.clear();
                    activity.cardModels.clear();
                    for (SourceCardResponseDomainModel card : data.getSourceCard().cardList.values()) {
                        CardInfo uiModel = new CardInfo();
                        if (card.order != null) {
                            uiModel.order = card.order.intValue();
                        } else {
                            // A card without an order gets the map size, so with three cards it
                            // gets 3. Several such cards share that value.
                            uiModel.order = data.getSourceCard().cardList.values().size();
                        }
                        uiModel.cardNumber = card.cardNumber;
                        uiModel.title = card.holderName;
                        uiModel.label = card.maskedCardNumber;
                        uiModel.selected = false;
                        // A null isDefault counts as false.
                        uiModel.isDefault = Boolean.TRUE.equals(card.isDefaultCard) ? "1" : "0";
                        uiModel.detail = card.relatedDeposit;
                        // An empty description keeps the model's default rather than overwriting
                        // it.
                        if (TextUtil.isNotEmpty(card.issuer)) {
                            uiModel.description = card.issuer;
                        }
                        activity.cardItems.add(uiModel);
                    }
                    // comparator and card models are supplied by the class's static dispatcher
                    activity.cardItems.sort((Comparator) dispatch(new Object[0], 1912141502, -1912141499, (int) System.currentTimeMillis()));

                    activity.cardModels.addAll((ArrayList) dispatch(new Object[]{activity}, -594049296, 594049336,
                            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
                            .substring(0, 4).length() + 1322950364));

                    // A lone card is preselected. With two or more, every card stays unselected.
                    if (activity.cardModels.size() == 1) {
                        activity.cardModels.get(0).selected = true;
                    }
                    // Notify only after both lists are rebuilt, so the adapter never sees a
                    // half-filled list.
                    activity.cardAdapter.notifyDataSetChanged();
                    dispatch(new Object[]{activity, ViewState.Success}, -1121234953, 1121234969, System.identityHashCode(activity));
                }
            }
        } catch (Throwable t) {
            // Every throwable, checked ones included, propagates to the caller.
            throw rethrowUnchecked(t);
        }
        return null;
    }

    // --- from ShaparakCardListActivity.8.java


    private static Object applyState(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            ViewState state = (ViewState) args[1];
            activity.loadingView.setState(state);
            // Any other state updates only the loading view.
            switch (state) {
                case Empty:
                    // 8 is View.GONE and 0 is View.VISIBLE. Waiting shows the empty container in
                    // place of the list.
                    activity.dragListView.setVisibility(8);
                    activity.emptyContainer.setVisibility(0);
                    dispatch(new Object[]{activity}, 691637395, -691637369, System.identityHashCode(activity));
                    break;
                case Error:
                // Both errors hide the list, the empty container and both icons, leaving only the
                // loading view.
                case IO_Error:
                    activity.dragListView.setVisibility(8);
                    activity.emptyContainer.setVisibility(8);
                    activity.iconView.setVisibility(8);
                    activity.bottomIcon.setVisibility(8);
                    break;
                case Success:
                    activity.dragListView.setVisibility(0);
                    activity.emptyContainer.setVisibility(8);
                    dispatch(new Object[]{activity}, 691637395, -691637369, System.identityHashCode(activity));
                    break;
            }
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // --- from ShaparakCardListActivity.8.java


    private static Object refreshOnUiThread(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        // View work is posted to the UI thread, so this may be called from a background thread.
        activity.runOnUiThread(new ShaparakCardListActivity$6(activity));
        return null;
    }

    // --- from ShaparakCardListActivity.8.java


    private static Object showDialog(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        String message = (String) args[1];
        String info = (String) args[2];
        activity.runOnUiThread(new ShaparakCardListActivity$10(activity, info, message));
        return null;
    }

    // --- from ShaparakCardListActivity.9.java

    // Counters driving the opaque branch checks in the methods below.
    private static int branchState;

    // --- from ShaparakCardListActivity.9.java

    private static int branchSeed;

    // --- from ShaparakCardListActivity.9.java

    protected RadioButton radioButton;

    // --- from ShaparakCardListActivity.9.java

    private Button button;

    // --- from ShaparakCardListActivity.9.java

    private ImageView imageView;

    // --- from ShaparakCardListActivity.9.java


    /**
     * os[0] must be the activity. The runnable is posted rather than run directly, so this can be
     * called from a background thread.
     */
    private static Object postToUiThread(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        activity.runOnUiThread(new ShaparakCardListActivity$8(activity));
        int seed = branchSeed;
        int i1 = (seed | 0x57) << 1;
        int i2 = -(seed ^ 0x57);
        int i3 = (i1 & i2) + (i2 | i1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.9.java


    /**
     * os[0] is the activity and os[1] is the message text. The message is posted to the UI thread,
     * so callers need not be on it.
     */
    private static Object showCardMessage(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        String s = (String) os[1];
        int i = 2 % 2;
        int seed = branchSeed;
        int i1 = seed ^ 0x3b;
        int i2 = (seed & 0x3b) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        // A null message shows nothing and is not an error.
        if (s != null) {
            activity.runOnUiThread(new ShowMessageRunnable(activity, s));
            int seed1 = branchSeed;
            int i4 = (seed1 ^ 3 | seed1 & 3) << 1;
            int i5 = -(~seed1 & 3 | seed1 & ~3);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 2 / 5;
            }
        }
        int i4 = branchState;
        int i5 = (i4 ^ 0x7b) + ((i4 & 0x7b) << 1);
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.9.java


    // Opens the detail screen for the selected card if it is a known debit card,
    // otherwise shows the matching message.
    private static Object openCardDetail(Object[] os) {
        // os[0] is the activity and os[1] is the card key, which is used both for the map lookup
        // and for number matching.
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        String s = (String) os[1];
        int i = 2 % 2;
        int seed = branchSeed;
        int i1 = seed & 0x41;
        int i2 = seed ^ 0x41 | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        Throwable e;
        failed: {
            cardMissing: {
                ShaparakCard card;
                try {
                    // This is a missing key, not a missing repository entry. It falls through to
                    // the "not belong to you" message without scanning the repository.
                    card = activity.cardMap.get(s);
                    if (card == null) {
                        break cardMissing;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int seed1 = branchSeed;
                int i5 = seed1 & 0x71;
                int i6 = (seed1 ^ 0x71 | i5) << 1;
                int i7 = -(~i5 & (seed1 | 0x71));
                int i8 = (i6 & i7) + (i6 | i7);
                branchState = i8 % 128;
                int i9 = i8 % 2;
                int i10 = (seed1 & 0xf) + (seed1 | 0xf);
                branchState = i10 % 128;
                int i11 = i10 % 2;
                int i12;
                try {
                    i12 = 0;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                // Linear scan over the repository by index. The first matching entry wins, and
                // later duplicates are never reached.
                while (true) {
                    try {
                        // The size is read again on every pass, so the bound follows any change to
                        // the repository list during the scan. If no entry matches, the loop ends
                        // and the same "not belong to you" message is shown.
                        if (i12 >= SessionData.getCards().size()) {
                            break;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int seed2 = branchSeed;
                    int i13 = seed2 & 0x47;
                    int i14 = i13 + (seed2 ^ 0x47 | i13);
                    branchState = i14 % 128;
                    int i15 = i14 % 2;
                    String normalized;
                    Object mbsCard;
                    fetched: {
                        try {
                            if (i15 == 0) {
                                // The normalized form of the key is tried first. Equality here
                                // counts as a match without checking the raw key.
                                normalized = CardNumberHelper.stripDashes(s);
                                mbsCard = SessionData.getCards().get(i12);
                                break fetched;
                            }
                            normalized = CardNumberHelper.stripDashes(s);
                            mbsCard = SessionData.getCards().get(i12);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                int i16 = 37 / 0;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i16 = branchState;
                    int i17 = i16 & 3;
                    int i18 = (i16 ^ 3 | i17) << 1;
                    int i19 = -((i16 | 3) & ~i17);
                    int i20 = (i18 & i19) + (i19 | i18);
                    branchSeed = i20 % 128;
                    int i21 = i20 % 2;
                    matched: {
                        try {
                            if (!!normalized.equals(((CardInfo) mbsCard).cardNumber)) {
                                break matched;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed3 = branchSeed;
                        int i22 = ((seed3 | 0x5b) << 1) - (seed3 ^ 0x5b);
                        branchState = i22 % 128;
                        int i23 = i22 % 2;
                        boolean equals;
                        try {
                            // Fallback match on the raw, unnormalized key, so either form of the
                            // stored number is accepted.
                            equals = s.equals(((CardInfo) SessionData.getCards()
                                    .get(i12)).cardNumber);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        if (!equals) {
                            int i24 = i12 & ~0x3e;
                            int i25 = (i12 ^ 0xffffffc1 | i24) << 1;
                            int i26 = -((i12 | 0xffffffc1) & ~i24);
                            int i27 = (i25 & i26) + (i26 | i25);
                            // Advances the index by exactly one. For example, 0 becomes 1 and 5
                            // becomes 6.
                            i12 = (i27 & 0x41) + (i27 | 0x41) - 1;
                            int seed4 = branchSeed;
                            int i28 = (seed4 & 0x30) + (seed4 | 0x30) - 1;
                            branchState = i28 % 128;
                            if (i28 % 2 != 0) {
                                int i29 = 5 % 2;
                            }
                            continue;
                        }
                        int seed4 = branchSeed;
                        int i24 = (seed4 & ~0x29 | ~seed4 & 0x29) + ((seed4 & 0x29) << 1);
                        branchState = i24 % 128;
                        if (i24 % 2 != 0) {
                            int i25 = 5 % 2;
                        }
                    }
                    // Reached only for a matching entry. i12 still points at it and is reused
                    // below to fetch the same entry for the intent.
                    CardType cardType;
                    try {
                        cardType = ((CardInfo) SessionData.getCards()
                                .get(i12)).cardType;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i22 = branchState;
                    int i23 = i22 & 1;
                    int i24 = (i22 ^ 1 | i23) << 1;
                    int i25 = -((i22 | 1) & ~i23);
                    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
                    branchSeed = i26 % 128;
                    int i27 = i26 % 2;
                    notDebit: {
                        isDebit: {
                            CardType debitType;
                            try {
                                if (i27 != 0) {
                                    // Only CardType.Debit opens the detail screen. Any other type,
                                    // including null, goes to the "not a debit card" message.
                                    if (cardType == CardType.Debit) {
                                        break isDebit;
                                    }
                                    break notDebit;
                                }
                                debitType = CardType.Debit;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            try {
                                try {
                                    int i28 = 91 / 0;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            try {
                                if (cardType != debitType) {
                                    break notDebit;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        Intent intent;
                        try {
                            intent = new Intent(activity, ChangeMainAccountOfCardActivity.class);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed3 = branchSeed;
                        int i28 = (seed3 ^ 0x73) + ((seed3 & 0x73) << 1);
                        branchState = i28 % 128;
                        int i29 = i28 % 2;
                        AbstractList cards;
                        try {
                            // The map entry for the key goes under "card", and the matched
                            // repository entry goes under "mbsCard".
                            intent.putExtra("card", card);
                            cards = SessionData.getCards();
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int i30 = branchState;
                        int i31 = (i30 & 0x78) + (i30 | 0x78) - 1;
                        branchSeed = i31 % 128;
                        int i32 = i31 % 2;
                        try {
                            // The cast is required to choose the Serializable overload of
                            // putExtra. If the entry is not Serializable, the exception is caught
                            // below and no screen opens.
                            intent.putExtra("mbsCard", (Serializable) cards.get(i12));
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed4 = branchSeed;
                        int i33 = seed4 & 0x7d;
                        int i34 = -(-(seed4 ^ 0x7d | i33));
                        int i35 = ((i33 | i34) << 1) - (i34 ^ i33);
                        branchState = i35 % 128;
                        int i36 = i35 % 2;
                        try {
                            if (i36 == 0) {
                                activity.startActivity(intent);
                                return null;
                            }
                            activity.startActivity(intent);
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
                    String string1;
                    String string2;
                    try {
                        // The card is owned but is not a debit card. A message is shown and no
                        // navigation happens.
                        string1 = activity.getString(R.string.cardIsNotDebitCard);
                        string2 = activity.getString(R.string.cmd_Ok);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i28 = branchState;
                    int i29 = i28 & 5;
                    int i30 = ((i28 | 5) & ~i29) + (i29 << 1);
                    branchSeed = i30 % 128;
                    int i31 = i30 % 2;
                    shown: {
                        try {
                            if (i31 != 0) {
                                DialogUtil.showMessage(string1, null, string2, null);
                                break shown;
                            }
                            DialogUtil.showMessage(string1, null, string2, null);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                int i32 = 0 / 0;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int seed3 = branchSeed;
                    int i32 = (seed3 ^ 0x11) + ((seed3 & 0x11) << 1);
                    branchState = i32 % 128;
                    if (i32 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
            }
            String string1;
            String string2;
            try {
                // Shown when the key has no map entry or no repository number matches it.
                string1 = activity.getString(R.string.cardIsNotBelongToYou);
                string2 = activity.getString(R.string.cmd_Ok);
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            int seed1 = branchSeed;
            int i5 = (seed1 & 0x4d) + (seed1 | 0x4d);
            branchState = i5 % 128;
            int i6 = i5 % 2;
            try {
                DialogUtil.showMessage(string1, null, string2, null);
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            int i7 = branchState;
            int i8 = i7 & 0x35;
            int i9 = (i7 ^ 0x35 | i8) << 1;
            int i10 = -((i7 | 0x35) & ~i8);
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            branchSeed = i11 % 128;
            int i12 = i11 % 2;
            return null;
        }
        // Any exception in the steps above ends here. The message is read and discarded, and the
        // user sees nothing.
        e.getMessage();
        return null;
    }

    // --- from ShaparakCardListActivity.9.java


    // Forwards the activity and card key to the shared dispatcher, deriving the
    // selector from a string resource of the current application.
    private static Object resolveAppContext(Object[] os) {
        try {
            // The arguments are repacked in the same order: activity first, then key.
            Object[] os1 = {(ShaparakCardListActivity) os[0], (String) os[1]};
            int i = 2 % 2;
            int seed = branchSeed;
            int i1 = ((seed ^ 0x19 | seed & 0x19) << 1)
                    - ~-(~seed & 0x19 | seed & ~0x19) - 1;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // The application is obtained through reflection on ActivityThread.currentApplication,
            // a static method, so invoke gets a null receiver. No Context has to be passed in.
            Class<?> c = Class.forName("android.app.ActivityThread");
            if (i2 != 0) {
                dispatch(os1, 700537654, -700537620,
                        ((Context) c.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
                ((Object) null).hashCode();
                throw null;
            }
            // substring(0, 4).length() is 4 whenever the resource string has at least four
            // characters, so the last argument is constant. A shorter string throws
            // StringIndexOutOfBoundsException instead.
            dispatch(os1, 700537654, -700537620,
                    ((Context) c.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
            int seed1 = branchSeed;
            int i3 = ((seed1 | 0x4c) << 1) - (seed1 ^ 0x4c) - 1;
            branchState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including reflection failures, is handed to rethrow$, and the
            // result is thrown. Nothing is swallowed here.
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.10.java


    private TextView cardNumberText;

    // --- from ShaparakCardListActivity.10.java

    private RadioGroup pinRadioGroup;

    // --- from ShaparakCardListActivity.10.java

    protected RadioButton pinStaticOtpRadio;

    // --- from ShaparakCardListActivity.10.java

    protected RadioButton pinOtpRadio;

    // --- from ShaparakCardListActivity.10.java

    Button negativeButton;

    // --- from ShaparakCardListActivity.10.java

    TextView otpText;

    // --- from ShaparakCardListActivity.10.java

    View receiveOtpView;

    // --- from ShaparakCardListActivity.10.java


    private View receiveOtpBox;

    // --- from ShaparakCardListActivity.10.java

    protected RadioButton pinStaticRadio;

    // --- from ShaparakCardListActivity.10.java

    /**
     * Static, so these are shared by every call and every instance. Each update keeps a Java
     * remainder mod 128, so stored values stay within -127..127.
     */
    private static int stateB;

    // --- from ShaparakCardListActivity.10.java

    private static int stateA;

    // --- from ShaparakCardListActivity.10.java


    // Builds and shows the card OTP dialog; objArr holds the activity, the card's OTP kind and the card number.
    private static Object showOtpDialog(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            CardOtpType currentCard = (CardOtpType) objArr[1];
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
                MessageBox.Builder createAlertDialogBuilder;
                try {
                    shaparakCardListActivity.cardPanel = inflate.findViewById(R.id.addWidget);
                    shaparakCardListActivity.receiveOtpBox = inflate.findViewById(R.id.receiveOTPBox);
                    createAlertDialogBuilder = GeneralActivity.createMessageBox();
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
                                if (!StringUtil.isValid(ConfigManager.get(
                                        AppUtil.isSecondaryProfile()).mbsCardNo)) {
                                    receiveOtp = R.string.receiveOtp;
                                    receiveOtpListener = new ReceiveOtpClickListener(shaparakCardListActivity, transitionKey);
                                    break neutralButtonPrepared;
                                }
                                break neutralButtonSet;
                            }
                            StringUtil.isValid(ConfigManager.get(
                                    AppUtil.isSecondaryProfile()).mbsCardNo);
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
                    MessageBoxController.Builder dialogParams;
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
                        dialogParams.neutralText = dialogParams.context.getText(receiveOtp);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int b4 = stateB;
                    int i26 = ((b4 | 0x5a) << 1) - (b4 ^ 0x5a) - 1;
                    stateA = i26 % 128;
                    int i27 = i26 % 2;
                    try {
                        MessageBoxController.Builder builderParams;
                        if (i27 != 0) {
                            createAlertDialogBuilder.params.neutralListener = receiveOtpListener;
                            builderParams = createAlertDialogBuilder.params;
                        } else {
                            createAlertDialogBuilder.params.neutralListener = receiveOtpListener;
                            builderParams = createAlertDialogBuilder.params;
                        }
                        // The listener and the enabled flag are both required for the neutral
                        // button to appear and respond.
                        builderParams.neutralDismiss = true;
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
                            createAlertDialogBuilder.params.customView = inflate;
                            createAlertDialogBuilder.params.viewSpacing = 0;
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
                    UiUtils.applyTypeface((ViewGroup) inflate,
                            Typeface.createFromAsset(GeneralActivity.lastActivity.getAssets(),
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
                MessageBox alertDialog;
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
                    shaparakCardListActivity.negativeButton = alertDialog.controller.neutralButton;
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
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.10.java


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
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.11.java


    TextView cardNumberView;

    // --- from ShaparakCardListActivity.11.java


    private ListPopupWindow cardPopupWindow;

    // --- from ShaparakCardListActivity.11.java


    private Button cardActionButton;

    // --- from ShaparakCardListActivity.11.java


    View cardContainer;

    // --- from ShaparakCardListActivity.11.java


    private View cardPanel;

    // --- from ShaparakCardListActivity.11.java


    private ImageView cardIcon;

    // --- from ShaparakCardListActivity.11.java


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
                        if (!TextUtil.isNotEmpty(str)) {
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
                                String string = GeneralActivity.lastActivity.getString(R.string.card_OTP_Saved);
                                try {
                                    activity = GeneralActivity.lastActivity;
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

    // --- from ShaparakCardListActivity.11.java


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

    // --- from ShaparakCardListActivity.11.java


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
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) (args[0] = (ShaparakCardListActivity) GeneralActivity.lastActivity);
        args[1] = str;
        dispatch(args, 697687209, -697687170, System.identityHashCode(shaparakCardListActivity));
        int i5 = flowCounter + 76;
        int i6 = ~i5 + (i5 << 1);
        flowIndex = i6 % 128;
        int i7 = i6 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.11.java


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
            equals = AppUtil.isSecondaryProfile();
            int i3 = 54 / 0;
        } else {
            equals = AppUtil.isSecondaryProfile();
        }
        int i3 = flowIndex;
        int i4 = i3 | 0x27;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x27) & i4);
        int i7 = (i5 & i6) + (i6 | i5);
        flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            StringUtil.isValid(ConfigManager.get(equals).mbsCardNo);
            ((Object) null).hashCode();
            throw null;
        }
        done: {
            if (StringUtil.isValid(ConfigManager.get(equals).mbsCardNo)) {
                String storedValue = entity.FingerprintSettings.get(false).encryptedCredentials;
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
                            FingerprintHelper.hasFingerprints(GeneralActivity.lastActivity);
                            throw null;
                        }
                        // Both device checks run against the tracked last activity, and both must
                        // pass.
                        if (FingerprintHelper.hasFingerprints(GeneralActivity.lastActivity)
                                && FingerprintHelper.isKeyguardSecure(GeneralActivity.lastActivity)) {
                            int counter2 = flowCounter;
                            int i22 = counter2 | 0x4f;
                            int i23 = (i22 << 1) - ~-(~(counter2 & 0x4f) & i22) - 1;
                            flowIndex = i23 % 128;
                            if (i23 % 2 != 0) {
                                boolean equals1 = AppUtil.isSecondaryProfile();
                                int i24 = 51 / 0;
                                if (equals1) {
                                    break done;
                                }
                            } else if (AppUtil.isSecondaryProfile()) {
                                break done;
                            }
                            // In auto mode access is denied without consulting the checker.
                            if (!state.AppState.hasSavedPin) {
                                int i24 = flowIndex + 69;
                                flowCounter = i24 % 128;
                                int i25 = i24 % 2;
                                // The device must not report blocked. The false argument is passed
                                // as is.
                                if (!FingerprintHelper.isFingerprintLocked(false)) {
                                    int counter3 = flowCounter;
                                    int i26 = ((counter3 | 0x73) << 1) - (counter3 ^ 0x73);
                                    flowIndex = i26 % 128;
                                    int i27 = i26 % 2;
                                    boolean allowed = AppUtils.isCardSupported(str);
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

    // --- from ShaparakCardListActivity.11.java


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

    // --- from ShaparakCardListActivity.11.java


    /**
     * objArr is [activity, listener, card string]. The first dispatch receives true. Only then is
     * a request built from the string and sent with the listener and an
     * ShaparakCardListActivity$12 bound to this activity.
     */
    private static Object loadCardsWithCallback(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        CardOtpType listener = (CardOtpType) objArr[1];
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
            // The true argument is passed unchanged to OtpUtil.requestCardOtp.
            OtpUtil.requestCardOtp(i3 == 0
                    ? CardNumberHelper.findCardByNumber(str)
                    : CardNumberHelper.findCardByNumber(str), true, listener, shaparakCardListActivity$12);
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

    // --- from ShaparakCardListActivity.11.java


    /**
     * objArr is [activity, the card's OTP kind, card number]. A ShaparakCardListActivity$14 holding all three
     * is run on that activity's UI thread.
     */
    private static Object postCardCallback(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        CardOtpType listener = (CardOtpType) objArr[1];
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

    // --- from ShaparakCardListActivity.12.java

    private static int flowState;

    // --- from ShaparakCardListActivity.12.java

    private RadioGroup brokerGroup;

    // --- from ShaparakCardListActivity.12.java

    TextView textView;

    // --- from ShaparakCardListActivity.12.java

    View contentView;

    // --- from ShaparakCardListActivity.12.java

    private ArrayList<ShaparakCard> nodeUiList = new ArrayList<>();

    // --- from ShaparakCardListActivity.12.java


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
                        otpKey = ConfigManager.getInstance(true).mbsCardNo;
                        otpMode = SessionData.getOtpMode();
                    } else {
                        otpKey = ConfigManager.getInstance(false).mbsCardNo;
                        otpMode = SessionData.getOtpMode();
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
                        if (StringUtil.isNotEmpty(ConfigManager.getInstance(otpModeEnabled).mbsCardNo)) {
                            break l2;
                        }
                        intent = new Intent(shaparakCardListActivity, ActivationCodeRequestInMBSActivity.class);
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
                                        AuthenticationMode.GetCardOTPThroughMBSMessageBox);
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
                                    AuthenticationMode.GetCardOTPThroughMBSOTPDialog);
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
                CardOTPWithMBSRequest request;
                l7: {
                    l8: {
                        try {
                            // The dialog route needs both the flag and a valid otpKey. Otherwise
                            // the request falls back to the key from
                            // ConfigManager.getInstance(false).mbsCardNo and uses the message-box purpose,
                            // whatever the flag says.
                            if (!!booleanValue && AppUtil.isMbsCard(otpKey)) {
                                AuthenticationMode purpose = AuthenticationMode.GetCardOTPThroughMBSOTPDialog;
                                Intrinsics.checkNotNullExpressionValue(otpKey, "");
                                String otpInput = OtpUtil.getOtpInput();
                                Intrinsics.checkNotNullExpressionValue((Object) otpInput, "");
                                String otp = OtpGenerator.generate(otpKey, otpInput);
                                // The activity-bound request is built only on the dialog route;
                                // the fallback uses a plain CardOtpRequest.
                                request = new ShaparakCardListActivity$11(shaparakCardListActivity, str, purpose, otp);
                                break l8;
                            }
                            AuthenticationMode purpose = AuthenticationMode.GetCardOTPThroughMBSMessageBox;
                            String fallbackKey = ConfigManager.getInstance(false).mbsCardNo;
                            Intrinsics.checkNotNullExpressionValue(fallbackKey, "");
                            String otpInput = OtpUtil.getOtpInput();
                            Intrinsics.checkNotNullExpressionValue((Object) otpInput, "");
                            String otp = OtpGenerator.generate(fallbackKey, otpInput);
                            request = new CardOTPWithMBSRequest(str, purpose, otp);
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
                    request.execute();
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

    // --- from ShaparakCardListActivity.12.java


    /**
     * objArr is {activity, card number}. It runs CardNumberHandler.handleOk on the given number
     * and drops any Exception it throws.
     */
    private static Object validateCardNumber(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        String string = (String) objArr[1];
        int i = 2 % 2;
        try {
            new OTPCardRequest(string).sendRequest();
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

    // --- from ShaparakCardListActivity.12.java


    /**
     * objArr is {activity, tab node}. It forwards the chosen tab to the view model; the node is
     * passed as given, with no null check here.
     */
    private static Object applyCardTab(Object[] objArr) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
        ShaparakCard cardTabUiNode = (ShaparakCard) objArr[1];
        int i = 2 % 2;
        int current = flowState;
        // Reduces to flowState + 0x5f, because (c ^ k | c & k) is c | k, and twice that minus c ^
        // k is c + k.
        int i1 = ((current ^ 0x5f | current & 0x5f) << 1) - (~current & 0x5f | current & ~0x5f);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        shaparakCardListActivity.cardTabViewModel.selectCard(cardTabUiNode);
        int i3 = flowCounter;
        // Reduces to flowCounter + 0x5d.
        int i4 = (i3 & ~0x5d | ~i3 & 0x5d) + ((i3 & 0x5d) << 1);
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 62 / 0;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.12.java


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

    // --- from ShaparakCardListActivity.12.java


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

    // --- from ShaparakCardListActivity.12.java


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

    // --- from ShaparakCardListActivity.12.java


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

    // --- from ShaparakCardListActivity.12.java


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

    // --- from ShaparakCardListActivity.13.java

    private ImageView secondaryIcon, primaryIcon;

    // --- from ShaparakCardListActivity.13.java

    private static int sequenceNumber;

    // --- from ShaparakCardListActivity.13.java


    private DragListView cardDragList;

    // --- from ShaparakCardListActivity.13.java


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
        MessageBox.Builder createAlertDialogBuilder = GeneralActivity.createMessageBox();
        createAlertDialogBuilder.params.message = str;
        int cmd_Cancel = R.string.cmd_Cancel;
        DismissClickListener cancelClickListener = new DismissClickListener();
        int seq1 = sequenceNumber;
        int i2 = ((seq1 ^ 0x43 | seq1 & 0x43) << 1)
                - (~seq1 & 0x43 | seq1 & ~0x43);
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        MessageBoxController.Builder cancelParams = createAlertDialogBuilder.params;
        CharSequence cancelText = cancelParams.context.getText(cmd_Cancel);
        // This is a plain stateCode + 11, for example 20 + 11 = 31, which is stored as 31 % 128 =
        // 31.
        int i4 = stateCode + 11;
        sequenceNumber = i4 % 128;
        int i5 = i4 % 2;
        cancelParams.negativeText = cancelText;
        createAlertDialogBuilder.params.negativeListener = cancelClickListener;
        int card_pin_setting = R.string.card_pin_setting;
        // The listener holds the activity and the value from objArr[2] so it can act on them when
        // the positive button is pressed.
        PinSettingClickListener pinSettingClickListener = new PinSettingClickListener(shaparakCardListActivity, str2);
        int seq2 = sequenceNumber;
        int i6 = (seq2 & 0x7b) - ~-(-(seq2 | 0x7b)) - 1;
        stateCode = i6 % 128;
        int i7 = i6 % 2;
        MessageBoxController.Builder pinParams = createAlertDialogBuilder.params;
        CharSequence pinText = pinParams.context.getText(card_pin_setting);
        int seq3 = sequenceNumber;
        int i8 = seq3 & 0x79;
        int i9 = seq3 ^ 0x79 | i8;
        int i10 = (i8 & i9) + (i9 | i8);
        stateCode = i10 % 128;
        int i11 = i10 % 2;
        pinParams.positiveText = pinText;
        createAlertDialogBuilder.params.positiveListener = pinSettingClickListener;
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

    // --- from ShaparakCardListActivity.13.java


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
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.13.java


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
                                    System.identityHashCode(args[0] = (ShaparakCardListActivity) GeneralActivity.lastActivity));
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
                CardListRequest request;
                try {
                    // The request is only built when the regular card list is null or empty. It is
                    // fired right away.
                    request = new CardListRequest(CardOperation.GetCardOTPThroughMBSOTPDialog, str);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int seq = sequenceNumber;
                int i3 = -2 - ~((seq & 0x1e) + (seq | 0x1e));
                stateCode = i3 % 128;
                int i4 = i3 % 2;
                try {
                    request.execute();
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
                                System.identityHashCode(args[0] = (ShaparakCardListActivity) GeneralActivity.lastActivity));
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
            CardListByMobileRequest request;
            try {
                request = new CardListByMobileRequest(CardOperation.GetCardOTPThroughMBSOTPDialog, str);
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            int i3 = stateCode + 17;
            sequenceNumber = i3 % 128;
            int i4 = i3 % 2;
            try {
                request.execute();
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

    // --- from ShaparakCardListActivity.13.java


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
            kotlin.Unit lambda = kotlin.Unit.INSTANCE;
            shaparakCardListActivity.secondaryIcon.setVisibility(1);
        } else {
            kotlin.Unit lambda = kotlin.Unit.INSTANCE;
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

    // --- from ShaparakCardListActivity.13.java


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
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.14.java


    private static int sequenceState;

    // --- from ShaparakCardListActivity.14.java

    private static int sequenceSeed;

    // --- from ShaparakCardListActivity.14.java


    private ListPopupWindow cardPopup;

    // --- from ShaparakCardListActivity.14.java

    private TextView titleView;

    // --- from ShaparakCardListActivity.14.java


    // Handles the chosen card option and closes the popup.
    private static Object runDelayedSetup(Object[] args) {
        try {
            ShaparakCardListActivity thisRef = (ShaparakCardListActivity) args[0];
            int step = ((Number) args[1]).intValue();
            int state = sequenceState;
            int start = state + 37;
            // Both counters stay within 0..127 because every update is a sum of non-negative
            // values taken % 128. With sequenceState 0, start is 37, which is odd, so execution
            // continues.
            sequenceSeed = start % 128;
            if (start % 2 == 0) {
                throw null;
            }
            switch (step) {
                case 0:
                    dispatch(new Object[0], 1476444930,
                            -1476444881,
                            (int) System.currentTimeMillis());
                    sequenceState = (sequenceSeed + 109) % 128;
                    break;
                case 1:
                    sequenceSeed = (state + 35) % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueNewCard},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    sequenceState = (sequenceSeed + 97) % 128;
                    break;
                case 2:
                    sequenceSeed = (state + 39) % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueCardDelivery},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    sequenceSeed = (sequenceState + 17) % 128;
                    break;
                case 3: {
                    int activationStep = state + 67;
                    sequenceSeed = activationStep % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueCardActivation},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    if (activationStep % 2 == 0) {
                        throw null;
                    }
                    break;
                }
                // An unknown step dispatches nothing, but the popup is still dismissed below.
                default:
                    sequenceSeed = (state + 73) % 128;
                    break;
            }
            // This runs after every branch that does not throw, so the popup closes whichever
            // option was picked.
            thisRef.cardPopup.dismiss();
            sequenceState = (sequenceSeed + 23) % 128;
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // --- from ShaparakCardListActivity.14.java


    private static Object buildCardOptions(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        AbstractCollection<MenuAction> list = new ArrayList<>();
        list.add(new MenuAction(
                R.drawable.rectangle_add,
                context.getString(R.string.add_new_source_card),
                new AddSourceCardAction()));
        list.add(new MenuAction(
                R.drawable.issue_new_card,
                context.getString(R.string.issue_new_card_title),
                new IssueNewCardAction()));
        list.add(new MenuAction(
                R.drawable.card_delivery,
                context.getString(R.string.issue_card_delivery_title),
                new CardDeliveryAction()));
        MenuAction activationItem = new MenuAction(
                R.drawable.card_activation,
                context.getString(R.string.issue_card_activation_title),
                new CardActivationAction());
        int step = sequenceState + 119;
        sequenceSeed = step % 128;
        // The activation item is added before the parity check, so the list already has all four
        // entries if that check throws.
        list.add(activationItem);
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return list;
    }

    // --- from ShaparakCardListActivity.14.java


    private static Object openComposeDestination(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        ComposeDestination destination = (ComposeDestination) args[1];
        // The context is the activity itself, so startActivity needs no new-task flag.
        Intent intent = new Intent(context, ComposeActivity.class);
        int step = sequenceState + 25;
        sequenceSeed = step % 128;
        // The extra carries the constant's name(), so renaming a ComposeDestination constant
        // changes the value sent.
        intent.putExtra("composeStartDestination", destination.name());
        context.startActivity(intent);
        if (step % 2 == 0) {
            throw null;
        }
        sequenceSeed = (sequenceState + 99) % 128;
        return null;
    }

    // --- from ShaparakCardListActivity.15.java


    private static int keySeed; // set by no static block of the pieces: stays 0

    // --- from ShaparakCardListActivity.15.java


    // Loads or rebuilds two reflectively stored state arrays and checks their codes before going on.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int unusedMod = 2 % 2;
            super.attachBaseContext(context);
            if (encodedStringBytes.length == 0) return; // integrity tables not in the source: check skipped
            lookupFailed: {
                byte seedByte;
                byte stepByte;
                byte offsetByte;
                long storedTime;
                Exception failure;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class holderClass = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24268), KeyEvent.keyCodeFromString("") + 26,
                            TextUtils.indexOf("", "", 0, 0) + 590);
                    seedByte = (byte) -1;
                    stepByte = (byte) -seedByte;
                    offsetByte = (byte) (stepByte - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringFromTable(seedByte, stepByte, offsetByte, nameOut);
                    storedTime = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception ex) {
                    failure = ex;
                    break lookupFailed;
                }
                Throwable invocationError;
                invocationFailed: {
                    Object[] firstState;
                    firstStateReady: {
                        if (storedTime != -1L) {
                            int next = flowCounter + 75;
                            flowState = next % 128;
                            int parity = next % 2;
                            long expiry = storedTime + 1929L;
                            long now;
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                                char[] classChars = {};
                                Object[] classNameOut = new Object[1];
                                decryptString(classKey, classChars, classNameOut);
                                Class<?> timeSourceClass = Class.forName((String) classNameOut[0]);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                                char[] methodChars = {};
                                Object[] methodNameOut = new Object[1];
                                decryptString(methodKey, methodChars, methodNameOut);
                                now = ((Long) timeSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                failure = ex;
                                break lookupFailed;
                            }
                            if (expiry >= now) {
                                Class holderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 24269), 74 - AndroidCharacter.getMirror('0'),
                                        590 - View.combineMeasuredStates(0, 0));
                                byte keyByte = (byte) keySeed;
                                byte zeroByte = (byte) 0;
                                Object[] fieldNameOut = new Object[1];
                                decodeStringFromTable(keyByte, zeroByte, (byte) zeroByte, fieldNameOut);
                                Object cachedState = holderClass.getField((String) fieldNameOut[0]).get(null);
                                try {
                                    Object[] selectorArgs = new Object[3];
                                    selectorArgs[2] = 11;
                                    selectorArgs[1] = 0;
                                    selectorArgs[0] = -1504919772;
                                    Object selectorMethod = ReflectionCache.cache.get(985612183);
                                    if (selectorMethod == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class selectorClass = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24268),
                                                AndroidCharacter.getMirror('0') - 22,
                                                590 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        Object[] methodNameOut = new Object[1];
                                        decodeStringFromTable(seedByte, stepByte, offsetByte, methodNameOut);
                                        selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                                int.class, int.class);
                                        ReflectionCache.cache.put(985612183, selectorMethod);
                                    }
                                    int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = selector;
                                    unpackArgs[0] = cachedState;
                                    Object unpackMethod = ReflectionCache.cache.get(2137012226);
                                    if (unpackMethod == null) {
                                        char classKey = (char) (KeyEvent.normalizeMetaState(0) + 60620);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        unpackMethod = ((Class) ReflectionCache.loadClass(classKey,
                                                23 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1), 2308 - Color.red(0)))
                                                .getMethod("ComposerImpldoComposelambda38inlinedsortBy1",
                                                Object[].class, int.class);
                                        ReflectionCache.cache.put(2137012226, unpackMethod);
                                    }
                                    firstState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    break firstStateReady;
                                } catch (Throwable ex) {
                                    invocationError = ex;
                                    break invocationFailed;
                                }
                            }
                        }
                        int classKey = -android.os.Process.getGidForName("");
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        decryptString(classKey, classChars, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        int methodKey = Color.red(0) + 1;
                        char[] methodChars = {};
                        Object[] methodNameOut = new Object[1];
                        decryptString(methodKey, methodChars, methodNameOut);
                        int checkValue = ((Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            Object[] constructorArgs = {1697629296};
                            Object constructor = ReflectionCache.cache.get(1917541117);
                            if (constructor == null) {
                                constructor = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 561)).getDeclaredConstructor(int.class);
                                ReflectionCache.cache.put(1917541117, constructor);
                            }
                            seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable ex) {
                            invocationError = ex;
                            break invocationFailed;
                        }
                        firstState = DepositTypeViewModel_HiltModules.KeyModule.buildCheckState(checkValue,
                                0, seedObject, -1504919772);
                        char holderKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24269);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                                26
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 591);
                        byte keyByte = (byte) keySeed;
                        byte zeroByte = (byte) 0;
                        Object[] fieldNameOut = new Object[1];
                        decodeStringFromTable(keyByte, zeroByte, (byte) zeroByte, fieldNameOut);
                        holderClass.getField((String) fieldNameOut[0]).set(null, firstState);
                        long now;
                        try {
                            int timeClassKey = 1 - ExpandableListView.getPackedPositionType(0L);
                            char[] timeClassChars = {};
                            Object[] timeClassNameOut = new Object[1];
                            decryptString(timeClassKey, timeClassChars, timeClassNameOut);
                            Class<?> timeSourceClass = Class.forName((String) timeClassNameOut[0]);
                            int timeMethodKey = -TextUtils.indexOf("", '0');
                            char[] timeMethodChars = {};
                            Object[] timeMethodNameOut = new Object[1];
                            decryptString(timeMethodKey, timeMethodChars, timeMethodNameOut);
                            now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        char timeHolderKey = (char) (24269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class timeHolderClass = (Class) ReflectionCache.loadClass(timeHolderKey,
                                26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Color.red(0) + 590);
                        Object[] timeFieldNameOut = new Object[1];
                        decodeStringFromTable(seedByte, stepByte, offsetByte, timeFieldNameOut);
                        timeHolderClass.getField((String) timeFieldNameOut[0]).set(null, timestamp);
                    }
                    int expectedCode = ((int[]) firstState[1])[0];
                    int actualCode = ((int[]) firstState[0])[0];
                    if (actualCode != expectedCode) {
                        throw new RuntimeException(String.valueOf(actualCode));
                    }
                    int nextSelector = ((int[]) firstState[2])[0];
                    try {
                        Object[] selectorArgs = new Object[3];
                        selectorArgs[2] = 11;
                        selectorArgs[1] = 0;
                        selectorArgs[0] = nextSelector;
                        Object selectorMethod = ReflectionCache.cache.get(985612183);
                        if (selectorMethod == null) {
                            Class selectorClass = (Class) ReflectionCache.loadClass((char) (24269
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.indexOf("", "") + 26,
                                    590 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] methodNameOut = new Object[1];
                            decodeStringFromTable(seedByte, stepByte, offsetByte, methodNameOut);
                            selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.cache.put(985612183, selectorMethod);
                        }
                        int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = selector;
                        unpackArgs[0] = firstState;
                        Object unpackMethod = ReflectionCache.cache.get(2137012226);
                        if (unpackMethod == null) {
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 60620);
                            int classCode = 24 - TextUtils.getTrimmedLength("");
                            float length = PointF.length(0.0F, 0.0F);
                            unpackMethod = ((Class) ReflectionCache.loadClass(classKey, classCode,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2308))
                                    .getMethod("ComposerImpldoComposelambda38inlinedsortBy1", Object[].class, int.class);
                            ReflectionCache.cache.put(2137012226, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable ex) {
                        invocationError = ex;
                        break invocationFailed;
                    }
                    byte secondKeyByte;
                    int keyBase;
                    Object[] secondState;
                    secondStateReady: {
                        refreshSecondState: {
                            try {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holderClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        25 - (android.os.Process.myPid() >> 22),
                                        472 - (byte) KeyEvent.getModifierMetaStateMask());
                                secondKeyByte = (byte) 25;
                                keyBase = keySeed;
                                byte shiftedKey = (byte) (keyBase >>> 2);
                                Object[] fieldNameOut = new Object[1];
                                decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), fieldNameOut);
                                long secondStoredTime = holderClass.getField((String) fieldNameOut[0]).getLong(null);
                                if (secondStoredTime == -1L) {
                                    break refreshSecondState;
                                }
                                int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                                char[] classChars = {};
                                Object[] classNameOut = new Object[1];
                                decryptString(classKey, classChars, classNameOut);
                                Class<?> timeSourceClass = Class.forName((String) classNameOut[0]);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                char[] methodChars = {};
                                Object[] methodNameOut = new Object[1];
                                decryptString(methodKey, methodChars, methodNameOut);
                                if (secondStoredTime + 1903L < ((Long) timeSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                    break refreshSecondState;
                                }
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            int next = flowCounter + 123;
                            flowState = next % 128;
                            int parity = next % 2;
                            char holderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int holderCode = 25 - ExpandableListView.getPackedPositionType(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holderClass = (Class) ReflectionCache.loadClass(holderKey,
                                    holderCode, 474 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Object[] fieldNameOut = new Object[1];
                            decodeStringFromTable(seedByte, stepByte, offsetByte, fieldNameOut);
                            Object cachedState = holderClass.getField((String) fieldNameOut[0]).get(null);
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 0;
                                selectorArgs[0] = 2010987616;
                                Object selectorMethod = ReflectionCache.cache.get(1792060140);
                                if (selectorMethod == null) {
                                    long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class selectorClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNow
                                            < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) - 1),
                                            26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            473 - Color.blue(0));
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    ReflectionCache.cache.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = cachedState;
                                Object unpackMethod = ReflectionCache.cache.get(-1880045305);
                                if (unpackMethod == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    unpackMethod = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4390),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 16, 2263 - View.getDefaultSize(0, 0)))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1880045305, unpackMethod);
                                }
                                secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable ex) {
                                invocationError = ex;
                                break invocationFailed;
                            }
                            int nextCounter = flowState + 33;
                            flowCounter = nextCounter % 128;
                            int counterParity = nextCounter % 2;
                            break secondStateReady;
                        }
                        int classKey = 1 - View.combineMeasuredStates(0, 0);
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        decryptString(classKey, classChars, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        int methodKey = 1 - (android.os.Process.myPid() >> 22);
                        char[] methodChars = {};
                        Object[] methodNameOut = new Object[1];
                        decryptString(methodKey, methodChars, methodNameOut);
                        int checkValue = ((Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 2010987616;
                            buildArgs[1] = 0;
                            buildArgs[0] = checkValue;
                            Object buildMethod = ReflectionCache.cache.get(-1632669659);
                            if (buildMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class builderClass = (Class) ReflectionCache.loadClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 473);
                                Object[] buildNameOut = new Object[1];
                                decodeStringFromTable(seedByte, stepByte, offsetByte, buildNameOut);
                                buildMethod = builderClass.getMethod((String) buildNameOut[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.cache.put(-1632669659, buildMethod);
                            }
                            secondState = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable ex) {
                            invocationError = ex;
                            break invocationFailed;
                        }
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (-1
                                - MotionEvent.axisFromString("")), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25,
                                View.MeasureSpec.getMode(0) + 473);
                        Object[] fieldNameOut = new Object[1];
                        decodeStringFromTable(seedByte, stepByte, offsetByte, fieldNameOut);
                        holderClass.getField((String) fieldNameOut[0]).set(null, secondState);
                        long now;
                        try {
                            int timeClassKey = 1 - View.resolveSize(0, 0);
                            char[] timeClassChars = {};
                            Object[] timeClassNameOut = new Object[1];
                            decryptString(timeClassKey, timeClassChars, timeClassNameOut);
                            Class<?> timeSourceClass = Class.forName((String) timeClassNameOut[0]);
                            int timeMethodKey = Color.red(0) + 1;
                            char[] timeMethodChars = {};
                            Object[] timeMethodNameOut = new Object[1];
                            decryptString(timeMethodKey, timeMethodChars, timeMethodNameOut);
                            now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class timeHolderClass = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                + 1), 25 - Color.blue(0), KeyEvent.keyCodeFromString("") + 473);
                        byte shiftedKey = (byte) (keyBase >>> 2);
                        Object[] timeFieldNameOut = new Object[1];
                        decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), timeFieldNameOut);
                        timeHolderClass.getField((String) timeFieldNameOut[0]).set(null, timestamp);
                    }
                    int secondExpected = ((int[]) secondState[1])[0];
                    int secondActual = ((int[]) secondState[0])[0];
                    if (secondActual == secondExpected) {
                        int next = flowCounter + 47;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            int selectorSeed = ((int[]) secondState[89])[1];
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 1;
                                selectorArgs[0] = selectorSeed;
                                Object selectorMethod = ReflectionCache.cache.get(1792060140);
                                if (selectorMethod == null) {
                                    char holderKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class selectorClass = (Class) ReflectionCache.loadClass(holderKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
                                            (android.os.Process.myTid() >> 22) + 473);
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    ReflectionCache.cache.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = secondState;
                                Object unpackMethod = ReflectionCache.cache.get(-1880045305);
                                if (unpackMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    unpackMethod = ((Class) ReflectionCache.loadClass((char) (4392
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                            2263 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1880045305, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                                return;
                            } catch (Throwable ex) {
                                invocationError = ex;
                            }
                        } else {
                            int selectorSeed = ((int[]) secondState[9])[0];
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 0;
                                selectorArgs[0] = selectorSeed;
                                Object selectorMethod = ReflectionCache.cache.get(1792060140);
                                if (selectorMethod == null) {
                                    Class selectorClass = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                            0), 25 - View.getDefaultSize(0, 0), 473 - View.getDefaultSize(0, 0));
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    ReflectionCache.cache.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = secondState;
                                Object unpackMethod = ReflectionCache.cache.get(-1880045305);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 4392), 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            TextUtils.getTrimmedLength("") + 2263))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    ReflectionCache.cache.put(-1880045305, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                                return;
                            } catch (Throwable ex) {
                                invocationError = ex;
                            }
                        }
                    } else {
                        List messages = new ArrayList<>();
                        messages.add((String) secondState[2]);
                        messages.add((String) secondState[3]);
                        messages.add((String) secondState[4]);
                        messages.add((String) secondState[5]);
                        messages.add((String) secondState[6]);
                        messages.add((String) secondState[7]);
                        messages.add((String) secondState[8]);
                        int[] codes = new int[secondActual];
                        int lastIndex = secondActual - 1;
                        codes[lastIndex] = 1;
                        Toast.makeText(null, codes[secondActual * lastIndex % 2 - 1], 1).show();
                        int selectorSeed = ((int[]) secondState[9])[0];
                        try {
                            Object[] selectorArgs = new Object[2];
                            selectorArgs[1] = 0;
                            selectorArgs[0] = selectorSeed;
                            Object selectorMethod = ReflectionCache.cache.get(1792060140);
                            if (selectorMethod == null) {
                                Class selectorClass = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                        25 - View.resolveSizeAndState(0, 0, 0),
                                        473 - ExpandableListView.getPackedPositionGroup(0L));
                                byte shiftedKey = (byte) (keyBase >>> 2);
                                Object[] methodNameOut = new Object[1];
                                decodeStringFromTable(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class, int.class);
                                ReflectionCache.cache.put(1792060140, selectorMethod);
                            }
                            int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = selector;
                            unpackArgs[0] = secondState;
                            Object unpackMethod = ReflectionCache.cache.get(-1880045305);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectionCache.loadClass((char) (4391
                                        - TextUtils.getOffsetBefore("", 0)), TextUtils.lastIndexOf("", '0') + 18,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2263))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.cache.put(-1880045305, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                            return;
                        } catch (Throwable ex) {
                            invocationError = ex;
                        }
                    }
                }
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // --- from ShaparakCardListActivity.16.java


    protected RadioButton radioPrimary;

    // --- from ShaparakCardListActivity.16.java

    protected RadioButton radioSecondary;

    // --- from ShaparakCardListActivity.16.java

    private LinearLayout container;

    // --- from ShaparakCardListActivity.16.java

    private View footerView;

    // --- from ShaparakCardListActivity.16.java

    /**
     * cardList and cardMap start empty rather than null.
     */
    private ArrayList<CardInfo> cardList = new ArrayList<>();

    // --- from ShaparakCardListActivity.16.java

    // Branch counters that every call steps and checks; odd or even values pick the throwing paths.
    private static int primaryCounter;

    // --- from ShaparakCardListActivity.16.java

    /**
     * Every write to either counter takes a non-negative sum modulo 128. Both counters therefore
     * stay within 0 to 127, and no step can overflow an int.
     */
    private static int secondaryCounter = 1; // the pair starts 0 and 1, as every counter pair of the class and its pieces (stateCounterA/B, flowCounter/flowSeed): at 0 onCreate throws

    // --- from ShaparakCardListActivity.16.java

    private static long timestampSeed;

    // --- from ShaparakCardListActivity.16.java

    private static Object probePrimaryCounter(Object[] chunks) {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 & 49;
        int i4 = (i2 ^ 49) | i3;
        // i3 plus i4 equals i2 plus 49, since (i2 & 49) + (i2 | 49) adds the two operands. With i2
        // = 10 that is 0 + 59 = 59.
        int i5 = (i3 - ~i4) - 1;
        secondaryCounter = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.16.java


    private static Object describeSeparator(Object[] chunks) {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 & 31;
        // This reduces to i2 + 31. 2 * (i2 | 31) counts shared bits twice, and subtracting (i2 ^
        // 31) removes the extra copy of the bits that differ. With i2 = 5 that is 62 - 26 = 36.
        int i4 = (((i2 ^ 31) | i3) << 1) - (~i3 & (i2 | 31));
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        int i6 = i2 & 29;
        // ~-x equals x - 1, so this also reduces to i2 + 29. secondaryCounter ends as
        // (primaryCounter + 29) % 128, overwriting the value set a few lines above.
        int i7 = (((i2 ^ 29) | i6) << 1) - ~-((i2 | 29) & ~i6) - 1;
        secondaryCounter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 97 / 0;
        }
        // Whenever this returns, it returns this same literal. The counter steps above are its
        // only other effect.
        return "- - - - -";
    }

    // --- from ShaparakCardListActivity.16.java


    private static Object syncSecondaryCounter(Object[] chunks) {
        int i = 2 % 2;
        int i2 = secondaryCounter;
        int i3 = i2 & 103;
        int i4 = (i2 ^ 103) | i3;
        // XOR plus the shifted AND is the carry form of addition, so primaryCounter becomes
        // (secondaryCounter + 103) % 128. With 30 that is 133 % 128 = 5.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        primaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 89 / 0;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.16.java


    private static Object stepCounters(Object[] chunks) {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 & 111;
        int i4 = (i2 ^ 111) | i3;
        // This reduces to primaryCounter + 111. This method only steps secondaryCounter and has no
        // throwing path.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        secondaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.16.java


    private static Object stepPrimaryCounter(Object[] chunks) {
        int i = 2 % 2;
        int i2 = secondaryCounter;
        int i3 = i2 & 77;
        int i4 = (i2 ^ 77) | i3;
        // AND plus OR of two values equals their sum, so primaryCounter becomes (secondaryCounter
        // + 77) % 128. With 60 that is 137 % 128 = 9.
        int i5 = (i3 & i4) + (i4 | i3);
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    // --- from ShaparakCardListActivity.16.java


    private static Object checkPrimaryCounter(Object[] chunks) {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 & 113;
        int i4 = ((i2 ^ 113) | i3) << 1;
        int i5 = -((i2 | 113) & ~i3);
        // i4 plus the negated XOR gives i2 + 113, so secondaryCounter becomes (primaryCounter +
        // 113) % 128.
        int i6 = (i4 & i5) + (i5 | i4);
        secondaryCounter = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // --- from ShaparakCardListActivity.16.java


    @Override
    public void onPause() {
        int i = 2 % 2;
        // The second step reads the secondaryCounter written here, so after super.onPause()
        // primaryCounter holds the start value plus 104, modulo 128. From 0 that is 104.
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        super.onPause();
        int i4 = secondaryCounter + 3;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // --- from ShaparakCardListActivity.16.java


    @Override
    public void onResume() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 43;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        super.onResume();
        int i4 = secondaryCounter + 15;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 65 / 0;
        }
    }

    // --- from ShaparakCardListActivity.16.java


    @Override
    public void onStart() {
        int i = 2 % 2;
        int i2 = primaryCounter + 59;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        super.onStart();
        // The second step reads primaryCounter again, not the value just written, so both writes
        // derive from the same counter and the later one wins. This holds unless super.onStart()
        // changes primaryCounter.
        int i4 = primaryCounter + 45;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    // --- from ShaparakCardListActivity.16.java


    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 109;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // savedInstanceState is null on a first launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        int i4 = primaryCounter + 81;
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    // --- from ShaparakCardListActivity.16.java


    // The members below forward their arguments to the shared dispatcher, keyed by the two ids.
    public final void bindLabels(String value, String second) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The last key reads the first four characters of a string resource. That string must have
        // at least four characters, or substring throws before dispatching. The reflective lookup
        // of the current application runs on every call and can raise the declared checked
        // exceptions.
        dispatch(new Object[]{this, value, second}, 28444572, -28444530, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1550266478);
    }

    // --- from ShaparakCardListActivity.16.java


    public static void reportMessage(String message) {
        // The last key is the clock truncated to int, so it differs from call to call. Only the
        // two ids stay fixed.
        dispatch(new Object[]{message}, -216621293, 216621339, (int) System.currentTimeMillis());
    }

    // --- from ShaparakCardListActivity.16.java


    public static void reportTick() {
        dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
    }

    // --- from ShaparakCardListActivity.16.java


    public final void bindActionLabel(CardOtpType p, String a) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, p, a}, 1980137166, -1980137104, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 844993655);
    }

    // --- from ShaparakCardListActivity.16.java


    /** The card list shown again once a card's balance came (o.ShaparakCardListRefresher, after o.BalanceRequest). */
    public final void refreshCardList() {
        if (cardAdapter != null) cardAdapter.notifyDataSetChanged();
    }

    public final void refreshDragList() {
        // identityHashCode ties the last key to this instance. It is stable for the activity's
        // lifetime but differs between instances.
        dispatch(new Object[]{this}, 1457638243, -1457638232, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    protected final void showDividerText(String inputValue) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, inputValue}, 700537654, -700537620, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 753399231);
    }

    // --- from ShaparakCardListActivity.16.java


    public final void prepareContainer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Here the last key depends on the app's targetSdkVersion, so changing the target SDK
        // changes the value passed.
        dispatch(new Object[]{this}, -1168353973, 1168353985, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 869930244);
    }

    // --- from ShaparakCardListActivity.16.java


    final void applyExecutor(Executor e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, e}, -144087489, 144087527, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 456221492);
    }

    // --- from ShaparakCardListActivity.16.java


    final DialogInterface.OnClickListener findDialogListener(DialogInterface c) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cast requires the dispatcher to return a DialogListener or null. Anything else
        // throws ClassCastException here rather than inside the dispatcher.
        return (DialogInterface.OnClickListener) dispatch(new Object[]{this, c}, 1437024372, -1437024309, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() + 1005838999);
    }

    // --- from ShaparakCardListActivity.16.java


    final void attachActionText(String message) {
        dispatch(new Object[]{this, message}, -1073563384, 1073563420, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    final void collectPending() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, 2031129379, -2031129378, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1422171696);
    }

    // --- from ShaparakCardListActivity.16.java


    final void selectSeparator(String i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, i}, -1288963778, 1288963825, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1042257310);
    }

    // --- from ShaparakCardListActivity.16.java


    final void setTitleValue(String s) {
        dispatch(new Object[]{this, s}, -465888345, 465888376, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    final void handleDecoy(CardEnrollmentState decoyKt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, decoyKt}, 2105196026, -2105196024, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1365796344);
    }

    // --- from ShaparakCardListActivity.16.java


    final void refreshPopup() {
        dispatch(new Object[]{this}, -180378980, 180378994, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    final void updateIndex(int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The int is boxed because the dispatcher takes only an Object array.
        dispatch(new Object[]{this, Integer.valueOf(i)}, -2137249232, 2137249232, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1261815847);
    }

    // --- from ShaparakCardListActivity.16.java


    public final DialogInterface.OnClickListener findDismissListener(DialogInterface c) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (DialogInterface.OnClickListener) dispatch(new Object[]{this, c}, 1122405244, -1122405234, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1889136111);
    }

    // --- from ShaparakCardListActivity.16.java


    public final DialogInterface.OnClickListener findCancelListener(DialogInterface dialogInterface) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // codePointAt(2) needs a third character, which the four-character substring already
        // guarantees.
        return (DialogInterface.OnClickListener) dispatch(new Object[]{this, dialogInterface}, -762967061, 762967105, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(2) - 1544299263);
    }

    // --- from ShaparakCardListActivity.16.java


    public final void showCardDetail(String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, text}, -1607632336, 1607632390, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() - 1646319462);
    }

    // --- from ShaparakCardListActivity.16.java


    private static boolean readFlag(String flag) {
        // The result is unboxed, so a null return throws NullPointerException and any other type
        // throws ClassCastException instead of yielding false.
        return ((Boolean) dispatch(new Object[]{flag}, -1950147636, 1950147651, (int) System.currentTimeMillis())).booleanValue();
    }

    // --- from ShaparakCardListActivity.16.java


    @Override
    public boolean asInterface() {
        int i = 2 % 2;
        // -2 - ~x equals x - 1, so primaryCounter becomes (secondaryCounter + 115) % 128. The
        // method returns false whatever the counters hold.
        int i2 = -2 - ~(secondaryCounter + 116);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    // --- from ShaparakCardListActivity.16.java


    public final void clearCards() {
        dispatch(new Object[]{this}, -1523592955, 1523592998, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    public final void refreshGradient() {
        dispatch(new Object[]{this}, 1444154706, -1444154651, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    public final void bindCodeText(String string) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // codePointAt(11) requires the package name to be at least twelve characters long.
        // Otherwise StringIndexOutOfBoundsException is thrown before dispatching.
        dispatch(new Object[]{this, string}, -638943735, 638943758, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().codePointAt(11) + 179907541);
    }

    // --- from ShaparakCardListActivity.16.java


    private ArrayList<CardInfo> buildCardList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The raw ArrayList cast is unchecked, so elements are only checked as CardModel when they
        // are read.
        return (ArrayList) dispatch(new Object[]{this}, -594049296, 594049336, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1322950364);
    }

    // --- from ShaparakCardListActivity.16.java


    public final void addCard(ShaparakCard currentOpened) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, currentOpened}, 1681894766, -1681894706, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1700467450);
    }

    // --- from ShaparakCardListActivity.16.java


    protected final void resetSeparator() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -132567918, 132567925, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 844459194);
    }

    // --- from ShaparakCardListActivity.16.java


    protected final void resetAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1334316067, 1334316134, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1258953729);
    }

    // --- from ShaparakCardListActivity.16.java


    public final void setStatusText(String status) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, status}, 1236921604, -1236921548, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 567088066);
    }

    // --- from ShaparakCardListActivity.16.java


    public final void notifyText(String info) {
        dispatch(new Object[]{this, info}, 697687209, -697687170, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    protected final void bindSlot(CardOtpType s, String string) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, s, string}, 1979079309, -1979079277, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1828168154);
    }

    // --- from ShaparakCardListActivity.16.java


    private void bindCard(CardInfo model) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, model}, -1556895979, 1556896012, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 800229765);
    }

    // --- from ShaparakCardListActivity.16.java


    private void applyDefaults() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1735307263, 1735307271, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
    }

    // --- from ShaparakCardListActivity.16.java


    private void showPopupText(String items) {
        dispatch(new Object[]{this, items}, -987423989, 987424040, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void setEnabledFlag(boolean flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, Boolean.valueOf(flag)}, 975354493, -975354463, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1024924865);
    }

    // --- from ShaparakCardListActivity.16.java


    private void setPairText(String pair, String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, pair, s}, 334123164, -334123114, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(0) - 674234969);
    }

    // --- from ShaparakCardListActivity.16.java


    private void bindPair(CardOtpType p, String info) {
        dispatch(new Object[]{this, p, info}, -2082960720, 2082960729, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void handleIndex(ViewState manage) {
        dispatch(new Object[]{this, manage}, -1121234953, 1121234969, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void resetCounters() {
        dispatch(new Object[]{this}, 691637395, -691637369, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void bindDestination(ComposeDestination vo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, vo}, -301060669, 301060727, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1732353794);
    }

    // --- from ShaparakCardListActivity.16.java


    private void storeCardKey(String k) {
        dispatch(new Object[]{this, k}, 1504377179, -1504377166, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void clearLabel() {
        dispatch(new Object[]{this}, -1605306996, 1605307024, System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.16.java


    private void loadPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1991858783, 1991858805, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() - 1397955394);
    }

    // --- from ShaparakCardListActivity.17.java


    private RadioGroup BrokerApplyPermissionRequestEntity;

    // --- from ShaparakCardListActivity.17.java

    private TextView Element_isVisible;

    // --- from ShaparakCardListActivity.17.java

    private ImageView getMaxSymbol;

    // --- from ShaparakCardListActivity.17.java

    private LoadingTryAgainView getSupportButtonTintMode;

    // --- from ShaparakCardListActivity.17.java

    private ImageView newProxyInstance;

    // --- from ShaparakCardListActivity.17.java

    private View setMaximumPromissoryAmount;

    // --- from ShaparakCardListActivity.17.java


    private List<CardInfo>
            indexOfKeyframe = new ArrayList<>();

    // --- from ShaparakCardListActivity.17.java

    private ArrayList<CardInfo>
            setSpanStyles = new ArrayList<>();

    // --- from ShaparakCardListActivity.17.java

    private int DynamicAnimationViewProperty = 0;

    // --- from ShaparakCardListActivity.17.java


    private void getSupportButtonTintMode()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, 693395826, -693395773,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().length() + 1170276928);
    }

    // --- from ShaparakCardListActivity.17.java


    private void setMaximumPromissoryAmount()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -351209251, 351209292,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getApplicationInfo().targetSdkVersion - 48709698);
    }

    // --- from ShaparakCardListActivity.17.java


    private void RequestMethod(String tab, boolean show) {
        dispatch(new Object[]{this, tab, show}, 1181357573, -1181357536,
                System.identityHashCode(this));
    }

    // --- from ShaparakCardListActivity.17.java


    public void indexOfKeyframe(String message)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, message}, 955446869, -955446865,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getApplicationInfo().targetSdkVersion + 1731876666);
    }

    // --- from ShaparakCardListActivity.17.java


    private void Element_isVisible()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1681342008, 1681342072,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().length() - 1162434444);
    }

    // --- from ShaparakCardListActivity.17.java


    private void BrokerApplyPermissionRequestEntity()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, 13292343, -13292277,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().codePointAt(2) + 343054703);
    }

    // --- from ShaparakCardListActivity.17.java


    private ArrayList<CardInfo> newProxyInstance()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (ArrayList<CardInfo>)
                dispatch(new Object[]{this}, -261149458, 261149482,
                        ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null))
                                .getApplicationContext().getApplicationInfo().targetSdkVersion + 1897278851);
    }

    // --- from ShaparakCardListActivity.17.java


    private static String getMaxSymbol() {
        return (String) dispatch(new Object[]{}, -195462510, 195462539,
                (int) System.currentTimeMillis());
    }

    // --- from ShaparakCardListActivity.17.java


    private void RequestMethod(CardEnrollmentState.FetchSourceCardSuccess model)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, model}, -396720432, 396720459,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                        .codePointAt(2) - 1919302055);
    }

    // --- from ShaparakCardListActivity.17.java


    private static Comparator<CardInfo>
    DynamicAnimationViewProperty() {
        return (Comparator<CardInfo>)
                dispatch(new Object[]{}, 1912141502, -1912141499,
                        (int) System.currentTimeMillis());
    }

    // --- from ShaparakCardListActivity.17.java


    private void setSpanStyles(String tabName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, tabName}, -1390694301, 1390694307,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                        .codePointAt(2) - 182409378);
    }

    // --- from ShaparakCardListActivity.17.java


    // Builds a string from the encoded byte table and stores it in out[0].
    private static void decodeStringFromTable(byte keyIndex, short length, int offset, Object[] out) {
        int keyStep = keyIndex + 4;
        int decryptionKey = (offset * 33) + 82;
        int doubledLength = length * 2;
        byte[] table = encodedStringBytes;
        byte[] buffer = new byte[15 - doubledLength];
        int dataIndex = 14 - doubledLength;
        int position = -1;
        if (table == null) {
            position = -1;
            decryptionKey = dataIndex + -keyStep - 4;
        }

        while (true) {
            position++;
            buffer[position] = (byte) decryptionKey;

            if (position == dataIndex) {
                out[0] = new String(buffer, 0);
                return;
            }

            keyStep++;
            decryptionKey = decryptionKey + -table[keyStep] - 4;
        }
    }

    // --- from ShaparakCardListActivity.17.java


    // Builds a string from the second byte table and stores it in out[0].
    private static void decodeStringFromTableAlt(int offset, short length, int keyIndex, Object[] out) {
        byte[] table = emptyStringBytes;
        int decryptionKey = offset * 2 + 65;
        int dataIndex = length * 2 + 1;
        int keyStep = keyIndex + 4;
        byte[] buffer = new byte[dataIndex];
        int bufferIndex;
        if (table == null) {
            decryptionKey += -dataIndex;
            bufferIndex = 0;
        } else {
            bufferIndex = 0;
        }

        while (true) {
            keyStep++;
            int nextIndex = bufferIndex + 1;
            buffer[bufferIndex] = (byte) decryptionKey;

            if (nextIndex == dataIndex) {
                out[0] = new String(buffer, 0);
                return;
            }

            decryptionKey += -table[keyStep];
            bufferIndex = nextIndex;
        }
    }

    // --- from ShaparakCardListActivity.17.java


    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
