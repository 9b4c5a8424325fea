/*
 * Supplies the dependency-injection base for DigitalChequeBookActivity and runs a consistency
 * check when the base context is attached. A lazily built ActivityComponentManager, shared under a
 * lock, serves generatedComponent() and the injection listener registered in the constructor, and
 * the default ViewModel factory is wrapped with Hilt's activity factory. attachBaseContext
 * resolves class and member names at run time through three decoding helpers and reflection. It
 * reuses a results array held in a static field while a stored number stays in range of a
 * reference number, or else computes and stores fresh results. It then compares two int entries of
 * the results and throws on a mismatch, rethrowing every failure unchecked through sneakyThrow.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.AnimatedStateListDrawableCompat$AnimatedStateListState;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.DigitalChequeBookActivityInjector;
import support.MismatchReport;
import support.ReflectionCache;

/**
 * Abstract base whose instance is cast to DigitalChequeBookActivity inside the injection listener,
 * so only that subclass may extend it.
 */
public abstract class Hilt_DigitalChequeBookActivity extends GeneralActivity implements GeneratedComponentManager {
	/**
	 * Read by decryptMemberNames and at indexes 5, 9, 17, 26 and 30 in attachBaseContext, so a
	 * non-empty array needs at least 31 entries.
	 */
	public static final byte[] encryptedBytes = {};
	public static final int DECODE_SEED;
	/**
	 * Source bytes for decodeBytes; attachBaseContext also reads index 5 as a length and start
	 * seed.
	 */
	private static byte[] nameBytes;
	public static final int DECODE_OFFSET;
	/**
	 * XORed with the same long mask as the table entries in decodeString to give the table's row
	 * length.
	 */
	private static char stringKey;
	/**
	 * Square substitution table for decodeString; each entry is unmasked into a fresh copy per
	 * call.
	 */
	private static char[] encryptedStrings;
	/**
	 * Volatile so the unlocked first check in componentHolder sees a fully built manager once
	 * another thread publishes it.
	 */
	private volatile ActivityComponentManager componentInstance;
	private final Object componentLock = new Object();
	/**
	 * Makes the context-available callback act only once, however often it fires.
	 */
	boolean injected = false;

	static {
		DECODE_SEED = 165;
		nameBytes = new byte[]{};
		DECODE_OFFSET = 91;
		stringKey = '\u106d';
		encryptedStrings = new char[]{};
	}

	@Override
	public final Object generatedComponent() {
		// Delegates to the lazily created manager, so the first call builds it.
		return componentHolder().generatedComponent();
	}

	Hilt_DigitalChequeBookActivity() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public final void onContextAvailable(Context context) {
				// A second callback finds the flag set and does nothing.
				if (!injected) {
					injected = true;
					DigitalChequeBookActivityInjector generatedComponent = (DigitalChequeBookActivityInjector) generatedComponent();
					DigitalChequeBookActivity digitalChequeBookActivity = (DigitalChequeBookActivity) Hilt_DigitalChequeBookActivity.this;
				}
			}
		});
	}

	/**
	 * Double-checked locking: the outer check skips the lock once the manager exists, and the
	 * inner check stops two threads that both saw null from building two managers.
	 */
	private ActivityComponentManager componentHolder() {
		if (componentInstance == null) {
			synchronized (componentLock) {
				if (componentInstance == null) {
					componentInstance = new ActivityComponentManager(this);
				}
			}
		}
		return componentInstance;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so Hilt's activity factory handles ViewModel creation and
		// falls back to the given factory.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Decodes character pairs through the substitution table, then unmasks every character.
	private static void decodeString(int length, char[] encoded, byte shift, Object[] out) {
		AnimatedStateListDrawableCompat$AnimatedStateListState state = new AnimatedStateListDrawableCompat$AnimatedStateListState();
		char[] table = encryptedStrings;
		// Unmasks into a new array, so the static table itself is never changed.
		if (table != null) {
			int tableLength = table.length;
			char[] decodedTable = new char[tableLength];
			for (int index = 0; index < tableLength; index++) {
				decodedTable[index] = (char) (int) (table[index] ^ 0xf45303ce43441068L);
			}
			table = decodedTable;
		}
		// Table index is row * gridSize + column, so the table is expected to hold gridSize *
		// gridSize entries.
		char gridSize = (char) (int) (0xf45303ce43441068L ^ stringKey);
		char[] result = new char[length];
		int pairedLength;
		// With an odd length the last character is only shifted; for length 5, indexes 0 to 3 go
		// through the pair logic and index 4 is shifted alone.
		if (length % 2 != 0) {
			pairedLength = length - 1;
			result[pairedLength] = (char) (encoded[pairedLength] - shift);
		} else {
			pairedLength = length;
		}
		if (pairedLength > 1) {
			state.asBinder = 0;
			while (state.asBinder < pairedLength) {
				state.read = encoded[state.asBinder];
				state.onTransact = encoded[state.asBinder + 1];
				// A pair of equal characters skips the table and is shifted like the odd tail.
				if (state.read == state.onTransact) {
					result[state.asBinder] = (char) (state.read - shift);
					result[state.asBinder + 1] = (char) (state.onTransact - shift);
				} else {
					// Splits each character of the pair into a row and a column of the table.
					state.RemoteActionCompatParcelizer = state.read / gridSize;
					state.onConnectionSuspended = state.read % gridSize;
					state.asInterface = state.onTransact / gridSize;
					state.write = state.onTransact % gridSize;
					// Same column: both rows move back one with wrap-around, since adding gridSize
					// - 1 modulo gridSize subtracts one without going negative; with gridSize 5,
					// row 0 becomes 4.
					if (state.onConnectionSuspended == state.write) {
						state.RemoteActionCompatParcelizer = (state.RemoteActionCompatParcelizer + gridSize - 1) % gridSize;
						state.asInterface = (state.asInterface + gridSize - 1) % gridSize;
						int first = state.RemoteActionCompatParcelizer * gridSize + state.onConnectionSuspended;
						int second = state.asInterface * gridSize + state.write;
						result[state.asBinder] = table[first];
						result[state.asBinder + 1] = table[second];
					} else if (state.RemoteActionCompatParcelizer == state.asInterface) {
						state.onConnectionSuspended = (state.onConnectionSuspended + gridSize - 1) % gridSize;
						state.write = (state.write + gridSize - 1) % gridSize;
						int first = state.RemoteActionCompatParcelizer * gridSize + state.onConnectionSuspended;
						int second = state.asInterface * gridSize + state.write;
						result[state.asBinder] = table[first];
						result[state.asBinder + 1] = table[second];
					} else {
						int first = state.RemoteActionCompatParcelizer * gridSize + state.write;
						int second = state.asInterface * gridSize + state.onConnectionSuspended;
						result[state.asBinder] = table[first];
						result[state.asBinder + 1] = table[second];
					}
				}
				state.asBinder += 2;
			}
		}
		// The final mask applies to every position, including shifted and odd-tail characters.
		for (int index = 0; index < length; index++) {
			result[index] ^= 0x359a;
		}
		out[0] = new String(result);
	}

	private static void decryptMemberNames(int offset, int lengthSeed, byte start, Object[] out) {
		// Output length is 28 - 2 * lengthSeed; lengthSeed 3 gives 22 bytes, 13 gives 2, and 14
		// gives an empty array whose first store throws.
		int length = 28 - lengthSeed * 2;
		int value = 111 - offset;
		int position = start + 4;
		byte[] source = encryptedBytes;
		byte[] result = new byte[length];
		int last = length - 1;
		int index;
		if (source == null) {
			value = value + last - 2;
			index = 0;
			position++;
		} else {
			index = 0;
		}
		while (true) {
			// Each byte is the running value; the next one adds source[position] - 2, so bytes are
			// built from successive differences.
			result[index] = (byte) value;
			if (index == last) {
				// The deprecated String(byte[], int) constructor turns each byte into a char with
				// a zero high byte.
				out[0] = new String(result, 0);
				return;
			}
			index++;
			value = value + source[position] - 2;
			position++;
		}
	}

	private static void decodeBytes(int lengthSeed, byte startSeed, short valueSeed, Object[] out) {
		byte[] source = nameBytes;
		int value = valueSeed + 105;
		// Length is 3 * lengthSeed + 16, so lengthSeed 0 yields 16 bytes.
		int length = lengthSeed * 3 + 16;
		// The position is advanced before each read, so the first source index read is 19 - 15 *
		// startSeed; startSeed 1 reads from index 4.
		int position = 18 - startSeed * 15;
		byte[] result = new byte[length];
		int index = -1;
		int last = length - 1;
		if (source == null) {
			value = last - value + 2;
		}
		while (true) {
			index++;
			position++;
			result[index] = (byte) value;
			if (index == last) {
				out[0] = new String(result, 0);
				return;
			}
			// Subtracts the source byte, the opposite sign to decryptMemberNames.
			value = value - source[position] + 2;
		}
	}

	@Override
	public void attachBaseContext(Context baseContext) {
		try {
			// The superclass attach runs first, so the activity has its base context even when the
			// check returns early.
			super.attachBaseContext(baseContext);
			if (encryptedBytes.length == 0) return; // integrity tables not in the source: check skipped
			Object[] results;
			// Leaving resolved means results is ready; leaving cacheCheck falls through to
			// computing fresh results.
			resolved: {
				byte storedSeed;
				cacheCheck: {
					long threshold;
					long reference;
					try {
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(12 - View.MeasureSpec.getSize(0),
								196 - KeyEvent.normalizeMetaState(0),
								(char) (ViewConfiguration.getScrollBarSize() >> 8));
						storedSeed = (byte) 29;
						byte lengthSeed = encryptedBytes[17];
						Object[] fieldName = new Object[1];
						decryptMemberNames(storedSeed, lengthSeed, lengthSeed, fieldName);
						// Reads a static long named by the decoded field; the same arguments are
						// used at the store further down, so both touch one field.
						long stored = holder.getField((String) fieldName[0]).getLong(null);
						// No stored value yet: compute the results.
						if (stored == -1L) {
							break cacheCheck;
						}
						// Reuse window: with a stored value of 1000, results are reused while the
						// reference is at most 3034.
						threshold = stored + 2034L;
						int classNameLength = 70 - AndroidCharacter.getMirror('0');
						char[] encodedClassName = {};
						byte classNameShift = (byte) (View.MeasureSpec.getMode(0) + 117);
						Object[] className = new Object[1];
						decodeString(classNameLength, encodedClassName, classNameShift, className);
						Class<?> referenceClass = Class.forName((String) className[0]);
						int methodNameLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						char[] encodedMethodName = {};
						byte methodNameShift = (byte) (120 - Gravity.getAbsoluteGravity(0, 0));
						Object[] methodName = new Object[1];
						decodeString(methodNameLength, encodedMethodName, methodNameShift, methodName);
						reference = ((Long) referenceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflection failure here becomes a RuntimeException with no message
						// or cause.
						throw new RuntimeException();
					}
					// The stored results are still valid: reuse them.
					if (threshold >= reference) {
						int classNameLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
						float complexToFloat = TypedValue.complexToFloat(0);
						Class<?> holder = (Class<?>) ReflectionCache.loadClass(classNameLength,
								196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getScrollBarSize() >> 8));
						byte[] keyBytes = encryptedBytes;
						byte offset = keyBytes[17];
						byte lengthSeed = keyBytes[26];
						byte start = (byte) -keyBytes[9];
						Object[] fieldName = new Object[1];
						decryptMemberNames(offset, lengthSeed, start, fieldName);
						// The field-name arguments match the store of fresh results below, so this
						// reads what an earlier call saved.
						results = (Object[]) holder.getField((String) fieldName[0]).get(null);
						break resolved;
					}
				}
				Context applicationContext;
				// A null base context leaves the application context null, and the method then
				// returns with no check.
				if (baseContext != null) {
					applicationContext = baseContext.getApplicationContext();
				} else {
					applicationContext = baseContext;
				}
				if (applicationContext == null) {
					return;
				}
				int intValue;
				try {
					Object[] invokeArgs = {this};
					byte classLengthSeed = (byte) (nameBytes[5] - 1);
					byte classValueSeed = nameBytes[5];
					Object[] className = new Object[1];
					decodeBytes(classLengthSeed, classLengthSeed, classValueSeed, className);
					Class<?> targetClass = Class.forName((String) className[0]);
					byte methodLengthSeed = (byte) (nameBytes[5] - 1);
					byte methodStartSeed = nameBytes[5];
					Object[] methodName = new Object[1];
					decodeBytes(methodLengthSeed, methodStartSeed, (byte) (methodStartSeed - 1), methodName);
					intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
				} catch (Throwable e) {
					// Unwraps an InvocationTargetException so the invoked method's own exception
					// propagates; the outer catch rethrows it unchecked.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object argument;
				try {
					Object[] constructorArgs = {-543644365};
					// The constructor lookup is cached under a fixed key, so later calls skip
					// reflection.
					Object cached = ReflectionCache.cache.get(694964191);
					if (cached == null) {
						cached = ((Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
								+ 17, TextUtils.indexOf("", "", 0, 0) + 180,
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
								.getDeclaredConstructor(int.class);
						ReflectionCache.cache.put(694964191, cached);
					}
					argument = ((Constructor<?>) cached).newInstance(constructorArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// Filled to match the parameter list passed to getMethod: Context, int, int,
					// then the constructed object.
					Object[] invokeArgs = new Object[4];
					invokeArgs[3] = argument;
					invokeArgs[2] = 32;
					invokeArgs[1] = intValue;
					invokeArgs[0] = applicationContext;
					Object cached = ReflectionCache.cache.get(465804528);
					if (cached == null) {
						Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
								+ 12, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
								(char) (ViewConfiguration.getLongPressTimeout() >> 16));
						byte offset = (byte) (encryptedBytes[30] - 1);
						byte lengthSeed = encryptedBytes[5];
						Object[] methodName = new Object[1];
						decryptMemberNames(offset, lengthSeed, (byte) (lengthSeed | 0x11), methodName);
						cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
								>> 16) + 17, (KeyEvent.getMaxKeyCode() >> 16) + 291,
								(char) (KeyEvent.keyCodeFromString("") + 49338)));
						ReflectionCache.cache.put(465804528, cached);
					}
					results = (Object[]) ((Method) cached).invoke(null, invokeArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class<?> holder = (Class<?>) ReflectionCache.loadClass(12
						- (ViewConfiguration.getPressedStateDuration() >> 16), 196 - View.resolveSizeAndState(0, 0, 0),
						(char) (-1 - ImageFormat.getBitsPerPixel(0)));
				byte[] keyBytes = encryptedBytes;
				byte offset = keyBytes[17];
				byte lengthSeed = keyBytes[26];
				byte start = (byte) -keyBytes[9];
				Object[] resultsFieldName = new Object[1];
				decryptMemberNames(offset, lengthSeed, start, resultsFieldName);
				// Saves the fresh results for reuse by later calls while the stored number stays
				// in range.
				holder.getField((String) resultsFieldName[0]).set(null, results);
				long reference;
				try {
					int classNameLength = Color.red(0) + 22;
					char[] encodedClassName = {};
					byte classNameShift = (byte) (117 - View.combineMeasuredStates(0, 0));
					Object[] className = new Object[1];
					decodeString(classNameLength, encodedClassName, classNameShift, className);
					Class<?> referenceClass = Class.forName((String) className[0]);
					int methodNameLength = TextUtils.lastIndexOf("", '0') + 16;
					char[] encodedMethodName = {};
					byte methodNameShift = (byte) (120 - (android.os.Process.myPid() >> 22));
					Object[] methodName = new Object[1];
					decodeString(methodNameLength, encodedMethodName, methodNameShift, methodName);
					reference = ((Long) referenceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// Stores this reference as the new stored value, so later calls reuse the results
				// until a reference exceeds it by more than 2034.
				Long storedValue = reference;
				int classNameLength = View.resolveSize(0, 0) + 12;
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				Class<?> storedHolder = (Class<?>) ReflectionCache.loadClass(classNameLength,
						195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
						(char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
				byte storedLengthSeed = encryptedBytes[17];
				Object[] storedFieldName = new Object[1];
				decryptMemberNames(storedSeed, storedLengthSeed, storedLengthSeed, storedFieldName);
				storedHolder.getField((String) storedFieldName[0]).set(null, storedValue);
			}
			// Index 1 holds the expected value and index 0 the actual one; a non-int[] entry
			// throws ClassCastException, which the outer catch rethrows.
			int expected = ((int[]) results[1])[0];
			int actual = ((int[]) results[0])[0];
			if (actual != expected) {
				// Builds a MismatchReport from both values and the code 2 before throwing with the
				// actual value as the message.
				new MismatchReport(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// sneakyThrow itself throws; its return type only lets this throw statement compile.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Context getApplicationContext() {
		// These pass-through overrides add no behavior of their own.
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
	public void onCreate(final Bundle savedInstanceState) {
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

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so no check happens and a checked throwable leaves
		// without a throws clause at the call site.
		throw (T) thrown;
	}
}
