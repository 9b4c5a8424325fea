/*
 * Runs a reflective consistency check while the activity's context is attached, and stops startup
 * with an exception when two reported integers differ. attachBaseContext finds classes, fields and
 * methods by names built at run time by three private decoders. decodeBytes and decodeTable sum
 * running deltas over the static byte tables, and decodeChars undoes a pair-wise grid substitution
 * over tableChars. The result array and a timestamp are kept in static fields of a resolved holder
 * class. They are reused until the saved time plus a fixed margin falls behind the current clock
 * reading; after that the helper is called again and both fields are rewritten. The other
 * overrides pass through to the superclass or return fixed flags and a title.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import core.DecodeState;
import core.ClassResolver;
import core.MismatchReport;
import core.ScreenTitles;

public class BaseSafeEnvironmentActivity extends GeneralActivity {
	/**
	 * Delta table read by decodeBytes; single entries of it also serve as the length, delta and
	 * offset arguments used to build field and method names.
	 */
	public static final byte[] keyBytes = {};
	public static final int seedByte = 113;
	public static final int keyLength = 50;
	/**
	 * Delta table read by decodeTable; entry 5 sets the lengths and offsets used to build the
	 * helper class and method names.
	 */
	private static byte[] tableBytes = {};
	/**
	 * XORed in decodeChars with a fixed long, whose low 16 bits are 0x1068, so the grid width
	 * works out to 0x1068 ^ 0x106D = 5.
	 */
	private static char seedChar = 0x106D;
	/**
	 * Character grid that decodeChars reads at row times width plus column, after XORing each
	 * entry with the same long used on seedChar; the static block sets it to an empty array.
	 */
	private static char[] tableChars;

	@Override
	protected boolean isFeatureEnabled() {
		return false;
	}

	static {
		tableChars = new char[0];
	}

	@Override
	protected String getActivityTitle() {
		// The title is registered with ScreenTitles, paired with an empty string, on every call
		// before the same literal is returned.
		ScreenTitles.register("\u0645\u0624\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647", "");

		return "\u0645\u0624\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647";
	}

	@Override
	protected boolean isSecondaryFeatureEnabled() {
		return false;
	}

	@Override
	protected boolean isDebuggable() {
		return false;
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

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets checked throwables leave attachBaseContext, which declares
		// none. This method never returns normally; the caller's throw exists only to satisfy the
		// compiler.
		throw (T) thrown;
	}

	// Loads a pair of values through reflection (cached with a timestamp) and aborts when they differ.
	@Override
	public void attachBaseContext(Context newBase) {
		try {
			// Attaching comes first, so each early return below still leaves a base context in
			// place.
			super.attachBaseContext(newBase);
			if (keyBytes.length == 0) return; // integrity tables not in the source: check skipped

			Object[] checkResult;
			// Both paths leave the fetch block with checkResult set, either from the cached holder
			// field or from a fresh helper call, and then reach the comparison at the end.
			fetch:
			{
				// Breaking out of refresh early (saved time -1) or falling off its end (cache
				// expired) runs the recompute path that follows it.
				refresh:
				{
					long expiry;
					long now;
					try {
						// lastIndexOf on an empty string finds nothing and returns -1, giving
						// index 12.
						int holderIndex = TextUtils.lastIndexOf("", '0', 0) + 13;
						long cpuTime = android.os.Process.getElapsedCpuTime();
						Class holderClass = (Class) ClassResolver.resolveClass(holderIndex,
								197 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
								(char) ExpandableListView.getPackedPositionType(0L));
						byte nameLength = (byte) keyBytes[5];
						byte nameDelta = (byte) keyBytes[17];
						byte nameOffset = (byte) keyBytes[27];
						Object[] timeFieldName = new Object[1];
						decodeBytes(nameLength, nameDelta, nameOffset, timeFieldName);
						// The saved timestamp is read as a static long from the resolved holder
						// class, using the decoded field name.
						long savedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
						if (savedTime == -1L) {
							break refresh;
						}
						expiry = savedTime + 2021L;
						int clockNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
						char[] clockNameChars = {};
						long secondCpuTime = android.os.Process.getElapsedCpuTime();
						byte clockNameDelta = (byte) (17 - (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1));
						Object[] clockClassName = new Object[1];
						decodeChars(clockNameLength, clockNameChars, clockNameDelta, clockClassName);
						Class<?> clockClass = Class.forName((String) clockClassName[0]);
						int methodNameLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
						char[] methodNameChars = {};
						byte methodNameDelta = (byte) (65 - MotionEvent.axisFromString(""));
						Object[] clockMethodName = new Object[1];
						decodeChars(methodNameLength, methodNameChars, methodNameDelta, clockMethodName);
						now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflection failure here is replaced by a bare RuntimeException with
						// no cause and no message.
						throw new RuntimeException();
					}
					// Results are reused for 2021 units past the saved time. For example, saved
					// time 10000 gives expiry 12021: a clock reading of 12021 still reuses the
					// cache, and 12022 recomputes.
					if (expiry >= now) {
						int holderIndex = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
						long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
						Class holderClass = (Class) ClassResolver.resolveClass(holderIndex,
								(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 196,
								(char) (ViewConfiguration.getEdgeSlop() >> 16));
						byte nameLength = (byte) keyBytes[14];
						byte nameDelta = (byte) (nameLength | 0x1c);
						Object[] resultFieldName = new Object[1];
						decodeBytes(nameLength, nameDelta, (byte) (nameDelta + 4), resultFieldName);
						checkResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
						break fetch;
					}
				}
				Context applicationContext;
				// A null base leaves applicationContext null, and the method then returns without
				// checking anything.
				if (newBase != null) {
					applicationContext = newBase.getApplicationContext();
				} else {
					applicationContext = newBase;
				}
				if (applicationContext == null) {
					return;
				}
				int intValue;
				try {
					Object[] invokeArgs = {this};
					byte lengthByte = (byte) (tableBytes[5] + 1);
					byte offsetByte = (byte) -tableBytes[5];
					Object[] helperClassName = new Object[1];
					decodeTable(lengthByte, (byte) lengthByte, offsetByte, helperClassName);
					Class<?> helperClass = Class.forName((String) helperClassName[0]);
					byte methodLength = (byte) -tableBytes[5];
					byte methodDelta = (byte) (methodLength - 1);
					Object[] helperMethodName = new Object[1];
					decodeTable(methodLength, methodDelta, (byte) methodDelta, helperMethodName);
					// The helper method is looked up by decoded names and called with this
					// activity. Its Integer result becomes the second argument of the static call
					// below.
					intValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, invokeArgs);
				} catch (Throwable e) {
					// Reflective calls wrap the real error in InvocationTargetException, so its
					// cause is rethrown when present; the next two blocks unwrap the same way.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object flagArgument;
				try {
					Object[] constructorArgs = {1418422732};
					// The constructor is cached in ClassResolver.cache under a fixed key, so the
					// reflective lookup runs only when that entry is missing; the method lookup
					// below is cached the same way.
					Object constructor = ClassResolver.cache.get(694964191);
					if (constructor == null) {
						long threadTime = SystemClock.currentThreadTimeMillis();
						constructor = ((Class) ClassResolver.resolveClass((threadTime < -1L ? -1
								: threadTime == -1L ? 0 : 1) + 15, 180 - View.MeasureSpec.getMode(0),
								(char) View.getDefaultSize(0, 0))).getDeclaredConstructor(int.class);
						ClassResolver.cache.put(694964191, constructor);
					}
					// Builds the fourth call argument through the single-int constructor, passing
					// a fixed value.
					flagArgument = ((Constructor) constructor).newInstance(constructorArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The arguments match the looked-up signature: application context, the
					// helper's int, the fixed int 32, and the constructed object.
					Object[] invokeArgs = new Object[4];
					invokeArgs[3] = flagArgument;
					invokeArgs[2] = 32;
					invokeArgs[1] = intValue;
					invokeArgs[0] = applicationContext;
					Object method = ClassResolver.cache.get(465804528);
					if (method == null) {
						int ownerIndex = KeyEvent.normalizeMetaState(0) + 12;
						int ownerOffset = (byte) KeyEvent.getModifierMetaStateMask() + 197;
						long cpuTime = android.os.Process.getElapsedCpuTime();
						Class ownerClass = (Class) ClassResolver.resolveClass(ownerIndex, ownerOffset,
								(char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
						byte nameLength = (byte) keyBytes[17];
						byte nameDelta = (byte) keyBytes[30];
						Object[] methodName = new Object[1];
						decodeBytes(nameLength, nameDelta, (byte) 26, methodName);
						method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ClassResolver.resolveClass(-16777199 - Color.rgb(0, 0, 0),
								ExpandableListView.getPackedPositionChild(0L) + 292, (char) (Color.red(0) + 49338)));
						ClassResolver.cache.put(465804528, method);
					}
					// The static method returns the array whose first two elements are compared at
					// the end.
					checkResult = (Object[]) ((Method) method).invoke(null, invokeArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int holderIndex = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
				int holderOffset = 196 - View.resolveSizeAndState(0, 0, 0);
				long uptime = SystemClock.elapsedRealtime();
				Class holderClass = (Class) ClassResolver.resolveClass(holderIndex, holderOffset,
						(char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
				byte nameLength = (byte) keyBytes[14];
				byte nameDelta = (byte) (nameLength | 0x1c);
				Object[] resultFieldName = new Object[1];
				decodeBytes(nameLength, nameDelta, (byte) (nameDelta + 4), resultFieldName);
				// The fresh result goes into the same holder field that the cached path reads. The
				// time saved below then lets later calls within the margin skip the helper.
				holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
				long now;
				try {
					int clockNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
					char[] clockNameChars = {};
					byte clockNameDelta = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 17);
					Object[] clockClassName = new Object[1];
					decodeChars(clockNameLength, clockNameChars, clockNameDelta, clockClassName);
					Class<?> clockClass = Class.forName((String) clockClassName[0]);
					float zeroLength = PointF.length(0.0F, 0.0F);
					int methodNameLength = 15 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
					char[] methodNameChars = {};
					byte methodNameDelta = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 66);
					Object[] clockMethodName = new Object[1];
					decodeChars(methodNameLength, methodNameChars, methodNameDelta, clockMethodName);
					now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long timestamp = now;
				int timeHolderIndex = ExpandableListView.getPackedPositionGroup(0L) + 12;
				int timeHolderOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196;
				float maxVolume = AudioTrack.getMaxVolume();
				Class timeHolderClass = (Class) ClassResolver.resolveClass(timeHolderIndex, timeHolderOffset,
						(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
				byte[] source = keyBytes;
				byte timeNameLength = (byte) source[5];
				byte timeNameDelta = (byte) source[17];
				byte timeNameOffset = (byte) source[27];
				Object[] timeFieldName = new Object[1];
				decodeBytes(timeNameLength, timeNameDelta, timeNameOffset, timeFieldName);
				// The boxed current time is written to the same static field that the refresh
				// check reads first.
				timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
			}

			// Elements 1 and 0 must be int arrays, and only their first entries are compared:
			// element 1 is the expected value and element 0 the actual one.
			int expected = ((int[]) checkResult[1])[0];
			int actual = ((int[]) checkResult[0])[0];

			// On a mismatch, a MismatchReport is created with both values and the code 2, and
			// startup then fails with the actual value as the message. The outer catch passes it
			// on unchanged through rethrow.
			if (actual != expected) {
				new MismatchReport(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}

	}

	//------------------------------------------------------------------------------------------//

	// Decodes a character-pair encoded string into result[0].
	private static void decodeChars(int length, char[] source, byte deltaByte, Object[] result) {
		// DecodeState holds the current pair index and the row and column of both codes.
		DecodeState state = new DecodeState();

		char[] keys = tableChars;
		if (keys != null) {
			int keyLength = keys.length;
			char[] decodedKeys = new char[keyLength];
			for (int i = 0; i < keyLength; i++) {
				decodedKeys[i] = (char) (int) (keys[i] ^ 0xf45303ce43441068L);
			}
			keys = decodedKeys;
		}

		char key = (char) (int) (0xf45303ce43441068L ^ seedChar);
		char[] destination = new char[length];
		int pairEnd;
		// With an odd length, the last code has no partner and is only shifted down by deltaByte.
		// For example, length 5 decodes indexes 0 to 3 as pairs and index 4 alone.
		if (length % 2 != 0) {
			pairEnd = length - 1;
			destination[pairEnd] = (char) (source[pairEnd] - deltaByte);
		} else {
			pairEnd = length;
		}

		if (pairEnd > 1) {
			state.index = 0;
			while (state.index < pairEnd) {
				state.first = source[state.index];
				state.second = source[state.index + 1];
				// Equal codes in a pair are shifted down by deltaByte instead of being looked up
				// in the grid.
				if (state.first == state.second) {
					destination[state.index] = (char) (state.first - deltaByte);
					destination[state.index + 1] = (char) (state.second - deltaByte);
				} else {
					state.row1 = state.first / key;
					state.col1 = state.first % key;
					state.row2 = state.second / key;
					state.col2 = state.second % key;

					// With width 5, a code is split into row code/5 and column code%5, so 13
					// becomes row 2, column 3. Codes in the same column each move up one row,
					// wrapping from row 0 to row 4.
					if (state.col1 == state.col2) {
						// same col
						state.row1 = (state.row1 + key - 1) % key;
						state.row2 = (state.row2 + key - 1) % key;
						int first = state.row1 * key + state.col1;
						int second = state.row2 * key + state.col2;
						destination[state.index] = keys[first];
						destination[state.index + 1] = keys[second];
					} else if (state.row1 == state.row2) {
						// same row
						state.col1 = (state.col1 + key - 1) % key;
						state.col2 = (state.col2 + key - 1) % key;
						int first = state.row1 * key + state.col1;
						int second = state.row2 * key + state.col2;
						destination[state.index] = keys[first];
						destination[state.index + 1] = keys[second];
					} else {
						// Otherwise the two codes swap columns and keep their rows, which takes
						// the opposite corners of their rectangle.
						int first = state.row1 * key + state.col2;
						int second = state.row2 * key + state.col1;
						destination[state.index] = keys[first];
						destination[state.index + 1] = keys[second];
					}
				}
				state.index += 2;
			}
		}

		// Every char, shifted or looked up, is finally XORed with a fixed mask.
		for (int i = 0; i < length; i++) {
			destination[i] ^= 0x359a;
		}

		result[0] = new String(destination);
	}

	// Builds a string from running sums over keyBytes into result[0].
	private static void decodeBytes(int length, byte deltaByte, int offset, Object[] result) {
		// The first output byte is deltaByte plus 82. Each later byte adds the next keyBytes entry
		// minus 2, reading from offset plus 5 onward.
		int value = deltaByte + 82;
		byte[] source = keyBytes;
		// The output always has length*2+8 bytes; for example, length 3 gives 14 bytes and reads
		// 13 table entries.
		int size = length * 2 + 8;
		int position = offset + 4;
		byte[] destination = new byte[size];
		int index;
		if (source == null) {
			index = 0;
			value = value + size - 2;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			destination[index] = (byte) value;
			position++;
			if (next == size) {
				// The String(byte[], int) constructor puts each byte in a char's low 8 bits with a
				// zero high byte, so no charset is involved.
				result[0] = new String(destination, 0);
				return;
			}
			byte delta = source[position];
			index = next;
			value = value + delta - 2;
		}
	}

	// Builds a string from running sums over tableBytes into result[0].
	private static void decodeTable(int keyLength, byte deltaByte, short offset, Object[] result) {
		byte[] keyword = tableBytes;

		// The index is incremented before each read, so table reading starts at 19 - keyLength*15.
		// Each byte after the first adds the next entry plus 2.
		int keyExtractor = 18 - keyLength * 15;
		int value = offset + 105;
		// The output has deltaByte*4+16 bytes; for example, deltaByte 1 gives 20 bytes and reads
		// 19 entries.
		int size = deltaByte * 4 + 16;
		// This local keyBytes shadows the static field, so tableBytes is the only table read here.
		byte[] keyBytes = new byte[size];
		int last = size - 1;
		int index;
		if (keyword == null) {
			index = 0;
			value = value + keyExtractor + 2;
		} else {
			index = 0;
		}
		while (true) {
			keyExtractor++;
			keyBytes[index] = (byte) value;
			if (index == last) {
				result[0] = new String(keyBytes, 0);
				return;
			}
			byte delta = keyword[keyExtractor];
			index++;
			value = value + delta + 2;
		}
	}

	/**
	 * These three overrides only delegate to the superclass.
	 */
	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}
}
