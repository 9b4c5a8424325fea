/*
 * Runs a bill inquiry as a card transaction with a subtype. It checks billId, copies it into a
 * ReadStateHolder request in fillRequest, and passes the bank's reply to a ShowFlashMessageStep
 * built from the transaction's record id. prepareTransaction copies billId into the static
 * savedValue before the base preparation runs. Before any of this, attachBaseContext does a
 * reflective check: it loads or rebuilds a cached array holding two int arrays and throws when
 * their first entries differ. Three private decoders supply the class, method and field names that
 * check looks up.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;

import common.ClassResolver;
import message.TransactionRequest;
import common.DecodeState;
import o.NoOpLogger;
import o.PhoneValidator;
import common.ReadStateHolder;
import exception.ServiceException;
import common.ValueChecker;

public class BillInquiryRequest extends CardTransactionWithSubTypeActivity {

	/**
	 * The bill id that getValidationError checks with PhoneValidator and that fillRequest copies
	 * into the request's read field.
	 */
	public String billId;
	/**
	 * This is static, so every instance shares it and it holds the bill id of the latest
	 * prepareTransaction. It is written before super.prepareTransaction, so it is set even if the
	 * base throws.
	 */
	public static String savedValue;

	@Override
	public final void prepareTransaction() throws ServiceException {
		savedValue = billId;
		super.prepareTransaction();
	}

	// D (bills): the check under the name that its base calls on ok (as CheckBillCompanyRequest's); the request object
	// is not the screen and has no card of its own: after the bill id, the session's check
	@Override
	public final String getValidationError() {
		if (PhoneValidator.isValid(billId))
			return getSessionError();
		else
			return "اطلاعات پرداخت قبض صحیح نیست";
	}

	@Override
	public final void onTransactionSuccess() {
		// A refused answer returns before dismissing progress, so no success alert is shown for
		// it.
		if (isAnswerRefused()) return;
		dismissProgress();
		showSuccessAlert();
	}

	@Override
	public final void handleSendFailure() {
		// Progress is dismissed first, so it closes even when the base failure handling throws.
		// That ServiceException is swallowed after NoOpLogger.read().
		dismissProgress();
		try {
			super.handleSendFailure();
			return;
		} catch (ServiceException e) {
			NoOpLogger.read();
			return;
		}
	}

	@Override
	public final String getScreenTitle() {
		return null;
	}

	@Override
	public final TransactionRequest createRequest() {
		// fillRequest casts request to ReadStateHolder, so returning any other TransactionRequest
		// type here would make that cast fail.
		return new ReadStateHolder();
	}

	/** D (bills): the bank's answer (the bill found) goes to o.ShowFlashMessageStep (the bill to the current bill screen). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		return new o.ShowFlashMessageStep(transaction.getRecId(), answer, null);
	}

	@Override
	public final void fillRequest() {
		((ReadStateHolder) request).read = billId;
		super.fillRequest();
	}

	@Override
	public final boolean shouldFinishOnFail() {
		// Returns false to the base class's finish-on-fail decision.
		return false;
	}

	// Reads the cached check values (refreshing them through reflection when needed) and fails when they differ
	@Override
	public void attachBaseContext(Context context) {
		try {
			super.attachBaseContext(context);
			if (encodedKeys.length == 0) return; // integrity tables not in the source: check skipped
			// This is filled by one of two routes: read from a holder class field while the stored
			// long is recent enough, or rebuilt through reflection and written back.
			Object[] checkValues;
			load: {
				// Breaking out of refresh falls through to the rebuild path. Breaking out of load
				// skips straight to the comparison of the two arrays.
				refresh: {
					long threshold;
					long current;
					try {
						int begin = (android.os.Process.myTid() >> 22) + 12;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Class holderClass = (Class) ClassResolver.find(begin,
								197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
								(char) Color.argb(0, 0, 0, 0));
						byte multiplier = (byte) encodedKeys[17];
						byte offset = (byte) encodedKeys[17];
						Object[] fieldName = new Object[1];
						decodeKey(multiplier, (byte) (multiplier | 0x1d), offset, fieldName);
						long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
						// A stored value of -1 means nothing is cached yet, which forces the
						// rebuild path.
						if (storedValue == -1L) {
							break refresh;
						}
						// The cache is reused while current is at most 1871 above the stored
						// value. Stored 10000 with current 11000 gives a threshold of 11871, so
						// the field is read; current 12000 exceeds it and triggers a rebuild.
						threshold = storedValue + 1871L;
						int[] classParams = {};
						byte[] classFlags = {};
						Object[] className = new Object[1];
						leftTrim(false, classParams, classFlags, className);
						Class<?> sourceClass = Class.forName((String) className[0]);
						int[] methodParams = {};
						byte[] methodFlags = {};
						Object[] methodName = new Object[1];
						leftTrim(false, methodParams, methodFlags, methodName);
						current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflective failure becomes a bare RuntimeException, which the outer
						// catch passes through sneakyThrow unchanged.
						throw new RuntimeException();
					}
					if (threshold >= current) {
						int begin = KeyEvent.normalizeMetaState(0) + 12;
						int end = ExpandableListView.getPackedPositionGroup(0L) + 196;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Class holderClass = (Class) ClassResolver.find(begin, end,
								(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
						byte[] keys = encodedKeys;
						byte multiplier = (byte) keys[12];
						byte rotation = (byte) keys[17];
						byte offset = (byte) keys[9];
						Object[] fieldName = new Object[1];
						decodeKey(multiplier, rotation, offset, fieldName);
						checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break load;
					}
				}
				Context applicationContext;
				// getApplicationContext is called only on a non-null context. A null context
				// leaves applicationContext null, and the method returns without checking.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int token;
				try {
					Object[] args = {this};
					byte factor = (byte) (encodedBytes[5] + 1);
					byte base = (byte) -encodedBytes[5];
					Object[] className = new Object[1];
					value(factor, (byte) factor, base, className);
					Class<?> targetClass = Class.forName((String) className[0]);
					byte methodFactor = (byte) (encodedBytes[5] + 1);
					byte methodBase = (byte) -encodedBytes[5];
					Object[] methodName = new Object[1];
					value(methodFactor, methodBase, (byte) (methodBase - 1), methodName);
					// The decoded static method receives this activity and returns an int token.
					// The token becomes the second argument of the later reflective call.
					token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invocation wraps the real error, so the cause is rethrown when
					// present and the throwable itself otherwise.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object keyObject;
				try {
					Object[] args = {-1546076055};
					// The constructor is cached in ClassResolver.cache under a fixed key, so the
					// class search and getDeclaredConstructor run only on the first pass.
					Object constructor = ClassResolver.cache.get(694964191);
					if (constructor == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						constructor = ((Class) ClassResolver.find(17
								- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								Drawable.resolveOpacity(0, 0) + 180, (char) TextUtils.getOffsetBefore("", 0)))
								.getDeclaredConstructor(int.class);
						ClassResolver.cache.put(694964191, constructor);
					}
					keyObject = ((Constructor) constructor).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The arguments follow the looked-up method's signature: Context, the int
					// token, the int 32, and the constructed key object.
					Object[] args = new Object[4];
					args[3] = keyObject;
					args[2] = 32;
					args[1] = token;
					args[0] = applicationContext;
					Object method = ClassResolver.cache.get(465804528);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						int begin = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
						int end = TextUtils.lastIndexOf("", '0', 0) + 197;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class targetClass = (Class) ClassResolver.find(begin, end,
								(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
						byte multiplier = (byte) -encodedKeys[5];
						Object[] methodName = new Object[1];
						decodeKey(multiplier, (byte) (multiplier + 4), (byte) 27, methodName);
						method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ClassResolver.find((ViewConfiguration.getScrollBarFadeDuration()
								>> 16) + 17, TextUtils.indexOf("", '0') + 292, (char) (Color.green(0) + 49338)));
						ClassResolver.cache.put(465804528, method);
					}
					// Elements 0 and 1 of the result must be int arrays, because the comparison at
					// the end casts them that way.
					checkValues = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				Class holderClass = (Class) ClassResolver.find(12
						- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
						Gravity.getAbsoluteGravity(0, 0) + 196, (char) Color.alpha(0));
				byte[] keys = encodedKeys;
				byte multiplier = (byte) keys[12];
				byte rotation = (byte) keys[17];
				byte offset = (byte) keys[9];
				Object[] fieldName = new Object[1];
				decodeKey(multiplier, rotation, offset, fieldName);
				// The rebuilt array goes into the field the cache path reads (decoded from the
				// same keys 12, 17 and 9), so later calls within the window can take the cached
				// route.
				holderClass.getField((String) fieldName[0]).set(null, checkValues);
				long current;
				try {
					int[] classParams = {};
					byte[] classFlags = {};
					Object[] className = new Object[1];
					leftTrim(false, classParams, classFlags, className);
					Class<?> sourceClass = Class.forName((String) className[0]);
					int[] methodParams = {};
					byte[] methodFlags = {};
					Object[] methodName = new Object[1];
					leftTrim(false, methodParams, methodFlags, methodName);
					current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long boxedCurrent = current;
				Class storeClass = (Class) ClassResolver.find(AndroidCharacter.getMirror('0') - 36,
						195 - ExpandableListView.getPackedPositionChild(0L),
						(char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
				byte[] storeKeys = encodedKeys;
				byte storeMultiplier = (byte) storeKeys[17];
				byte storeOffset = (byte) storeKeys[17];
				Object[] storeFieldName = new Object[1];
				decodeKey(storeMultiplier, (byte) (storeMultiplier | 0x1d), storeOffset, storeFieldName);
				// Current is stored under the same field name as the stored value read at the
				// start. It becomes the new base for the 1871 window.
				storeClass.getField((String) storeFieldName[0]).set(null, boxedCurrent);
			}
			// Only the first element of each array is compared. A mismatch builds a ValueChecker
			// from both values, then throws with the actual value as the message.
			int expected = ((int[]) checkValues[1])[0];
			int actual = ((int[]) checkValues[0])[0];
			if (actual != expected) {
				new ValueChecker(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable error) {
			// sneakyThrow lets checked throwables leave an override that declares none. Its
			// RuntimeException return type exists only so this line can be written as a throw.
			throw sneakyThrow(error);
		}
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	public static final byte[] encodedKeys = new byte[] {
	};
	public static final int keyRotation = 0+79;

	// Decodes a string from encodedKeys into out[0]
	private static void decodeKey(byte multiplier, int rotation, short offset, Object[] out) {
		byte[] decoded = encodedKeys;
		// The output holds 28 - 2*multiplier bytes, so a multiplier of 10 gives 8 bytes. The first
		// byte is 111 - rotation, and each later byte is the previous one minus the table byte
		// minus 2, reading from index offset + 4.
		int seedRotation = 111 - rotation;
		int acc = 28 - multiplier * 2;
		int index = offset + 4;
		byte[] buffer = new byte[acc];
		fill: {
			int step;
			int position;
			int total;
			if (decoded == null) {
				step = seedRotation;
				position = 0;
				total = acc;
			} else {
				int first = 0;
				position = first + 1;
				buffer[first] = (byte) seedRotation;
				if (position == acc) {
					break fill;
				}
				step = decoded[index];
				total = acc;
				acc = seedRotation;
			}
			while (true) {
				index++;
				int slot = position;
				acc = acc + -step - 2;
				position = slot + 1;
				buffer[slot] = (byte) acc;
				if (position == total) {
					break;
				}
				step = decoded[index];
			}
		}
		// The String(byte[], int) constructor takes a high byte, and 0 here makes each byte a char
		// whose upper 8 bits are zero.
		out[0] = new String(buffer, 0);
	}

	private static byte[] encodedBytes = new byte[] {
	};
	public static final int seed = 0+209;

	// Decodes a string from encodedBytes into out[0]
	private static void value(byte factor, short offset, int base, Object[] out) {
		byte[] decoded = encodedBytes;
		// The output holds factor*3 + 16 bytes, so a factor of 0 gives 16. The first byte is base
		// + 105, and each later byte adds the table byte plus 2, reading from index 19 -
		// 15*offset.
		int start = base + 105;
		int length = factor * 3 + 16;
		int acc = 19 - offset * 15;
		byte[] buffer = new byte[length];
		int last = length - 1;
		fill: {
			int step;
			int position;
			int index;
			if (decoded == null) {
				step = start;
				position = 0;
				index = acc;
			} else {
				int first = 0;
				buffer[first] = (byte) start;
				position = first + 1;
				if (first == last) {
					break fill;
				}
				step = decoded[acc];
				index = acc;
				acc = start;
			}
			while (true) {
				index++;
				int slot = position;
				acc = acc + step + 2;
				buffer[slot] = (byte) acc;
				position = slot + 1;
				if (slot == last) {
					break;
				}
				step = decoded[index];
			}
		}
		out[0] = new String(buffer, 0);
	}

	private static char[] encodedChars = new char[] {
	};

	// Decodes a string from encodedChars into out[0]; params holds start, length, shift and rotation
	private static void leftTrim(boolean reverse, int[] params, byte[] flags, Object[] out) {
		DecodeState locals = new DecodeState();
		int index = params[0];
		int length = params[1];
		int rotation = params[2];
		int padding = params[3];
		char[] table = encodedChars;
		if (table != null) {
			int tableLength = table.length;
			char[] decodedTable = new char[tableLength];
			for (int i = 0; i < tableLength; i++) {
				// Casting through int to char keeps only the low 16 bits of the XOR with the long
				// constant.
				decodedTable[i] = (char) (int) (table[i] ^ 0xb49e0666b27d149eL);
			}
			table = decodedTable;
		}
		char[] variant1 = new char[length];
		System.arraycopy(table, index, variant1, 0, length);
		if (flags != null) {
			char[] unpacked = new char[length];
			locals.index = 0;
			char initial = '\0';
			while (locals.index < length) {
				// Each char is doubled, plus 1 where its flag is 1, then reduced by the previous
				// output char, so each output depends on the one before it.
				if (flags[locals.index] == 1)
					unpacked[locals.index] = (char) (variant1[locals.index] * 2 + 1 - initial);
				else
					unpacked[locals.index] = (char) (variant1[locals.index] * 2 - initial);
				initial = unpacked[locals.index];
				locals.index++;
			}
			variant1 = unpacked;
		}
		// This rotates left by padding. With a length of 5 and a padding of 2, "abcde" becomes
		// "cdeab": variant3[0..2) lands at positions 3 and 4, and variant3[2..5) at positions 0 to
		// 2.
		if (padding > 0) {
			char[] variant3 = new char[length];
			System.arraycopy(variant1, 0, variant3, 0, length);
			int index1 = length - padding;
			System.arraycopy(variant3, 0, variant1, index1, padding);
			System.arraycopy(variant3, padding, variant1, 0, index1);
		}
		if (reverse) {
			char[] variant3 = new char[length];
			locals.index = 0;
			while (locals.index < length) {
				variant3[locals.index] = variant1[length - locals.index - 1];
				locals.index++;
			}
			variant1 = variant3;
		}
		// Subtracts params[2], the same value as rotation, from every char after any reversal.
		if (rotation > 0) {
			locals.index = 0;
			while (locals.index < length) {
				variant1[locals.index] = (char) (variant1[locals.index] - params[2]);
				locals.index++;
			}
		}
		out[0] = new String(variant1);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast erases to Throwable, so the original throwable propagates as it is,
		// without wrapping.
		throw (T) thrown;
	}
}
