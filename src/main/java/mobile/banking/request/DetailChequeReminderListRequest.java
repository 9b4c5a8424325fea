/*
 * Runs the cheque reminder detail list request through the inherited sub-type transaction flow. A
 * click hands the parent handler a new view tagged "ok", fillPayload copies subType into the
 * SubTypeState payload before the parent fills the rest, and startTransaction prepares and then
 * sends. When the context is attached, a check table is read from a reflected static field while
 * its stored time is recent; otherwise it is rebuilt through a reflected method and saved back
 * with the current time, and its first two int entries must match. Three private decoders turn the
 * static byte and char tables into the class, method and field names for those reflective calls.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.application.MobileApplication;

import support.DecodeState;
import support.DefaultRequestState;
import o.EncodedPayloadBuilder;
import support.MismatchCheck;
import o.NoOpLogger;
import support.ReflectionCache;
import support.RequestStateBase;
import support.SubTypeState;

public class DetailChequeReminderListRequest extends TransactionWithSubTypeActivity {

	/**
	 * Selected cheque sub-type. fillPayload writes it into the payload, and getValidationMessage
	 * requires it to be positive.
	 */
	public int subType;

	public static final int dataSeed = 154   ;
	public static final int seedOffset = 222   ;

	/**
	 * Source bytes for decodeString. attachBaseContext reads indices 5, 9, 17, 26 and 30 to derive
	 * the arguments for each name.
	 */
	public static final byte[] encodedData = {} ;
	/**
	 * Source bytes for decodeBytes. Index 5 supplies the arguments for the fallback check class
	 * and method names.
	 */
	private static byte[] fallbackData = {} ;

	/**
	 * Key parts for decodeChars. Each is XORed with the same long constant and narrowed to a char
	 * before use.
	 */
	private static char keyA = (char)0;
	private static char keyB = (char)0;
	private static char keyC = (char)0;
	private static char keyD = (char)0;

	static  {
		// Assigned in the static initializer, so decodeChars sees these values rather than the
		// zero defaults.
		keyA = (char)51317;
		keyB = (char)29051;
		keyC = (char)8120;
		keyD = (char)813;
	}

	@Override
	public final RequestStateBase createRequestState() {
		return new DefaultRequestState();
	}

	@Override
	public void onClick(View v) {
		try {
			if (GeneralActivity.currentActivity != null) {
				// The parent handler gets a view carrying the "ok" tag whichever view was actually
				// clicked. Nothing happens when no current activity is set.
				View temp = new View(GeneralActivity.currentActivity);
				temp.setTag("ok");
				super.onClick(temp);
			}
		} catch (Exception x) {
			x.getMessage();
			// Exceptions from the parent handler are swallowed and only reported through
			// NoOpLogger, so a click does not propagate a failure.
			NoOpLogger.logError();
		}

	}

	@Override
	public final EncodedPayloadBuilder createPayloadBuilder() {
		// fillPayload casts payloadBuilder to SubTypeState, so this builder type must match that
		// cast.
		return new SubTypeState();
	}

	@Override
	public final void fillPayload() {
		((SubTypeState) payloadBuilder).subTypeIndex = subType;
		// The sub-type is stored first, then the parent fills the remaining fields.
		super.fillPayload();
	}

	@Override
	public final void startTransaction() {
		// Preparation runs before sending; both steps come from the parent class.
		prepareTransaction();
		sendTransaction();
	}

	@Override
	public final String getValidationMessage() {
		// Zero or a negative value means no cheque is picked, and only a positive value defers to
		// the parent's checks.
		if (subType > 0)
			return super.getValidationMessage();
		else {
			MobileApplication.read();
			// The fixed Persian message says that no cheque is selected.
			return "چکی انتخاب نشده است";
		}
	}

	@Override
	public final boolean usesSubType() {
		// Tells the parent that this transaction carries a sub-type.
		return true;
	}

	@Override
	public final String getExtraMessage() {
		return null;
	}

	// Reuses the stored check table while its timestamp is fresh, otherwise rebuilds and stores it; then compares its two values
	@Override
	public void attachBaseContext(Context context) {
		try {
			// The parent attach runs first so the activity has its base context before any check
			// work.
			super.attachBaseContext(context);
			if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
			Object[] checkTable;
			// Breaking out of resolveTable means checkTable came from the stored field. Falling
			// out of tryCache leads to the rebuild path below.
			resolveTable: {
				tryCache: {
					long cacheTime;
					long now;
					try {
						Class<?> holderClass = (Class<?>) ReflectionCache.lookup((ViewConfiguration.getScrollBarFadeDuration()
								>> 16) + 12, 196 - (android.os.Process.myPid() >> 22),
								(char) (ViewConfiguration.getScrollBarSize() >> 8));
						byte timeIndex = (byte) encodedData[17];
						byte timeSize = (byte) timeIndex;
						Object[] timeFieldName = new Object[1];
						decodeString(timeIndex, timeSize, (byte) timeSize, timeFieldName);
						long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
						// A stored time of -1 marks that nothing has been saved yet, which forces
						// a rebuild.
						if (storedTime == -1L) {
							break tryCache;
						}
						// The stored table is reused for 1867 clock units after saving. For
						// example, if it was saved at 10000, it is reused while the clock reads
						// 11867 or less.
						cacheTime = storedTime + 1867L;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						// The sign of elapsedRealtimeNanos is added to 21, so a positive clock
						// gives a name length of 22.
						int clockClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
						char[] clockClassChars = {};
						Object[] clockClassName = new Object[1];
						decodeChars(clockClassLength, clockClassChars, clockClassName);
						Class<?> clockClass = Class.forName((String) clockClassName[0]);
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						// complexToFraction of 0 yields 0.0, so the method name length is 15.
						int clockMethodLength = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
						char[] clockMethodChars = {};
						Object[] clockMethodName = new Object[1];
						decodeChars(clockMethodLength, clockMethodChars, clockMethodName);
						now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflection failure on this path aborts the attach with an unchecked
						// exception instead of falling back to a rebuild.
						throw new RuntimeException();
					}
					if (cacheTime >= now) {
						// getSize(0) is 0, so the name length is 12; with a positive uptime the
						// offset is 196.
						int nameLength = View.MeasureSpec.getSize(0) + 12;
						long uptimeMillis = SystemClock.uptimeMillis();
						Class<?> holderClass = (Class<?>) ReflectionCache.lookup(nameLength,
								197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
								(char) Color.argb(0, 0, 0, 0));
						byte[] data = encodedData;
						byte tableIndex = (byte) -data[9];
						byte tableSize = (byte) data[26];
						Object[] tableFieldName = new Object[1];
						decodeString(tableIndex, tableSize, (byte) (tableSize | 0x14), tableFieldName);
						checkTable = (Object[]) holderClass.getField((String) tableFieldName[0]).get(null);
						break resolveTable;
					}
				}

				Context app;
				// With no context there is no application context, and the method returns without
				// checking.
				if (context != null) {
					app = context.getApplicationContext();
				} else {
					app = context;
				}
				if (app == null) {
					return;
				}

				int checkValue;
				try {
					// The activity itself is the single argument, and the returned int becomes the
					// second input of the table builder.
					Object[] checkArgs = {this};
					byte classIndex = (byte) (fallbackData[5] + 1);
					byte classSeed = (byte) classIndex;
					Object[] checkClassName = new Object[1];
					decodeBytes(classIndex, classSeed, (byte) classSeed, checkClassName);
					Class<?> checkClass = Class.forName((String) checkClassName[0]);
					byte methodIndex = (byte) (fallbackData[5] + 1);
					byte methodSeed = (byte) -fallbackData[5];
					Object[] checkMethodName = new Object[1];
					decodeBytes(methodIndex, methodSeed, (byte) methodSeed, checkMethodName);
					checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
				} catch (Throwable e10) {
					Throwable cause = e10.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e10;
				}

				Object checkParameter;
				try {
					Object[] constructorArgs = {594028509};
					// The constructor taking one int is looked up once and then kept in
					// ReflectionCache.cache under this key.
					Object cachedConstructor = ReflectionCache.cache.get(694964191);
					if (cachedConstructor == null) {
						int nameLength = 16 - Color.argb(0, 0, 0, 0);
						int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 180;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						cachedConstructor = ((Class<?>) ReflectionCache.lookup(nameLength, nameOffset,
								(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
								.getDeclaredConstructor(int.class);
						ReflectionCache.cache.put(694964191, cachedConstructor);
					}
					checkParameter = ((Constructor<?>) cachedConstructor).newInstance(constructorArgs);
				} catch (Throwable e10) {
					Throwable cause = e10.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e10;
				}

				try {
					// Arguments follow the reflected method's parameter order: application
					// context, check value, 32 and the constructed object.
					Object[] tableArgs = new Object[4];
					tableArgs[3] = checkParameter;
					tableArgs[2] = 32;
					tableArgs[1] = checkValue;
					tableArgs[0] = app;
					Object cachedMethod = ReflectionCache.cache.get(465804528);
					if (cachedMethod == null) {
						Class<?> tableClass = (Class<?>) ReflectionCache.lookup(View.resolveSizeAndState(0, 0, 0)
								+ 12, 196 - Gravity.getAbsoluteGravity(0, 0), (char) Color.alpha(0));
						byte methodSize = (byte) encodedData[5];
						byte methodKey = (byte) encodedData[30];
						Object[] tableMethodName = new Object[1];
						// The name starts at fixed index 27; its size and key come from
						// encodedData.
						decodeString((byte) 27, methodSize, methodKey, tableMethodName);
						cachedMethod = tableClass.getMethod((String) tableMethodName[0], Context.class, int.class, int.class,
								(Class<?>) ReflectionCache.lookup(TextUtils.getOffsetBefore("", 0)
								+ 17, (ViewConfiguration.getLongPressTimeout() >> 16) + 291,
								(char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49338)));
						ReflectionCache.cache.put(465804528, cachedMethod);
					}
					checkTable = (Object[]) ((Method) cachedMethod).invoke(null, tableArgs);
				} catch (Throwable e10) {
					Throwable cause = e10.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e10;
				}

				int holderNameLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				Class<?> holderClass = (Class<?>) ReflectionCache.lookup(holderNameLength,
						195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
				byte[] data = encodedData;
				byte tableIndex = (byte) -data[9];
				byte tableSize = (byte) data[26];
				Object[] tableFieldName = new Object[1];
				decodeString(tableIndex, tableSize, (byte) (tableSize | 0x14), tableFieldName);
				// The rebuilt table goes into the same static field that the fast path reads.
				holderClass.getField((String) tableFieldName[0]).set(null, checkTable);

				long now;
				try {
					int clockClassLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
					char[] clockClassChars = {};
					Object[] clockClassName = new Object[1];
					decodeChars(clockClassLength, clockClassChars, clockClassName);
					Class<?> clockClass = Class.forName((String) clockClassName[0]);
					int clockMethodLength = 14 - android.os.Process.getGidForName("");
					char[] clockMethodChars = {};
					Object[] clockMethodName = new Object[1];
					decodeChars(clockMethodLength, clockMethodChars, clockMethodName);
					now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// Saving the time after the table lets the next attach within the window reuse the
				// table.
				Long storedTime = now;
				Class<?> timeHolderClass = (Class<?>) ReflectionCache.lookup(12
						- (ViewConfiguration.getScrollDefaultDelay() >> 16), 196 - Color.alpha(0),
						(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
				byte timeIndex = (byte) encodedData[17];
				byte timeSize = (byte) timeIndex;
				Object[] timeFieldName = new Object[1];
				decodeString(timeIndex, timeSize, (byte) timeSize, timeFieldName);
				timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
			}

			// Element 1 and element 0 must each start with the same int, or the attach fails.
			int checkKey = ((int[]) checkTable[1])[0];
			int serverKey = ((int[]) checkTable[0])[0];

			if (serverKey != checkKey) {
				// MismatchCheck receives both values and 2 before the exception is thrown with the
				// server value as its message.
				new MismatchCheck(serverKey, checkKey, 2);
				throw new RuntimeException(String.valueOf(serverKey));
			}
		} catch (Throwable undeclared) {
			// Every throwable, checked or not, leaves unchanged; the return type only lets the
			// call be written as a throw.
			throw sneakyThrow(undeclared);
		}
	}
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The lifecycle and context overrides below only delegate to the parent.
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

	// Decodes char pairs with a 16-round block cipher and keeps the first 'offset' chars
	private static void decodeChars(
			int offset,
			char[] values,
			Object[] out
	){

		DecodeState state = new DecodeState(  );
		char decoded [] = new char[values.length];

		state.index = 0;
		char pair [] = new char[2];

		// Input is consumed two chars at a time, so values needs an even length.
		while(state.index < values.length) {
			pair[0] = values [ state.index ];
			pair[1] = values [ state.index+1 ];
			// Each pair runs 16 rounds, with sum starting at 58224 and dropping by 40503 per
			// round.
			int sum = 58224;

			for(int round=0; round< 16; ++round) {
				pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
						^ (pair[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);

				pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
						^ (pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
				sum -= 40503;
			}

			decoded[state.index] = pair[0];
			decoded[state.index+1] = pair[1];
			state.index += 2;

		}

		// offset must not exceed the decoded length, and any chars past it are dropped.
		out[0] = new String(decoded, 0, offset);
	}

	private static void decodeString(
			byte dataIndex,
			byte size,
			byte key,
			Object[] out
	){
		// The output length is 28 - 2*size; for example, size 5 gives 18 bytes.
		byte [] intermediate = new byte [ (28 + (-2 * size)) ];

		// The first output byte is key + 82.
		int value = key + 82;
		int pos = 0;
		int position = dataIndex;

		if(encodedData != null) {
			// With the table present, reading starts four bytes past dataIndex.
			position += 4;
		}else {
			value += intermediate.length -1;
			value -= 2;
			position += 5;
		}

		while(true) {
			// Each byte is written before the end test, so the last slot is filled before
			// returning.
			intermediate[pos] = (byte)value;

			if(pos == intermediate.length -1){
				// This constructor makes each char the byte's unsigned value with a zero high
				// byte.
				out[0] = new String(intermediate, 0);
				return;
			}

			// Each following byte equals the previous one plus the table byte minus 2, truncated
			// to a byte when stored.
			value += encodedData[position];
			value -= 2;
			pos += 1;
			position += 1;
		}
	}

	private static void decodeBytes(
			short size,
			byte seed,
			byte keyOffset,
			Object[] out
	){

		// The read start is 19 - 15*keyOffset; for example, keyOffset 1 starts at index 4.
		int position = 19 + (-15 * keyOffset);
		// The output length is 16 + 2*size bytes.
		byte [] intermediate = new byte [ (16 + (2 * size)) ];

		// The first output byte is 106 - seed.
		int value = 106 - seed;
		int pos = 0;

		if(fallbackData == null) {
			value = position + intermediate.length + 2;
			position++;
		}

		while(true) {
			intermediate[pos] = (byte)value;
			pos += 1;

			if(pos == intermediate.length){
				out[0] = new String(intermediate, 0);
				return;
			}

			// Each following byte adds the table byte plus 2 to the previous value.
			value += fallbackData[position] + 2;
			position++;
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
