/*
 * Hilt base for the Sayad give-back report list screen that adds one startup check to the
 * activity. Dagger's component manager is created lazily under a lock and queried once, when the
 * context first becomes available. attachBaseContext first calls the superclass, then compares a
 * stored stamp with a current value read through reflection. If the stamp is still recent, it
 * reuses a cached pair of arrays. Otherwise it computes the pair through a reflected method,
 * caches it with a fresh stamp, and throws if the pair's first elements differ. Three private
 * helpers turn byte or char tables into the class, field and method names that the reflection
 * needs.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import o.DecodeState;
import dagger.hilt.internal.GeneratedComponentManager;
import o.ReflectionHelper;
import o.ValueMismatch;

public abstract class Hilt_SayadGiveBackReportListActivity<M> extends mobile.banking.activity.BaseSayadReportListActivity<M>
    implements GeneratedComponentManager {
  /**
   * Byte table read by decodeWithTable and indexed directly in attachBaseContext to seed name
   * decoding; when it is empty, attachBaseContext returns right after the superclass call.
   */
  public static final byte[] decodeTable = {};
  public static final int decodeLength;
  private static byte[] decodeStringData;
  public static final int decodeSeed;
  private static int decodeKey;

  static {
    decodeLength = 165;
    // Byte table read by decodeWithKey; attachBaseContext reads its element 5, so that path needs
    // at least six entries.
    decodeStringData = new byte[]{};
    decodeSeed = 107;
    // Mixed with a long constant in decodeChars to get the amount subtracted from every decoded
    // char.
    decodeKey = -207946454;
  }

  /**
   * Volatile so that the unlocked first null check in componentManager() sees a fully built
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the cheap unlocked read covers the common case, and the locked
   * re-check makes only one thread create the manager.
   */
  private ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested from this activity go through Hilt's
    // activity-level factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_SayadGiveBackReportListActivity() {
    // Runs the generated injection once, when the context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        Hilt_SayadGiveBackReportListActivity<M> holder = Hilt_SayadGiveBackReportListActivity.this;
        // The flag keeps this body to one run even if the listener fires again.
        if (!holder.injected) {
          holder.injected = true;
          ActivityComponent component = ((ActivityComponent) holder.generatedComponent());
          SayadGiveBackReportListActivity activity = (SayadGiveBackReportListActivity) holder;
        }
      }
    });
  }

  /**
   * Builds a string one byte at a time. The first byte is 111 - valueBase, and each later byte
   * subtracts lookupTable[o] + 2 from the previous one, with o starting at 38 - indexBase. The
   * length is 28 - 2*lengthBase, e.g. lengthBase 5 gives 18 bytes; lengthBase 14 or more gives
   * zero or a negative size.
   */
  private static void decodeWithTable(short valueBase, byte indexBase, short lengthBase, Object[] out) {
    int o = 37 - indexBase;
    int v = 111 - valueBase;
    byte[] lookupTable = decodeTable;
    int length = 28 - lengthBase * 2;
    byte[] data = new byte[length];
    int i = 0;
    if (lookupTable == null) {
      v = v + -length - 2;
    }
    while(true) {
      int next = i + 1;
      data[i]=(byte)v;
      o += 1;
      if(next==length) {
        // The hibyte form of the String constructor maps each byte to a char with a zero high
        // byte.
        out[0]=new String(data,0);
        return;
      }
      v = v + -lookupTable[o] - 2;
      i = next;
    }
  }

  /**
   * Chars are shifted, optionally rotated, then optionally reversed, in that order; swapping the
   * last two steps changes the result.
   */
  private static void decodeChars(boolean isReverse,int length,char[] input,int initialOffset,int initialKey,Object[] out) {
    DecodeState ds = new DecodeState();
    char[] dataC = new char[length];
    for (ds.index = 0; ds.index < length; ds.index++) {
      ds.value=input[ds.index];
      dataC[ds.index] = (char)(ds.value + initialOffset);
      // The subtracted amount is the low 32 bits of decodeKey XOR the long constant, applied to
      // every char alike.
      dataC[ds.index]-= (int)(decodeKey ^ 0xbcebdb14f39afd04L);
    }
    if (initialKey > 0) {
      ds.offset=initialKey;
      char[] tmp=new char[length];
      System.arraycopy(dataC, 0, tmp, 0, length);
      // Together with the next copy this rotates left by initialKey, e.g. length 5 and key 2 turn
      // abcde into cdeab; a key above length makes arraycopy throw.
      System.arraycopy(tmp, 0, dataC, length - ds.offset, ds.offset);
      System.arraycopy(tmp, ds.offset,dataC, 0, length - ds.offset);
    }
    if (isReverse) {
      char[] tmp2 = new char[length];
      for (ds.index = 0; ds.index < length; ds.index++) {
        tmp2[ds.index] = dataC[length - ds.index - 1];
      }

      dataC = tmp2;
    }
    out[0] = new String(dataC);
  }

  /**
   * Works like decodeWithTable but adds instead of subtracts: the first byte is valueBase + 105,
   * and each next one adds lookupTable[o] + 2, with o starting at 19 - 15*indexBase and read
   * before it is advanced.
   */
  private static void decodeWithKey(short valueBase,int indexBase,byte lengthBase,Object[] out) {
    int o = 19 - indexBase * 15;
    int v = valueBase + 105;
    byte[] lookupTable = decodeStringData;
    // Length is 4*lengthBase + 16, e.g. lengthBase 1 gives 20 bytes.
    int length = lengthBase * 4 + 16;
    byte[] data=new byte[length];
    int i=0;
    if (lookupTable == null) {
      v = length + v + 2;
      o += 1;
    }
    while(true) {
      int next = i + 1;
      data[i]=(byte)v;
      if(next==length) {
        out[0]=new String(data,0);
        return;
      }
      v = v + lookupTable[o] + 2;
      o+=1;
      i = next;
    }
  }

  // Reuses the cached check values while the stored stamp plus 2040 is not behind the current one;
  // otherwise recomputes and caches them. Fails when the two values differ.
  @Override
  public void attachBaseContext(Context context) {
    try {
      super.attachBaseContext(context);
      if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
      Object[] checkValues;
      cached: {
        byte stampNameSeed;
        refresh: {
          long stampLimit;
          long currentStamp;
          try {
            Class<?> holderClass = (Class<?>) ReflectionHelper.resolveClass(12 - KeyEvent.getDeadChar(0, 0),
                196 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.alpha(0));
            stampNameSeed = (byte) 29;
            byte stampIndex = decodeTable[9];
            byte stampLength = decodeTable[17];
            Object[] stampFieldName = new Object[1];
            decodeWithTable(stampNameSeed, stampIndex, stampLength, stampFieldName);
            long storedStamp = holderClass.getField((String) stampFieldName[0]).getLong(null);
            // A stored stamp of -1 skips the cache test and always forces recomputation.
            if (storedStamp == -1L) {
              break refresh;
            }
            // Cache window: with a stored stamp of 1000 the limit is 3040, so a current value of
            // 3000 reuses the cache and 3100 recomputes.
            stampLimit = storedStamp + 2040L;
            int nameLength = TextUtils.getCapsMode("", 0, 0) + 22;
            char[] nameChars = {};
            int nameOffset = View.MeasureSpec.getSize(0) + 145;
            int nameRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
            Object[] className = new Object[1];
            decodeChars(false, nameLength, nameChars, nameOffset, nameRotation, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
            char[] methodChars = {};
            int methodOffset = TextUtils.indexOf("", "") + 149;
            float pointLength = PointF.length(0.0F, 0.0F);
            int methodRotation = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] methodName = new Object[1];
            decodeChars(true, methodLength, methodChars, methodOffset, methodRotation, methodName);
            currentStamp = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            // Any reflection failure while reading the stamps becomes a bare RuntimeException, so
            // the cause is lost on this path.
            throw new RuntimeException();
          }
          // When this test fails, control falls out of the refresh block into the recompute code
          // below.
          if (stampLimit >= currentStamp) {
            int classArg = View.combineMeasuredStates(0, 0) + 12;
            int classArg2 = (ViewConfiguration.getEdgeSlop() >> 16) + 196;
            float complexValue = TypedValue.complexToFloat(0);
            Class<?> holderClass = (Class<?>) ReflectionHelper.resolveClass(classArg, classArg2,
                (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
            byte valuesSeed = decodeTable[17];
            byte valuesLength = decodeTable[12];
            Object[] valuesFieldName = new Object[1];
            decodeWithTable(valuesSeed, valuesSeed, valuesLength, valuesFieldName);
            checkValues = (Object[]) holderClass.getField((String) valuesFieldName[0]).get(null);
            // Leaving the cached block skips both recomputation and the stamp update and goes
            // straight to the comparison.
            break cached;
          }
        }
        Context applicationContext;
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
          Object[] idArgs = {this};
          byte keyBase = (byte) -decodeStringData[5];
          byte keyIndex = (byte) (keyBase - 1);
          Object[] className = new Object[1];
          decodeWithKey(keyBase, keyIndex, keyIndex, className);
          Class<?> idClass = Class.forName((String) className[0]);
          byte methodBase = (byte) (decodeStringData[5] + 1);
          byte methodIndex = (byte) -decodeStringData[5];
          Object[] methodName = new Object[1];
          decodeWithKey(methodBase, methodIndex, (byte) (methodIndex - 1), methodName);
          checkId = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, idArgs);
        } catch (Throwable e) {
          // Reflective calls wrap the real failure, usually as an InvocationTargetException, so
          // its cause is rethrown when present.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Object token;
        try {
          Object[] tokenArgs = {-342308117};
          // The constructor is looked up once and kept in ReflectionHelper.cache under a fixed
          // key; later calls reuse it.
          Object constructor = ReflectionHelper.cache.get(694964191);
          if (constructor == null) {
            constructor = ((Class<?>) ReflectionHelper.resolveClass(16
                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                180 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getCapsMode("", 0, 0)))
                .getDeclaredConstructor(int.class);
            ReflectionHelper.cache.put(694964191, constructor);
          }
          token = ((Constructor<?>) constructor).newInstance(tokenArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // Argument order must match the looked-up signature: Context, int, int, then the token's
          // type.
          Object[] computeArgs = new Object[4];
          computeArgs[3] = token;
          computeArgs[2] = 32;
          computeArgs[1] = checkId;
          computeArgs[0] = applicationContext;
          Object computeMethod = ReflectionHelper.cache.get(465804528);
          if (computeMethod == null) {
            Class<?> holderClass = (Class<?>) ReflectionHelper.resolveClass(TextUtils.indexOf("", '0') + 13,
                196 - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.keyCodeFromString(""));
            byte valueBase = (byte) (decodeTable[41] - 1);
            byte indexBase = (byte) -decodeTable[7];
            byte lengthBase = (byte) -decodeTable[5];
            Object[] methodName = new Object[1];
            decodeWithTable(valueBase, indexBase, lengthBase, methodName);
            computeMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                (Class<?>) ReflectionHelper.resolveClass(17 - View.getDefaultSize(0, 0),
                    ExpandableListView.getPackedPositionGroup(0L) + 291,
                    (char) (49338 - (ViewConfiguration.getWindowTouchSlop() >> 8))));
            // Cached like the constructor above, so the name decoding and lookup happen only on
            // the first miss.
            ReflectionHelper.cache.put(465804528, computeMethod);
          }
          checkValues = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int classArg = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
        int classArg2 = View.resolveSizeAndState(0, 0, 0) + 196;
        long threadTime = SystemClock.currentThreadTimeMillis();
        Class<?> valuesClass = (Class<?>) ReflectionHelper.resolveClass(classArg, classArg2,
            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
        byte valuesSeed = decodeTable[17];
        byte valuesLength = decodeTable[12];
        Object[] valuesFieldName = new Object[1];
        decodeWithTable(valuesSeed, valuesSeed, valuesLength, valuesFieldName);
        // The fresh values are stored before the stamp, so a failure while reading the clock
        // leaves new values paired with the old stamp.
        valuesClass.getField((String) valuesFieldName[0]).set(null, checkValues);
        long newStamp;
        try {
          int nameLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
          char[] nameChars = {};
          int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 145;
          int nameRotation = TextUtils.getTrimmedLength("") + 13;
          Object[] className = new Object[1];
          decodeChars(false, nameLength, nameChars, nameOffset, nameRotation, className);
          Class<?> clockClass = Class.forName((String) className[0]);
          int methodLength = KeyEvent.normalizeMetaState(0) + 15;
          char[] methodChars = {};
          int methodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 149;
          int methodRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
          Object[] methodName = new Object[1];
          decodeChars(true, methodLength, methodChars, methodOffset, methodRotation, methodName);
          newStamp = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long stamp = newStamp;
        Class<?> stampClass = (Class<?>) ReflectionHelper.resolveClass(11
            - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 196,
            (char) ExpandableListView.getPackedPositionGroup(0L));
        byte stampIndex = decodeTable[9];
        byte stampLength = decodeTable[17];
        Object[] stampFieldName = new Object[1];
        decodeWithTable(stampNameSeed, stampIndex, stampLength, stampFieldName);
        // Recording the new stamp lets the next call within the window take the cached path.
        stampClass.getField((String) stampFieldName[0]).set(null, stamp);
      }
      // Both elements of checkValues must be int arrays with at least one entry each; anything
      // else throws ClassCastException or ArrayIndexOutOfBoundsException.
      int expected = ((int[]) checkValues[1])[0];
      int actual = ((int[]) checkValues[0])[0];
      if (actual != expected) {
        new ValueMismatch(actual, expected, 2);
        // The message carries only the actual value.
        throw new RuntimeException(String.valueOf(actual));
      }
    } catch (Throwable thrown) {
      // Checked exceptions from reflection leave unchanged through sneakyThrow, even though
      // attachBaseContext declares none.
      throw sneakyThrow(thrown);
    }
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

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so the original throwable is thrown as is and the
    // return type is never reached.
    throw (T) thrown;
  }
}
