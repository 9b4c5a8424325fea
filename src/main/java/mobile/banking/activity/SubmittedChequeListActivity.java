/*
 * Shows the cheques held in the static `cheques` list and opens SubmittedChequeDetailActivity for
 * the tapped entry, passing it through that activity's static `selectedCheque` field. read() must
 * run before write(), because write() attaches the adapter and click listener to the list view
 * that read() looks up. While the base context is attached, the class also runs a reflective check
 * that compares two stored int values and throws if they differ. That check reuses values cached
 * in static fields while a stored time plus 1944 is not yet behind the current reading, and
 * otherwise recomputes and caches them. Static helpers build the member names used by those
 * reflective lookups from char arrays and byte tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.session.ChequeInfo;

import o.ChequeAdapter;
import util.DecodeState;
import util.ReflectionHelper;
import util.ValueMismatch;

public class SubmittedChequeListActivity extends GeneralActivity {

	/**
	 * Set by initDecodeKey() in the static initializer, so it is ready before decodeString runs;
	 * decodeString XORs it with a long constant.
	 */
	private static int decodeKey;

	/**
	 * Empty, so attachBaseContext returns right after calling super; decodeByteString reads its
	 * entries by index.
	 */
	public static final byte[] decodeTable = {};

	public static final int DECODE_SEED;

	private static byte[] fallbackTable;

	public static final int DECODE_BASE;

	/**
	 * Static and shared; write() hands this list to a new adapter, so it should hold the cheques
	 * to show before the screen is written.
	 */
	public static ArrayList<ChequeInfo> cheques = new ArrayList<ChequeInfo>();

	protected ChequeAdapter adapter;

	private ListView listView;

	@Override
	protected String getActivityTitle() {
		return "\u0686\u06a9\u200c\u0647\u0627\u06cc \u0648\u0627\u06af\u0630\u0627\u0631 \u0634\u062f\u0647";
	}

	@Override
	protected final void read() {
		setContentView(R.layout.activity_common_list);
		// Cached here for write(); calling write() first would hit a null listView.
		listView = (ListView) findViewById(R.id.mainListView);
	}

	@Override
	protected final void write() {
		// A fresh adapter is built on every write(), and onChequeSelected reads items back from
		// this one.
		adapter = new ChequeAdapter(cheques, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				onChequeSelected(position);
			}
		});
		super.write();
	}

	protected void onChequeSelected(int position) {

		// Set before startActivity so the chosen item is already in the static field when the
		// detail screen is launched.
		SubmittedChequeDetailActivity.selectedCheque = ((ChequeInfo) adapter
				.getItem(position));
		Intent intent = new Intent(this, SubmittedChequeDetailActivity.class);
		this.startActivity(intent);

	}

	public final void onActionCompleted() {
	}

	@Override
	protected final boolean isActionEnabled() {
		return false;
	}


	static {
		DECODE_SEED = 20;
		fallbackTable = new byte[]{};
		DECODE_BASE = 191;
		// Runs last in the static block, after the tables and constants have been assigned.
		initDecodeKey();
	}

	static void initDecodeKey() {
		decodeKey = -207946480;
	}

	// Decodes an obfuscated char sequence: shift by offset and key, rotate, optionally reverse.
	private static void decodeString(boolean reverse, int length, char[] chars, int offset, int rotation, Object[] out) {
		DecodeState state = new DecodeState();
		char[] result = new char[length];
		state.index = 0;
		while (state.index < length) {
			state.current = chars[state.index];
			// Char arithmetic wraps modulo 65536, so shifting by offset and then subtracting the
			// low 32 bits of the XOR never fails.
			result[state.index] = (char) (state.current + offset);
			result[state.index] -= (int) (decodeKey ^ 0xbcebdb14f39afd04L);
			state.index++;
		}
		// Rotates left by rotation. For example, length 5, rotation 2 and "abcde" gives "cdeab". A
		// rotation larger than length makes arraycopy throw.
		if (rotation > 0) {
			state.rotation = rotation;
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
			System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
		}
		// Reversal runs after rotation, so the example becomes "baedc".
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

	// Decodes a string from decodeTable using running byte differences.
	private static void decodeByteString(int lengthKey, byte valueKey, byte indexKey, Object[] out) {
		// Builds 28 - 2*lengthKey bytes. The first byte is 111 - valueKey, and each later byte is
		// the previous one minus table[index] minus 2, with index starting at indexKey + 4. For
		// example, valueKey 11 and a delta of 3 give 100 and then 95. A lengthKey of 14 or more
		// gives a length of 0 or less and throws.
		int value = 111 - valueKey;
		byte[] table = decodeTable;
		int index = indexKey + 4;
		int length = 28 - lengthKey * 2;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			int next = index;
			next++;
			value = last + -index - 2;
			index = next;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				// With high byte 0, each byte becomes the char with the same value (0–255).
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[index];
			index++;
			position = next;
			value = value + -delta - 2;
		}
	}

	// Decodes a string from fallbackTable using running byte differences.
	private static void decodeFallbackString(int lengthKey, byte valueKey, byte indexKey, Object[] out) {
		byte[] table = fallbackTable;
		// Same scheme with other constants: length is 16 - 2*lengthKey, the start index is
		// 15*indexKey + 4, and each step subtracts the delta and adds 2. For example, 100 and a
		// delta of 5 give 97.
		int value = 106 - valueKey;
		int index = indexKey * 15 + 4;
		int length = 16 - lengthKey * 2;
		byte[] result = new byte[length];
		int position;
		if (table == null) {
			position = 0;
			value = index++ - length + 2;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			result[position] = (byte) value;
			if (next == length) {
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[index];
			index++;
			position = next;
			value = value - delta + 2;
		}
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
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	// Integrity check: reuses cached values while still fresh, otherwise recomputes and caches them,
	// then fails if the two stored values differ.
	@Override
	public void attachBaseContext(Context context) {
		try {
			super.attachBaseContext(context);
			if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
			Object[] values;
			boolean useStored = false;
			try {
				// For zero arguments these platform calls return 0, so the arguments are 12, 196
				// and char 0. The recompute branch passes the same values, so it reaches the same
				// holder class.
				int classIndex = View.resolveSizeAndState(0, 0, 0) + 12;
				int classOffset = 196 - View.MeasureSpec.getSize(0);
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				Class<?> holderClass = (Class<?>) ReflectionHelper.classFor(classIndex, classOffset,
						(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
				byte lengthKey = decodeTable[17];
				byte indexKey = decodeTable[17];
				Object[] fieldName = new Object[1];
				decodeByteString(lengthKey, (byte) (lengthKey | 0x1d), indexKey, fieldName);
				// A stored value of -1 means no time has been recorded yet, so useStored stays
				// false and the values are recomputed.
				long stored = holderClass.getField((String) fieldName[0]).getLong(null);
				if (stored != -1L) {
					// For example, with stored 10000 the expiry is 11944: a current reading of
					// 11000 reuses the cached values, while 12000 recomputes them.
					long expiry = stored + 1944L;
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					int classNameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22;
					char[] classChars = {};
					int classNameOffset = 119 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
					int classNameRotation = 18 - TextUtils.lastIndexOf("", '0', 0);
					Object[] className = new Object[1];
					decodeString(true, classNameLength, classChars, classNameOffset, classNameRotation, className);
					Class<?> clockClass = Class.forName((String) className[0]);
					int methodNameLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
					char[] methodChars = {};
					int methodNameOffset = 123 - (ViewConfiguration.getEdgeSlop() >> 16);
					long cpuTime = android.os.Process.getElapsedCpuTime();
					int methodNameRotation = 12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
					Object[] methodName = new Object[1];
					decodeString(true, methodNameLength, methodChars, methodNameOffset, methodNameRotation, methodName);
					long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					useStored = expiry >= now;
				}
			}
			catch (Exception e) {
				// Drops the original exception; the outer catch then rethrows this bare
				// RuntimeException.
				throw new RuntimeException();
			}
			if (useStored) {
				float length = PointF.length(0.0F, 0.0F);
				Class<?> holderClass = (Class<?>) ReflectionHelper.classFor(12
						- (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
						196 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
						(char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
				// Keys 12, 17 and 9 name the same static field that the recompute branch fills, so
				// reuse reads back what was last stored.
				byte[] table = decodeTable;
				byte lengthKey = table[12];
				byte valueKey = table[17];
				byte indexKey = table[9];
				Object[] fieldName = new Object[1];
				decodeByteString(lengthKey, valueKey, indexKey, fieldName);
				values = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
			} else {
				// With no application context the method returns without any comparison.
				Context applicationContext = context != null ? context.getApplicationContext() : context;
				if (applicationContext == null) {
					return;
				}
				int checkValue;
				try {
					Object[] checkArgs = {this};
					byte lengthKey = (byte) (fallbackTable[5] - 1);
					byte indexKey = fallbackTable[5];
					Object[] className = new Object[1];
					decodeFallbackString(lengthKey, lengthKey, indexKey, className);
					Class<?> checkClass = Class.forName((String) className[0]);
					byte methodLengthKey = (byte) (fallbackTable[5] - 1);
					byte methodValueKey = fallbackTable[5];
					Object[] methodName = new Object[1];
					decodeFallbackString(methodLengthKey, methodValueKey, (byte) (methodValueKey - 1), methodName);
					// Calls a static method that takes one Object, passing this activity, and
					// unboxes the Integer result. A null return would throw here.
					checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException so that the exception thrown by the
					// invoked code propagates instead of the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object argument;
				try {
					Object[] constructorArgs = {-1495481171};
					// Constructors and methods are cached under fixed keys, so later attaches skip
					// the reflective lookup.
					Object constructor = ReflectionHelper.memberCache.get(694964191);
					if (constructor == null) {
						int nameLength = 16 - Color.red(0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						constructor = ((Class<?>) ReflectionHelper.classFor(nameLength,
								(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 179,
								(char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredConstructor(int.class);
						ReflectionHelper.memberCache.put(694964191, constructor);
					}
					argument = ((Constructor<?>) constructor).newInstance(constructorArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// Argument order must match the looked-up signature: (Context, int, int,
					// instance created above).
					Object[] invokeArgs = new Object[4];
					invokeArgs[3] = argument;
					invokeArgs[2] = 32;
					invokeArgs[1] = checkValue;
					invokeArgs[0] = applicationContext;
					Object method = ReflectionHelper.memberCache.get(465804528);
					if (method == null) {
						Class<?> targetClass = (Class<?>) ReflectionHelper.classFor((ViewConfiguration.getTouchSlop()
								>> 8) + 12, 196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
								(char) View.MeasureSpec.getSize(0));
						byte lengthKey = (byte) -decodeTable[5];
						Object[] methodName = new Object[1];
						decodeByteString(lengthKey, (byte) (lengthKey + 4), (byte) 27, methodName);
						method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class<?>) ReflectionHelper.classFor(17
								- ExpandableListView.getPackedPositionGroup(0L), 291 - View.MeasureSpec.getSize(0),
								(char) (49338 - Color.green(0))));
						ReflectionHelper.memberCache.put(465804528, method);
					}
					values = (Object[]) ((Method) method).invoke(null, invokeArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class<?> valuesHolder = (Class<?>) ReflectionHelper.classFor(12
						- (ViewConfiguration.getMaximumFlingVelocity() >> 16), 196 - View.getDefaultSize(0, 0),
						(char) KeyEvent.getDeadChar(0, 0));
				byte[] table = decodeTable;
				byte lengthKey = table[12];
				byte valueKey = table[17];
				byte indexKey = table[9];
				Object[] valuesFieldName = new Object[1];
				decodeByteString(lengthKey, valueKey, indexKey, valuesFieldName);
				// The values are stored before the timestamp, so a reuse that follows always finds
				// values that match a fresh time.
				valuesHolder.getField((String) valuesFieldName[0]).set(null, values);
				long now;
				try {
					int classNameLength = 22 - Gravity.getAbsoluteGravity(0, 0);
					char[] classChars = {};
					int classNameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 119;
					int classNameRotation = 19 - Color.red(0);
					Object[] className = new Object[1];
					decodeString(true, classNameLength, classChars, classNameOffset, classNameRotation, className);
					Class<?> clockClass = Class.forName((String) className[0]);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int methodNameLength = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					char[] methodChars = {};
					int methodNameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 123;
					int methodNameRotation = TextUtils.lastIndexOf("", '0', 0) + 12;
					Object[] methodName = new Object[1];
					decodeString(true, methodNameLength, methodChars, methodNameOffset, methodNameRotation, methodName);
					now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long timestamp = now;
				Class<?> timestampHolder = (Class<?>) ReflectionHelper.classFor(12
						- (ViewConfiguration.getEdgeSlop() >> 16), 196 - (android.os.Process.myPid() >> 22),
						(char) Drawable.resolveOpacity(0, 0));
				byte[] timestampTable = decodeTable;
				byte timestampLengthKey = timestampTable[17];
				byte timestampIndexKey = timestampTable[17];
				Object[] timestampFieldName = new Object[1];
				decodeByteString(timestampLengthKey, (byte) (timestampLengthKey | 0x1d), timestampIndexKey, timestampFieldName);
				// Recording the current time starts the 1944-unit window in which later attaches
				// skip the recompute.
				timestampHolder.getField((String) timestampFieldName[0]).set(null, timestamp);
			}
			// Both entries must be int arrays whose first elements are compared; a shorter array,
			// or a missing one, throws instead.
			int expected = ((int[]) values[1])[0];
			int actual = ((int[]) values[0])[0];
			if (actual != expected) {
				new ValueMismatch(actual, expected, 2);
				// The message carries the actual value. This RuntimeException passes through the
				// outer catch unchanged.
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// Every failure inside, checked exceptions included, propagates without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
		throw (T) thrown;
	}
}
