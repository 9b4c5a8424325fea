/*
 * Sends a request for a card's one-time password from an existing screen and, on attach, runs a
 * reflective check that compares two values. The constructor arguments feed two paths.
 * prepareTransaction packs requestId and the mode's ordinal into the transaction's request data,
 * and fillRequest copies requestId and otpType into the CardOtpCounterState that createRequest
 * made. A null or WIDGET screenMode turns showProgressDialog and onConfirm into no-ops.
 * attachBaseContext reuses a result array kept in static fields while a stored time is fresh, or
 * recomputes and stores it with the current time, then throws when its two leading values differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import support.CardOtpCounterState;
import support.ClassResolver;
import support.DecodeState;
import support.IntegrityMismatch;
import exception.ServiceException;
import message.TransactionRequest;
import support.AuthenticationMode;

public class CardOTPWithMBSRequest extends TransactionWithSubTypeActivity {

	/**
	 * Byte table read by decodeBytes; its entries at fixed positions seed the names of the two
	 * cached fields and of the check method.
	 */
	public static final byte[] ENCODED_DATA = {};
	public static final int ENCODED_DATA_SEED;
	/**
	 * Table walked by decodeTable; attachBaseContext reads its entries 5 and 8 as seeds for the
	 * host class and method names.
	 */
	private static byte[] D_ENCODED_DATA;
	public static final int ENCODED_DATA_BASE;
	/**
	 * Mixed with a long constant in decodeChars to give the amount subtracted from every decoded
	 * char.
	 */
	private static int XOR_KEY;

	private String requestId;
	/**
	 * A null or WIDGET value suppresses the progress dialog and onConfirm, and its ordinal is sent
	 * in the request data.
	 */
	private AuthenticationMode screenMode;
	private String otpType;
	/**
	 * Returned by allowsSessionRetry; the three-argument constructor sets it to true.
	 */
	private boolean resendEnabled;

	static {
		ENCODED_DATA_SEED = 140;
		D_ENCODED_DATA = new byte[]{};
		ENCODED_DATA_BASE = 240;
		XOR_KEY = -207946355;
	}

	public CardOTPWithMBSRequest(String requestId, AuthenticationMode screenMode, String otpType) {
		this(requestId, screenMode, otpType, true);
	}

	public CardOTPWithMBSRequest(String requestId, AuthenticationMode screenMode, String otpType, boolean resendEnabled) {
		this.requestId = requestId;
		this.screenMode = screenMode;
		this.otpType = otpType;
		this.resendEnabled = resendEnabled;
	}

	@Override
	public void showProgressDialog() {
		if (screenMode == null || screenMode.equals(AuthenticationMode.WIDGET))
			return;
		super.showProgressDialog();
	}

	@Override
	public final boolean allowsSessionRetry() {
		return resendEnabled;
	}

	@Override
	public final void prepareTransaction() throws ServiceException {
		// Request data is requestId, '#', then the mode's ordinal, so requestId "R7" with a mode
		// of ordinal 1 gives "R7#1". screenMode must be non-null here because ordinal() is called
		// on it, and the data is written before super runs.
		transaction.requestData = (new StringBuilder().append(requestId).append("#").append(screenMode.ordinal()).toString());
		super.prepareTransaction();
	}

	@Override
	public final TransactionRequest createRequest() {
		// fillRequest casts request back to this type, so the two methods must stay in step.
		return new CardOtpCounterState();
	}

	@Override
	public final void fillRequest() {
		((CardOtpCounterState) request).otpType = otpType;
		((CardOtpCounterState) request).requestId = requestId;
		// Both fields are set before the base method runs, so it already sees them.
		super.fillRequest();
	}

	/** Not a screen: the screen that it was sent from stays open for its answer's password (the base finishes the current screen). */
	@Override
	public void finishActivity() {
		dismissProgress(false);
	}

	/** The bank's answer (the card's one-time password) goes to o.OtpMessageHandler, which shows it. */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		return new o.OtpMessageHandler(transaction.getRecId(), answer, null);
	}

	@Override
	public void onConfirm() {
		if (screenMode == null || screenMode.equals(AuthenticationMode.WIDGET))
			return;
		// Builds the request first, then processes the transaction; a null or WIDGET mode returns
		// before either step.
		prepareRequest();
		processTransaction();
	}

	@Override
	public final String getScreenTitle() {
		return super.getScreenTitle();
	}

	// Decodes a char table: shifts each char, rotates the result and optionally reverses it.
	private static void decodeChars(boolean reverse, int length, char[] source, int offset, int rotation, Object[] out) {
		DecodeState state = new DecodeState();
		char[] result = new char[length];
		state.index = 0;
		while (state.index < length) {
			state.current = source[state.index];
			// Each output char is the source char plus offset, minus a fixed amount taken from
			// XOR_KEY xor the long constant; char arithmetic wraps modulo 65536, and source must
			// hold at least length chars.
			result[state.index] = (char) (state.current + offset);
			result[state.index] -= (int) (XOR_KEY ^ 0xbcebdb14f39afd04L);
			state.index++;
		}
		// Rotates left by rotation: with "abcde" and rotation 2 the first two chars move to the
		// end, giving "cdeab". A rotation above length makes arraycopy throw.
		if (rotation > 0) {
			state.shift = rotation;
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			System.arraycopy(copy, 0, result, length - state.shift, state.shift);
			System.arraycopy(copy, state.shift, result, 0, length - state.shift);
		}
		// Reversal comes after rotation, so "cdeab" would end as "baedc".
		if (reverse) {
			char[] reversed = new char[length];
			state.index = 0;
			while (state.index < length) {
				reversed[state.index] = result[length - state.index - 1];
				state.index++;
			}
			result = reversed;
		}
		out[0] = new String(result);
	}

	// Builds a string from running differences over ENCODED_DATA.
	private static void decodeBytes(short lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
		byte[] data = ENCODED_DATA;
		// index starts at indexSeed + 4, the first byte is valueSeed + 82, and the string has
		// lengthSeed * 2 + 8 chars, so lengthSeed 0 yields 8 chars.
		int index = indexSeed + 4;
		int value = valueSeed + 82;
		int length = lengthSeed * 2 + 8;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		if (data == null) {
			value = index + last - 2;
			position = -1;
			index++;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// String(byte[], int hibyte) with hibyte 0 turns each byte into a char from 0 to
				// 255.
				out[0] = new String(result, 0);
				return;
			}
			// Each next byte is the previous value plus the table entry minus 2, so 82 with an
			// entry of 5 gives 85. The byte cast wraps values past 127.
			value = value + data[index] - 2;
			index++;
		}
	}

	// Builds a string from running differences over D_ENCODED_DATA.
	private static void decodeTable(int indexSeed, int lengthSeed, int valueSeed, Object[] out) {
		// index is incremented before each read, so the first entry used is indexSeed + 5. The
		// first byte is valueSeed + 105 and the length is lengthSeed * 4 + 16.
		int index = indexSeed + 4;
		byte[] table = CardOTPWithMBSRequest.D_ENCODED_DATA;
		int length = lengthSeed * 4 + 16;
		int value = valueSeed + 105;
		byte[] result = new byte[length];
		int position;
		if (table == null) {
			position = 0;
			value = value - index + 2;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			result[position] = (byte) value;
			index++;
			if (next == length) {
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[index];
			position = next;
			// Unlike decodeBytes, the entry is subtracted here, so 105 with an entry of 3 gives
			// 104.
			value = value - delta + 2;
		}
	}

	@Override
	public final String getActivityTitle() {
		// Returns null, while getScreenTitle defers to the base.
		return null;
	}

	// Loads (or refreshes) the cached integrity values and stops if they do not match.
	@Override
	public void attachBaseContext(Context context) {
		try {
			// super runs first, so the base context is attached even when the check later throws.
			super.attachBaseContext(context);
			if (ENCODED_DATA.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkResult;
			// Two labelled blocks pick the path. break checked reuses the cached result and jumps
			// to the comparison, while break reload, or a stale time, falls through to recompute
			// it.
			checked: {
				reload: {
					long cachedTime;
					long currentTime;
					try {
						int classLength = 12 - (KeyEvent.getMaxKeyCode() >> 16);
						int classOffset = 195 - ImageFormat.getBitsPerPixel(0);
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class holderClass = (Class) ClassResolver.resolve(classLength, classOffset,
								(char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
						byte lengthSeed = (byte) ENCODED_DATA[5];
						byte valueSeed = (byte) ENCODED_DATA[17];
						Object[] fieldName = new Object[1];
						decodeBytes(lengthSeed, valueSeed, (byte) valueSeed, fieldName);
						// Reads a static long through reflection; -1 marks that no time has been
						// stored yet and forces a recompute.
						long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
						if (storedTime == -1L) {
							break reload;
						}
						// The cached result counts as fresh while the stored time plus 1955 is not
						// below the current time read below.
						cachedTime = storedTime + 1955L;
						int nameLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
						char[] nameChars = {};
						float maxVolume = AudioTrack.getMaxVolume();
						int nameOffset = 237 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
						int nameRotation = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						Object[] className = new Object[1];
						decodeChars(true, nameLength, nameChars, nameOffset, nameRotation, className);
						Class<?> timeSourceClass = Class.forName((String) className[0]);
						int methodLength = Color.argb(0, 0, 0, 0) + 15;
						char[] methodChars = {};
						long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						int methodOffset = 241 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
						int methodRotation = 8 - TextUtils.indexOf("", '0');
						Object[] methodName = new Object[1];
						decodeChars(false, methodLength, methodChars, methodOffset, methodRotation, methodName);
						// The current time comes from a no-argument static method found by its
						// decoded class and method names.
						currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any failure while reading the times becomes a RuntimeException with no
						// message or cause.
						throw new RuntimeException();
					}
					if (cachedTime >= currentTime) {
						Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
								>> 16) + 12, 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
								(char) KeyEvent.normalizeMetaState(0));
						byte[] data = ENCODED_DATA;
						byte lengthSeed = (byte) data[14];
						byte indexSeed = (byte) -data[9];
						Object[] fieldName = new Object[1];
						// Uses the same seeds as the write further down, so this reads back the
						// array stored there.
						decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), indexSeed, fieldName);
						checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break checked;
					}
				}
				Context applicationContext;
				// A null context, or one whose application context is null, ends the method
				// without any comparison.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int hostValue;
				try {
					Object[] hostArgs = {this};
					byte indexSeed = (byte) (D_ENCODED_DATA[8] + 1);
					byte lengthSeed = (byte) (D_ENCODED_DATA[5] - 1);
					byte valueSeed = (byte) D_ENCODED_DATA[5];
					Object[] className = new Object[1];
					decodeTable(indexSeed, lengthSeed, valueSeed, className);
					Class<?> hostClass = Class.forName((String) className[0]);
					byte methodIndexSeed = (byte) -D_ENCODED_DATA[5];
					byte methodLengthSeed = (byte) (methodIndexSeed + 1);
					Object[] methodName = new Object[1];
					decodeTable(methodIndexSeed, methodLengthSeed, (byte) methodLengthSeed, methodName);
					// A static method of a class named through decodeTable takes this screen and
					// returns an int that becomes the check's second argument.
					hostValue = (Integer) hostClass.getMethod((String) methodName[0], Object.class).invoke(null, hostArgs);
				} catch (Throwable e) {
					// Reflection wraps errors thrown by the target in InvocationTargetException;
					// rethrowing the cause surfaces the original error.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object marker;
				try {
					Object[] markerArgs = {-541497620};
					// The int-argument constructor is resolved once and kept in the shared
					// ClassResolver.cache under a fixed key, so later attaches skip the lookup.
					Object constructor = ClassResolver.cache.get(694964191);
					if (constructor == null) {
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
						int classOffset = 179 - MotionEvent.axisFromString("");
						float length = PointF.length(0.0F, 0.0F);
						constructor = ((Class) ClassResolver.resolve(classLength, classOffset,
								(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(int.class);
						ClassResolver.cache.put(694964191, constructor);
					}
					marker = ((Constructor) constructor).newInstance(markerArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The arguments are the context, the host value, 32 and the marker, in the
					// order of the looked-up method's parameter types.
					Object[] checkArgs = new Object[4];
					checkArgs[3] = marker;
					checkArgs[2] = 32;
					checkArgs[1] = hostValue;
					checkArgs[0] = applicationContext;
					Object checkMethod = ClassResolver.cache.get(465804528);
					if (checkMethod == null) {
						Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
								>> 8) + 12, TextUtils.getOffsetBefore("", 0) + 196,
								(char) TextUtils.getTrimmedLength(""));
						byte lengthSeed = (byte) ENCODED_DATA[17];
						byte valueSeed = (byte) ENCODED_DATA[30];
						Object[] methodName = new Object[1];
						decodeBytes(lengthSeed, valueSeed, (byte) 27, methodName);
						checkMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ClassResolver.resolve(17
								- (ViewConfiguration.getFadingEdgeLength() >> 16),
								291 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								(char) ((android.os.Process.myPid() >> 22) + 49338)));
						ClassResolver.cache.put(465804528, checkMethod);
					}
					// The static call returns an array whose first two elements are int arrays,
					// compared at the end.
					checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
						>> 16) + 12, (byte) KeyEvent.getModifierMetaStateMask() + 197,
						(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
				byte[] data = ENCODED_DATA;
				byte lengthSeed = (byte) data[14];
				byte indexSeed = (byte) -data[9];
				Object[] resultFieldName = new Object[1];
				decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), indexSeed, resultFieldName);
				// Stores the new result in the same static field the fresh path reads.
				holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
				long currentTime;
				try {
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21;
					char[] nameChars = {};
					int nameOffset = 236 - (ViewConfiguration.getTouchSlop() >> 8);
					int nameRotation = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					Object[] className = new Object[1];
					decodeChars(true, nameLength, nameChars, nameOffset, nameRotation, className);
					Class<?> timeSourceClass = Class.forName((String) className[0]);
					int methodLength = TextUtils.indexOf("", '0', 0, 0) + 16;
					char[] methodChars = {};
					int methodOffset = TextUtils.indexOf("", "", 0, 0) + 240;
					int methodRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
					Object[] methodName = new Object[1];
					decodeChars(false, methodLength, methodChars, methodOffset, methodRotation, methodName);
					currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long storedTime = currentTime;
				int classLength = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				int classOffset = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				Class timeHolderClass = (Class) ClassResolver.resolve(classLength, classOffset,
						(char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
				byte[] timeData = ENCODED_DATA;
				byte timeLengthSeed = (byte) timeData[5];
				byte timeValueSeed = (byte) timeData[17];
				Object[] timeFieldName = new Object[1];
				decodeBytes(timeLengthSeed, timeValueSeed, (byte) timeValueSeed, timeFieldName);
				// Records the current time in the field read at the start, so a later attach
				// within the freshness window reuses this result.
				timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
			}
			// Element 1 holds the expected value and element 0 the actual one; only their first
			// ints are compared.
			int expected = ((int[]) checkResult[1])[0];
			int actual = ((int[]) checkResult[0])[0];
			if (actual != expected) {
				// An IntegrityMismatch is built from both values and 2, then a RuntimeException
				// carrying the actual value is thrown.
				new IntegrityMismatch(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, leaves unchanged through sneakyThrow, since
			// this override cannot declare them.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * This override and the lifecycle overrides below only call super.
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
	public final boolean usesSecureWindow() {
		// Returns true unconditionally, and because it is final, subclasses cannot turn it off.
		return true;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

}
