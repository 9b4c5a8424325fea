/*
 * Second step of card activation: the screen builds on SendActivationCodeActivity, takes its
 * mobile number from the static CardActivationCodeRequestActivity.mobileNumber, and sends a
 * ConfirmCodeRequest filled from the typed code. fillRequest makes a random key, keeps it in the
 * static CardActivationRequestActivity.randomKey and sends it encoded, so request and answer
 * handling share that static state and the number must already be set by the earlier screen.
 * Before the activity gets its context, attachBaseContext builds names from the byte tables, calls
 * classes found by reflection, keeps their Object[] result and a long in static fields, and throws
 * when two ints in that result differ. Several methods swallow their exceptions into
 * NoOpLogger.log().
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import common.Base64Codec;
import o.UiUtils;
import o.NoOpLogger;
import support.ReflectionCache;
import support.DecodeState;
import o.ResultHandler;
import support.EncodedPayloadBuilder;
import support.MismatchReport;
import support.ConfirmCodeRequest;
import o.ValidationException;

public class CardActivationCodeConfirmActivity extends SendActivationCodeActivity {

    /**
     * Runs the parent's setup first, then copies the mobile number that
     * CardActivationCodeRequestActivity left in its static field and marks the code as not yet
     * sent; a null static simply becomes a null field here.
     */
    @Override
    public final void initHook() {
        super.initHook();
        try {
            mobileNumber = CardActivationCodeRequestActivity.mobileNumber;
            isCodeSent = false;
        } catch (Exception e) {
            // The exception is swallowed: its message is read and dropped and NoOpLogger.log() is
            // called, so the screen carries on with whatever state was set before the failure.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Returning false keeps the parent from confirming by itself; the code has to arrive through
     * setActivationCode or be typed.
     */
    @Override
    public final boolean isAutoConfirm() {
        return false;
    }

    /** The activation code that the SMS receivers read from the bank's SMS, into the code field. */
    public void setActivationCode(String activationCode) {
        codeInput.setText(activationCode);
    }

    /**
     * Goes by the mobile number, not by the code field: true when the number kept by
     * CardActivationCodeRequestActivity is null or has length zero.
     */
    protected final boolean isCodeMissing() {
        return CardActivationCodeRequestActivity.mobileNumber == null || CardActivationCodeRequestActivity.mobileNumber.length() == 0;
    }

    /**
     * Passes the parent's message through; if the parent throws, null is returned instead.
     */
    @Override
    public final String getDialogMessage() {
        try {
            return super.getDialogMessage();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return null;
    }

    /**
     * Sets the content view, then the views; a failure in either is swallowed, which can leave the
     * form partly built.
     */
    protected final void setupForm() {
        try {
            initContentView();
            setupViews();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Each call builds a fresh, empty ConfirmCodeRequest; fillRequest casts request to this type,
     * so the two must stay in step.
     */
    @Override
    public final message.TransactionRequest createRequest() {
        return new ConfirmCodeRequest();
    }

    @Override
    public final void fillRequest() {
        try {
            // A request of any other type throws ClassCastException, which the catch below
            // swallows, leaving nothing filled.
            final ConfirmCodeRequest obj = (ConfirmCodeRequest) request;
            obj.code = codeInput.getText().toString();
            obj.clientData = mobile.banking.util.OsInfoUtil.getDeviceInfo();
            // The new key goes into the static field before it is encoded into the payload, so
            // what is sent and what the answer handler later reads are the same key; each call
            // replaces the previous one.
            CardActivationRequestActivity.randomKey = random.RandomUtil.randomBytes(128);
            obj.setPayload(new String(encoding.ByteEncoder.encode(CardActivationRequestActivity.randomKey)));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /** The bank's answer, encrypted with the key that fillRequest kept (CardActivationRequestActivity.randomKey), goes to o.CardActivationRequestStep, which opens the first-time password. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CardActivationRequestStep(request.recId, answer, null);
    }

    /**
     * Fixed answers for the parent's flow: no extras, not the final step and no result handler.
     */
    protected final Bundle getExtra() {
        return null;
    }

    protected final boolean isFinalStep() {
        return false;
    }

    protected final ResultHandler getResultHandler() {
        return null;
    }

    /**
     * Empty body, so every input passes; ValidationException is declared but not thrown here.
     */
    protected final void checkInput() throws ValidationException { // not GeneralActivity's validateInput (nothing calls it)
    }

    /**
     * No item list and no confirmation dialog for this step.
     */
    protected final boolean hasItems() {
        return false;
    }

    protected final boolean needsConfirmation() {
        return false;
    }

    /**
     * This screen reports itself as step 1.
     */
    protected final int getStep() {
        return 1;
    }

    /**
     * These overrides only delegate to the parent.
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

    
    /**
     * Empty as declared; buildNameFromTableA and attachBaseContext index into it, so with this
     * value only its length check runs.
     */
    public static final byte[] nameTableA = new byte[]{};
    
    public static final int nameTableSize = 36;
    
    private static byte[] nameTableB = new byte[]{};
    
    public static final int tableLimit = 195;
    
    /**
     * offsetA, keyB and offsetB are read only by decodeName, each XORed with the long
     * 0xdd5a343da13e2d1b and cast to int, which keeps the low 32 bits of that XOR.
     */
    private static int offsetA = 1315876092;
    
    private static byte[] nameTableC = new byte[]{};
    
    private static int keyB = -1589760690;
    
    private static int offsetB = -1309246977;
    
    /**
     * No initializer, so it is null; decodeName reads it only when nameTableC is null.
     */
    private static short[] shortNameTable;
    

    
// Builds a string from nameTableA; each next byte is derived from the previous one.
private static void buildNameFromTableA(short pKeyA, short pLength, short pMaskA, java.lang.Object[] output) {
    
    
    // For example pKeyA 5 gives 32; the loop raises it before its first read, so table reads start
    // at index 33 and move up by one.
    int cOffset = 37 - pKeyA;

    
    byte[] localTable = nameTableA;
    
    
    // The first output byte is pMaskA + 82, for example pMaskA 10 gives 92.
    int cKey = pMaskA + 82;
    
    // Length is 28 - 2*pLength: pLength 5 gives 18 bytes; above 14 the size is negative and
    // allocation throws, and at 14 the size is 0 and the first store throws.
    int dLength = (int)(28 - pLength * 2);
    byte[] tmpBytes = new byte[dLength];
    int cIndex = 0;
        
    if (localTable == null)
    {
        cKey = (int)((long)cKey + (long)(dLength - 1) - 2);
    }
    
    while (true)
    {
        cOffset++;
        cIndex = cIndex + 1;
        tmpBytes[cIndex - 1] = (byte)cKey;
        if (cIndex == dLength)
        {
            break;
        }
        
        byte charValue = localTable[cOffset];
        // Each next byte is the previous value plus the table byte minus 2, for example 92 and a
        // table byte of 7 give 97; the (byte) cast keeps the low 8 bits.
        cKey = (int)((long)cKey + (long)charValue - 2);
        
    }
    
    // new String(bytes, 0) uses 0 as the high byte, so each char is the unsigned byte value and no
    // charset is involved.
    output[0] = new String(tmpBytes, 0);
    
    

}
    
// Builds a string from nameTableB; each next byte is derived from the previous one.
private static void buildNameFromTableB(int pMaskA, byte pKeyA, short pLength, java.lang.Object[] output) {
    
    
    // For example pKeyA 1 gives 4; reads start there and move up after each read.
    int cOffset = 19 - pKeyA * 15;

    
    byte[] localTable = nameTableB;
    
    
    int cKey = pMaskA + 105;
    
    // Length is 16 + 3*pLength: pLength 2 gives 22 bytes, and a pLength below -5 makes the size
    // negative so allocation throws.
    int dLength = (int)(16 + pLength * 3);
    byte[] tmpBytes = new byte[dLength];
    int cIndex = 0;
    if (localTable == null)
    {
        cKey = cOffset - cKey + 2;
        cOffset = cOffset + 1;
    }
    while (true)
    {
        cIndex = cIndex + 1;
        tmpBytes[cIndex - 1] = (byte)cKey;
        if (cIndex == dLength)
        {
            break;
        }
        
        byte pLengthValue = localTable[cOffset];
        cOffset = cOffset + 1;
        // Each next byte is the previous value minus the table byte plus 2, for example 110 and 8
        // give 104.
        cKey = (int)((long)cKey - (long)pLengthValue + 2);
        
    }
    
    output[0] = new String(tmpBytes, 0);
    
    
}

// Decodes a string by walking nameTableC (or shortNameTable) backwards from the given offset.
private static void decodeName(int start, int offset, int count, short add, byte mask, java.lang.Object[] output) {
    
    DecodeState state = new DecodeState();
    
    
    StringBuilder result = new StringBuilder();
    // The starting length is count plus the keyB-derived value; only a result of exactly -1
    // switches to reading the length from a table.
    int length = (int) (keyB ^ 0xdd5a343da13e2d1bL) + count;


int fromTable;
if (length == -1)
{
    fromTable = 1;
}
else
{
    fromTable = 0;
}

    if (fromTable != 0)
    {
        // This XORed copy decides, by being non-null, whether the byte table or shortNameTable is
        // read; the reads below XOR each entry directly.
        byte[] byteTable1 = nameTableC;
        if (byteTable1 != null)
        {
            int len = byteTable1.length;
            byte[] decrypted = new byte[len];
            for (int i = 0; i < len; i++)
            {
                decrypted[i] = (byte)(int)(byteTable1[i] ^ 0xdd5a343da13e2d1bL);
            }

            byteTable1 = decrypted;
        }

    	 if (byteTable1 != null)
         {
             // The length becomes the entry at offset plus the offsetA-derived base, XORed and cut
             // to a byte (a short below), plus the keyB-derived value.
             length = (byte) ((byte)(int)(nameTableC[(int) (offsetA ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                     + (int) (keyB ^ 0xdd5a343da13e2d1bL));

         }
         else
         {
             length = (short) ((short)(int)(shortNameTable[(int) (offsetA ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                     + (int) (keyB ^ 0xdd5a343da13e2d1bL));

         }
    }





// A length of zero or less skips the loop and leaves the output empty.
if (length > 0)
{
    // The position starts at the last entry of the run and is decremented after each read, so
    // entries are used from high index to low; fromTable adds 1 when the length came from a table.
    state.position = offset + length - 2 + (int) (offsetA ^ 0xdd5a343da13e2d1bL) + fromTable;
    // The first char is start plus the offsetB-derived value and uses no table entry, so a length
    // of n reads n - 1 entries.
    state.current = (char) ((int) (offsetB ^ 0xdd5a343da13e2d1bL) + start);
    result.append(state.current);
    state.previous = state.current;
    
    
byte[] byteTable2 = nameTableC;
if (byteTable2 != null)
{
	int len = byteTable2.length;
    byte[] decrypted = new byte[len];
    for (int i = 0; i < len; i++)
    {
        decrypted[i] = (byte)(int)(byteTable2[i] ^ 0xdd5a343da13e2d1bL);
    }

	byteTable2 = decrypted;
}

    
    boolean flag = byteTable2 != null;
    state.count = 1;
    
    while (state.count < length)
    {
    		if (flag){
    			byte temp = (byte) (int) (nameTableC[state.position--] ^ 0xdd5a343da13e2d1bL);
                // Each next char is the previous one plus (entry + add) XOR mask, for example
                // previous 97, entry 3, add 2 and mask 0 give 102.
                state.current = (char) (state.previous + ((byte) (temp + add) ^ mask));

    		} else {
    			short temp = (short) (int) (shortNameTable[state.position--] ^ 0xdd5a343da13e2d1bL);
                state.current = (char) (state.previous + ((short) (temp + add) ^ mask));

    		}
    		result.append(state.current);
            state.previous = state.current;
            
            state.count++;
    }
    
    
}

// As in the two table builders, the result is handed back through output[0].
output[0] = result.toString();
    
    

}

    
// Reads a cached result or computes a fresh one, then checks that its two values agree.
@Override
public void attachBaseContext(Context context) {
		try {
			// The parent gets the context first; everything below only reads it.
			super.attachBaseContext(context);
			if (nameTableA.length == 0) return; // integrity tables not in the source: check skipped
			Object[] codeResult;
			// break refresh skips to rebuilding the result, and so does reaching the end of
			// refresh; break cached skips the rebuild and goes straight to the comparison.
			cached: {
				refresh: {
					long limit;
					long currentValue;
					try {
						// resolveClass takes three computed values; the platform calls here feed
						// only that arithmetic.
						Class holder = (Class) ReflectionCache.resolveClass(11 - ImageFormat.getBitsPerPixel(0),
								196 - (ViewConfiguration.getTapTimeout() >> 16),
								(char) (ViewConfiguration.getEdgeSlop() >> 16));
						byte nameStart = (byte) -nameTableA[9];
						byte nameLength = (byte) nameTableA[17];
						Object[] resultArray = new Object[1];
						buildNameFromTableA(nameStart, nameLength, (byte) nameLength, resultArray);
						long storedValue = holder.getField((String) resultArray[0]).getLong(null);
						// A stored value of -1 forces a rebuild without calling the reflected
						// method.
						if (storedValue == -1L) {
							break refresh;
						}
						// The kept result is reused while the value from the reflected no-argument
						// method is at most stored + 1866, for example stored 1000 gives 2866, so
						// 2866 reuses and 2867 rebuilds.
						limit = storedValue + 1866L;
						int classStart = -281564291 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 279936537;
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						int classCount = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 62;
						float maxVolume = AudioTrack.getMaxVolume();
						short classAdd = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 6);
						byte classMask = (byte) (48 - AndroidCharacter.getMirror('0'));
						Object[] className = new Object[1];
						decodeName(classStart, classOffset, classCount, classAdd, classMask, className);
						Class<?> loadedClass = Class.forName((String) className[0]);
						int methodStart = -281564287 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						int methodOffset = 279936558 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
						int methodCount = (byte) KeyEvent.getModifierMetaStateMask() - 69;
						short methodAdd = (short) (Drawable.resolveOpacity(0, 0) + 114);
						byte methodMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
						Object[] methodName = new Object[1];
						decodeName(methodStart, methodOffset, methodCount, methodAdd, methodMask, methodName);
						currentValue = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any failure in the lookup or call becomes a RuntimeException with no
						// message, which ends the method after the context is attached.
						throw new RuntimeException();
					}
					if (limit >= currentValue) {
						int holderCount = 12 - Color.green(0);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class holder = (Class) ReflectionCache.resolveClass(holderCount,
								197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
								(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
						byte[] table = nameTableA;
						byte nameStart = (byte) table[17];
						byte nameLength = (byte) table[26];
						Object[] fieldName = new Object[1];
						buildNameFromTableA(nameStart, nameLength, (byte) (nameLength | 0x14), fieldName);
						// The reused Object[] comes from a static field on the resolved class; the
						// rebuild path builds the same field name again to store its new array.
						codeResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
						break cached;
					}
				}
				Context applicationContext;
				// With no application context the method returns before rebuilding, so no
				// comparison runs.
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int codeId;
				try {
					// The activity itself is passed to a static method taking Object, and its
					// Integer result becomes codeId.
					Object[] args = {this};
					byte valueSeed = (byte) nameTableB[5];
					byte offsetSeed = (byte) (valueSeed - 1);
					Object[] className = new Object[1];
					buildNameFromTableB(valueSeed, offsetSeed, (byte) offsetSeed, className);
					Class<?> xLoad = Class.forName((String) className[0]);
					byte methodValueSeed = (byte) (nameTableB[5] - 1);
					byte methodOffsetSeed = (byte) nameTableB[5];
					Object[] methodName = new Object[1];
					buildNameFromTableB(methodValueSeed, methodOffsetSeed, (byte) (methodOffsetSeed - 1), methodName);
					codeId = (Integer) xLoad.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable e) {
					// invoke wraps the target's exception in InvocationTargetException; rethrowing
					// getCause() passes the target's own exception on.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object keyObject;
				try {
					Object[] args = {156939580};
					// The constructor is looked up once and kept in ReflectionCache.cache under a
					// fixed key, so later attaches skip the lookup.
					Object constructor = ReflectionCache.cache.get(694964191);
					if (constructor == null) {
						int classCount = (ViewConfiguration.getTapTimeout() >> 16) + 16;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						constructor = ((Class) ReflectionCache.resolveClass(classCount,
								(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 179,
								(char) View.combineMeasuredStates(0, 0))).getDeclaredConstructor(int.class);
						ReflectionCache.cache.put(694964191, constructor);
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
					// Arguments for the cached static method are the application context, codeId,
					// 32 and the new key object; its return value must be an Object[] whose first
					// two entries are int arrays.
					Object[] args = new Object[4];
					args[3] = keyObject;
					args[2] = 32;
					args[1] = codeId;
					args[0] = applicationContext;
					Object method = ReflectionCache.cache.get(465804528);
					if (method == null) {
						int classCount = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class owner = (Class) ReflectionCache.resolveClass(classCount,
								(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
								(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
						byte nameStart = (byte) nameTableA[7];
						byte nameLength = (byte) nameTableA[5];
						byte nameValue = (byte) nameTableA[30];
						Object[] methodName = new Object[1];
						buildNameFromTableA(nameStart, nameLength, nameValue, methodName);
						method = owner.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 18,
										290 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (49338 - Color.red(0))));
						ReflectionCache.cache.put(465804528, method);
					}
					codeResult = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int holderCount = 12 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
				int holderOffset = (ViewConfiguration.getTapTimeout() >> 16) + 196;
				float minVolume = AudioTrack.getMinVolume();
				Class holder = (Class) ReflectionCache.resolveClass(holderCount, holderOffset,
						(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
				byte[] table = nameTableA;
				byte nameStart = (byte) table[17];
				byte nameLength = (byte) table[26];
				Object[] fieldName = new Object[1];
				buildNameFromTableA(nameStart, nameLength, (byte) (nameLength | 0x14), fieldName);
				// The new array goes where the reuse path reads it; the current value is stored
				// next, so a later attach within the limit reuses this array.
				holder.getField((String) fieldName[0]).set(null, codeResult);
				long currentValue;
				try {
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int classStart = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 281564292;
					int classOffset = 279936537 - Color.red(0);
					long threadTime = SystemClock.currentThreadTimeMillis();
					int classCount = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 64;
					short classAdd = (short) (TextUtils.indexOf("", "", 0) - 5);
					byte classMask = (byte) (android.os.Process.myTid() >> 22);
					Object[] className = new Object[1];
					decodeName(classStart, classOffset, classCount, classAdd, classMask, className);
					Class<?> loadedClass = Class.forName((String) className[0]);
					int methodStart = (ViewConfiguration.getScrollBarSize() >> 8) - 281564287;
					int methodOffset = TextUtils.indexOf("", "", 0, 0) + 279936558;
					int methodCount = -70 - KeyEvent.normalizeMetaState(0);
					short methodAdd = (short) (Color.argb(0, 0, 0, 0) + 114);
					byte methodMask = (byte) (-1 - MotionEvent.axisFromString(""));
					Object[] methodName = new Object[1];
					decodeName(methodStart, methodOffset, methodCount, methodAdd, methodMask, methodName);
					currentValue = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long storedValue = currentValue;
				Class valueHolder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 12,
						196 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getOffsetAfter("", 0));
				byte[] valueTable = nameTableA;
				byte valueNameStart = (byte) -valueTable[9];
				byte valueNameLength = (byte) valueTable[17];
				Object[] valueFieldName = new Object[1];
				buildNameFromTableA(valueNameStart, valueNameLength, (byte) valueNameLength, valueFieldName);
				// Boxed as a Long for Field.set on the long field read at the top.
				valueHolder.getField((String) valueFieldName[0]).set(null, storedValue);
			}
			// Only element 0 of each int array is compared; a mismatch builds a MismatchReport and
			// throws with the actual value as the message.
			int expected = ((int[]) codeResult[1])[0];
			int actual = ((int[]) codeResult[0])[0];
			if (actual != expected) {
				new MismatchReport(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable undeclared) {
			// Checked throwables from the reflective calls leave through sneakyThrow, although
			// attachBaseContext declares none.
			throw sneakyThrow(undeclared);
		}
	}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
