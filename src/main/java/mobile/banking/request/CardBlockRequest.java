/*
 * Blocks a card: the card id becomes the request payload, a card record is made for the
 * transaction, the service comes from the shared locator, and the bank's answer goes to a handler
 * keyed by the record id. Confirming runs the parent's prepareRequest and then processTransaction.
 * When the context is attached, a check reads fields and calls methods found through reflection,
 * using names built by the private decoders, and throws when two stored ints differ. The decoders
 * and the check share the static tables and seed; with an empty encodedData the check ends right
 * after the parent attach.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionActivity;

import support.DecodeState;
import message.TransactionRequest;
import o.PrefixedText;
import support.ReflectionHelper;
import service.TransactionService;
import entity.TransactionRecord;
import service.ServiceLocator;
import support.RangeCheck;
import entity.CardModelImpl;

public class CardBlockRequest extends TransactionActivity {

	/**
	 * Table read by decodeSecond; its element 5 supplies the size, start and base arguments in the
	 * check.
	 */
	private static byte[] keyBytes = {};

	protected String cardId;
	public static final byte[] encodedData = {};
	public static final int maxBlocks = 100;
	public static final int xorKey = 228;
	/**
	 * Mixed with a fixed constant inside decodeString, so every decoded char depends on this seed.
	 */
	private static long xorSeed = -8746821283186794494L;

	// Decodes an obfuscated char array into a string stored in store[0].
	private static void decodeString(int idx, char[] data, Object[] store) {
		DecodeState state = new DecodeState();
		state.key = idx;
		int resultSize = data.length;
		long[] temp = new long[resultSize];
		int i = (state.index = 0);
		while (i < data.length) {
			// Each char is XORed with its index times the key and with the seed mix; for key 3 at
			// index 2 the char is XORed with 6 and then the mix.
			temp[(state.index = i)] = (long) (data[i]) ^ (long) (state.index) * state.key ^ (xorSeed ^ 0xea13a12a28ab5207L);
			state.index = i + 1;
			i = state.index;
		}
		char[] resultChars = new char[resultSize];
		int j = (state.index = 0);
		while (j < data.length) {
			// The narrowing cast keeps only the low 16 bits of each long.
			resultChars[(state.index = j)] = (char) temp[state.index];
			state.index = j + 1;
			j = state.index;
		}
		// The store array acts as an out-parameter and must have at least one slot.
		store[0] = new String(resultChars);
	}

	/**
	 * The id is kept for createRequest.
	 */
	public CardBlockRequest(String cardId) {
		this.cardId = cardId;
	}

	@Override
	public final void onConfirm() {
		// The request is prepared before the transaction runs.
		prepareRequest();
		processTransaction();
	}

	@Override
	public TransactionRequest createRequest() {
		// The card id is placed in the text as is, null included.
		PrefixedText paymentIdBuffer = new PrefixedText();
		paymentIdBuffer.text = cardId;
		return paymentIdBuffer;
	}

	@Override
	public final TransactionRecord createTransaction() {
		return new CardModelImpl();
	}

	@Override
	public final String getScreenTitle() {
		return null;
	}

	@Override
	public final TransactionService createService() {
		// ServiceLocator makes its one instance itself (getInstance)
		return ServiceLocator.getInstance().transactionService;
	}

	/** The bank's answer to the block goes to the app's o.CardBlockedRequest (the record's status, its message shown). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		return new o.CardBlockedRequest(transaction.getRecId(), answer, null);
	}

	// Checks values published through reflection; a mismatch aborts with a RuntimeException.
	@Override
	public void attachBaseContext(Context newBase) {
		try {
			// The parent attaches first, so the context is set even on the early returns.
			super.attachBaseContext(newBase);
			if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
			Object[] contextInfo;
			done:
			{
				reload:
				{
					long validUntil;
					long fileTime;
					try {
						Class holderClass = (Class) ReflectionHelper.lookupClass(12 - View.combineMeasuredStates(0, 0),
								196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
								(char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
						byte base = (byte) encodedData[17];
						byte position = (byte) encodedData[14];
						byte size = (byte) encodedData[17];
						Object[] fieldName = new Object[1];
						decodeBytes(base, position, size, fieldName);
						long lastModified = holderClass.getField((String) fieldName[0]).getLong(null);
						// A stored -1 means no time has been recorded yet, which forces the
						// refresh path.
						if (lastModified == -1L) {
							break reload;
						}
						// The stored time plus 1982 gives the end of the window; a stored 1000
						// gives 2980.
						validUntil = lastModified + 1982L;
						int classKey = 52999 - (ViewConfiguration.getTouchSlop() >> 8);
						char[] className = {};
						Object[] decodedClass = new Object[1];
						decodeString(classKey, className, decodedClass);
						Class<?> sourceClass = Class.forName((String) decodedClass[0]);
						int methodKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 64901;
						char[] methodName = {};
						Object[] decodedMethod = new Object[1];
						decodeString(methodKey, methodName, decodedMethod);
						fileTime = ((Long) sourceClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
					} catch (Exception ex) {
						// Any reflection failure here becomes a RuntimeException with no message
						// or cause.
						throw new RuntimeException();
					}
					// Inside the window the stored array is reused: 2980 >= 2500 takes it and
					// skips the refresh, while 2980 < 3000 falls through.
					if (validUntil >= fileTime) {
						Class holderClass = (Class) ReflectionHelper.lookupClass(11 - ExpandableListView.getPackedPositionChild(0L),
								TextUtils.indexOf("", '0') + 197,
								(char) (ImageFormat.getBitsPerPixel(0) + 1));
						byte base = (byte) 29;
						byte size = (byte) encodedData[12];
						Object[] fieldName = new Object[1];
						decodeBytes(base, (byte) (base + 4), size, fieldName);
						contextInfo = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break done;
					}
				}

				// A null newBase leaves the context null, and the method then returns without
				// running the check.
				Context applicationContext14;
				if (newBase != null) {
					applicationContext14 = newBase.getApplicationContext();
				} else {
					applicationContext14 = newBase;
				}

				if (applicationContext14 == null) {
					return;
				}

				int checkValue;
				// The check value comes from a static method that is given this activity.
				try {
					Object[] cc = {this};
					byte size = (byte) (keyBytes[5] - 1);
					byte base = (byte) keyBytes[5];
					Object[] className = new Object[1];
					decodeSecond(size, (byte) size, base, className);
					Class<?> helperClass = Class.forName((String) className[0]);
					byte methodSize = (byte) (keyBytes[5] - 1);
					byte methodStart = (byte) keyBytes[5];
					Object[] methodName = new Object[1];
					decodeSecond(methodSize, methodStart, (byte) (methodStart - 1), methodName);
					checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, cc);
				} catch (Throwable throwT) {
					// Reflective calls wrap the real error in its cause; throwing the cause makes
					// that error visible.
					Throwable cause = throwT.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwT;
				}

				Object token;
				try {
					Object[] constructorArgs = {-1764060404};
					// The constructor is cached under a fixed key, so the reflective lookup
					// happens once per process.
					Object cachedConstructor = ReflectionHelper.cache.get(694964191);
					if (cachedConstructor == null) {
						cachedConstructor = ((Class) ReflectionHelper.lookupClass(16 - Color.green(0),
								179 - TextUtils.lastIndexOf("", '0', 0, 0),
								(char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(int.class);
						ReflectionHelper.cache.put(694964191, cachedConstructor);
					}
					token = ((Constructor) cachedConstructor).newInstance(constructorArgs);
				} catch (Throwable throwT) {
					Throwable cause = throwT.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwT;
				}

				try {
					// The argument order (context, check value, 32, token) matches the parameter
					// types given to getMethod below.
					Object[] ai5 = new Object[4];
					ai5[3] = token;
					ai5[2] = 32;
					ai5[1] = checkValue;
					ai5[0] = applicationContext14;
					Object cachedMethod = ReflectionHelper.cache.get(465804528);
					if (cachedMethod == null) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						Class loaderClass = (Class) ReflectionHelper.lookupClass((packedPosition < 0L ? -1
								: packedPosition == 0L ? 0 : 1) + 13,
								196 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
						byte base = (byte) encodedData[41];
						byte size = (byte) -encodedData[5];
						Object[] methodName = new Object[1];
						decodeBytes(base, (byte) 26, size, methodName);
						cachedMethod = loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ReflectionHelper.lookupClass(17 - (android.os.Process.myPid() >> 22),
										Gravity.getAbsoluteGravity(0, 0) + 291,
										(char) (View.MeasureSpec.getSize(0) + 49338)));
						ReflectionHelper.cache.put(465804528, cachedMethod);
					}
					// The result is an array whose first two elements are int arrays, compared at
					// the end.
					contextInfo = (Object[]) ((Method) cachedMethod).invoke(null, ai5);
				} catch (Throwable throwT) {
					Throwable cause = throwT.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwT;
				}

				Class class21 = (Class) ReflectionHelper.lookupClass(12 - View.combineMeasuredStates(0, 0),
						196 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.indexOf("", "", 0, 0));
				byte infoBase = (byte) 29;
				byte infoSize = (byte) encodedData[12];
				Object[] infoFieldName = new Object[1];
				decodeBytes(infoBase, (byte) (infoBase + 4), infoSize, infoFieldName);
				// The fresh array goes into the same field the fast path reads, since both decode
				// with 29, 33 and encodedData[12].
				class21.getField((String) infoFieldName[0]).set(null, contextInfo);

				long refreshedTime;
				try {
					int classKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 52999;
					char[] className = {};
					Object[] decodedClass = new Object[1];
					decodeString(classKey, className, decodedClass);
					Class<?> sourceClass = Class.forName((String) decodedClass[0]);
					int methodKey = 64901 - (ViewConfiguration.getLongPressTimeout() >> 16);
					char[] methodName = {};
					Object[] decodedMethod = new Object[1];
					decodeString(methodKey, methodName, decodedMethod);
					// This is the same class and method pair as the earlier read, called again to
					// get the current time.
					refreshedTime = ((Long) sourceClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
				} catch (Exception ex) {
					throw new RuntimeException();
				}
				Long boxedTime = refreshedTime;
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Class timeHolderClass = (Class) ReflectionHelper.lookupClass((zoomControlsTimeout < 0L ? -1
						: zoomControlsTimeout == 0L ? 0 : 1) + 11, View.MeasureSpec.getMode(0) + 196,
						(char) (ExpandableListView.getPackedPositionChild(0L) + 1));
				byte[] data = encodedData;
				byte timeBase = (byte) data[17];
				byte timePosition = (byte) data[14];
				byte timeSize = (byte) data[17];
				Object[] timeFieldName = new Object[1];
				decodeBytes(timeBase, timePosition, timeSize, timeFieldName);
				// The time goes into the field read at the start, so later attaches inside the
				// window skip the refresh.
				timeHolderClass.getField((String) timeFieldName[0]).set(null, boxedTime);
			}
			// Element 1 holds the expected value and element 0 the actual one; only their first
			// entries are compared.
			int expected = ((int[]) contextInfo[1])[0];
			int actual = ((int[]) contextInfo[0])[0];
			if (actual != expected) {
				// A RangeCheck is built from both values and 2 before the throw, and the exception
				// message is the actual value.
				new RangeCheck(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable throwT) {
			// Every throwable, checked ones included, leaves unchanged; the throw keyword lets the
			// compiler treat the call as ending the method.
			throw sneakyThrow(throwT);
		}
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

	// Decodes a string from encodedData into out[0].
	private static void decodeBytes(short base, short position, byte size, Object[] out) {
		// The output length is 28 - 2*size, so size 5 gives 18 bytes; the first byte is base + 82.
		byte[] data = encodedData;
		// k starts four past position and is advanced before each read, so the first table byte
		// used is data[position + 5].
		int k = position + 4;
		int len = 28 - size * 2;
		int off = base + 82;
		byte[] rt = new byte[len];
		int last = len - 1;
		int j;
		// A null table only changes the starting value before the loop.
		if (data == null) {
			off = last + -off - 2;
			j = 0;
		} else {
			j = 0;
		}
		while (true) {
			rt[j] = (byte) off;
			k++;
			if (j == last) {
				// This constructor sets each char's high byte to 0, so chars stay in 0 to 255.
				out[0] = new String(rt, 0);
				return;
			}
			j++;
			// Each byte is the previous one minus the table byte minus 2, with wraparound when
			// cast to byte.
			off = off + -data[k] - 2;
		}
	}

	// Decodes a string from keyBytes into out[0].
	private static void decodeSecond(byte size, byte start, short base, Object[] out) {
		// The first byte is base + 105, and reading starts after index 18 - 15*start; for start 1,
		// k begins at 3 and the first read is key[4].
		int off = base + 105;
		int k = 18 - start * 15;
		// For size 2 the output is 24 bytes long.
		int len = size * 4 + 16;
		byte[] key = keyBytes;
		byte[] wt = new byte[len];
		int j;
		if (key == null) {
			j = 0;
			off = k - off + 2;
		} else {
			j = 0;
		}
		while (true) {
			int next = j + 1;
			wt[j] = (byte) off;
			if (next == len) {
				out[0] = new String(wt, 0);
				return;
			}
			k++;
			byte nextByte = key[k];
			j = next;
			// Same step as decodeBytes: the previous value minus the table byte minus 2.
			off = off - nextByte + 2;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown without being
		// wrapped.
		throw (T) thrown;
	}
}
