/*
 * Builds the request that fetches a loan's installment list, with a startup consistency check.
 * createRequest makes a CounterStateImpl with value 0, fillRequest copies the loan number onto it
 * after the superclass has filled it, and processTransaction hands the loan to
 * InstallmentListActivity through a static field. attachBaseContext reads a cached pair of int
 * arrays and a timestamp from static fields found by reflection and recomputes both when the
 * timestamp is -1 or has expired. It throws when the two arrays' first values differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import message.TransactionRequest;
import core.CharDecoder;
import core.ClassLoaderHelper;
import core.CounterStateImpl;
import loan.LoanInfo;
import core.ValueChecker;

public class SepahInstallmentListRequest extends TransactionWithSubTypeActivity{

	///////////////////////////////
	//fields
	private LoanInfo transferRecord;

	/**
	 * The loan given here is read by createRequest, fillRequest and processTransaction, so a null
	 * loan makes createRequest throw on its first field access.
	 */
	public SepahInstallmentListRequest(LoanInfo transferRecord) {
		this.transferRecord = transferRecord;
	}

	///////////////////////////////
	//methods
	@Override
	public final TransactionRequest createRequest() {
		// Only value is set here; the loan number is attached later in fillRequest, so this object
		// must be the one the superclass stores as request.
		CounterStateImpl counterState = new CounterStateImpl();
		String recordCode = transferRecord.number;
		counterState.value = 0;
		return counterState;
	}

	@Override
	public final void fillRequest() {
		// The superclass fills the request first, then the cast relies on request being the
		// CounterStateImpl returned by createRequest.
		super.fillRequest();
		((CounterStateImpl) request).loanNumber = String.valueOf(transferRecord.number);
	}

	@Override
	public final void processTransaction() {
		super.processTransaction();

		// The static field is shared by every instance, so the most recent transaction's loan is
		// the one the installment screen sees.
		InstallmentListActivity.transferRecord = transferRecord;

	}

	@Override
	public final String getScreenTitle() {
		return null;
	}

	@Override
	public final boolean allowsSessionRetry() {
		// Returning false keeps this request from being retried on a new session.
		return false;
	}

	/** The answer goes to the app's o.SepahInstallmentLauncher (it opens the loan's Sepah installment list). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		// Passes the transaction's record id and the raw answer bytes, with null as the third
		// argument.
		return new o.SepahInstallmentLauncher(transaction.getRecId(), answer, null);
	}

	private static long keyLong = -6536819959302650619L;
	private static byte[] keyBytes = {};


	public static final byte[] nameBytes = {};
	public static final int nameSeed = 165;

	// Decodes a char-encoded name into out[0]
	private static void init(int start, char[] source, Object[] out) {
		// The mask combines the static key with a fixed constant and is reused for every character
		// position below.
		long mask = keyLong ^ 0xe4d41819040aaa3aL;
		CharDecoder decoder = new CharDecoder();
		char[] decoded = CharDecoder.decodeChars(mask, source, start);
		// The first four decoded characters act as a key and are dropped from the result. Each
		// later character is XORed with key character (position mod 4) and with (position - 4)
		// times the mask, cut to 16 bits. For example, 10 decoded characters yield a 6-character
		// string, and position 5 uses key character 1 and multiplier 1.
		for (decoder.value = 4; decoder.value < decoded.length; decoder.value++) {
			decoder.offset = decoder.value - 4;
			long keyWord = decoder.offset * mask;
			decoded[decoder.value] = (char) (decoded[decoder.value] ^ decoded[decoder.value % 4] ^ keyWord);
		}
		out[0] = new String(decoded, 4, decoded.length - 4);
	}
	public static final int maskSeed = 233;

	// Decodes a name from nameBytes into out[0]
	private static void decodeName(byte valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
		// The three seeds give the start index, the output length and the first byte. For example,
		// lengthSeed 3 gives 22 bytes, and a lengthSeed of 14 or more leaves no room for the first
		// write.
		int index = 37 - indexSeed;
		int length = 28 - lengthSeed * 2;
		byte[] source = nameBytes;
		int value = valueSeed + 82;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (source == null) {
			value = last + value - 2;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				// This String constructor treats each byte as an unsigned char with a zero high
				// byte.
				out[0] = new String(result, 0);
				return;
			}
			index++;
			// Each next byte is the previous one plus the following source byte minus 2. For
			// example, 100 followed by a source byte of 5 gives 103.
			value = value + source[index] - 2;
			position = next;
		}
	}

	// Decodes a name from keyBytes into out[0]
	private static void decodeBytes(short lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
		// For example, indexSeed 1 starts reading at index 19, and lengthSeed 2 gives 8 bytes.
		// Unlike decodeName, each step here subtracts the source byte and then adds 2.
		int index = indexSeed * 15 + 4;
		int value = valueSeed + 105;
		int length = 16 - lengthSeed * 4;
		byte[] source = keyBytes;
		byte[] result = new byte[length];
		int position = -1;
		int last = length - 1;
		if (source == null) {
			index++;
			position = -1;
			value = value - last + 2;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				out[0] = new String(result, 0);
				return;
			}
			byte step = source[index];
			index++;
			value = value - step + 2;
		}
	}

	/**
	 * Loads a cached check result through reflection, refreshing it when missing or outdated,
	 * and fails when its two values differ.
	 */
	@Override
	public void attachBaseContext(Context context) {
		try {
			// The superclass is attached first, so the base context exists before this instance is
			// passed to the reflective helper below.
			super.attachBaseContext(context);
			if (nameBytes.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkResult;
			// Breaking out of resultReady keeps the cached result. Breaking out of cacheLookup, or
			// falling through it, recomputes and stores a fresh one.
			resultReady: {
				cacheLookup: {
					long validUntil;
					long now;
					try {
						// These platform calls return fixed results for the literal arguments, so
						// the loadClass arguments are constant. For example,
						// combineMeasuredStates(0, 0) is 0.
						Class holderClass = (Class) ClassLoaderHelper.loadClass(12
								- View.combineMeasuredStates(0, 0), 195 - TextUtils.lastIndexOf("", '0', 0, 0),
								(char) (KeyEvent.getMaxKeyCode() >> 16));
						byte first = (byte) nameBytes[17];
						byte second = (byte) -nameBytes[9];
						byte third = (byte) nameBytes[17];
						Object[] timeFieldName = new Object[1];
						decodeName(first, second, third, timeFieldName);
						long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
						// A stored time of -1 marks that no result has been cached yet.
						if (storedTime == -1L) {
							break cacheLookup;
						}
						// For example, a stored time of 1000 is valid until 3042. A clock reading
						// of 3000 reuses the cache, while 3100 recomputes.
						validUntil = storedTime + 2042L;
						int classStart = -TextUtils.lastIndexOf("", '0');
						char[] classChars = {};
						Object[] clockClassName = new Object[1];
						init(classStart, classChars, clockClassName);
						Class<?> clockClass = Class.forName((String) clockClassName[0]);
						int methodStart = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						char[] methodChars = {};
						Object[] clockMethodName = new Object[1];
						init(methodStart, methodChars, clockMethodName);
						now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflection failure here becomes a RuntimeException without a message
						// or a cause.
						throw new RuntimeException();
					}
					if (validUntil >= now) {
						int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Class holderClass = (Class) ClassLoaderHelper.loadClass(classLength,
								197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
								(char) Color.red(0));
						byte[] source = nameBytes;
						byte second = (byte) source[17];
						byte third = (byte) source[26];
						Object[] resultFieldName = new Object[1];
						decodeName((byte) 29, second, third, resultFieldName);
						checkResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
						break resultReady;
					}
				}
				Context applicationContext;
				// With a null context, or one without an application context, the method returns
				// without checking or caching anything.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int checkId;
				try {
					Object[] args = {this};
					byte first = (byte) (keyBytes[5] - 1);
					byte second = (byte) keyBytes[5];
					Object[] helperClassName = new Object[1];
					decodeBytes(first, second, (byte) second, helperClassName);
					Class<?> helperClass = Class.forName((String) helperClassName[0]);
					byte methodFirst = (byte) (keyBytes[5] - 1);
					byte methodSecond = (byte) methodFirst;
					Object[] helperMethodName = new Object[1];
					decodeBytes(methodFirst, methodSecond, (byte) methodSecond, helperMethodName);
					// The helper receives this instance and returns the int id passed to the check
					// method.
					checkId = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps the helper's exception, so the cause is thrown when present
					// and the wrapper otherwise.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object checkArgument;
				try {
					Object[] args = {-1542202515};
					// The constructor is memoised under a fixed key in the shared cache, so only
					// the first call pays for the lookup. Other callers must not reuse this key.
					Object constructor = ClassLoaderHelper.cache.get(694964191);
					if (constructor == null) {
						constructor = ((Class) ClassLoaderHelper.loadClass(16
								- ExpandableListView.getPackedPositionType(0L),
								180 - (ViewConfiguration.getTouchSlop() >> 8),
								(char) (-1 - MotionEvent.axisFromString("")))).getDeclaredConstructor(int.class);
						ClassLoaderHelper.cache.put(694964191, constructor);
					}
					checkArgument = ((Constructor) constructor).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// The order must match the looked-up signature: Context, int, int, then the
					// object built above.
					Object[] args = new Object[4];
					args[3] = checkArgument;
					args[2] = 32;
					args[1] = checkId;
					args[0] = applicationContext;
					Object checkMethod = ClassLoaderHelper.cache.get(465804528);
					if (checkMethod == null) {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						float minVolume = AudioTrack.getMinVolume();
						float complexToFloat = TypedValue.complexToFloat(0);
						Class checkClass = (Class) ClassLoaderHelper.loadClass((packedPositionForGroup < 0L ? -1
								: packedPositionForGroup == 0L ? 0 : 1) + 12,
								(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
								(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
						byte first = (byte) nameBytes[30];
						byte second = (byte) nameBytes[7];
						byte third = (byte) nameBytes[5];
						Object[] checkMethodName = new Object[1];
						decodeName(first, second, third, checkMethodName);
						checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
								(Class) ClassLoaderHelper.loadClass(TextUtils.lastIndexOf("", '0', 0)
								+ 18, 291 - KeyEvent.keyCodeFromString(""),
								(char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49338)));
						ClassLoaderHelper.cache.put(465804528, checkMethod);
					}
					// The result is an array whose elements 0 and 1 are int arrays, which the
					// comparison at the end relies on.
					checkResult = (Object[]) ((Method) checkMethod).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				float scrollFriction = ViewConfiguration.getScrollFriction();
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				Class holderClass = (Class) ClassLoaderHelper.loadClass((scrollFriction > 0.0F ? 1
						: scrollFriction == 0.0F ? 0 : -1) + 11,
						197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
						(char) (TextUtils.indexOf("", '0', 0) + 1));
				byte[] source = nameBytes;
				byte second = (byte) source[17];
				byte third = (byte) source[26];
				Object[] resultFieldName = new Object[1];
				decodeName((byte) 29, second, third, resultFieldName);
				// The result is written before the timestamp, so the timestamp is only refreshed
				// once a matching result has been stored.
				holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
				long now;
				try {
					int classStart = (android.os.Process.myTid() >> 22) + 1;
					char[] classChars = {};
					Object[] clockClassName = new Object[1];
					init(classStart, classChars, clockClassName);
					Class<?> clockClass = Class.forName((String) clockClassName[0]);
					int methodStart = Color.blue(0) + 1;
					char[] methodChars = {};
					Object[] clockMethodName = new Object[1];
					init(methodStart, methodChars, clockMethodName);
					now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// Boxed because Field.set takes an Object; it is unboxed again if the field is a
				// primitive long.
				Long storedTime = now;
				Class timeHolderClass = (Class) ClassLoaderHelper.loadClass(12 - Drawable.resolveOpacity(0, 0),
						(ViewConfiguration.getLongPressTimeout() >> 16) + 196,
						(char) View.MeasureSpec.makeMeasureSpec(0, 0));
				byte[] timeSource = nameBytes;
				byte first = (byte) timeSource[17];
				byte timeSecond = (byte) -timeSource[9];
				byte timeThird = (byte) timeSource[17];
				Object[] timeFieldName = new Object[1];
				decodeName(first, timeSecond, timeThird, timeFieldName);
				timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
			}
			// Only the first element of each array is compared.
			int expected = ((int[]) checkResult[1])[0];
			int actual = ((int[]) checkResult[0])[0];
			if (actual != expected) {
				// A ValueChecker is built with both values before the exception, whose message is
				// the actual value.
				new ValueChecker(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// Every failure, checked or not, leaves through rethrow with its original type.
			throw rethrow(thrown);
		}
	}

	/**
	 * This and the following overrides only call the superclass.
	 */
	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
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

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged without being
		// declared. The RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
