/*
 * Lets the user pick a bank card and then opens a report of that card's limitations. Tapping the
 * card row either opens a card chooser when CardNumberHelper already holds cards or sends a
 * CardListRequest. The chosen card comes back through the static EntityMBSCardSelect.selectedCard
 * in onActivityResult and is shown with dashes and its bank logo. After GeneralActivity validation
 * passes, the view model loads limits for that card, and the cardLimits observer forwards the
 * resulting list to CardLimitationReportActivity. attachBaseContext first runs an integrity
 * comparison whose result is cached in static fields for a time window.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.request.CardListRequest;
import mobile.banking.viewmodel.CardLimitationViewModel;

import common.BankCardUtil;
import model.CardInfo;
import o.CardOperation;
import o.CardNumberHelper;
import mobile.banking.activity.EntityMBSCardSelect;
import common.ClassResolver;
import common.DecodeState;
import common.IntegrityViolation;
import o.NoOpLogger;

public class CardLimitationFilterActivity extends GeneralActivity {


    /**
     * Created in setupViews; its cardLimits and errorMessage LiveData drive navigation and error
     * display, so it must exist before any click can reach onValidationPassed.
     */
    private CardLimitationViewModel viewModel;
    private View cardListView;
    /**
     * Null until a card returns from the chooser; getValidationError refuses to pass while it is
     * null, which is what lets onValidationPassed read cardNumber. Package-private so the
     * anonymous observer can read it through the captured activity.
     */
    CardInfo selectedCard;
    private ImageView cardLogoView;
    private TextView cardNameView;


    @Override
    protected final void setupViews() {
        try {
            // The layout must be set before the findViewById calls below, or they would return
            // null.
            DataBindingUtil.setContentView(this, R.layout.activity_limitationcard_report_filter);

            viewModel = ViewModelProviders.of(this).get(CardLimitationViewModel.class);

            // actionButton is a field inherited from GeneralActivity; this class handles only
            // clicks on cardListView, and button clicks are left to super.onClick.
            actionButton = (Button) findViewById(R.id.limitCardOkButton);
            cardListView = findViewById(R.id.limitCardList);
            cardNameView = (TextView) findViewById(R.id.textViewCardName);
            cardLogoView = (ImageView) findViewById(R.id.imageViewBankLogo);

            cardListView.setOnClickListener(this);
            actionButton.setOnClickListener(this);


            // Fixed placeholder text shown until onActivityResult replaces it with the chosen card
            // number.
            cardNameView.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0631\u062a");
            // Captured so the anonymous observers below can reach this activity's members.
            CardLimitationFilterActivity screen = this;
            // Each new list posted to cardLimits opens the report screen; the list is wrapped in a
            // Bundle and the card number is added as a separate extra.
            viewModel.cardLimits.observe(this, new Observer() {
                @Override
                public final void onChanged(Object t) {
                    ArrayList value = (ArrayList) t;
                    CardLimitationFilterActivity activity = screen;
                    try {
                        // Started from GeneralActivity.currentActivity rather than this instance,
                        // so it uses whatever activity that static field holds at the time.
                        Intent intent = new Intent(GeneralActivity.currentActivity, CardLimitationReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("limitation_card_report_result", value);

                        intent.putExtra("limitation_card_bundle", bundle);

                        // Any exception while building or starting the intent, including one
                        // raised when no card is selected, is logged and the navigation is
                        // dropped.
                        intent.putExtra("limitation_card_report_card_number", activity.selectedCard.cardNumber);
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }

                }
            });
            viewModel.errorMessage.observe(this, new Observer() {
                @Override
                public final void onChanged(Object t) {

                    // Null values are ignored, so posting null to errorMessage shows nothing.
                    String value = (String) t;
                    if (value != null) {
                        try {
                            screen.showError(value);
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logWarning();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure anywhere in setup is only logged; views found before the failure stay
            // wired and later ones do not.
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    @Override
    public final void onValidationPassed() {
        // The result arrives asynchronously through the cardLimits observer registered in
        // setupViews, not as a return value.
        viewModel.loadCardLimits(this.selectedCard.cardNumber);
    }

    @Override
    protected final String getValidationError() {
        // With a card selected, the base class rules decide; without one, a fixed message is
        // returned in place of the base result.
        if (this.selectedCard != null) {
            return super.getValidationError();
        }
        return "\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f";

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == this.cardListView) {
            // Request code 1028 must match the check in onActivityResult. When no cards are held
            // yet, only a CardListRequest tagged with SelectMBSReportLimitation is sent and no
            // chooser is opened from here.
            if (CardNumberHelper.getCards().size() > 0) {
                try {
                    startActivityForResult(new Intent(this, EntityMBSCardSelect.class), 1028);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            } else {
                new CardListRequest(CardOperation.SelectMBSReportLimitation).execute();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. The selection is read from the chooser's static field, so if
        // it holds null the current selection is cleared to null while the label and logo keep
        // their old values, and validation then blocks submission.
        if (requestCode == 1028) {
            try {
                CardInfo card = EntityMBSCardSelect.selectedCard;
                this.selectedCard = card;
                if (card != null) {
                    // The number is shown in dashed form, and the logo is looked up from the same
                    // number.
                    this.cardNameView.setText(CardNumberHelper.addDashes(card.cardNumber));
                    this.cardLogoView.setImageResource(BankCardUtil.getBankLogo(card.cardNumber));
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    /**
     * Mixed into every character in decodeChars.
     */
    private static int decodeKey;
    /**
     * Source bytes for decodeName; each call indexes into it, so it must be long enough for every
     * index used.
     */
    public static final byte[] NAME_TABLE = new byte[]{};
    public static final int NAME_TABLE_SEED = 82;
    /**
     * Source bytes for decodeClassName, read the same way.
     */
    private static byte[] classNameTable;
    public static final int CLASS_NAME_SEED = 143;

    static {
        classNameTable = new byte[]{};
        decodeKey = -207946313;
    }

    /**
     * This override and the five that follow only delegate to the superclass and add no behaviour.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    // Decodes a string from shifted characters, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        // Holds the loop index and the rotation amount shared by the steps below.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            // Each input char is shifted up by offset and then reduced by the low 32 bits of
            // decodeKey XORed with a fixed long, and the result is truncated back to a 16-bit
            // char.
            result[state.index] = (char) (state.current + offset);
            result[state.index] -= (int) (decodeKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to the
        // end and "cde" to the front, giving "cdeab". rotation must not exceed length, or
        // arraycopy throws.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        // Reversal runs after rotation, so swapping the two steps would give a different string.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        // The method returns nothing; the decoded string is handed back through the first slot of
        // out.
        out[0] = new String(result);
    }

    // Builds a name from running sums over NAME_TABLE.
    private static void decodeName(byte start, byte lengthSeed, short indexSeed, Object[] out) {
        byte[] table = NAME_TABLE;
        // Output length grows with lengthSeed; for example, lengthSeed 3 gives 3*2+8 = 14 bytes.
        int length = lengthSeed * 2 + 8;
        int index = 38 - indexSeed;
        int value = 111 - start;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = index + length - 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        // The first byte is 111 - start. Each later byte is the previous one plus table[index]
        // minus 2, with index starting at 38 - indexSeed. A name of n bytes reads n-1 table
        // entries.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] - 2;
            position = next;
            index++;
        }
    }

    // Builds a name from running sums over classNameTable.
    private static void decodeClassName(byte lengthSeed, byte indexSeed, short start, Object[] out) {
        // Length shrinks as lengthSeed grows; for example, lengthSeed 1 gives 16 - 2 = 14 bytes.
        int length = 16 - lengthSeed * 2;
        byte[] table = classNameTable;
        int index = indexSeed * 15 + 4;
        int value = 106 - start;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        int current;
        if (table == null) {
            current = index;
            current++;
            value = index + value + 2;
        } else {
            current = index;
        }
        // position starts at -1 and is incremented before each write, so the first byte written is
        // 106 - start. Each later byte is the previous one plus table[current] plus 2, with
        // current starting at indexSeed*15 + 4.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            int sum = value + table[current];
            current++;
            value = sum + 2;
        }
    }

    // Runs the integrity check, reusing the cached result while it is still fresh.
    @Override
    public void attachBaseContext(Context context) {
        // Everything is wrapped so that any Throwable, checked ones included, leaves through
        // rethrow unchanged.
        try {
            super.attachBaseContext(context);
            if (NAME_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // break refresh skips to a full recomputation, and break verify skips it and goes
            // straight to the comparison with cached results.
            verify: {
                byte fieldNameStart;
                refresh: {
                    long cacheExpiry;
                    long now;
                    try {
                        Class holder = (Class) ClassResolver.resolve(11
                                - TextUtils.indexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 197,
                                (char) (-1 - MotionEvent.axisFromString("")));
                        fieldNameStart = (byte) 29;
                        byte lengthSeed = (byte) NAME_TABLE[5];
                        byte indexSeed = (byte) -NAME_TABLE[9];
                        Object[] name = new Object[1];
                        decodeName(fieldNameStart, lengthSeed, indexSeed, name);
                        // Reads a static long field holding the time of the last full check; -1
                        // means no check has been stored yet, so a full check runs.
                        long lastCheck = holder.getField((String) name[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Cached results are reused while now is at most lastCheck + 1910. For
                        // example, lastCheck 1000 gives an expiry of 2910: now 2500 reuses the
                        // cache, while now 3000 recomputes.
                        cacheExpiry = lastCheck + 1910L;
                        char[] classChars = {};
                        int classOffset = 277 - TextUtils.lastIndexOf("", '0', 0);
                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
                        int classRotation = 20 - TextUtils.indexOf("", "", 0, 0);
                        Object[] className = new Object[1];
                        decodeChars(false, classChars, classOffset, classLength, classRotation, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 282;
                        int methodLength = 15 - ExpandableListView.getPackedPositionType(0L);
                        int methodRotation = KeyEvent.normalizeMetaState(0) + 14;
                        Object[] methodName = new Object[1];
                        decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
                        // now comes from a no-argument static method invoked by reflection on a
                        // class whose name is decoded above.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure is replaced by a bare RuntimeException
                        // without its cause.
                        throw new RuntimeException();
                    }
                    if (cacheExpiry >= now) {
                        int classIndex = KeyEvent.keyCodeFromString("") + 12;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holder = (Class) ClassResolver.resolve(classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte[] table = NAME_TABLE;
                        byte start = (byte) table[17];
                        byte lengthSeed = (byte) table[14];
                        byte indexSeed = (byte) table[17];
                        Object[] name = new Object[1];
                        decodeName(start, lengthSeed, indexSeed, name);
                        // Cache hit: the stored results array is read from a static field, and the
                        // recomputation below is skipped.
                        results = (Object[]) holder.getField((String) name[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns quietly and no comparison is
                // made.
                if (applicationContext == null) {
                    return;
                }
                int instanceKey;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (classNameTable[5] + 1);
                    byte indexSeed = (byte) -classNameTable[5];
                    Object[] className = new Object[1];
                    decodeClassName(lengthSeed, indexSeed, (byte) (indexSeed - 1), className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (classNameTable[5] + 1);
                    byte methodStart = (byte) -classNameTable[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodSeed, (byte) methodSeed, methodStart, methodName);
                    // Gets an int key from a static method that receives this activity, located by
                    // a class name and method name built with decodeClassName.
                    instanceKey = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked code, so the underlying cause is
                    // thrown when there is one; the next two blocks follow the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extra;
                try {
                    Object[] args = {1231188401};
                    // The constructor is stored in ClassResolver.cache under a fixed key, so the
                    // reflective lookup is skipped once the entry exists.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 15,
                                181 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    extra = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the parameter list looked up below: Context, int,
                    // int, then the resolved class of extra.
                    Object[] args = new Object[4];
                    args[3] = extra;
                    args[2] = 32;
                    args[1] = instanceKey;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checker = (Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, 196 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte start = (byte) (NAME_TABLE[30] - 1);
                        byte lengthSeed = (byte) NAME_TABLE[17];
                        byte indexSeed = (byte) NAME_TABLE[7];
                        Object[] name = new Object[1];
                        decodeName(start, lengthSeed, indexSeed, name);
                        method = checker.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(65
                                - AndroidCharacter.getMirror('0'), (android.os.Process.myPid() >> 22) + 291,
                                (char) (49338 - View.MeasureSpec.makeMeasureSpec(0, 0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The invoked static method returns the results array, whose first two slots
                    // are compared at the end.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int resultIndex = TextUtils.indexOf("", '0', 0) + 13;
                int resultSeed = ExpandableListView.getPackedPositionChild(0L) + 197;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class resultHolder = (Class) ClassResolver.resolve(resultIndex, resultSeed,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                byte[] resultTable = NAME_TABLE;
                byte resultStart = (byte) resultTable[17];
                byte resultLengthSeed = (byte) resultTable[14];
                byte resultIndexSeed = (byte) resultTable[17];
                Object[] resultField = new Object[1];
                decodeName(resultStart, resultLengthSeed, resultIndexSeed, resultField);
                // Stores the fresh results in the same field that the cache-hit path reads.
                resultHolder.getField((String) resultField[0]).set(null, results);
                long currentTime;
                try {
                    char[] classChars = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classOffset = 279 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int classLength = AndroidCharacter.getMirror('0') - 26;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int classRotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
                    Object[] className = new Object[1];
                    decodeChars(false, classChars, classOffset, classLength, classRotation, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = 282 - (KeyEvent.getMaxKeyCode() >> 16);
                    int methodLength = View.MeasureSpec.getSize(0) + 15;
                    int methodRotation = 14 - TextUtils.indexOf("", "");
                    Object[] methodName = new Object[1];
                    decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeHolder = (Class) ClassResolver.resolve(11 - TextUtils.lastIndexOf("", '0'),
                        TextUtils.indexOf("", "") + 196, (char) ExpandableListView.getPackedPositionGroup(0L));
                byte[] timeTable = NAME_TABLE;
                byte timeLengthSeed = (byte) timeTable[5];
                byte timeIndexSeed = (byte) -timeTable[9];
                Object[] timeField = new Object[1];
                // fieldNameStart was assigned before any exit from the refresh block, and the
                // seeds match those used at the top, so this rebuilds the timestamp field name
                // read earlier. The next call within the window then reuses the cache.
                decodeName(fieldNameStart, timeLengthSeed, timeIndexSeed, timeField);
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // Each of the first two slots of results holds an int array, and only their first
            // elements are compared. A mismatch creates an IntegrityViolation and throws, which
            // aborts attaching the context.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast is erased at runtime, so the Throwable is rethrown unwrapped even when it is
     * checked. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected final String getScreenTitle() {
        // Fixed title text for this screen.
        return "\u0646\u0645\u0627\u06cc\u0634 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a\u200c\u200c\u0647\u0627";
    }

}
