/*
 * Shows the card-services menu and sends each tapped entry to the matching activity, using the
 * entry's numeric id. createSections builds the entries from SessionData flags. onListItemClick
 * checks how many CardInfo records are stored and may route the choice through a fingerprint
 * callback. Either path leaves the target in the shared aIntent field, which is started when the
 * method ends. attachBaseContext reads and caches a pair of int arrays in static fields through
 * ClassResolver and ClassResolver.memberCache, and throws if their first elements differ. The
 * nested CardOperationTransaction runs the card-block request that the menu falls back to when no
 * blockable cards are listed.
 */
package mobile.banking.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import common.BillType;
import model.CardInfo;
import common.CardBlockConfig;
import message.LogoutData;
import entity.CardModelImpl;
import common.ClassResolver;
import message.TransactionRequest;
import common.DatabaseManager;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import selection.SelectionItem;
import o.NoOpLogger;
import support.PairCipherState;
import common.RecordTable;
import common.SessionData;
import util.DecodeState;
import mobile.banking.entity.Entity;
import mobile.banking.adapter.ActionItem;
import common.TamperReport;
import exception.ServiceException;
import entity.TransactionRecord;
import support.TransactionType;
import service.ServiceLocator;
import service.TransactionService;
import android.widget.AdapterView;

/**
 * The list's contents come from createSections, and clicks arrive through onListItemClick.
 * initLayout and setupForm are hooks that the AbstractListActivity base runs.
 */
public class CardServiceListActivity extends AbstractListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the activity chosen by the current click. It is started at the end of onListItemClick
     * if it is non-null. The fingerprint callbacks created in onListItemClick also write it,
     * through the enclosing instance.
     */
    Intent aIntent = null;

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public final void onListItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The id is the one given to the SelectionItem in createSections, from 1 to 8. Any other
        // value falls to the default branch and starts nothing.
        int id = adapter.getItem(position).id;
        // Clears the previous click's choice. Without this, a branch that only shows a message
        // would relaunch whatever the last click had chosen.
        aIntent=null;
        switch (id) {
            
            case 1:
                // Creates the DatabaseManager singleton on first use, so entityStore can be read
                // even before anything else has set it up.
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                // Loads every stored CardInfo entity. Only the count is used to pick the branch.
                List<Entity> cards = Arrays.asList(DatabaseManager.instance.entityStore.load(new CardInfo().getClass(), -1, null));
                // At least one card means the existing-card list is opened; otherwise the user
                // goes straight to the card definition form.
                if (new ArrayList<>(cards).size() > 0) {
                    aIntent = new Intent(this, CardListNewActivity.class);
                } else {
                    // With no cards, a blank CardInfo is passed under the "card" extra and
                    // CardActivity is started right here. aIntent stays null, so nothing else is
                    // launched at the end.
                    CardInfo card = new CardInfo();
                    Intent intent = new Intent(getApplicationContext(), CardActivity.class);
                    intent.putExtra("card", card);
                    startActivity(intent);
                }
                break;
            case 2:

                // Balance needs at least one defined card. With zero cards the dialog asks the
                // user to define a card from the card definition menu first, and aIntent stays
                // null.
                if (getCardCount() > 0)
                    aIntent = new Intent(this, BalanceActivity.class);
                else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            case 3:
                // Same card-count guard as the balance entry, this time for the card statement
                // screen.
                if (getCardCount() > 0)
                    aIntent = new Intent(this, CardInvoiceActivity.class);
                else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            case 4:
                // Bill payment: this needs a defined card and, when the fingerprint setting for
                // BillPayment is on, fingerprint confirmation too.
                if (getCardCount() > 0) {
                final CardServiceListActivity activity=this;
                    // onSuccess builds the BillActivity intent. onFailure does nothing, so a
                    // failed confirmation leaves aIntent null and nothing is launched.
                    IFingerPrintServiceCallback  callback=new IFingerPrintServiceCallback() {
                        @Override
                        public final void onSuccess(String result) {
                            Intent intent =new  Intent(activity, BillActivity.class);
                            // The intent is stored before its extras are added. Because the field
                            // and the local refer to the same object, the BILL_TYPE_PAYMENT and
                            // BILL_TYPE extras still reach the launched intent.
                            activity.aIntent = intent;
                            intent.putExtra("BILL_TYPE_PAYMENT", 1);
                            intent.putExtra("BILL_TYPE", BillType.MENU);
                        }

                        @Override
                        public final void onFailure(String result) {

                        }
                    };
                    
                    // Publishes the callback in a static slot shared by every entry. Each gated
                    // click overwrites whatever callback an earlier click left there.
                    IFingerPrintServiceCallback.instance=callback;


                    // The settings are read for the primary or secondary profile. If the setting
                    // is off, onSuccess runs straight away, so aIntent is already set when the end
                    // of this method checks it.
                    if (FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.BillPayment))
                        common.FingerprintAuthenticator.authenticate(this, TransactionType.BillPayment,callback);

                    else {
                       callback.onSuccess(null);
                    }
                } else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            case 5:
                // Charge purchase follows the same pattern as bill payment, gated by the
                // ChargeCard fingerprint setting.
                if (getCardCount() > 0) {
                    final CardServiceListActivity activity=this;
                    IFingerPrintServiceCallback  callback=new IFingerPrintServiceCallback() {
                        @Override
                        public final void onSuccess(String result) {
                            // Writes the enclosing activity's aIntent, the same field that is
                            // checked after the switch.
                            aIntent = new Intent(activity, ChargeCardActivity2.class);
                        }

                        @Override
                        public final void onFailure(String result) {

                        }
                    };

                    IFingerPrintServiceCallback.instance=callback;

                    // When the setting is off, onSuccess runs synchronously and
                    // ChargeCardActivity2 is started at the end of the click handler.
                    if (FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.ChargeCard))
                        common.FingerprintAuthenticator.authenticate(this, TransactionType.ChargeCard,callback);

                    else {

                        callback.onSuccess(null);
                    }
                } else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            case 6:
                // Card-to-card transfer uses the same card-count guard and fingerprint pattern,
                // keyed by TransferCard.
                if (getCardCount() > 0) {
                    final CardServiceListActivity activity=this;
                    IFingerPrintServiceCallback  callback=new IFingerPrintServiceCallback() {
                        @Override
                        public final void onSuccess(String result) {
                          aIntent = new Intent(activity, CardTransferActivity.class);
                        }

                        @Override
                        public final void onFailure(String result) {

                        }
                    };

                    IFingerPrintServiceCallback.instance=callback;


                    // Only the TransferCard setting decides whether fingerprint confirmation is
                    // asked for.
                    if (FingerprintSettings.get(mobile.banking.util.AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferCard))
                        common.FingerprintAuthenticator.authenticate(this, TransactionType.TransferCard,callback);

                    else {
                        callback.onSuccess(null);
                    }
                } else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            case 7:
                // Only the exact string "1" counts. A null or any other value gives false, because
                // "1".equals(null) is false.
                boolean s = "1".equals(SessionData.cardBlockMode)  ;
                // The logger calls only record the flag; they do not change which path is taken.
                if (s)
                    NoOpLogger.logEnabled();
                else
                    NoOpLogger.logDisabled();
                // The later else belongs to this outer if (s), because the inner card-count if
                // already has its own else.
                if (s)
                    if (getCardCount() > 0) {
                        // In "1" mode, blocking goes through CardBlockIPGActivity, and only if at
                        // least one card is defined. The intent is built from the current
                        // activity's application context.
                        aIntent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardBlockIPGActivity.class);
                    } else {
                        showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);
                    }
                else {
                    // In any other mode, the blockable-card list held in SessionData decides the
                    // path.
                    if (SessionData.blockableCards.size() > 0) {
                        // A copy of the blockable cards is put in the static
                        // CardListForBlockActivity.names, where the list screen can pick it up.
                        // Later changes to SessionData.blockableCards do not affect this copy.
                        CardListForBlockActivity.names = new java.util.Vector<>(SessionData.blockableCards);
                        aIntent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListForBlockActivity.class);
                    } else {
                        // The flag is read again from SessionData before it is handed to
                        // CardBlockConfig.
                        s = "1".equals(SessionData.cardBlockMode)  ;
                        if (s)
                            NoOpLogger.logEnabled();
                        else
                            NoOpLogger.logDisabled();
                        // Passes the current block mode to CardBlockConfig before the request is
                        // sent.
                        CardBlockConfig.update(s);
                        // The view is made only to carry the "ok" tag into onClick. It uses the
                        // current activity as its context because the transaction object below is
                        // never started as an activity.
                        final View v = new View(GeneralActivity.currentActivity);
                        v.setTag("ok");
                        final CardOperationTransaction convertCardDialoogAsyncTask = new CardOperationTransaction();
                        // Sends the block request through the nested transaction's inherited
                        // onClick. Its success or interruption is handled by
                        // CardOperationTransaction.
                        convertCardDialoogAsyncTask.onClick(v);
                    }
                }
                break;
            case 8:
                if (getCardCount() > 0) {

                    aIntent = new Intent(this, CardChangePinActivity.class);
                } else {
                    showMessageDialog( "", "ابتدا قبل از انجام تراکنش از منوی تعریف کارت، کارت خود را تعریف نمایید.", true, false, false, false, "", null);

                }
                break;
            default:
                break;
        }

        // Only branches that chose a target set aIntent. Message-only branches, failed fingerprint
        // callbacks and the default branch leave it null.
        if (aIntent != null) {

            startActivity(aIntent);

        }
    }

    /**
     * Counts the stored CardInfo entities. It creates the DatabaseManager singleton first if it
     * does not exist yet, in the same way onListItemClick does.
     */
    private static int getCardCount() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }

        // The loaded array is wrapped in a list only so its length can be read. Zero cards gives
        // 0, which makes every guarded entry show the define-card message.
        return Arrays.asList(DatabaseManager.instance.entityStore.load(new CardInfo().getClass(), -1, null)).size();
    }


    @Override
    public final ArrayList<SelectionItem> createSections() {

        ArrayList<SelectionItem> items = new ArrayList<>();
        // Restricted access makes both the transaction entries and the PIN-change entry depend on
        // the block-mode flag.
        boolean s = SessionData.hasRestrictedAccess();
        // With restricted access the card transaction items are only shown when the flag is "1"
        boolean showCardItems = true;
        if (s) {

            s = "1".equals(SessionData.cardBlockMode)  ;
            if (s)
                NoOpLogger.logEnabled();
            else
                NoOpLogger.logDisabled();

            // Restricted sessions show entries 1 to 6 only when the flag is "1". Unrestricted
            // sessions always show them.
            showCardItems = s;
        }
        if (showCardItems) {

            // Each SelectionItem holds an id, a title, an icon resource and a null final argument.
            // The ids must match the cases in onListItemClick.
            items.add(new SelectionItem(1, "تعریف کارت", R.drawable.card, null));
            // The balance entry has an empty title; only its icon identifies it.
            items.add(new SelectionItem(2, "", R.drawable.balance, null));
            items.add(new SelectionItem(3, "گردش کارت", R.drawable.gardesh_hesab, null));
            items.add(new SelectionItem(4, "پرداخت قبض", R.drawable.bill, null));
            items.add(new SelectionItem(5, "خرید شارژ", R.drawable.charge_buy, null));
            items.add(new SelectionItem(6, "انتقال وجه", R.drawable.transfer, null));

        }
        s = "1".equals(SessionData.cardBlockMode)  ;
        if (s)
            NoOpLogger.logEnabled();
        else
            NoOpLogger.logDisabled();

        // The card-block entry is added in every case. A restricted session whose flag is not "1"
        // sees only this entry.
        items.add(new SelectionItem( 7, "انسداد کارت", (R.drawable.block), null));

        s = SessionData.hasRestrictedAccess();
        // The PIN-change entry is left out only when access is restricted and the flag is not "1".
        if (s) {

            s = "1".equals(SessionData.cardBlockMode)  ;
            if (s)
                NoOpLogger.logEnabled();
            else
                NoOpLogger.logDisabled();

            if (!s) {

                return items;
            }
        }

        // Adds the second-PIN change entry, handled by case 8 in onListItemClick.
        items.add(new SelectionItem(8, "تغییر رمز دوم", R.drawable.change_pin2, null));

        return items;
    }

    @Override
    public final ArrayList<ActionItem> createItems() {
        return null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Initialize Contents Of Application
     */
    @Override
    protected final void initLayout() {

        // Uses the shared main layout. listView is the base class's field, which it fills with the
        // sections.
        setContentView(R.layout.activity_main);
        listView = (ListView) findViewById(R.id.mainListView);
    }


    @Override
    protected final void setupForm() {

        // The base setup runs first, and then any notifications posted by the app are cleared.
        super.setupForm();

        try {
            // Clears every notification this app has posted when the menu is built. A failure here
            // is only logged, so the form still opens.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        } catch (Exception e) {
            NoOpLogger.logError();
        }

    }


    @Override
    protected final String getActivityTitle() {

        // The title means "Card services".
        return "خدمات کارت";
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * An empty byte table that decodeFieldName reads and attachBaseContext indexes. While it is
     * empty, attachBaseContext returns right after the base call.
     */
    public static final byte[] fieldNameTable = {};

    public static final int fieldNameSeed;

    /**
     * A byte table that decodeClassName reads. attachBaseContext reads its sixth element to get
     * the seeds for the helper class and method names.
     */
    private static byte[] classNameTable;

    public static final int classNameSeed;

    /**
     * decodeShifted XORs this value with a long constant and takes the low bits, giving the amount
     * taken off every character.
     */
    private static int shiftKey;

    static {
        // Sets the seeds and tables once, when the class loads, before any decode method can run.
        fieldNameSeed = 78;
        classNameTable = new byte[]{};
        classNameSeed = 18;
        shiftKey = -207946303;
    }

    // Decodes a name by shifting, rotating and optionally reversing the given characters
    private static void decodeShifted(boolean reverse, int length, char[] source, int offset, int rotation, Object[] out) {
        // DecodeState holds the loop index, the current character and the rotation amount while
        // the string is built.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // Each output character is the input character plus offset, minus the int taken from
            // shiftKey XOR the long constant. Character arithmetic wraps within 16 bits.
            result[state.index] = (char) (state.current + offset);
            result[state.index] -= (int) (shiftKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates the result left by rotation places. For example, with length 5 and rotation 2,
        // "abcde" becomes "cdeab". The rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // The first rotation characters of the copy go to the tail of the result.
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
            // The remaining length minus rotation characters move to the front.
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        // Optionally reverses the rotated text, so the rotation is applied before the reversal.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        // The decoded name is returned through the one-element out array instead of a return
        // value.
        out[0] = new String(result);
    }

    // Decodes a field name from the field name table
    private static void decodeFieldName(short lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // The start value, start index and length are derived from the three seeds. For example,
        // lengthSeed 3 gives 28 - 6 = 22 bytes.
        int value = valueSeed + 82;
        int index = indexSeed + 4;
        int length = 28 - lengthSeed * 2;
        byte[] table = fieldNameTable;
        byte[] bytes = new byte[length];
        int position;
        // The two branches differ only when the table is null. With the final non-null table here,
        // position simply starts at 0.
        if (table == null) {
            value = value + -index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index moves forward before each table read, so the first byte used is at
            // indexSeed + 5.
            index++;
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int) constructor places each byte in the low half of a char,
                // with the given high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next value is the previous one minus the table byte minus 2. The loop ends once
            // length bytes have been written.
            value = value + -table[index] - 2;
        }
    }

    // Decodes a class or method name from the class name table
    private static void decodeClassName(short valueSeed, int indexSeed, int lengthSeed, Object[] out) {
        // Starts at 106 minus valueSeed, at table index 19 - 15 * indexSeed, for 4 * lengthSeed +
        // 16 bytes. For example, lengthSeed 1 gives 20 bytes.
        int value = 106 - valueSeed;
        byte[] table = CardServiceListActivity.classNameTable;
        int index = 19 - indexSeed * 15;
        int length = lengthSeed * 4 + 16;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            index++;
            value = value + length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Writes the current value first and stops as soon as length bytes are filled, so the
            // last table read happens one step before the end.
            bytes[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[index];
            index++;
            // Unlike decodeFieldName, the value goes up by the table byte plus 2, and the index
            // moves forward after each read.
            value = value + next + 2;
        }
    }

    // Integrity check: compares two values obtained through reflection and aborts on mismatch
    @Override
    public void attachBaseContext(Context context) {
        // Everything in this method runs inside one try block, so any Throwable, checked or not,
        // reaches sneakyThrow and propagates unchanged.
        try {
            // The base context must be attached before any reflection or getApplicationContext
            // call below can work.
            super.attachBaseContext(context);
            if (fieldNameTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // The check labeled block is left in one of two ways: with checkResult read from a
            // static cache, or after a fresh computation that refreshes that cache. The comparison
            // after it runs in both cases.
            checked: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // ClassResolver.resolve returns a Class object. Its arguments are computed
                        // from platform queries at run time.
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getScrollBarSize() >> 8), (android.os.Process.myTid() >> 22) + 196,
                                (char) Color.red(0));
                        byte first = (byte) fieldNameTable[17];
                        byte second = (byte) fieldNameTable[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, (byte) first, second, fieldName);
                        // Reads the stored long baseline from a static field. A value of -1 marks
                        // it as unset and forces a fresh computation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached result stays valid while the newly read value exceeds the
                        // baseline by at most 2050.
                        threshold = storedValue + 2050L;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The name length is 21 plus the sign of the global action key timeout, so
                        // a positive timeout gives 22.
                        int classNameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21;
                        char[] classNameChars = {};
                        int classNameOffset = ExpandableListView.getPackedPositionChild(0L) + 297;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classNameRotation = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 22;
                        Object[] className = new Object[1];
                        decodeShifted(true, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                        // Loads the class whose static no-arg method supplies the value compared
                        // against the threshold.
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - Color.blue(0);
                        char[] methodNameChars = {};
                        int methodNameOffset = 300 - TextUtils.getCapsMode("", 0, 0);
                        int methodNameRotation = 5 - KeyEvent.keyCodeFromString("");
                        Object[] methodName = new Object[1];
                        decodeShifted(true, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                        // The reflected method is called with no target because it is static. Its
                        // result is unboxed from Long.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the baseline or the current value becomes a
                        // bare RuntimeException, and the original cause is dropped.
                        throw new RuntimeException();
                    }
                    // Example: a baseline of 10000 gives a threshold of 12050. A current value of
                    // 11500 reuses the cached arrays, while 12100 falls through and recomputes
                    // them.
                    if (threshold >= currentValue) {
                        int classId = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int classOffset = Color.green(0) + 196;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ClassResolver.resolve(classId, classOffset,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte first = (byte) fieldNameTable[0];
                        byte second = (byte) (first | 0x14);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 4), fieldName);
                        // Reuses the Object[] stored by an earlier recomputation, from the same
                        // static field that the refresh path sets further down.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                // Recomputation needs an application context. A null context, or one with no
                // application context, makes the method return without any comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    // The helper's static method takes this activity as its single Object argument
                    // and returns an Integer, used below as the second call argument.
                    Object[] arguments = {this};
                    byte first = (byte) (classNameTable[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeClassName(first, second, (byte) second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) -classNameTable[5];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeClassName(third, fourth, (byte) (fourth - 1), methodName);
                    hashValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps failures thrown by the invoked method. Rethrowing the
                    // cause, when there is one, brings that original exception to the surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] arguments = {-1486054684};
                    // Key 694964191 caches the int constructor in the process-wide
                    // ClassResolver.memberCache. CardOperationTransaction uses the same key, so
                    // whichever class runs first fills it.
                    Object cached = ClassResolver.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 16,
                                (ViewConfiguration.getTapTimeout() >> 16) + 180,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, cached);
                    }
                    // Builds the key object from a fixed int through the cached constructor.
                    keyObject = ((Constructor) cached).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the cached method's parameter order: context, hash
                    // value, the constant 32, then the key object.
                    Object[] arguments = new Object[4];
                    arguments[3] = keyObject;
                    arguments[2] = 32;
                    arguments[1] = hashValue;
                    arguments[0] = applicationContext;
                    // Key 465804528 caches the four-parameter static method. It is looked up once
                    // per process and shared with the nested class.
                    Object cached = ClassResolver.memberCache.get(465804528);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ClassResolver.resolve(13
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 196, (char) View.combineMeasuredStates(0, 0));
                        byte first = (byte) -fieldNameTable[5];
                        byte second = (byte) fieldNameTable[41];
                        Object[] methodName = new Object[1];
                        decodeFieldName(first, second, (byte) 26, methodName);
                        // The method is looked up by its exact signature: Context, int, int and a
                        // fourth class that is also found through ClassResolver.
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0)
                                + 17, 291 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (49338 - View.combineMeasuredStates(0, 0))));
                        ClassResolver.memberCache.put(465804528, cached);
                    }
                    // The result is an Object[] whose first two elements are read below as int
                    // arrays.
                    checkResult = (Object[]) ((Method) cached).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = 12 - TextUtils.getOffsetBefore("", 0);
                int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holderClass = (Class) ClassResolver.resolve(classId, classOffset,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                byte first = (byte) fieldNameTable[0];
                byte second = (byte) (first | 0x14);
                Object[] fieldName = new Object[1];
                decodeFieldName(first, second, (byte) (second + 4), fieldName);
                // Stores the fresh result in the static field that the cached path reads, so the
                // next attach within the 2050 window can skip the recomputation.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int classNameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                    char[] classNameChars = {};
                    int classNameOffset = 296 - TextUtils.getTrimmedLength("");
                    int classNameRotation = 22 - TextUtils.getOffsetAfter("", 0);
                    Object[] className = new Object[1];
                    decodeShifted(true, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - View.resolveSize(0, 0);
                    char[] methodNameChars = {};
                    int methodNameOffset = 300 - KeyEvent.keyCodeFromString("");
                    int methodNameRotation = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    Object[] methodName = new Object[1];
                    decodeShifted(true, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                    // Reads the current value again so that it can become the new baseline.
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int valueClassId = 12 - View.getDefaultSize(0, 0);
                int valueClassOffset = (android.os.Process.myPid() >> 22) + 196;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class valueHolderClass = (Class) ClassResolver.resolve(valueClassId, valueClassOffset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] valueTable = fieldNameTable;
                byte valueFirst = (byte) valueTable[17];
                byte valueSecond = (byte) valueTable[14];
                Object[] valueFieldName = new Object[1];
                decodeFieldName(valueFirst, (byte) valueFirst, valueSecond, valueFieldName);
                // Saves the baseline that the next call compares against with the 2050 margin,
                // replacing any -1 marker.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // checkResult[1] supplies the expected value and checkResult[0] the actual one, each
            // as the first element of an int array.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch, a TamperReport is built from both values plus the code 2. The
            // RuntimeException then carries the actual value as its message and stops the activity
            // from attaching.
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so any Throwable
     * is thrown as it is. The return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A transaction activity that sends the card-block request. onListItemClick creates it with
     * new and calls its onClick directly, without startActivity.
     */
    final class CardOperationTransaction extends TransactionActivity {
        /**
         * The enclosing menu activity is kept so that reportInterrupted can build its follow-up
         * intent from it.
         */
        private CardServiceListActivity owner;
        @Override
        public final boolean allowsSessionRetry() {
            // Returning false tells the TransactionActivity base not to retry this request when
            // the session needs renewal.
            return false;
        }

        CardOperationTransaction() {
            this.owner = CardServiceListActivity.this;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public final TransactionRecord createTransaction() {
            // Each send records a new CardModelImpl transaction.
            return new CardModelImpl();
        }

        @Override
        public final TransactionRequest createRequest() {
            // The request object is a LogoutData built with 0.
            return new LogoutData(0);
        }

        @Override
        public final void onTransactionSuccess() {
            // On success the progress display is closed and then the success alert is shown.
            dismissProgress();
            showSuccessAlert();
        }

        @Override
        public final void reportInterrupted(boolean closeProgress) throws ServiceException {
            // The progress display is closed only if the caller asks for it.
            if (closeProgress) {
                dismissProgress();
            }
            // When the transaction can be reported, it is saved with an empty error message and
            // status code "104" before the user is moved on.
            if (isReportable()) {
                transaction.errorMessage = "";
                transaction.statusCode = "104";
                transactionService.save(transaction);
            }
            // Opens CardOperationActivity through the globally current activity, with the
            // enclosing menu as the intent's context.
            Intent intent = new Intent(this.owner, CardOperationActivity.class);
            GeneralActivity.currentActivity.startActivity(intent);
        }

        public final TransactionService createService() {
            // Uses the shared transactionService from the ServiceLocator singleton.
            return ServiceLocator.getInstance().transactionService;
        }

        // no base hook of this name
        protected final RecordTable getRecordStore() {
            // Creates the DatabaseManager singleton on first use and returns its record store.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            return DatabaseManager.instance.recordStore;
        }

        @Override
        protected final String getActivityTitle() {
            // A null title is returned because this object is never shown as its own screen.
            return null;
        }

        @Override
        public final void onPause() {
            super.onPause();
        }

        @Override
        public final void onResume() {
            super.onResume();
        }

        @Override
        public final Context getApplicationContext() {
            return super.getApplicationContext();
        }

        @Override
        public final Resources getResources() {
            return super.getResources();
        }

        @Override
        public final Context getBaseContext() {
            return super.getBaseContext();
        }

        /**
         * Member-name table for decodeMemberName. Entries 5, 9, 17, 27 and 41 supply the seeds
         * that attachBaseContext uses.
         */
        public static final byte[] memberNameTable = {};

        public static final int memberNameSeed;

        /**
         * Type-name table for decodeTypeName. attachBaseContext reads its sixth element for the
         * helper class and method seeds.
         */
        private static byte[] typeNameTable;

        public static final int typeNameSeed;

        /**
         * XORed with a long constant, and cut to a char, to give the grid width in decodePairs.
         */
        private static char pairKey;

        /**
         * Character grid read row by row. decodePairs first XORs each entry with the same long
         * constant.
         */
        private static char[] pairAlphabet;

        static {
            // Sets the nested class's seeds and tables once, before its decode methods can run.
            memberNameSeed = 52;
            typeNameTable = new byte[]{};
            typeNameSeed = 55;
            pairKey = '\u106d';
            pairAlphabet = new char[]{};
        }

        // Decodes a name by substituting character pairs through the pair alphabet
        private static void decodePairs(char[] source, int length, byte shift, Object[] out) {
            // PairCipherState holds the loop index, the two characters of the current pair and
            // their grid rows and columns.
            PairCipherState state = new PairCipherState();
            char[] alphabet = pairAlphabet;
            if (alphabet != null) {
                int size = alphabet.length;
                char[] decoded = new char[size];
                for (int k = 0; k < size; k++) {
                    // Only the low 16 bits of each XOR survive the cast to char.
                    decoded[k] = (char) (int) (alphabet[k] ^ 0xf45303ce43441068L);
                }
                alphabet = decoded;
            }
            char key = (char) (int) (0xf45303ce43441068L ^ pairKey);
            char[] result = new char[length];
            int pairedLength;
            // With an odd length, the last character is decoded on its own by subtracting shift,
            // and only the first length - 1 characters are handled in pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (source[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.index = 0;
                while (state.index < pairedLength) {
                    state.first = source[state.index];
                    state.second = source[state.index + 1];
                    // A pair of equal characters is not looked up in the grid. Both just have
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        // Each character maps to a grid position of row = value / key and column =
                        // value % key.
                        state.firstRow = state.first / key;
                        state.firstColumn = state.first % key;
                        state.secondRow = state.second / key;
                        state.secondColumn = state.second % key;
                        // If the pair shares a column, both rows move up one with wrap-around. For
                        // example, with key 5, row 0 becomes row 4.
                        if (state.firstColumn == state.secondColumn) {
                            state.firstRow = (state.firstRow + key - 1) % key;
                            state.secondRow = (state.secondRow + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Otherwise the two characters swap columns. For example, with key 5,
                            // positions 7 and 13 (row 1 column 2, row 2 column 3) become indices 8
                            // and 12.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int k = 0; k < length; k++) {
                // A final XOR with 0x359a is applied to every character, including the unpaired
                // last one.
                result[k] ^= 0x359a;
            }
            out[0] = new String(result);
        }

        // Decodes a field or method name from the member name table
        private static void decodeMemberName(short indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
            // Reads from indexSeed + 4, writing 2 * lengthSeed + 8 bytes that start from valueSeed
            // + 82. For example, lengthSeed 7 gives 22 bytes.
            int index = indexSeed + 4;
            byte[] table = memberNameTable;
            int length = lengthSeed * 2 + 8;
            int value = valueSeed + 82;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                int previous = index;
                index++;
                value = previous + -last - 2;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                // The loop stops after writing the byte at the last position, so there is one
                // fewer table read than bytes written.
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte next = table[index];
                position++;
                index++;
                // Each next byte is the previous value minus the table byte minus 2. The index
                // moves forward after each read.
                value = value + -next - 2;
            }
        }

        // Decodes a class or method name from the type name table
        private static void decodeTypeName(byte valueSeed, short lengthSeed, int indexSeed, Object[] out) {
            byte[] table = typeNameTable;
            // Writes 3 * lengthSeed + 16 bytes starting from valueSeed + 105. For example,
            // lengthSeed 2 gives 22 bytes.
            int length = lengthSeed * 3 + 16;
            int value = valueSeed + 105;
            int index = indexSeed + 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                value = last + index + 2;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                // The index moves forward before each write, so the first table byte read is at
                // indexSeed + 5.
                index++;
                bytes[position] = (byte) value;
                int nextPosition = position + 1;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte next = table[index];
                position = nextPosition;
                // Unlike decodeMemberName, the value goes up by the table byte plus 2.
                value = value + next + 2;
            }
        }

        // Integrity check: compares two values obtained through reflection and aborts on mismatch
        @Override
        public final void attachBaseContext(Context context) {
            // Follows the same cache, recompute and compare sequence as the outer activity's
            // attachBaseContext, using this class's own tables and decoders.
            try {
                super.attachBaseContext(context);
                Object[] checkResult;
                checked: {
                    refresh: {
                        long threshold;
                        long currentValue;
                        try {
                            int classId = 12 - Drawable.resolveOpacity(0, 0);
                            int classOffset = MotionEvent.axisFromString("") + 197;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holderClass = (Class) ClassResolver.resolve(classId, classOffset,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                            byte first = (byte) memberNameTable[17];
                            byte second = (byte) -memberNameTable[5];
                            Object[] fieldName = new Object[1];
                            decodeMemberName(first, (byte) first, second, fieldName);
                            // A stored baseline of -1 skips the cache test and forces
                            // recomputation.
                            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (storedValue == -1L) {
                                break refresh;
                            }
                            // This class allows a margin of 2029. For example, a baseline of 5000
                            // keeps the cache only while the current value is at most 7029.
                            threshold = storedValue + 2029L;
                            char[] classNameChars = {};
                            int classNameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                            byte classNameShift = (byte) (154 - AndroidCharacter.getMirror('0'));
                            Object[] className = new Object[1];
                            // Decodes the class name through the grid method instead of the
                            // shift-and-rotate method used by the outer class.
                            decodePairs(classNameChars, classNameLength, classNameShift, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            char[] methodNameChars = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                            byte methodNameShift = (byte) (80 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            decodePairs(methodNameChars, methodNameLength, methodNameShift, methodName);
                            // The static no-arg method returns a Long that is compared with the
                            // threshold.
                            currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure in reading the baseline or the current value ends as a
                            // bare RuntimeException.
                            throw new RuntimeException();
                        }
                        if (threshold >= currentValue) {
                            Class holderClass = (Class) ClassResolver.resolve(12 - View.resolveSize(0, 0),
                                    196 - Color.alpha(0), (char) KeyEvent.normalizeMetaState(0));
                            byte[] table = memberNameTable;
                            byte first = (byte) table[9];
                            byte second = (byte) table[27];
                            Object[] fieldName = new Object[1];
                            decodeMemberName(first, (byte) (first - 5), second, fieldName);
                            // Reuses the cached result arrays, and the comparison that follows the
                            // labeled block still runs.
                            checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break checked;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // Without an application context, the method returns before any comparison.
                    if (applicationContext == null) {
                        return;
                    }
                    int hashValue;
                    try {
                        Object[] arguments = {this};
                        byte first = (byte) -typeNameTable[5];
                        byte second = (byte) (first - 1);
                        Object[] className = new Object[1];
                        decodeTypeName(first, second, (byte) (second | 0xe), className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte third = (byte) (typeNameTable[5] + 1);
                        byte fourth = (byte) typeNameTable[5];
                        Object[] methodName = new Object[1];
                        decodeTypeName(third, (byte) third, fourth, methodName);
                        // The helper's static method turns this object into the int passed as the
                        // second call argument.
                        hashValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object keyObject;
                    try {
                        Object[] arguments = {-2044938951};
                        // Shares cache key 694964191 with the outer activity, so the constructor
                        // found by either class is reused by the other.
                        Object cached = ClassResolver.memberCache.get(694964191);
                        if (cached == null) {
                            cached = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 16, 180 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                            ClassResolver.memberCache.put(694964191, cached);
                        }
                        // Builds the key object from a fixed int that differs from the one the
                        // outer class uses.
                        keyObject = ((Constructor) cached).newInstance(arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = keyObject;
                        arguments[2] = 32;
                        arguments[1] = hashValue;
                        arguments[0] = applicationContext;
                        // Shares cache key 465804528 with the outer activity for the same
                        // four-parameter method.
                        Object cached = ClassResolver.memberCache.get(465804528);
                        if (cached == null) {
                            int classId = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 196;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ClassResolver.resolve(classId, classOffset,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte first = (byte) memberNameTable[41];
                            byte second = (byte) memberNameTable[17];
                            Object[] methodName = new Object[1];
                            decodeMemberName((byte) 27, first, second, methodName);
                            cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 17, 291 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (49338 - (ViewConfiguration.getJumpTapTimeout() >> 16))));
                            ClassResolver.memberCache.put(465804528, cached);
                        }
                        // The returned Object[] supplies the two int arrays that are compared at
                        // the end.
                        checkResult = (Object[]) ((Method) cached).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                            196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                    byte[] table = memberNameTable;
                    byte first = (byte) table[9];
                    byte second = (byte) table[27];
                    Object[] fieldName = new Object[1];
                    decodeMemberName(first, (byte) (first - 5), second, fieldName);
                    // Stores the fresh result for later calls in the static field that the cached
                    // path reads.
                    holderClass.getField((String) fieldName[0]).set(null, checkResult);
                    long currentValue;
                    try {
                        char[] classNameChars = {};
                        int classNameLength = Drawable.resolveOpacity(0, 0) + 22;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte classNameShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 105);
                        Object[] className = new Object[1];
                        decodePairs(classNameChars, classNameLength, classNameShift, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char[] methodNameChars = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodNameLength = 15
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte methodNameShift = (byte) (80 - (ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] methodName = new Object[1];
                        decodePairs(methodNameChars, methodNameLength, methodNameShift, methodName);
                        // Reads the current value again, to store it as the new baseline.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedValue = currentValue;
                    Class valueHolderClass = (Class) ClassResolver.resolve(12
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8));
                    byte[] valueTable = memberNameTable;
                    byte valueFirst = (byte) valueTable[17];
                    byte valueSecond = (byte) -valueTable[5];
                    Object[] valueFieldName = new Object[1];
                    decodeMemberName(valueFirst, (byte) valueFirst, valueSecond, valueFieldName);
                    // Saving the baseline means the next attach within 2029 of it reads the cached
                    // arrays instead of recomputing them.
                    valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // A mismatch builds a TamperReport and throws with the actual value as its
                // message, so the activity never finishes attaching.
                if (actual != expected) {
                    new TamperReport(actual, expected, 2);
                    throw new RuntimeException(String.valueOf(actual));
                }
            } catch (Throwable thrown) {
                // Passes on any throwable unchanged through the generic rethrow helper.
                throw rethrow(thrown);
            }
        }

        /**
         * The unchecked cast to T is erased, so the original throwable propagates without being
         * wrapped. The return type exists only so the caller can write throw.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
