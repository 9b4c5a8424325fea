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
import common.BaseActivity;
import support.ListItem;
import common.DecodeState;
import common.CardListItem;
import common.CardListAdapter;
import common.CardSelection;

public class ShaparakCardListActivity extends BaseActivity {


    private List<ListItem> listItems = new ArrayList<>();
    private ArrayList<CardListItem> cardItems = new ArrayList<>();
    private HashMap<String, CardListItem> cardItemsByKey = new HashMap<>();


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

    protected CardListAdapter cardListAdapter;
    Button firstButton;
    private ListPopupWindow listPopupWindow;

    private CardTabViewModel cardTabViewModel;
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
                result = initViews(params);
                break;
            case 2:
                result = setupDragList(params);
                break;
            case 3:
                result = loadCardList(params);
                break;
            case 4:
                result = handleCardKey(params);
                break;
            case 5:
                result = showLoading(params);
                break;
            case 6:
                result = hideLoading(params);
                break;
            case 7:
                result = showTryAgain(params);
                break;
            case 8:
                result = onTryAgainClicked(params);
                break;
            case 9:
                result = applyCardSelection(params);
                break;
            case 10:
                result = updateCardMap(params);
                break;
            case 11:
                result = buildCardItems(params);
                break;
            case 12:
                result = observeViewModel(params);
                break;
            case 13:
                result = setupRadioGroup(params);
                break;
            case 14:
                result = onTabChanged(params);
                break;
            case 15:
                result = showPopupMenu(params);
                break;
            case 16:
                result = dismissPopupMenu(params);
                break;
            case 17:
                result = forwardCardKeyWithFlag(params);
                break;
            case 18:
                result = saveCardOrder(params);
                break;
            case 19:
                result = forwardCardKey(params);
                break;
            case 20:
                result = forwardActivity(params);
                break;
            case 21:
                result = showEmptyState(params);
                break;
            case 22:
                result = hideEmptyState(params);
                break;
            case 23:
                result = onItemDragStarted(params);
                break;
            case 24:
                result = onItemDragEnded(params);
                break;
            case 25:
                result = onItemDragging(params);
                break;
            case 26:
                result = sortCards(params);
                break;
            case 27:
                result = refreshAdapter(params);
                break;
            case 28:
                result = notifyCardsChanged(params);
                break;
            case 29:
                result = formatCurrentTime(params);
                break;
            case 30:
                result = removeCard(params);
                break;
            case 31:
                result = addCard(params);
                break;
            case 32:
                result = findCard(params);
                break;
            case 33:
                result = isCardListEmpty(params);
                break;
            case 34:
                result = clearCards(params);
                break;
            case 35:
                result = getItemPosition(params);
                break;
            case 36:
                result = scrollToTop(params);
                break;
            case 37:
                result = handleCardKeyWithFlag(params);
                break;
            case 38:
                result = resetCardList(params);
                break;
            case 39:
                result = openNavigation(params);
                break;
            case 40:
                result = collectCards(params);
                break;
            case 41:
                result = resumeCardTabs(params);
                break;
            case 42:
                result = onListSizeChanged(params);
                break;
            case 43:
                result = refreshOnUiThread(params);
                break;
            case 44:
                result = buildCardPath(params);
                break;
            case 45:
                result = requestCardStatus(params);
                break;
            case 46:
                result = updateTitleText(params);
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
                result = applyTypeface(params);
                break;
            case 51:
                result = handleCardRemoval(params);
                break;
            case 52:
                result = currentTimeString(params);
                break;
            case 53:
                result = decodeCardValue(params);
                break;
            case 54:
                result = openCardDetail(params);
                break;
            case 55:
                result = postToUiThread(params);
                break;
            case 56:
                result = copyCardList(params);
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
                result = finishChangeAnimation(params);
                break;
            case 61:
                result = hasPendingChanges(params);
                break;
            case 62:
                result = checkCardNotNull(params);
                break;
            case 63:
                result = updateShadow(params);
                break;
            case 64:
                result = getDefaultCardId(params);
                break;
            case 65:
                result = setItemClickListener(params);
                break;
            case 66:
                result = observeLifecycle(params);
                break;
            case 67:
                result = startWorkerThread(params);
                break;
            default:
                result = runDefaultAction(params);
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
                            decodeMethodName(first, second, (byte) (second - 1), name);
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
                            decodeMethodName(first, second, (byte) (second - 1), name);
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
            throw rethrow(throwable);
        }
    }


    private static Object forwardCardSelection(Object[] args) {
        Object[] arguments = new Object[3];
        ShaparakCardListActivity activity = (ShaparakCardListActivity) (arguments[0] = (ShaparakCardListActivity) args[0]);
        arguments[1] = (CardSelection) args[1];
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
            throw rethrow(throwable);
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
            throw rethrow(throwable);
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
        ListItem item = (ListItem) args[0];
        int zero = 2 % 2;
        int index = stateIndex;
        int counter = (index & 0x6d) + (index | 0x6d);
        stateValue = counter % 128;
        int parity = counter % 2;
        int position = ((CardListItem) item).position;
        int nextIndex = stateIndex;
        int common = nextIndex & 0xf;
        int nextCounter = common + (nextIndex ^ 0xf | common);
        stateValue = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return position;
    }
}
