/*
 * Sends a change of a card's OTP-type state as a transaction screen. It fills a CardModelImpl
 * record, whose requestData joins the key, the state's ordinal and the flag with "#", and builds a
 * ChangePinRequestFields message carrying the key, a fixed "2" and the state's text. Success
 * handling and click handling are routed back into the base activity. attachBaseContext runs a
 * reflective check through ClassResolver, using the private decode helpers for names. It caches
 * the check's result and a time stamp in static fields, and throws when the two values the check
 * returns differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import o.ChangePinRequestFields;
import o.NoOpLogger;
import support.ClassResolver;
import entity.TransactionRecord;
import message.TransactionRequest;
import entity.CardModelImpl;
import enums.CardOtpType;
import support.DecodeState;
import support.ValidationMismatch;
import exception.ServiceException;

public class ChangePinValidationStateRequest extends
		TransactionWithSubTypeActivity {

    /**
     * Used only in decodeChars, where it is XORed with a long constant and the result, cast to
     * int, is subtracted from every decoded char.
     */
    private static int keySeed = -207946315;
    /**
     * Source of the deltas read by decodeSeedBytes; attachBaseContext also takes the offset and
     * length arguments for that helper from its index 5.
     */
    private static byte[] seedBytes = new byte[]{};
    /**
     * Source of the deltas read by decodeBytes. attachBaseContext reads its entries 2, 5, 7, 14
     * and 17 as helper arguments, and skips the whole check when the array is empty.
     */
    public static final byte[] encodedBytes = {};
    public static final int BYTE_MARKER = 255 - 63;

    public static final int SEED_MARKER = 169 + 37;

    /**
     * pinKey goes into both requestData and part1; pinState goes in as its ordinal in requestData
     * and as its text in part3; flagged appears only in requestData.
     */
    private String pinKey;
	private CardOtpType pinState;
	private boolean flagged;

	public ChangePinValidationStateRequest(String pinRequestKey,
			CardOtpType pinStateParam) {
		// The two-argument form always passes false for the flag.
		this(pinRequestKey, pinStateParam, false);
	}

	public ChangePinValidationStateRequest(String pinRequestKey,
			CardOtpType pinStateParam, boolean flaggedParam) {
		super();
		this.pinKey = pinRequestKey;
		this.pinState = pinStateParam;
		this.flagged = flaggedParam;
	}

	@Override
	public final TransactionRecord createTransaction() {
		// Each call returns a new, empty CardModelImpl.
		return new CardModelImpl();
	}

	@Override
	public final void prepareTransaction() throws ServiceException {
		// With key "A1", a state whose ordinal is 3 and flagged false, requestData becomes
		// "A1#3#false"; it is set before the base method runs, so that method already sees the
		// filled value.
		transaction.requestData =
				(pinKey + "#" + pinState.ordinal() + "#" + flagged);
		super.prepareTransaction();
	}

	@Override
	public final boolean allowsSessionRetry() {
		return true;
	}

	@Override
    public final String getExtraDescription() {
		return null;
	}

	@Override
	public final TransactionRequest createRequest() {
		ChangePinRequestFields changePinRequestFields = new ChangePinRequestFields();
		changePinRequestFields.part1 = pinKey;
		// part2 is the constant "2" whatever the state, while part3 uses toString() rather than
		// the ordinal used in requestData.
		changePinRequestFields.part2 = "2";
		changePinRequestFields.part3 = pinState.toString();
		return changePinRequestFields;
	}

	@Override
	public void onTransactionSuccess() {
		// When the answer was refused, neither the activity is finished nor the success alert
		// shown.
		if (isAnswerRefused()) return;
		finishActivity();
		showSuccessAlert();
		
	}

	/** The bank's answer to the kind change goes to the app's o.CardStatusChangeAction (the card's rows take the new kind, the shown list is redrawn). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		// Hands over the record id and the raw answer bytes, with null as the third argument.
		return new o.CardStatusChangeAction(transaction.getRecId(), answer, null);
	}

	@Override
	public final String getScreenTitle() {
		// Returns the base title unchanged.
		String string = super.getScreenTitle();
		
		return string;
	}

	@Override
	public void onClick(View v) {
		// The clicked view is ignored: a fresh View tagged "ok" is passed to the base handler, so
		// that handler always sees the ok tag. Nothing happens when
		// GeneralActivity.currentActivity is null, and any exception is swallowed after
		// NoOpLogger.log().
		try {

			if (GeneralActivity.currentActivity != null) {
				View view = new View(GeneralActivity.currentActivity);
				view.setTag("ok");
				super.onClick(view);
			}
		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.log();
		}
	}

    // Decodes a string from shifted chars, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, int length, char[] src, int shift, int rotate, Object[] out) {
        // The DecodeState object carries the loop index, the current source char and the rotation
        // count between the steps.
        DecodeState state = new DecodeState();
        char[] shifted = new char[length];
        for (state.index = 0; state.index < length; state.index++) {
            state.current = src[state.index];
            // Each char first has shift added, then has the keySeed-derived value subtracted.
            shifted[state.index] = (char) (state.current + shift);
            shifted[state.index] -= (int) (keySeed ^ 0xbcebdb14f39afd04L);
        }
        // Rotates left by rotate places, which must not exceed length or arraycopy throws; for
        // example "abcde" with rotate 2 becomes "cdeab", since a and b are copied to the tail and
        // c, d and e to the front.
        if (rotate > 0) {
            state.rotation = rotate;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation);
        }
        // Reversal happens after the rotation, so "cdeab" comes out as "baedc".
        if (reverse) {
            char[] copy = new char[length];

            for (state.index = 0; state.index < length; state.index++) {
                copy[state.index] = shifted[length - state.index - 1];
            }

            out[0] = new String(copy);
        } else {
            out[0] = new String(shifted);
        }
    }

    // Decodes a string from the deltas stored in encodedBytes.
    private static void decodeBytes(short offset, byte length, int key, Object[] out) {
        // Deltas are read from index 38 - offset onward, and the first byte is 111 - key. The
        // output is length*2+8 bytes long, so a length of 3 gives 14 bytes and consumes 13 deltas.
        int pos = 28 - offset + 10;
        byte[] data = encodedBytes;
        byte val = (byte) ((int) 62 + 49);
        int size = (length * 2) + 8;
        val -= key;
        byte[] result = new byte[size];
        int last = size - 1;
        int idx;
        if (data == null) {
            int start = pos;
            idx = 0;
            ++pos;
            val = (byte) (last + start - 2);
        } else {
            idx = 0;
        }
        while (true) {
            result[idx] = val;
            if (idx == last) {
                out[0] = new String(result, 0);
                return;
            }
            ++idx;
            byte delta = data[pos];
            ++pos;
            // Each byte is the previous one plus the delta minus 2, wrapping within a byte; new
            // String(result, 0) turns each byte into a char in the range 0 to 255.
            val = (byte) ((int) val + delta - 2);
        }
    }

    // Decodes a string from the deltas stored in seedBytes.
    private static void decodeSeedBytes(short offset, byte length, int key, Object[] out) {
        byte[] data = seedBytes;
        // The first byte is 106 - length, deltas start at 19 - key*15, and the size is 16 -
        // offset*4, so an offset of 2 yields 8 bytes.
        byte val = (byte) ((int) 75 + 31);
        int pos = 13 + 6;
        val -= length;
        int size = 16 - offset * 4;
        pos -= key * 15;
        int idx;
        byte[] result;
        result = new byte[size];
        if (data == null) {
            pos += 1;
            idx = 0;
            val = (byte) ((int) val - size + 2);
        } else {
            idx = 0;
        }
        while (true) {
            int next = idx + 1;

            result[idx] = val;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            ++pos;
            idx = next;
            // The opposite rule from decodeBytes applies here: the delta is subtracted and 2
            // added.
            val = (byte) ((int) val - delta + 2);
        }
    }

    // Runs the integrity check, reusing a stored result until it expires.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached first, so the activity has a context even when the
            // check below throws or returns early.
            super.attachBaseContext(base);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped

            Object[] args;
            // Leaving the verify block by break means args was loaded from the stored result;
            // falling out of refresh means the full check must run.
            verify: {
                byte fieldKey;
                refresh: {
                    long expiry;
                    long now;
                    try {
                        int classIndex = Color.blue(0) + 12;
                        int classOffset = TextUtils.indexOf("", '0', 0) + 197;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The numbers built from platform calls only feed the index, offset and
                        // char that loadClass takes.
                        Class holder = (Class) ClassResolver.loadClass(classIndex, classOffset,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte first = (byte) encodedBytes[2];
                        byte second = (byte) encodedBytes[5];
                        fieldKey = (byte) 29;
                        Object[] decoded = new Object[1];
                        decodeBytes(first, second, fieldKey, decoded);
                        // A static long field, named by decodeBytes, holds the time of the last
                        // full check.
                        long stored = holder.getField((String) decoded[0]).getLong(null);
                        // -1 marks that no result is stored yet, so the cached path is skipped.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The stored result stays valid while stored + 1908 is not below the
                        // current clock; with a stored value of 10000 it is reused up to a clock
                        // value of 11908.
                        expiry = stored + 1908L;
                        int nameLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                        char[] nameChars = {};
                        int nameShift = View.MeasureSpec.getSize(0) + 276;
                        int nameRotate = 14 - TextUtils.indexOf("", "", 0, 0);
                        Object[] className = new Object[1];
                        decodeChars(true, nameLength, nameChars, nameShift, nameRotate, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] methodChars = {};
                        int methodShift = KeyEvent.getDeadChar(0, 0) + 280;
                        int methodRotate = -16777206 - Color.rgb(0, 0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodLength, methodChars, methodShift, methodRotate, methodName);
                        // The clock is read by invoking a no-argument static method, found by
                        // decoded class and method names, that returns a Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no cause
                        // attached.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holder = (Class) ClassResolver.loadClass(11
                                - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.getCapsMode("", 0, 0) + 196,
                                (char) Drawable.resolveOpacity(0, 0));
                        byte[] src = encodedBytes;
                        byte first = (byte) src[17];
                        byte second = (byte) src[14];
                        byte third = (byte) src[17];
                        Object[] decoded = new Object[1];
                        decodeBytes(first, second, third, decoded);
                        // Within the window, the earlier Object[] result is read back from a
                        // static field, and no new check or time stamp is written.
                        args = (Object[]) holder.getField((String) decoded[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // Without an application context, the method returns without checking or storing
                // anything.
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] callArgs = {this};
                    byte first = (byte) (seedBytes[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeSeedBytes(first, second, (byte) second, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte third = (byte) (seedBytes[5] - 1);
                    byte fourth = (byte) seedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeSeedBytes(third, fourth, (byte) fourth, methodName);
                    // checkValue comes from a static method that takes one Object and is passed
                    // this activity.
                    checkValue = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] constructorArgs = {1864298860};
                    // The constructor is cached under a fixed key, so the reflective lookup
                    // happens only on a cache miss.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.loadClass(15 - TextUtils.indexOf("", '0', 0, 0),
                                180 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.argb(0, 0, 0, 0)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The check method receives the application context, checkValue, 32 and the
                    // constructed object, in that order, and returns the Object[] held in args.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = seedObject;
                    checkArgs[2] = 32;
                    checkArgs[1] = checkValue;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ClassResolver.cache.get(465804528);
                    if (checkMethod == null) {
                        int classIndex = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classOffset = -16777020 - Color.rgb(0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ClassResolver.loadClass(classIndex, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = (byte) encodedBytes[7];
                        byte second = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) (second | 0xe), methodName);
                        checkMethod = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.loadClass(17 - Color.red(0),
                                291 - View.combineMeasuredStates(0, 0), (char) (-16727878 - Color.rgb(0, 0, 0))));
                        ClassResolver.cache.put(465804528, checkMethod);
                    }
                    args = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) ClassResolver.loadClass(12
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 196 - TextUtils.indexOf("", ""),
                        (char) TextUtils.getTrimmedLength(""));
                byte[] src = encodedBytes;
                byte first = (byte) src[17];
                byte second = (byte) src[14];
                byte third = (byte) src[17];
                Object[] resultField = new Object[1];
                decodeBytes(first, second, third, resultField);
                // The fresh result is written to the same static field that the cached path reads
                // at 279, decoded from the same entries 17, 14 and 17.
                holder.getField((String) resultField[0]).set(null, args);
                long now;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    int nameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                    char[] nameChars = {};
                    int nameShift = TextUtils.indexOf("", '0', 0, 0) + 277;
                    int nameRotate = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                    Object[] className = new Object[1];
                    decodeChars(true, nameLength, nameChars, nameShift, nameRotate, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodLength = 15 - TextUtils.indexOf("", "");
                    char[] methodChars = {};
                    int methodShift = 280 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int methodRotate = 10 - KeyEvent.keyCodeFromString("");
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodLength, methodChars, methodShift, methodRotate, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int classIndex = 12 - ExpandableListView.getPackedPositionGroup(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class timeHolder = (Class) ClassResolver.loadClass(classIndex,
                        197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                byte[] timeSrc = encodedBytes;
                byte timeFirst = (byte) timeSrc[2];
                byte timeSecond = (byte) timeSrc[5];
                Object[] timeField = new Object[1];
                decodeBytes(timeFirst, timeSecond, fieldKey, timeField);
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // the two values returned by the check must match
            int expected = ((int[]) args[1])[0];
            int actual = ((int[]) args[0])[0];
            if (actual != expected) {
                new ValidationMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }

        } catch (Throwable t) {
            // Every throwable, checked or not, leaves the method through this helper, so checked
            // ones escape without being declared.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * This override and the ones below only delegate to the base class.
     */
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Because T is erased, the cast performs no check and the original throwable is thrown
		// unchanged; the method never returns, and the RuntimeException return type lets callers
		// write throw.
		throw (T) thrown;
	}
}
