/*
 * The activity extends deposit transfer confirmation. It sends a request of type 33 built from the
 * transaction's expiry date and description, and it adds those two values as extra rows in the
 * confirmation list. When its base context is attached it runs a check: it reads a cached
 * timestamp and value array through reflection and reuses the array while the stamp plus 1983 is
 * not older than a reflected clock reading. Otherwise it builds a fresh array through reflective
 * calls and stores it with a new stamp. It then compares two integers from the array and throws
 * when they differ; all reflected member names are rebuilt at run time by the three private static
 * decoders from the static tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import support.DecodeState;
import message.TransactionRequest;
import support.ListItem;
import support.IntegrityMismatch;
import support.Reflector;
import o.SummaryItem;
import entity.AccountType;

public class SatchelTransferConfirmActivity extends DepositTransferConfirmActivity {

	/**
	 * Builds a SummaryItem of type 33 whose summary is the transaction's expireDate and whose
	 * description is copied from the transaction, except that an empty description is sent as the
	 * four-letter text "null".
	 */
	@Override
	public final TransactionRequest createRequest() {
		SummaryItem summaryItem = new SummaryItem();
		summaryItem.summary = ((AccountType) transaction).expireDate;
		summaryItem.setType(33);
		if (((AccountType) transaction).description.length() ==0){
			summaryItem.description="null";
		}else summaryItem.description = ((AccountType) transaction).description;

		return summaryItem;
	}
	/**
	 * Appends up to two rows after the superclass rows, first the cartable description and then
	 * the expiry date, each only when it is non-null and non-empty. Each added row takes the next
	 * rowIndex, so with rowIndex at 5 and both values present the rows get ids 5 and 6 and
	 * rowIndex ends at 7.
	 */
	@Override
	protected final ArrayList<ListItem> buildDetailRows() {
		ArrayList<ListItem> items = super.buildDetailRows();
		if(((AccountType) this.transaction).description !=null && ((AccountType) this.transaction).description.length()>0) {
			int id = rowIndex++;
			AccountType details = (AccountType) this.transaction;
			items.add(new ListItem(
					id,
					"توضیحات کارتابل",
					details.description, 0, 0, null));
		}
		if(((AccountType) this.transaction).expireDate !=null && ((AccountType) this.transaction).expireDate.length()>0) {
			int id = rowIndex++;
			AccountType details = (AccountType) this.transaction;
			items.add(new ListItem(
					id,
					"تاریخ انقضاء",
					details.expireDate, 0, 0, null));
		}
		return items;
	}

	@Override
	public void attachBaseContext(Context context) {
		try {
			super.attachBaseContext(context);
			if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkValues;
			// Two labelled blocks steer the flow: leaving refresh forces a fresh array to be built
			// and stored, while leaving resolved skips that work and goes straight to the
			// comparison.
			resolved: {
				refresh: {
					long expiry;
					long now;
					try {
						Class holderClass = (Class) Reflector.loadClass(12
								- TextUtils.getCapsMode("", 0, 0), 196 - Color.alpha(0),
								(char) (ImageFormat.getBitsPerPixel(0) + 1));
						byte first = (byte) -encodedData[1];
						byte second = (byte) encodedData[17];
						Object[] fieldName = new Object[1];
						decodeByteString(first, second, (byte) second, fieldName);
						long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
						// A stored stamp of -1 means no array has been cached yet, so the code
						// jumps to building one.
						if (stamp == -1L) {
							break refresh;
						}
						// The cached array stays usable for 1983 units of the reflected clock, so
						// a stamp of 10000 is reused while the clock reads at most 11983.
						expiry = stamp + 1983L;
						int classKey = 56909 - ExpandableListView.getPackedPositionGroup(0L);
						char[] encodedClass = {};
						Object[] className = new Object[1];
						decodeChars(classKey, encodedClass, className);
						Class<?> clockClass = Class.forName((String) className[0]);
						int methodKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39551;
						char[] encodedMethod = {};
						Object[] methodName = new Object[1];
						decodeChars(methodKey, encodedMethod, methodName);
						now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflective failure here becomes a bare RuntimeException with no
						// cause attached.
						throw new RuntimeException();
					}
					// cached values are still valid
					if (expiry >= now) {
						int classIndex = View.resolveSize(0, 0) + 12;
						float length = PointF.length(0.0F, 0.0F);
						Class holderClass = (Class) Reflector.loadClass(classIndex,
								196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) View.getDefaultSize(0, 0));
						byte[] data = encodedData;
						byte first = (byte) data[17];
						byte second = (byte) data[9];
						byte third = (byte) data[12];
						Object[] fieldName = new Object[1];
						decodeByteString(first, second, third, fieldName);
						// The cached array is read from the same static field that the refresh
						// path writes below.
						checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break resolved;
					}
				}
				Context applicationContext;
				// With no application context the check ends quietly, and nothing is built, cached
				// or compared.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int intValue;
				try {
					// A decoded static method taking one Object is called with this activity, and
					// its int result becomes the second argument of the call that builds the
					// array.
					Object[] args = {this};
					byte first = (byte) (keyBytes[5] - 1);
					byte second = (byte) keyBytes[5];
					Object[] className = new Object[1];
					decodeBytes(first, (byte) (first | 0xe), second, className);
					Class<?> targetClass = Class.forName((String) className[0]);
					byte third = (byte) (keyBytes[5] - 1);
					byte fourth = (byte) -keyBytes[5];
					Object[] methodName = new Object[1];
					decodeBytes(third, fourth, (byte) (fourth + 1), methodName);
					intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object instance;
				try {
					Object[] args = {-1915783108};
					// The constructor is looked up once and kept in Reflector.cache under a fixed
					// key, so later attaches skip the class loading.
					Object constructor = Reflector.cache.get(694964191);
					if (constructor == null) {
						int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 16;
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						constructor = ((Class) Reflector.loadClass(classIndex,
								181 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
								(char) (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredConstructor(int.class);
						Reflector.cache.put(694964191, constructor);
					}
					instance = ((Constructor) constructor).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The argument order matches the looked-up signature: Context, int, int, then
					// an instance of the loaded class.
					Object[] args = new Object[4];
					args[3] = instance;
					args[2] = 32;
					args[1] = intValue;
					args[0] = applicationContext;
					Object method = Reflector.cache.get(465804528);
					if (method == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
						Class targetClass = (Class) Reflector.loadClass((elapsedCpuTime < 0L ? -1
								: elapsedCpuTime == 0L ? 0 : 1) + 11,
								197 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
						byte first = (byte) (encodedData[41] - 1);
						byte second = (byte) -encodedData[5];
						Object[] methodName = new Object[1];
						decodeByteString(first, (byte) 27, second, methodName);
						method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) Reflector.loadClass(TextUtils.lastIndexOf("", '0', 0)
								+ 18, 290 - ExpandableListView.getPackedPositionChild(0L),
								(char) (49338 - TextUtils.getOffsetAfter("", 0))));
						Reflector.cache.put(465804528, method);
					}
					// The returned array holds at least two int arrays, which the comparison at
					// the end reads.
					checkValues = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Class holderClass = (Class) Reflector.loadClass((ViewConfiguration.getTapTimeout() >> 16)
						+ 12, 196 - (KeyEvent.getMaxKeyCode() >> 16),
						(char) (ViewConfiguration.getScrollBarSize() >> 8));
				byte[] data = encodedData;
				byte first = (byte) data[17];
				byte second = (byte) data[9];
				byte third = (byte) data[12];
				Object[] fieldName = new Object[1];
				decodeByteString(first, second, third, fieldName);
				// The fresh array replaces the cached one, and the current clock reading is then
				// stored as its stamp, so a later attach within the window reuses it.
				holderClass.getField((String) fieldName[0]).set(null, checkValues);
				long now;
				try {
					int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56909;
					char[] encodedClass = {};
					Object[] className = new Object[1];
					decodeChars(classKey, encodedClass, className);
					Class<?> clockClass = Class.forName((String) className[0]);
					int methodKey = 39551 - (ViewConfiguration.getWindowTouchSlop() >> 8);
					char[] encodedMethod = {};
					Object[] methodName = new Object[1];
					decodeChars(methodKey, encodedMethod, methodName);
					now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// The reading is boxed because Field.set takes an Object.
				Long timestamp = now;
				int classIndex = 12 - TextUtils.indexOf("", "", 0, 0);
				float minVolume = AudioTrack.getMinVolume();
				Class stampClass = (Class) Reflector.loadClass(classIndex,
						(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
						(char) (ViewConfiguration.getJumpTapTimeout() >> 16));
				byte[] stampData = encodedData;
				byte stampKey = (byte) -stampData[1];
				byte stampLength = (byte) stampData[17];
				Object[] stampField = new Object[1];
				decodeByteString(stampKey, stampLength, (byte) stampLength, stampField);
				stampClass.getField((String) stampField[0]).set(null, timestamp);
			}
			// Only the first entry of elements 1 and 0 is compared, and equal values let the
			// attach finish normally.
			int version = ((int[]) checkValues[1])[0];
			int version1 = ((int[]) checkValues[0])[0];
			if (version1 != version) {
				// The IntegrityMismatch object gets both values and 2 but is not kept, and the
				// exception message is the first value as text.
				new IntegrityMismatch(version1, version, 2);
				throw new RuntimeException(String.valueOf(version1));
			}
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves this method unchanged.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * These overrides only delegate to the superclass.
	 */
	@Override
	public android.content.Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public android.content.Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public android.content.res.Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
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

	/**
	 * An unchecked cast to a type variable lets a checked throwable pass without being declared,
	 * and the RuntimeException return type exists only so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Table read by decodeByteString, and its bytes at fixed indexes also serve as decoder
	 * arguments.
	 */
	public static final byte[] encodedData = {};
	public static final int byteKey;
	/**
	 * Table read by decodeBytes, whose index 5 supplies that decoder's arguments.
	 */
	private static byte[] keyBytes;
	public static final int seed;

	/**
	 * Combined with a constant in decodeChars, so every char is XORed with the same 64-bit value.
	 */
	private static long keyMask;

	static {
		byteKey = 215;
		keyBytes = new byte[]{};
		seed = 172;
		keyMask = 1822912315069682667L;
	}

	/**
	 * Builds a string of 28 - 2 * keyValIndex bytes, each turned into a char with high byte 0. The
	 * first byte is 111 - key, and each later byte is the previous one minus the next table byte,
	 * read from index ivIndex + 4 on, minus 2. With key 1 and a first table byte of 5, the bytes
	 * start 110 and 103.
	 */
	private static void decodeByteString(int key, byte ivIndex, byte keyValIndex, Object[] result) {
		int mask = 111 - key;
		int size = 28 - keyValIndex * 2;
		byte[] source = encodedData;
		int byteIndex = ivIndex + 4;
		byte[] buffer = new byte[size];
		int last = size - 1;
		int i;
		if (source == null) { //never occur
			byteIndex++;
			mask = mask + -last - 2;
			i = 0;
		} else {
			i = 0;
		}
		// The loop stores before it reads, so the last byte is written without reading one more
		// table entry.
		while (true) {
			buffer[i] = (byte) mask;
			int next = i + 1;
			if (i == last) {
				result[0] = new String(buffer, 0);
				return;
			}
			byte value = source[byteIndex];
			byteIndex++;
			mask = mask + -value - 2;
			i = next;
		}
	}

	/**
	 * Builds a string of 16 - 2 * ivIndex bytes starting from start + 105. The index is raised
	 * before each read, so the first table byte used is at keyValIndex + 5. Each later byte is the
	 * previous one minus that table byte plus 2, so start 0 and a table byte of 7 give 105 then
	 * 100.
	 */
	private static void decodeBytes(byte ivIndex, byte keyValIndex, byte start, Object[] result) {
		int mask = start + 105;
		int size = 16 - ivIndex * 2;
		byte[] keyBuffer = keyBytes;
		int byteIndex = keyValIndex + 4;
		byte[] buffer = new byte[size];
		int i;
		if (keyBuffer == null) {
			i = 0;
			mask = size - byteIndex + 2;
		} else {
			i = 0;
		}
		while (true) {
			buffer[i] = (byte) mask;
			if (++i == size) {
				result[0] = new String(buffer, 0);
				return;
			}
			byteIndex++;
			mask = mask - keyBuffer[byteIndex] + 2;
		}
	}

	/**
	 * Each char is XORed with its position times key and with keyMask XOR a constant, then cut to
	 * 16 bits, so an empty array gives an empty string. DecodeState only carries the key and the
	 * loop position.
	 */
	private static void decodeChars(int key, char[] src, Object[] result) {
		DecodeState charTransform = new DecodeState();
		charTransform.key = key;
		int length = src.length;
		long[] buffer = new long[length];
		charTransform.position = 0;
		while (charTransform.position < src.length) {
			buffer[charTransform.position] = src[charTransform.position] ^ (long) charTransform.position * charTransform.key
					^ (keyMask ^ 0xea13a12a28ab5207L);
			charTransform.position++;
		}

		char[] result1 = new char[length];
		charTransform.position = 0;
		while (charTransform.position < src.length) {
			result1[charTransform.position] = (char) (int) buffer[charTransform.position];
			charTransform.position++;
		}
		result[0] = new String(result1);
	}

}
