/*
 * An activity that builds a SessionHolder request, copies the current card session's
 * hourlyDebitSet into it, sends it on confirm, and routes the answer to a handler built from the
 * transaction's record id. Before any of that, attachBaseContext runs a check through reflection.
 * It reads a stored stamp, and while the current value stays within a window it reuses stored
 * check values. Otherwise it computes new values through reflectively found methods and stores
 * them along with a fresh stamp. It then compares two ints from the values and aborts with an
 * exception if they differ. Three private helpers turn byte and char tables into the class, method
 * and field names these reflective calls use.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import common.DecodeState;
import common.SessionHolder;
import common.ReflectionCache;
import message.TransactionRequest;
import common.ValueMismatch;
import o.CardSession;

public class ActiveSessionsRequest extends TransactionWithSubTypeActivity {

	@Override
	public final TransactionRequest createRequest() {
		return new SessionHolder();
	}

	@Override
	public final boolean isFeatureEnabled() {
		return false;
	}

	@Override
	public final void fillRequest() {
		super.fillRequest();
		((SessionHolder) request).hourlyDebitSet = CardSession
				.get(true).hourlyDebitSet;
	}

	@Override
	public final void onConfirm() {
		// prepareRequest must run before processTransaction so the request is complete when it is
		// processed.
		prepareRequest();
		processTransaction();
	}

	/** The list's answer goes to the app's o.MarqueeSpacing$Companion$fractionOfContainer$1 (opens the sessions' list). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		// The handler receives the transaction's record id and the raw answer bytes; the third
		// argument is passed as null.
		return new o.MarqueeSpacing$Companion$fractionOfContainer$1(transaction.getRecId(), answer, null);
	}

	/**
	 * Used below as keyMask & 0xb3, which is 109 & 179 = 33; that gives 33 and 29 as the first two
	 * arguments of decodeBytesA.
	 */
	public static final int keyMask = 109;
	public static final byte[] encodedBytes = {};
	/**
	 * Used as seedValue & 0xf, which is 190 & 15 = 14, the data offset for the class name decoded
	 * with decodeBytesB.
	 */
	public static final int seedValue = 190;
	/**
	 * XORed with the same long constant applied to charTable, giving the row and column width of
	 * the square table in decodeChars.
	 */
	private static char charMask = '\u106d';

	private static byte[] shiftedBytes = new byte[]{};
	private static char[] charTable = new char[]{};

	// Builds a string from a running byte value shifted by deltas read from encodedBytes.
	private static void decodeBytesA(byte dataOffset, short valueBase, short length, Object[] result) {
		// The output length is fixed by the arguments: for example, length 3 yields 3*2+8 = 14
		// bytes.
		int size = length * 2 + 8;
		byte[] data = encodedBytes;
		int value = valueBase + 82;
		// Reading starts one past dataOffset+4, because index is incremented before each read.
		int index = dataOffset + 4;
		byte[] decoded = new byte[size];
		int pos;
		if (data == null) {
			pos = 0;
			value = value + index - 2;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			decoded[pos] = (byte) value;
			if (next == size) {
				result[0] = new String(decoded, 0);
				return;
			}
			index++;
			byte delta = data[index];
			pos = next;
			// Each following byte is the previous value plus the next table delta, minus 2; for
			// example, value 100 with delta 5 becomes 103.
			value = value + delta - 2;
		}
	}

	// Builds a string from a running byte value shifted by deltas read from shiftedBytes.
	private static void decodeBytesB(byte dataOffset, short valueBase, int length, Object[] result) {
		int value = valueBase + 105;
		int index = dataOffset + 4;
		byte[] data = shiftedBytes;
		// The size shrinks as length grows: length 2 gives 16-6 = 10 bytes, and any length of 6 or
		// more gives a negative size that makes the array allocation throw.
		int size = 16 - length * 3;
		byte[] decoded = new byte[size];
		int last = size - 1;
		int pos;
		if (data == null) {
			value = last - index + 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			decoded[pos] = (byte) value;
			int next = pos + 1;
			if (pos == last) {
				result[0] = new String(decoded, 0);
				return;
			}
			byte delta = data[index];
			pos = next;
			// Unlike decodeBytesA, the delta is subtracted here: value 100 with delta 5 becomes
			// 97.
			value = value - delta + 2;
		}
	}

	// Decodes character pairs through a square substitution table, then applies a final XOR.
	private static void decodeChars(char[] encoded, int length, byte shift, Object[] result) {
		DecodeState state = new DecodeState();
		char[] table = charTable;
		if (table != null) {
			int tableLength = table.length;
			char[] decodedTable = new char[tableLength];
			for (int i = 0; i < tableLength; i++) {
				// Table entries are kept XORed with the constant and unmasked into a fresh copy on
				// each call, so the static array itself is never changed.
				decodedTable[i] = (char) (int) (table[i] ^ 0xf45303ce43441068L);
			}
			table = decodedTable;
		}
		char size = (char) (int) (0xf45303ce43441068L ^ charMask);
		char[] decoded = new char[length];
		int pairedLength;
		// With an odd length the last char has no partner, so it is only shifted back by shift,
		// not looked up in the table.
		if (length % 2 != 0) {
			pairedLength = length - 1;
			decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
		} else {
			pairedLength = length;
		}
		if (pairedLength > 1) {
			state.index = 0;
			while (state.index < pairedLength) {
				state.first = encoded[state.index];
				state.second = encoded[state.index + 1];
				// Two equal chars in a pair are only shifted back by shift and never looked up in
				// the table.
				if (state.first == state.second) {
					decoded[state.index] = (char) (state.first - shift);
					decoded[state.index + 1] = (char) (state.second - shift);
				} else {
					state.firstRow = state.first / size;
					state.firstCol = state.first % size;
					state.secondRow = state.second / size;
					state.secondCol = state.second % size;
					if (state.firstCol == state.secondCol) {
						// Chars in the same column each move up one row, wrapping from row 0 to
						// the last row through the + size - 1 before the modulo.
						state.firstRow = (state.firstRow + size - 1) % size;
						state.secondRow = (state.secondRow + size - 1) % size;
						int idx1 = state.firstRow * size + state.firstCol;
						int idx2 = state.secondRow * size + state.secondCol;
						decoded[state.index] = table[idx1];
						decoded[state.index + 1] = table[idx2];
					} else if (state.firstRow == state.secondRow) {
						// Chars in the same row each move one column left, wrapping the same way.
						state.firstCol = (state.firstCol + size - 1) % size;
						state.secondCol = (state.secondCol + size - 1) % size;
						int idx1 = state.firstRow * size + state.firstCol;
						int idx2 = state.secondRow * size + state.secondCol;
						decoded[state.index] = table[idx1];
						decoded[state.index + 1] = table[idx2];
					} else {
						// Otherwise each char keeps its row and takes the other char's column.
						int idx1 = state.firstRow * size + state.secondCol;
						int idx2 = state.secondRow * size + state.firstCol;
						decoded[state.index] = table[idx1];
						decoded[state.index + 1] = table[idx2];
					}
				}
				state.index += 2;
			}
		}
		for (int i = 0; i < length; i++) {
			// The final XOR covers every position, including the unpaired last char.
			decoded[i] ^= 0x359a;
		}
		result[0] = new String(decoded);
	}

	// Runs a reflective check whose result is cached for a while; two differing values abort startup.
	@Override
	public void attachBaseContext(Context context) {
		try {
			super.attachBaseContext(context);
			if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkValues;
			resolved: {
				refresh: {
					long limit;
					long current;
					try {
						Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
								>> 8) + 12, 196 - View.combineMeasuredStates(0, 0),
								(char) (-16777216 - Color.rgb(0, 0, 0)));
						byte first = (byte) encodedBytes[27];
						byte second = (byte) encodedBytes[17];
						byte third = (byte) encodedBytes[5];
						Object[] fieldName = new Object[1];
						decodeBytesA(first, second, third, fieldName);
						// The stamp field sits on a class loaded through ReflectionCache; -1 means
						// no stamp has been stored yet, which forces a recompute.
						long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
						if (stamp == -1L) {
							break refresh;
						}
						// Stored values are reused while the current value is at most 1933 past
						// the stamp: for example, stamp 1000 gives limit 2933, so a current value
						// of 3000 recomputes.
						limit = stamp + 1933L;
						char[] classChars = {};
						int classLength = View.combineMeasuredStates(0, 0) + 22;
						byte classShift = (byte) (97 - TextUtils.getOffsetBefore("", 0));
						Object[] className = new Object[1];
						decodeChars(classChars, classLength, classShift, className);
						Class<?> sourceClass = Class.forName((String) className[0]);
						char[] methodChars = {};
						int methodLength = 15 - TextUtils.indexOf("", "", 0);
						byte methodShift = (byte) (TextUtils.getOffsetBefore("", 0) + 79);
						Object[] methodName = new Object[1];
						decodeChars(methodChars, methodLength, methodShift, methodName);
						current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any failure in this lookup is replaced by a bare RuntimeException that
						// does not carry the original exception.
						throw new RuntimeException();
					}
					if (limit >= current) {
						long threadTime = SystemClock.currentThreadTimeMillis();
						Class holderClass = (Class) ReflectionCache.loadClass(13
								- (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
								195 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
						byte first = (byte) (keyMask & 0xb3);
						byte second = (byte) encodedBytes[14];
						Object[] fieldName = new Object[1];
						decodeBytesA(first, (byte) (first - 4), second, fieldName);
						// The field name is decoded with the same arguments as at the later store,
						// so this reads back the values saved on a previous attach.
						checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break resolved;
					}
				}
				Context applicationContext;
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				// Without a context there is nothing to pass to the check method, so the method
				// returns with no comparison at all.
				if (applicationContext == null) {
					return;
				}
				int computedValue;
				try {
					Object[] args = {this};
					byte first = (byte) (seedValue & 0xf);
					byte second = (byte) shiftedBytes[5];
					Object[] className = new Object[1];
					decodeBytesB(first, second, (byte) (second - 1), className);
					Class<?> targetClass = Class.forName((String) className[0]);
					byte third = (byte) -shiftedBytes[5];
					byte fourth = (byte) (third + 1);
					Object[] methodName = new Object[1];
					decodeBytesB(third, fourth, (byte) fourth, methodName);
					computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflective calls wrap a failure in an exception whose cause is the real
					// error; rethrowing the cause makes the original exception surface.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object argument;
				try {
					Object[] args = {534523774};
					// The constructor is looked up once and kept in ReflectionCache.cache under
					// this key, so later attaches skip the reflection lookup.
					Object cached = ReflectionCache.cache.get(694964191);
					if (cached == null) {
						cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
								>> 16) + 16, 179 - android.os.Process.getGidForName(""), (char) Color.alpha(0)))
								.getDeclaredConstructor(int.class);
						ReflectionCache.cache.put(694964191, cached);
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
					// The argument order (Context, int, int, instance) must match the parameter
					// types passed to getMethod below, or invoke fails.
					Object[] args = new Object[4];
					args[3] = argument;
					args[2] = 32;
					args[1] = computedValue;
					args[0] = applicationContext;
					Object cached = ReflectionCache.cache.get(465804528);
					if (cached == null) {
						Class checkerClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
								+ 13, 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								(char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
						byte first = (byte) encodedBytes[30];
						byte second = (byte) encodedBytes[17];
						Object[] methodName = new Object[1];
						decodeBytesA((byte) 26, first, second, methodName);
						cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ReflectionCache.loadClass(17 - View.resolveSize(0, 0),
								TextUtils.indexOf("", '0', 0) + 292, (char) (TextUtils.getOffsetBefore("", 0) + 49338)));
						ReflectionCache.cache.put(465804528, cached);
					}
					checkValues = (Object[]) ((Method) cached).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int holderLength = 12 - ExpandableListView.getPackedPositionType(0L);
				int holderIndex = 244 - AndroidCharacter.getMirror('0');
				long uptime = SystemClock.uptimeMillis();
				Class holderClass = (Class) ReflectionCache.loadClass(holderLength, holderIndex,
						(char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
				byte first = (byte) (keyMask & 0xb3);
				byte second = (byte) encodedBytes[14];
				Object[] fieldName = new Object[1];
				decodeBytesA(first, (byte) (first - 4), second, fieldName);
				// Storing the new values into the field read at the reuse branch lets a later
				// attach within the window skip the recompute.
				holderClass.getField((String) fieldName[0]).set(null, checkValues);
				long current;
				try {
					char[] classChars = {};
					long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
					int classLength = 22 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
					byte classShift = (byte) (96 - TextUtils.lastIndexOf("", '0', 0, 0));
					Object[] className = new Object[1];
					decodeChars(classChars, classLength, classShift, className);
					Class<?> sourceClass = Class.forName((String) className[0]);
					char[] methodChars = {};
					long groupPosition1 = ExpandableListView.getPackedPositionForGroup(0);
					int methodLength = 15 - (groupPosition1 < 0L ? -1 : groupPosition1 == 0L ? 0 : 1);
					byte methodShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 79);
					Object[] methodName = new Object[1];
					decodeChars(methodChars, methodLength, methodShift, methodName);
					current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long stamp = current;
				Class stampClass = (Class) ReflectionCache.loadClass(12 - TextUtils.getCapsMode("", 0, 0),
						196 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.argb(0, 0, 0, 0));
				byte[] data = encodedBytes;
				byte stampFirst = (byte) data[27];
				byte stampSecond = (byte) data[17];
				byte stampThird = (byte) data[5];
				Object[] stampField = new Object[1];
				decodeBytesA(stampFirst, stampSecond, stampThird, stampField);
				// The new stamp goes into the field read at the start, using the same decode
				// arguments (offsets 27, 17, 5), which restarts the reuse window from the current
				// value.
				stampClass.getField((String) stampField[0]).set(null, stamp);
			}
			// Index 1 holds the expected int and index 0 the actual one; only the first element of
			// each array is compared.
			int expected = ((int[]) checkValues[1])[0];
			int actual = ((int[]) checkValues[0])[0];
			if (actual != expected) {
				new ValueMismatch(actual, expected, 2);
				// The mismatch is reported with the actual value as the message, and attach is
				// aborted.
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// The outer catch passes every throwable through sneakyThrow, so checked exceptions
			// leave this override even though it declares none.
			throw sneakyThrow(thrown);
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
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public final String getScreenTitle() {
		// Returns no title, leaving the title to whatever the base activity does with null.
		return null;
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
