package mobile.banking.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.woxthebox.draglistview.DragListView;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mobile.banking.presentation.card.common.CardTabViewModel;
import shared.BotVo;
import shared.CardListItem;
import shared.CardModel;
import shared.CompatActivity;
import shared.DecoyKt;
import shared.DelegatedExecutor;
import shared.DialogListener;
import shared.IndexTarget;
import shared.ValueSlot;

public class ShaparakCardListActivity extends CompatActivity {

    protected RadioButton radioPrimary;
    protected RadioButton radioSecondary;
    View divider;
    private View gradientView;
    TextView titleText;
    private Button actionButton;
    private LinearLayout container;
    private List<CardListItem> pendingItems;
    private ListPopupWindow popupWindow;
    private DragListView dragListView;
    private View footerView;
    /**
     * cardList and cardMap start empty rather than null.
     */
    private ArrayList<CardModel> cardList = new ArrayList<>();
    private HashMap<String, CardModel> cardMap = new HashMap<>();
    private ImageView iconView;
    private CardTabViewModel cardTabViewModel;
    // Branch counters that every call steps and checks; odd or even values pick the throwing paths.
    private static int primaryCounter;
    /**
     * Every write to either counter takes a non-negative sum modulo 128. Both counters therefore
     * stay within 0 to 127, and no step can overflow an int.
     */
    private static int secondaryCounter;
    private static long timestampSeed;

    {
        // This runs before any constructor body, so pendingItems is non-null from construction
        // onward.
        pendingItems = new ArrayList<>();
    }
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

    // The members below forward their arguments to the shared dispatcher, keyed by the two ids.
    public final void bindLabels(String value, String second) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The last key reads the first four characters of a string resource. That string must have
        // at least four characters, or substring throws before dispatching. The reflective lookup
        // of the current application runs on every call and can raise the declared checked
        // exceptions.
        dispatchCall(new Object[]{this, value, second}, 28444572, -28444530, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1550266478);
    }

    public static void reportMessage(String message) {
        // The last key is the clock truncated to int, so it differs from call to call. Only the
        // two ids stay fixed.
        dispatchCall(new Object[]{message}, -216621293, 216621339, (int) System.currentTimeMillis());
    }

    private static void reportTick() {
        dispatchCall(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
    }

    public final void bindActionLabel(ValueSlot p, String a) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, p, a}, 1980137166, -1980137104, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 844993655);
    }

    public final void refreshDragList() {
        // identityHashCode ties the last key to this instance. It is stable for the activity's
        // lifetime but differs between instances.
        dispatchCall(new Object[]{this}, 1457638243, -1457638232, System.identityHashCode(this));
    }

    protected final void showDividerText(String inputValue) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, inputValue}, 700537654, -700537620, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 753399231);
    }

    public final void prepareContainer() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Here the last key depends on the app's targetSdkVersion, so changing the target SDK
        // changes the value passed.
        dispatchCall(new Object[]{this}, -1168353973, 1168353985, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 869930244);
    }

    final void applyExecutor(DelegatedExecutor e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, e}, -144087489, 144087527, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 456221492);
    }

    final DialogListener findDialogListener(DialogInterface c) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cast requires the dispatcher to return a DialogListener or null. Anything else
        // throws ClassCastException here rather than inside the dispatcher.
        return (DialogListener) dispatchCall(new Object[]{this, c}, 1437024372, -1437024309, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() + 1005838999);
    }

    final void attachActionText(String message) {
        dispatchCall(new Object[]{this, message}, -1073563384, 1073563420, System.identityHashCode(this));
    }

    final void collectPending() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this}, 2031129379, -2031129378, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1422171696);
    }

    final void selectSeparator(String i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, i}, -1288963778, 1288963825, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1042257310);
    }

    final void setTitleValue(String s) {
        dispatchCall(new Object[]{this, s}, -465888345, 465888376, System.identityHashCode(this));
    }

    final void handleDecoy(DecoyKt decoyKt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, decoyKt}, 2105196026, -2105196024, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1365796344);
    }

    final void refreshPopup() {
        dispatchCall(new Object[]{this}, -180378980, 180378994, System.identityHashCode(this));
    }

    final void updateIndex(int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The int is boxed because the dispatcher takes only an Object array.
        dispatchCall(new Object[]{this, Integer.valueOf(i)}, -2137249232, 2137249232, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1261815847);
    }

    final DialogListener findDismissListener(DialogInterface c) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (DialogListener) dispatchCall(new Object[]{this, c}, 1122405244, -1122405234, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(1) + 1889136111);
    }

    final DialogListener findCancelListener(DialogInterface dialogInterface) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // codePointAt(2) needs a third character, which the four-character substring already
        // guarantees.
        return (DialogListener) dispatchCall(new Object[]{this, dialogInterface}, -762967061, 762967105, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(2) - 1544299263);
    }

    final void bindTitle(String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, text}, -1607632336, 1607632390, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() - 1646319462);
    }

    private static boolean readFlag(String flag) {
        // The result is unboxed, so a null return throws NullPointerException and any other type
        // throws ClassCastException instead of yielding false.
        return ((Boolean) dispatchCall(new Object[]{flag}, -1950147636, 1950147651, (int) System.currentTimeMillis())).booleanValue();
    }

    @Override
    public boolean hasOkCommand() {
        int i = 2 % 2;
        // -2 - ~x equals x - 1, so primaryCounter becomes (secondaryCounter + 115) % 128. The
        // method returns false whatever the counters hold.
        int i2 = -2 - ~(secondaryCounter + 116);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    public final void clearCards() {
        dispatchCall(new Object[]{this}, -1523592955, 1523592998, System.identityHashCode(this));
    }

    public final void refreshGradient() {
        dispatchCall(new Object[]{this}, 1444154706, -1444154651, System.identityHashCode(this));
    }

    public final void bindCodeText(String string) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // codePointAt(11) requires the package name to be at least twelve characters long.
        // Otherwise StringIndexOutOfBoundsException is thrown before dispatching.
        dispatchCall(new Object[]{this, string}, -638943735, 638943758, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().codePointAt(11) + 179907541);
    }

    private ArrayList<CardModel> buildCardList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The raw ArrayList cast is unchecked, so elements are only checked as CardModel when they
        // are read.
        return (ArrayList) dispatchCall(new Object[]{this}, -594049296, 594049336, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1322950364);
    }

    public final void addCard(CardModel currentOpened) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, currentOpened}, 1681894766, -1681894706, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1700467450);
    }

    protected final void resetSeparator() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this}, -132567918, 132567925, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 844459194);
    }

    protected final void resetAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this}, -1334316067, 1334316134, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1258953729);
    }

    public final void setStatusText(String status) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, status}, 1236921604, -1236921548, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 567088066);
    }

    public final void notifyText(String info) {
        dispatchCall(new Object[]{this, info}, 697687209, -697687170, System.identityHashCode(this));
    }

    protected final void bindSlot(ValueSlot s, String string) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, s, string}, 1979079309, -1979079277, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1828168154);
    }

    private void bindCard(CardModel model) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, model}, -1556895979, 1556896012, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 800229765);
    }

    private void applyDefaults() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this}, -1735307263, 1735307271, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
    }

    private void showPopupText(String items) {
        dispatchCall(new Object[]{this, items}, -987423989, 987424040, System.identityHashCode(this));
    }

    private void setEnabledFlag(boolean flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, Boolean.valueOf(flag)}, 975354493, -975354463, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion + 1024924865);
    }

    private void setPairText(String pair, String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, pair, s}, 334123164, -334123114, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).codePointAt(0) - 674234969);
    }

    private void bindPair(ValueSlot p, String info) {
        dispatchCall(new Object[]{this, p, info}, -2082960720, 2082960729, System.identityHashCode(this));
    }

    private void handleIndex(IndexTarget manage) {
        dispatchCall(new Object[]{this, manage}, -1121234953, 1121234969, System.identityHashCode(this));
    }

    private void resetCounters() {
        dispatchCall(new Object[]{this}, 691637395, -691637369, System.identityHashCode(this));
    }

    private void bindDestination(BotVo vo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, vo}, -301060669, 301060727, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() + 1732353794);
    }

    private void storeCardKey(String k) {
        dispatchCall(new Object[]{this, k}, 1504377179, -1504377166, System.identityHashCode(this));
    }

    private void clearLabel() {
        dispatchCall(new Object[]{this}, -1605306996, 1605307024, System.identityHashCode(this));
    }

    private void loadPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this}, -1991858783, 1991858805, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getPackageName().length() - 1397955394);
    }
}
