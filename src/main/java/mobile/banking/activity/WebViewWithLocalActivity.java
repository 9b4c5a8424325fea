/*
 * Extends the web-view activity so that, while the base context is attached, it gets a pair of int
 * arrays and aborts when their first values differ. A stored pair is reused while its stored time
 * is recent enough; otherwise the pair is rebuilt through reflective calls, then stored along with
 * a new time. Class, field and method names for these lookups come from the decode helpers, which
 * rebuild strings from ENCODED_BYTES, keyBytes or inline char tables. loadContent shows either
 * inline HTML from hintValue or the page at hintUrl.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.CharDecoder;
import support.ReflectionHelper;
import support.MismatchReport;
import o.PhoneValidator;

public class WebViewWithLocalActivity extends mobile.banking.activity.WebViewAbstractActivity {

	/**
	 * Source table for decodeBytesA; the seeds read from it set the length, first value and start
	 * index of each decoded name.
	 */
	public static final byte[] ENCODED_BYTES = {};
	public static final int KEY_INDEX = 5;
	/**
	 * Source table for decodeBytesB; its element 5 seeds both decoded names used for checkValue.
	 */
	private static byte[] keyBytes = {};

	/**
	 * Decoding key for decodeChars once XORed with the fixed constant there.
	 */
	private static long decodeSeed = 3988000884430894984L;

	@Override
	public void attachBaseContext(Context newBase) {
		// Everything runs inside one try so that any throwable, checked or not, leaves through
		// sneakyThrow.
		try {
			// The base context is attached first, so it is in place even when the method returns
			// early.
			super.attachBaseContext(newBase);
			if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
			Object[] result;
			// Uses the stored result while it is recent enough; otherwise computes and stores a new one.
			resolved: {
				recompute: {
					long deadline;
					long now;
					try {
						Class holder = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetAfter("", 0)
								+ 12, (ViewConfiguration.getEdgeSlop() >> 16) + 196,
								(char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
						byte valueSeed = (byte) (KEY_INDEX | 0x18);
						byte lengthSeed = (byte) ENCODED_BYTES[5];
						byte offsetSeed = (byte) -ENCODED_BYTES[9];
						Object[] fieldName = new Object[1];
						decodeBytesA(valueSeed, lengthSeed, offsetSeed, fieldName);
						long storedTime = holder.getField((String) fieldName[0]).getLong(null);
						// A stored time of -1 means no pair is stored yet, so the pair is rebuilt.
						if (storedTime == -1L) {
							break recompute;
						}
						// The stored pair stays valid while the current time is at most 1894 past
						// the stored one: stored 10000 gives deadline 11894, so now 11000 reuses
						// the pair and now 12000 rebuilds it.
						deadline = storedTime + 1894L;
						long uptimeMillis = SystemClock.uptimeMillis();
						// offset is 1 minus the sign of the uptime; a positive uptime such as 5000
						// gives 0.
						int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
						char[] encodedClass = {};
						Object[] className = new Object[1];
						decodeChars(offset, encodedClass, className);
						Class<?> sourceClass = Class.forName((String) className[0]);
						int red = Color.red(0);
						char[] encodedMethod = {};
						Object[] methodName = new Object[1];
						decodeChars(red, encodedMethod, methodName);
						now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any lookup failure becomes a bare RuntimeException, and its cause is
						// dropped.
						throw new RuntimeException();
					}
					// Reuses the stored pair and skips the rebuild, including the context and
					// checkValue steps below.
					if (deadline >= now) {
						Class holder = (Class) ReflectionHelper.loadClass(MotionEvent.axisFromString("")
								+ 13, ExpandableListView.getPackedPositionChild(0L) + 197,
								(char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
						byte[] encoded = ENCODED_BYTES;
						byte valueSeed = (byte) encoded[17];
						byte lengthSeed = (byte) encoded[14];
						byte offsetSeed = (byte) encoded[17];
						Object[] fieldName = new Object[1];
						decodeBytesA(valueSeed, lengthSeed, offsetSeed, fieldName);
						result = (Object[]) holder.getField((String) fieldName[0]).get(null);
						break resolved;
					}
				}
				Context applicationContext;
				// A null newBase leaves applicationContext null, and the method then returns
				// without any check.
				if (newBase != null) {
					applicationContext = newBase.getApplicationContext();
				} else {
					applicationContext = newBase;
				}
				if (applicationContext == null) {
					return;
				}
				int checkValue;
				try {
					Object[] args = {this};
					// The same seed serves as length and value seed, so keyBytes[5] = 2 gives seed
					// 3 and a name of 3*3+16 = 25 chars.
					byte lengthSeed = (byte) (keyBytes[5] + 1);
					byte valueSeed = (byte) lengthSeed;
					Object[] className = new Object[1];
					decodeBytesB(lengthSeed, valueSeed, (byte) valueSeed, className);
					Class<?> targetClass = Class.forName((String) className[0]);
					byte methodLengthSeed = (byte) (keyBytes[5] + 1);
					byte methodValueSeed = (byte) -keyBytes[5];
					Object[] methodName = new Object[1];
					decodeBytesB(methodLengthSeed, methodValueSeed, (byte) methodValueSeed, methodName);
					// The decoded static method receives this activity and its int result becomes
					// checkValue.
					checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					// A reflective call wraps the thrown error in an InvocationTargetException, so
					// its cause is rethrown to surface the real failure.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object argument;
				try {
					Object[] args = {1125672711};
					// The constructor is cached under a fixed key, so later attaches skip the
					// class lookup.
					Object cached = ReflectionHelper.cache.get(694964191);
					if (cached == null) {
						int offset = Color.red(0) + 16;
						long uptimeMillis = SystemClock.uptimeMillis();
						cached = ((Class) ReflectionHelper.loadClass(offset,
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 179,
								(char) (TextUtils.indexOf("", '0') + 1))).getDeclaredConstructor(int.class);
						ReflectionHelper.cache.put(694964191, cached);
					}
					argument = ((Constructor) cached).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The argument order must match the looked-up parameter list: Context, int,
					// int, then the constructed object.
					Object[] args = new Object[4];
					args[3] = argument;
					args[2] = 32;
					args[1] = checkValue;
					args[0] = applicationContext;
					Object cached = ReflectionHelper.cache.get(465804528);
					if (cached == null) {
						Class holder = (Class) ReflectionHelper.loadClass(12 - Color.green(0),
								(ViewConfiguration.getScrollBarSize() >> 8) + 196,
								(char) TextUtils.indexOf("", "", 0, 0));
						byte valueSeed = (byte) (ENCODED_BYTES[30] - 1);
						byte lengthSeed = (byte) ENCODED_BYTES[17];
						byte offsetSeed = (byte) ENCODED_BYTES[7];
						Object[] methodName = new Object[1];
						decodeBytesA(valueSeed, lengthSeed, offsetSeed, methodName);
						cached = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0,
								0) + 18, 291 - TextUtils.getCapsMode("", 0, 0),
								(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49338)));
						ReflectionHelper.cache.put(465804528, cached);
					}
					// Element 0 and element 1 of the returned array are the two int arrays
					// compared at the end.
					result = (Object[]) ((Method) cached).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class holder = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0) + 12,
						TextUtils.indexOf("", '0', 0) + 197, (char) TextUtils.getCapsMode("", 0, 0));
				byte[] encoded = ENCODED_BYTES;
				byte valueSeed = (byte) encoded[17];
				byte lengthSeed = (byte) encoded[14];
				byte offsetSeed = (byte) encoded[17];
				Object[] fieldName = new Object[1];
				decodeBytesA(valueSeed, lengthSeed, offsetSeed, fieldName);
				// The pair is stored before its time, so a later attach that finds a recent time
				// also finds the pair.
				holder.getField((String) fieldName[0]).set(null, result);
				long now;
				try {
					int mode = View.MeasureSpec.getMode(0);
					char[] encodedClass = {};
					Object[] className = new Object[1];
					decodeChars(mode, encodedClass, className);
					Class<?> sourceClass = Class.forName((String) className[0]);
					int offset = ViewConfiguration.getLongPressTimeout() >> 16;
					char[] encodedMethod = {};
					Object[] methodName = new Object[1];
					decodeChars(offset, encodedMethod, methodName);
					now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long timestamp = now;
				Class timeHolder = (Class) ReflectionHelper.loadClass(Gravity.getAbsoluteGravity(0, 0) + 12,
						196 - KeyEvent.getDeadChar(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)));
				byte timeValueSeed = (byte) (KEY_INDEX | 0x18);
				byte[] timeEncoded = ENCODED_BYTES;
				byte timeLengthSeed = (byte) timeEncoded[5];
				byte timeOffsetSeed = (byte) -timeEncoded[9];
				Object[] timeFieldName = new Object[1];
				decodeBytesA(timeValueSeed, timeLengthSeed, timeOffsetSeed, timeFieldName);
				timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
			}

			// 各種チェック
			int mask = ((int[]) result[1])[0];
			// Only the first element of each array is compared; on a mismatch a MismatchReport is
			// built with code 2 and the activity fails with versionCode as the message.
			int versionCode = ((int[]) result[0])[0];
			if (versionCode != mask) {
				new MismatchReport(versionCode, mask, 2);
				throw new RuntimeException(String.valueOf(versionCode));
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws; the throw keyword here only tells the compiler this path
			// ends.
			throw sneakyThrow(thrown);
		}
	}

	// --------------------------------------------------------------------------------------------

	private static void decodeChars(int offset, char[] encoded, Object[] out) {
		// The first four prepared chars act as a repeating key and are left out of the result;
		// each later char at index i is XORed with chars[i % 4] and with (i - 4) times the key, so
		// index 6 uses chars[2] and factor 2.
		CharDecoder adfCommand = new CharDecoder();
		char[] chars = CharDecoder.prepare(decodeSeed ^ 0xe4d41819040aaa3aL, encoded, offset);
		adfCommand.index = 4;
		while (adfCommand.index < chars.length) {
			adfCommand.offset = adfCommand.index - 4;
			chars[adfCommand.index] = (char) (
					chars[adfCommand.index] ^
							chars[adfCommand.index % 4] ^
							adfCommand.offset * (decodeSeed ^ 0xe4d41819040aaa3aL));
			adfCommand.index++;
		}
		out[0] = new String(chars, 4, chars.length - 4);
	}

	/**
	 * Builds a string of 2*lengthSeed + 8 bytes: the first byte is 111 - valueSeed and each next
	 * byte adds source[j] - 2, with j running upward from 38 - offsetSeed; lengthSeed 1 gives 10
	 * bytes. new String(bytes, 0) maps each byte to one char with a zero high byte.
	 */
	private static void decodeBytesA(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
		int length = (lengthSeed * 2) + 8;
		byte[] source = ENCODED_BYTES;
		int value = 111 - valueSeed;
		byte[] decoded = new byte[length];
		int position = -1;
		int last = length - 1;
		int sourceIndex = 37 - offsetSeed;
		if (source == null) {
			position = -1;
			value = (value + last) - 2;
		}
		while (true) {
			int nextPosition = position + 1;
			int nextSourceIndex = sourceIndex + 1;
			decoded[nextPosition] = (byte) value;
			if (nextPosition == last) {
				out[0] = new String(decoded, 0);
				return;
			} else {
				sourceIndex = nextSourceIndex;
				value = source[nextSourceIndex] + value - 2;
				position = nextPosition;
			}
		}
	}

	/**
	 * Builds a string of 3*lengthSeed + 16 bytes from keyBytes: the first byte is 106 - valueSeed
	 * and each next byte adds keyBytes[j] + 2, with j running upward from 19 - 15*offsetSeed.
	 */
	private static void decodeBytesB(short lengthSeed, byte valueSeed, byte offsetSeed, Object[] out) {
		int length = (lengthSeed * 3) +

				16;
		int value = 106 - valueSeed;
		byte[] source = keyBytes;
		int sourceIndex = 18 - offsetSeed * 15;
		byte[] decoded = new byte[length];
		int position = 0;
		int last = length - 1;
		if (source == null) {
			value = (value + last) + 2;
		}
		while (true) {
			decoded[position] = (byte) value;
			if (position == last) {
				out[0] = new String(decoded, 0);
				return;
			} else {
				sourceIndex++;
				value = source[sourceIndex] + value + 2;
				position++;
			}
		}
	}

	// --------------------------------------------------------------------------------------------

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

	// --------------------------------------------------------------------------------------------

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

	// --------------------------------------------------------------------------------------------

	public static final int CODE = 'f';

	@Override
	public final void loadContent() {
		// hintValue has priority over hintUrl; the HTML is loaded with baseUrl so relative links
		// in it resolve against that address.
		if (PhoneValidator.isNotEmpty(hintValue)) {
			String v = hintValue;
			// Nothing loads until webView exists.
			if (v != null && this.webView != null) {
				this.webView.loadDataWithBaseURL(baseUrl, v,
						"text/html", "UTF-8", null);
			}
		} else if (PhoneValidator.isNotEmpty(this.hintUrl)) {
			// A URL is only loaded when hintValue is empty and webView exists.
			if (this.hintUrl != null && this.webView != null) {
				this.webView.loadUrl(this.hintUrl);
			}
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
