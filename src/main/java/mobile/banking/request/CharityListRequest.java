/*
 * Provides a transaction screen with fixed request, service and callbacks, and before it gets its
 * base context it runs a check that compares two int arrays. attachBaseContext reads a stored long
 * and compares it, plus 1914, against a value returned by a reflectively called static method.
 * While the current value stays within that bound it reuses an Object[] held in a static field.
 * Otherwise it rebuilds the array through reflective calls and stores both the array and the new
 * long. The three decode helpers turn the static byte and char tables into the class, field and
 * method names those reflective calls use.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import support.CharDecoderState;
import message.TransactionRequest;
import support.CounterStateHolder;
import support.IntMismatchFlag;
import service.ServiceLocator;
import support.ReflectionCache;
import service.TransactionService;

/**
 * The screen hooks return fixed values or only call super. All nontrivial work is in
 * attachBaseContext, which Android runs before onCreate.
 */
public class CharityListRequest
  extends TransactionWithSubTypeActivity
{
  /**
   * Source table for decodeBytes. attachBaseContext also reads entries 5, 7, 9, 14 and 17 as
   * seeds, so a non-empty table needs at least 18 entries.
   */
  public static final byte[] ENCODED_BYTES = {};
  /**
   * Only used as KEY_OFFSET + 5 = 29 for valueSeed, which makes decodeBytes start at 111 - 29 =
   * 82.
   */
  public static final int KEY_OFFSET = 24;
  /**
   * Source table for decodeFallbackBytes. The refresh path reads entry 5 for every seed, so it
   * needs at least six entries there.
   */
  private static byte[] fallbackBytes = {};
  public static final int unusedMarker = 122;
  /**
   * Only used in decodeChars, to form the amount subtracted from every char.
   */
  private static int xorKey = -207946358;
  
  /**
   * Builds lengthSeed * 2 + 8 bytes as a running sum. Each byte is the previous one plus
   * source[position] minus 2. Position is advanced before each read, so with indexSeed 0 and
   * lengthSeed 0 the reads cover source[38] to source[44].
   */
  private static void decodeBytes(int indexSeed, short lengthSeed, int valueSeed, Object[] result)
  {
    byte[] source = ENCODED_BYTES;
    int length = lengthSeed * 2 + 8;
    int position = 37 - indexSeed;
    int value = 111 - valueSeed;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int count;
    if (source == null)
    {
      count = 0;
      value = value + last - 2;
    }
    else
    {
      count = 0;
    }
    while (true)
    {
      // The byte cast keeps only the low 8 bits, so a sum outside -128..127 wraps instead of
      // failing.
      decoded[count] = (byte) value;
      if (count == last)
      {
        // The hibyte form of the String constructor with 0 maps each byte to a char from 0 to 255,
        // with no charset decoding.
        result[0] = new String(decoded, 0);
        return;
      }
      position++;
      count++;
      value = value + source[position] - 2;
    }
  }
  
  /**
   * Same running-sum scheme as decodeBytes, but each step adds 2 instead of subtracting it. With
   * lengthSeed 1 the length is 16 - 4 = 12. With positionSeed 1 the start is 19 - 15 = 4, so the
   * first read is source[5].
   */
  private static void decodeFallbackBytes(short positionSeed, short valueSeed, byte lengthSeed, Object[] result)
  {
    int length = 16 - lengthSeed * 4;
    byte[] source = fallbackBytes;
    int value = valueSeed + 105;
    int position = 19 - positionSeed * 15;
    byte[] decoded = new byte[length];
    int last = length - 1;
    int count;
    if (source == null)
    {
      int sum = value + position;
      position++;
      value = sum + 2;
      count = 0;
    }
    else
    {
      count = 0;
    }
    while (true)
    {
      decoded[count] = (byte) value;
      if (count == last)
      {
        result[0] = new String(decoded, 0);
        return;
      }
      byte next = source[position];
      count++;
      position++;
      value = value + next + 2;
    }
  }

  /**
   * Shifts each char by offset minus a key-derived amount, then rotates left, then optionally
   * reverses. Source needs at least length entries. For example "abcde" with rotation 2 becomes
   * "cdeab", and with reverse it becomes "baedc".
   */
  private static void decodeChars(boolean reverse, char[] source, int offset, int length, int rotation, Object[] result) {
    CharDecoderState state = new CharDecoderState();
    char[] cs = new char[length];
    for (state.index = 0; state.index < length; state.index = (1 + state.index)) {
      state.current = source[state.index];
      cs[state.index] = ((char)(state.current + offset));
      cs[state.index] = ((char)(cs[state.index] - (int) (0xBCEBDB14F39AFD04L
          ^ xorKey)));
    }
    char[] rotated;
    // A rotation of zero or less skips this step. A rotation larger than length makes arraycopy
    // throw.
    if (rotation > 0) {
      state.rotation = rotation;
      rotated = new char[length];
      System.arraycopy(cs, 0, rotated, 0, length);
      System.arraycopy(rotated, 0, cs, length - state.rotation, state.rotation);
      System.arraycopy(rotated, state.rotation, cs, 0, length - state.rotation);
    }
    // Reversal runs after the rotation. Swapping the two steps would give a different string for
    // the same inputs.
    if (reverse) {
      char[] shit = new char[length];
      for (state.index = 0; state.index < length; state.index = (1 + state.index)) {
        shit[state.index] = ((char) cs[(-1 + (length - state.index))]);
      }
      cs = shit;
    }
    result[0] = new String(cs);
  }

  @Override
  public final TransactionRequest createRequest() {
    return new CounterStateHolder();
  }

  @Override
  public final void onTransactionSuccess() {
    dismissProgress();
  }

  @Override
  public final boolean isOptionEnabled() {
    return false;
  }

  @Override
  public final String getScreenTitle() {
    return null;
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
   * Returns the shared service held by the ServiceLocator singleton, not a new instance.
   */
  @Override
  public final TransactionService createService() {
    return ServiceLocator.getInstance().transactionService;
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

  /**
   * Any throwable from the check, checked or not, leaves through rethrow unchanged.
   */
  @Override
  public void attachBaseContext(Context context) {
    try {
      super.attachBaseContext(context);
      if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
      Object[] checkValues;
      // Breaking out of refresh goes to the rebuild code. Breaking out of resolved skips straight
      // to the comparison at the end.
      resolved: {
        refresh: {
          long limit;
          long currentValue;
          try {
            Class holderClass = (Class) ReflectionCache.findClass((KeyEvent.getMaxKeyCode() >> 16)
                + 12, 196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (-1 - Process.getGidForName("")));
            byte b1 = (byte) -ENCODED_BYTES[9];
            byte b2 = (byte) ENCODED_BYTES[5];
            byte b3 = (byte) (KEY_OFFSET + 5);
            Object[] fieldName = new Object[1];
            decodeBytes(b1, b2, b3, fieldName);
            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
            // -1 means nothing has been stored yet
            if (storedValue == -1L) {
              break refresh;
            }
            // For example, a stored 1000 gives a limit of 2914. A current value of 2914 reuses the
            // cached array, and 2915 triggers a rebuild.
            limit = storedValue + 1914L;
            char[] classChars = {};
            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 241;
            int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
            int classRotation = KeyEvent.getDeadChar(0, 0) + 13;
            Object[] className = new Object[1];
            decodeChars(false, classChars, classOffset, classLength, classRotation, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 245;
            int methodLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
            int methodRotation = (ViewConfiguration.getTapTimeout() >> 16) + 9;
            Object[] methodName = new Object[1];
            decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
            currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            // Any reflective failure here becomes a RuntimeException with no message and no cause.
            throw new RuntimeException();
          }
          // reuse the stored values while the limit has not been passed
          if (limit >= currentValue) {
            Class holderClass = (Class) ReflectionCache.findClass(12
                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getTouchSlop() >> 8) + 196,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
            byte[] encoded = ENCODED_BYTES;
            byte b1 = (byte) encoded[17];
            byte b2 = (byte) encoded[14];
            byte b3 = (byte) encoded[17];
            Object[] fieldName = new Object[1];
            decodeBytes(b1, b2, b3, fieldName);
            checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
            break resolved;
          }
        }
        // On the rebuild path, a null context or a null application context ends the method with
        // no comparison.
        Context applicationContext;
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        if (applicationContext == null) {
          return;
        }
        int computedValue;
        try {
          // Passes this activity as the single Object argument of the static method found below.
          Object[] computeArgs = {this};
          byte b1 = (byte) (fallbackBytes[5] + 1);
          byte b2 = (byte) -fallbackBytes[5];
          Object[] className = new Object[1];
          decodeFallbackBytes(b1, b2, (byte) (b2 - 1), className);
          Class<?> computeClass = Class.forName((String) className[0]);
          byte b3 = (byte) -fallbackBytes[5];
          byte b4 = (byte) (b3 - 1);
          Object[] methodName = new Object[1];
          decodeFallbackBytes(b3, b4, (byte) b4, methodName);
          computedValue = (Integer) computeClass.getMethod((String) methodName[0], Object.class).invoke(null, computeArgs);
        } catch (Throwable e) {
          // Reflective calls wrap the target's exception in InvocationTargetException. Rethrowing
          // the cause passes on the target's own exception, and anything else is rethrown as is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Object argumentObject;
        try {
          Object[] constructorArgs = {1791993339};
          // memberCache is keyed by int. The constructor is looked up only on first use, and later
          // calls reuse the cached one.
          Object constructor = ReflectionCache.memberCache.get(694964191);
          if (constructor == null) {
            constructor = ((Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionChild(0L)
                + 17, 180 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                .getDeclaredConstructor(int.class);
            ReflectionCache.memberCache.put(694964191, constructor);
          }
          argumentObject = ((Constructor) constructor).newInstance(constructorArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // The argument order must match the parameter list passed to getMethod below: Context,
          // int, int, then the class from findClass.
          Object[] invokeArgs = new Object[4];
          invokeArgs[3] = argumentObject;
          invokeArgs[2] = 32;
          invokeArgs[1] = computedValue;
          invokeArgs[0] = applicationContext;
          Object method = ReflectionCache.memberCache.get(465804528);
          if (method == null) {
            int first = 12 - KeyEvent.keyCodeFromString("");
            int second = 196 - (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class targetClass = (Class) ReflectionCache.findClass(first, second,
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            byte b1 = (byte) ENCODED_BYTES[7];
            byte b2 = (byte) ENCODED_BYTES[17];
            Object[] methodName = new Object[1];
            // valueSeed is b2 | 0xe, so bits 1 to 3 are always set whatever the table holds.
            decodeBytes(b1, b2, (byte) (b2 | 0xe), methodName);
            method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                (Class) ReflectionCache.findClass((ViewConfiguration.getWindowTouchSlop()
                >> 8) + 17, 291 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (TextUtils.getCapsMode("", 0, 0) + 49338)));
            ReflectionCache.memberCache.put(465804528, method);
          }
          checkValues = (Object[]) ((Method) method).invoke(null, invokeArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // store the new values and the current limit value for later calls
        Class valuesHolder = (Class) ReflectionCache.findClass(12 - TextUtils.indexOf("", ""),
            244 - AndroidCharacter.getMirror('0'), (char) (Process.myPid() >> 22));
        // Uses the same seeds (entries 17, 14, 17) as the cached read, so the field written here
        // is the one read on later calls.
        byte[] encoded = ENCODED_BYTES;
        byte b1 = (byte) encoded[17];
        byte b2 = (byte) encoded[14];
        byte b3 = (byte) encoded[17];
        Object[] valuesFieldName = new Object[1];
        decodeBytes(b1, b2, b3, valuesFieldName);
        valuesHolder.getField((String) valuesFieldName[0]).set(null, checkValues);
        long currentValue;
        try {
          char[] classChars = {};
          int classOffset = 241 - (ViewConfiguration.getTouchSlop() >> 8);
          int classLength = 21 - TextUtils.lastIndexOf("", '0');
          long elapsedCpuTime = Process.getElapsedCpuTime();
          int classRotation = 14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          Object[] className = new Object[1];
          decodeChars(false, classChars, classOffset, classLength, classRotation, className);
          Class<?> sourceClass = Class.forName((String) className[0]);
          char[] methodChars = {};
          int methodOffset = 244 - ExpandableListView.getPackedPositionChild(0L);
          int methodLength = View.combineMeasuredStates(0, 0) + 15;
          int methodRotation = TextUtils.getCapsMode("", 0, 0) + 9;
          Object[] methodName = new Object[1];
          decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
          currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // Boxed because Field.set takes an Object. It is written after the array, so a stored long
        // other than -1 always comes with a stored array.
        Long storedValue = currentValue;
        Class timeHolder = (Class) ReflectionCache.findClass(12
            - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", "") + 196,
            (char) View.MeasureSpec.getSize(0));
        // Uses the same seeds as the first read, so this writes the field that is compared against
        // -1 on the next call.
        byte[] encodedBytes = ENCODED_BYTES;
        byte b4 = (byte) -encodedBytes[9];
        byte b5 = (byte) encodedBytes[5];
        byte b6 = (byte) (KEY_OFFSET + 5);
        Object[] timeFieldName = new Object[1];
        decodeBytes(b4, b5, b6, timeFieldName);
        timeHolder.getField((String) timeFieldName[0]).set(null, storedValue);
      }
      // both entries have to hold the same value
      int expected = ((int[]) checkValues[1])[0];
      int actual = ((int[]) checkValues[0])[0];
      if (actual != expected) {
        // The IntMismatchFlag is built from both ints and 2 but not kept. The exception message is
        // the actual value.
        new IntMismatchFlag(actual, expected, 2);
        throw new RuntimeException(String.valueOf(actual));
      }
    } catch (Throwable undeclaredThrowable) {
      // rethrow never returns. Its return type only allows the throw form, and the original
      // throwable leaves unwrapped.
      throw rethrow(undeclaredThrowable);
    }
  }

  // throws checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked exception passes through without being
    // declared or wrapped.
    throw (T) thrown;
  }
}
