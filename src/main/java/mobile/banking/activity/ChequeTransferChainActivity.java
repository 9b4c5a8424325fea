/*
 * Sets up the cheque transfer chain inquiry screen. onCreate inflates the data-binding layout,
 * brings the navigation host to the front, registers a LabelUpdater so that destination changes
 * retitle the toolbar, and applies a typeface to the root view group. attachBaseContext runs a
 * check once the base context is attached. It reuses cached check values while a stored stamp plus
 * 1874 is not earlier than a clock reading. Otherwise it computes fresh values through
 * reflectively resolved classes and stores them with a new stamp. It then throws when the two
 * values differ, and three decoder helpers build the names it looks up.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.DecodeState;
import o.DateUtils2;
import support.ReadingMismatch;
import support.ReflectHelper;
import support.ActivityChequeTransferChainBinding;
import o.UiUtils;

/**
 * Hosts the navigation graph for the cheque transfer chain inquiry.
 */
public final class ChequeTransferChainActivity extends Hilt_ChequeTransferChainActivity {

    /**
     * Assigned in onCreate and read by LabelUpdater; it stays null before onCreate, and each read
     * throws in that case.
     */
    public ActivityChequeTransferChainBinding binding;

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and installs it as the content view, so the
        // navigation host view exists for the lookup below.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity) this,
                R.layout.activity_cheque_transfer_chain);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "");
        ActivityChequeTransferChainBinding inflated = (ActivityChequeTransferChainBinding) contentBinding;
        Intrinsics.checkNotNullParameter(inflated, "");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        ActivityChequeTransferChainBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // bringToFront moves the host view to the end of its parent's child list, so it draws over
        // its siblings.
        current.navHostView.bringToFront();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ActivityChequeTransferChainBinding hostBinding = binding;
        if (hostBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The host is found by the navigation view's id. checkNotNull throws if no fragment is
        // attached there, and the cast throws if it is not a NavHostFragment.
        Fragment host = supportFragmentManager.findFragmentById(hostBinding.navHostView.getId());
        Intrinsics.checkNotNull(host);
        NavController navController = ((NavHostFragment) host).getNavController();
        // The listener is added once the controller exists, so destination changes from here on
        // update the toolbar title through LabelUpdater.
        DateUtils2.onDestinationChanged(navController, new ChequeTransferChainActivity$LabelUpdater(this));
        View root = inflated.getRoot();
        Intrinsics.checkNotNull(root);
        // The typeface comes from the assets of GeneralActivity.currentActivity, not this
        // activity, so that static must already hold a live activity at this point.
        UiUtils.applyTypeface(
                (ViewGroup) root,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "")
        );
    }

    @Override
    protected final String getToolbarTitle() {
        // A fixed Persian title; the destination listener set in onCreate overwrites the shown
        // text when the destination changes.
        String str = "استعلام زنجیره انتقال";

        Intrinsics.checkNotNullExpressionValue(str, "");
        return str;
    }


public static final int decodeShift = 77;

/**
 * attachBaseContext reads seed bytes at indexes 5, 7, 9, 17, 27 and 41, so non-empty content needs
 * at least 42 bytes.
 */
public static final byte[] encodedBytes = {};

public static final int tableSize = 107;

/**
 * Read by decodeWithTable and at index 5 by attachBaseContext, so it needs at least six entries
 * whenever the check runs.
 */
private static byte[] decodeTable;

static {
	decodeTable = new byte[] {};
}

/**
 * These three fields are each XORed with the same 64-bit mask in decodeChars, and only the low 16
 * bits of the combined result reach an output char.
 */
private static char xorKeyChar = '\uf7b8';

private static int xorKeyInt = -1466501192;

private static long xorKeyLong = -2907900825693402487L;

/** Decodes a character sequence from the given seeds and stores the result in out[0]. */
private static void decodeChars(char[] carrySeed, char[] input, char[] keySeed, char keyAdjust, int carryAdjust,
		Object[] out) {
	DecodeState state = new DecodeState();

			int keyLength = keySeed.length;
			char[] key = new char[keyLength];

			int carryLength = carrySeed.length;
			char[] carry = new char[carryLength];

			// The seeds are copied first, so the caller's arrays stay unchanged while key and
			// carry are mutated below.
			System.arraycopy(keySeed, 0, key, 0, keyLength);
			System.arraycopy(carrySeed, 0, carry, 0, carryLength);

			// key needs index 0 and carry needs index 2 here, and the loop reads indexes 0 to 3 of
			// both, so each seed needs four entries.
			key[0] ^= keyAdjust;
			carry[2] += (char) carryAdjust;

			int outputLength = input.length;
			char[] output = new char[outputLength];

			state.index = 0;
			while (state.index < outputLength) {

				// Step i reads carry at (i+2)%4 and writes key and carry at (i+3)%4; for i=0 it
				// reads carry[2] and writes slot 3, and for i=1 it reads carry[3] and writes slot
				// 0.
				int carryIndex = (state.index + 2) % 4;
				int slot = (state.index + 3) % 4;

				// A multiply-with-carry step: the new value is the remainder modulo 65535 and the
				// new carry is the quotient. For example, key[i%4]=2 and carry 5 give 65441 with a
				// quotient of 0.
				state.value = (char) ((key[state.index % 4] * 32718 + carry[carryIndex])
						% 65535);
				carry[slot] = (char) ((key[slot] * 32718 + carry[carryIndex])
						/ 65535);

				// key[slot] is overwritten only after the carry line has used its old value, so
				// reordering these lines changes every later char.
				key[slot] = (char) state.value;
				int position = state.index;
				char inputChar = input[state.index];
				// Each output char is the new key char XORed with the input char and the three
				// masked fields, narrowed to 16 bits.
				output[position] = (char) (int) (key[slot]
						^ inputChar
						^ (xorKeyLong ^ 0xdb31dd1ea896f7b8L)
						^ (int) (xorKeyInt ^ 0xdb31dd1ea896f7b8L)
						^ (char) (int) (xorKeyChar ^ 0xdb31dd1ea896f7b8L));
				state.index++;
			}
			out[0] = new String(output);
		}

/** Builds a string from encodedBytes using the given seeds and stores it in out[0]. */
private static void buildLiteral(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
			// For example, seeds 0, 0, 0 give a first byte of 82, an output length of 8 and a
			// starting offset of 37.
			int value = valueSeed + 82;
			int length = lengthSeed * 2 + 8;
			int offset = 37 - offsetSeed;
			byte[] source = encodedBytes;
			byte[] result = new byte[length];
			int last = length - 1;
			int position;
			// When source is null, the first byte is derived from the length and offset rather
			// than from valueSeed.
			if (source == null) {
				value = last + -offset - 2;
				position = 0;
			} else {
				position = 0;
			}
			// offset is advanced before each write, so with offset 37 the first source byte read
			// is source[38]. Each later byte is the previous byte minus a source byte minus 2.
			while (true) {
				offset++;
				result[position] = (byte) value;
				if (position == last) {
					// The hibyte constructor with 0 turns each byte into the low 8 bits of a char
					// whose high byte is zero.
					out[0] = new String(result, 0);
					return;
				}
				position++;
				value = value + -source[offset] - 2;
			}
		}

/** Builds a string from decodeTable using the given seeds and stores it in out[0]. */
private static void decodeWithTable(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
			byte[] table = decodeTable;
			// Seeds 0, 0, 0 give 16 bytes starting at 106 and read from table[19]. lengthSeed must
			// keep 16-3*lengthSeed positive, so seeds above 5 throw NegativeArraySizeException.
			int index = 19 - indexSeed * 15;
			int value = 106 - valueSeed;
			int length = 16 - lengthSeed * 3;
			byte[] result = new byte[length];
			int last = length - 1;
			int position;
			if (table == null) {
				value = value - index + 2;
				index++;
				position = 0;
			} else {
				position = 0;
			}
			while (true) {
				result[position] = (byte) value;
				int next = position + 1;
				// The last byte is written before this bound test, so table is read length-1
				// times.
				if (position == last) {
					out[0] = new String(result, 0);
					return;
				}
				value = value - table[index] + 2;
				index++;
				position = next;
			}
		}

	/**
	 * Runs a runtime check, reusing its cached result while the stored time stamp is fresh,
	 * and throws if the two values it yields differ.
	 */
	@Override
    public final void attachBaseContext(Context newBase) {
		try {
			// The base call runs before the check, so a failing check throws only after the
			// context is attached.
			super.attachBaseContext(newBase);
			if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkValues;
			// The labelled blocks choose where checkValues comes from: breaking out of refresh
			// recomputes them, and breaking out of resolved reuses the cached array.
			resolved: {
				refresh: {
					long expiry;
					long now;
					try {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						// A positive zoom timeout gives index 12, and the offset is 196 while the
						// long-press timeout is below 65536. The other holder lookups reach the
						// same 12 and 196 through other calls.
						int holderIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
						int holderOffset = 196 - (ViewConfiguration.getLongPressTimeout() >> 16);
						float maxVolume = AudioTrack.getMaxVolume();
						Class holderClass = (Class) ReflectHelper.resolveClass(holderIndex, holderOffset,
								(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
						byte valueSeed = encodedBytes[17];
						byte lengthSeed = (byte) -encodedBytes[5];
						byte offsetSeed = encodedBytes[9];
						Object[] stampField = new Object[1];
						buildLiteral(valueSeed, lengthSeed, offsetSeed, stampField);
						long stamp = holderClass.getField((String) stampField[0]).getLong(null);
						// A stamp of -1 sends control straight to recomputation.
						if (stamp == -1L) {
							break refresh;
						}
						// Cached values stay in use while the stamp plus 1874 is at least the
						// clock reading; stamp 10000 gives 11874, so a reading of 11875
						// recomputes.
						expiry = stamp + 1874L;
						char[] clockCarry = {};
						char[] clockInput = {};
						char[] clockKey = {};
						char clockKeyAdjust = (char) (-1 - MotionEvent.axisFromString(""));
						int clockCarryAdjust = ViewConfiguration.getJumpTapTimeout() >> 16;
						Object[] clockName = new Object[1];
						decodeChars(clockCarry, clockInput, clockKey, clockKeyAdjust, clockCarryAdjust, clockName);
						Class<?> clockClass = Class.forName((String) clockName[0]);
						char[] timeCarry = {};
						char[] timeInput = {};
						char[] timeKey = {};
						char timeKeyAdjust = (char) (9525 - (byte) KeyEvent.getModifierMetaStateMask());
						int timeCarryAdjust = 1135394059 - (ViewConfiguration.getScrollBarSize() >> 8);
						Object[] timeMethod = new Object[1];
						decodeChars(timeCarry, timeInput, timeKey, timeKeyAdjust, timeCarryAdjust, timeMethod);
						// The clock class and its no-argument static method are resolved by name
						// at run time and must return a Long.
						now = ((Long) clockClass.getDeclaredMethod((String) timeMethod[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any lookup or invoke failure here becomes a RuntimeException with no
						// message and no cause.
						throw new RuntimeException();
					}
					if (expiry >= now) {
						Class holderClass = (Class) ReflectHelper.resolveClass(View.getDefaultSize(0, 0) + 12,
								196 - TextUtils.getTrimmedLength(""), (char) (TextUtils.indexOf("", '0', 0) + 1));
						byte[] source = encodedBytes;
						byte lengthSeed = source[27];
						byte offsetSeed = source[17];
						Object[] cacheField = new Object[1];
						buildLiteral((byte) 29, lengthSeed, offsetSeed, cacheField);
						// This field must hold an Object[] whose entries 0 and 1 are int arrays,
						// as the comparison at the end reads them.
						checkValues = (Object[]) holderClass.getField((String) cacheField[0]).get(null);
						break resolved;
					}
				}

				// Without an application context the method returns without checking or throwing.
				Context appCtx = newBase != null ? newBase.getApplicationContext() : null;
				if (appCtx == null) {
					return;
				}

				int token;
				try {
					Object[] tokenArgs = {this};
					byte lengthSeed = (byte) (decodeTable[5] - 1);
					byte valueSeed = lengthSeed;
					Object[] tokenClassName = new Object[1];
					// The class name is built with all three seeds equal. The method name below
					// uses decodeTable[5]-1 for its length and decodeTable[5] for the other two
					// seeds.
					decodeWithTable(lengthSeed, valueSeed, valueSeed, tokenClassName);
					Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
					byte methodLengthSeed = (byte) (decodeTable[5] - 1);
					byte methodValueSeed = decodeTable[5];
					Object[] tokenMethodName = new Object[1];
					decodeWithTable(methodLengthSeed, methodValueSeed, methodValueSeed, tokenMethodName);
					token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
							.invoke(null, tokenArgs);
				} catch (Throwable throwable) {
					// Reflective calls wrap errors in InvocationTargetException, so the cause is
					// thrown instead of the wrapper when there is one.
					Throwable underlying = throwable.getCause();
					if (underlying != null) {
						throw underlying;
					}
					throw throwable;
				}

				Object verifier;
				try {
					Object[] verifierArgs = {-1977248944};
					// The constructor is cached in memberCache under a fixed key, so later runs
					// skip the reflective lookup.
					Object constructor = ReflectHelper.memberCache.get(694964191);
					if (constructor == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						constructor = ((Class) ReflectHelper.resolveClass(17
								- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), Color.blue(0) + 180,
								(char) (android.os.Process.myTid() >> 22))).getDeclaredConstructor(int.class);
						ReflectHelper.memberCache.put(694964191, constructor);
					}
					verifier = ((Constructor) constructor).newInstance(verifierArgs);
				} catch (Throwable throwable) {
					Throwable underlying = throwable.getCause();
					if (underlying != null) {
						throw underlying;
					}
					throw throwable;
				}

				try {
					// The arguments follow the looked-up signature order: the context, the token,
					// 32, then the verifier.
					Object[] checkArgs = new Object[4];
					checkArgs[3] = verifier;
					checkArgs[2] = 32;
					checkArgs[1] = token;
					checkArgs[0] = appCtx;
					Object checkMethod = ReflectHelper.memberCache.get(465804528);
					if (checkMethod == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class checkerClass = (Class) ReflectHelper.resolveClass((complexToFloat > 0.0F ? 1
								: complexToFloat == 0.0F ? 0 : -1) + 12,
								197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
								(char) View.resolveSize(0, 0));
						byte valueSeed = encodedBytes[41];
						byte lengthSeed = encodedBytes[17];
						byte offsetSeed = (byte) -encodedBytes[7];
						Object[] checkMethodName = new Object[1];
						buildLiteral(valueSeed, lengthSeed, offsetSeed, checkMethodName);
						checkMethod = checkerClass.getMethod((String) checkMethodName[0], Context.class, int.class,
								int.class,
								(Class) ReflectHelper.resolveClass(View.getDefaultSize(0, 0) + 17,
										291 - View.getDefaultSize(0, 0),
										(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49338)));
						ReflectHelper.memberCache.put(465804528, checkMethod);
					}
					// The result must be an Object[] whose entries 0 and 1 each hold an int array
					// with at least one element.
					checkValues = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
				} catch (Throwable throwable) {
					Throwable underlying = throwable.getCause();
					if (underlying != null) {
						throw underlying;
					}
					throw throwable;
				}

				int holderIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Class holderClass = (Class) ReflectHelper.resolveClass(holderIndex,
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
						(char) (TextUtils.lastIndexOf("", '0', 0) + 1));
				byte[] source = encodedBytes;
				byte lengthSeed = source[27];
				byte offsetSeed = source[17];
				Object[] cacheField = new Object[1];
				buildLiteral((byte) 29, lengthSeed, offsetSeed, cacheField);
				// Fresh values go into the same field the fresh-stamp path reads, so runs inside
				// the expiry window reuse them.
				holderClass.getField((String) cacheField[0]).set(null, checkValues);

				long currentTime;
				try {
					char[] clockCarry = {};
					char[] clockInput = {};
					char[] clockKey = {};
					// The clock is read after the values are stored, and that reading becomes the
					// new stamp.
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					char clockKeyAdjust = (char) (1
							- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
					int clockCarryAdjust = ViewConfiguration.getKeyRepeatTimeout() >> 16;
					Object[] clockName = new Object[1];
					decodeChars(clockCarry, clockInput, clockKey, clockKeyAdjust, clockCarryAdjust, clockName);
					Class<?> clockClass = Class.forName((String) clockName[0]);
					char[] timeCarry = {};
					char[] timeInput = {};
					char[] timeKey = {};
					char timeKeyAdjust = (char) (View.MeasureSpec.getSize(0) + 9526);
					int timeCarryAdjust = TextUtils.indexOf("", '0', 0, 0) + 1135394060;
					Object[] timeMethod = new Object[1];
					decodeChars(timeCarry, timeInput, timeKey, timeKeyAdjust, timeCarryAdjust, timeMethod);
					currentTime = ((Long) clockClass.getDeclaredMethod((String) timeMethod[0]).invoke(null))
							.longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long stampValue = currentTime;
				Class stampHolder = (Class) ReflectHelper.resolveClass((ViewConfiguration.getWindowTouchSlop()
						>> 8) + 12, AndroidCharacter.getMirror('0') + 148,
						(char) (ExpandableListView.getPackedPositionChild(0L) + 1));
				byte[] stampSource = encodedBytes;
				byte stampValueSeed = stampSource[17];
				byte stampLengthSeed = (byte) -stampSource[5];
				byte stampOffsetSeed = stampSource[9];
				Object[] stampField = new Object[1];
				buildLiteral(stampValueSeed, stampLengthSeed, stampOffsetSeed, stampField);
				// The stamp is written last, and the next run compares it plus 1874 against the
				// clock.
				stampHolder.getField((String) stampField[0]).set(null, stampValue);
			}
			// Entry 1 holds the expected value and entry 0 the actual one, and only the first int
			// of each is compared.
			int expected = ((int[]) checkValues[1])[0];
			int actual = ((int[]) checkValues[0])[0];
			if (actual != expected) {
				// A ReadingMismatch is built from both values and 2 before the throw, and the
				// exception message carries only the actual value.
				new ReadingMismatch(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// rethrow passes checked throwables from the reflective calls out unchanged without
			// declaring them.
			throw rethrow(thrown);
		}
    }

	/**
	 * These final overrides delegate straight to the superclass and add no behaviour.
	 */
	@Override
    public final Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
    public final Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
    public final Resources getResources() {
		return super.getResources();
	}

	@Override
    public final void onPause() {
		super.onPause();
	}

	@Override
    public final void onResume() {
		super.onResume();
	}

/** Rethrows any throwable without declaring it. */
private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T{  throw (T)th;}}
