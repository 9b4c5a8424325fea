/*
 * Builds Hilt's activity component on demand, sends the default ViewModel factory through Hilt,
 * and, while the base context is attached, runs a reflective check that ends startup when two
 * stored int values differ. attachBaseContext reads a stamp from a static field of a resolved
 * class and compares it with a value returned by a reflectively invoked method. If the stamp is
 * fresh, cached check values are reused; otherwise they are rebuilt by a reflective call that
 * takes the application context, and both the values and a new stamp are written back to static
 * fields. Names used for reflection come from three private decoders over static byte and char
 * tables. The lifecycle overrides at the end only forward to the superclass.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import support.ClassResolver;
import support.DigitalCertificateActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import support.IndexHolder;
import support.MismatchReport;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DigitalCertificateActivity extends GeneralActivity implements GeneratedComponentManager {
   public static final int scrambleKey = 65;
   /**
    * Byte table read by decryptBytes and indexed by attachBaseContext to derive decoder arguments;
    * when it is empty, attachBaseContext returns right after the superclass call.
    */
   public static final byte[] encodedData = new byte[]{};
   public static final int seed = 229;
   /**
    * Byte table read by decryptStored; attachBaseContext uses its element 5 as the seed for a
    * class name and a method name.
    */
   private static byte[] stringData = new byte[]{};
   /**
    * Each of these four keys is XORed with the same long constant and cut to a char inside
    * decodeChars; keyA and keyC update the second char of a pair, keyB and keyD the first.
    */
   private static char keyA = '\u6cc3';
   private static char keyB = '\u1b63';
   private static char keyC = '\u0fda';
   private static char keyD = '\u2d61';
   /**
    * Volatile, so the double-checked locking in componentInstance hands other threads a fully
    * built manager.
    */
   private volatile ActivityComponentManager component;
   private final Object lock = new Object();
   /**
    * Set before the casts run, so the listener body runs once even if the context becomes
    * available again.
    */
   boolean injected = false;

   Hilt_DigitalCertificateActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            // The two casts throw ClassCastException the first time a context becomes available if
            // the component or the runtime class has the wrong type.
            Hilt_DigitalCertificateActivity activity = Hilt_DigitalCertificateActivity.this;
            if (!activity.injected) {
               activity.injected = true;
               // Type checks only; no members are injected here.
               DigitalCertificateActivityInjector injector = (DigitalCertificateActivityInjector) activity.generatedComponent();
               DigitalCertificateActivity target = (DigitalCertificateActivity) activity;
            }
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentInstance().generatedComponent();
   }

   /**
    * The outer null test skips locking once the manager exists; the inner test stops two threads
    * that both saw null from each building one.
    */
   private ActivityComponentManager componentInstance() {
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = new ActivityComponentManager(this);
            }
         }
      }
      return this.component;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the activity's own factory, so Hilt's factory can supply view models and fall back
      // to it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Decrypts pairs of chars with a 16-round TEA-like cipher.
   private static void decodeChars(int length, char[] encoded, Object[] result) {
      // Reads the input two chars at a time, so the encoded length must be even, and length must
      // not exceed it.
      IndexHolder cursor = new IndexHolder();
      char[] decoded = new char[encoded.length];
      cursor.position = 0;
      char[] pair = new char[2];
      while (cursor.position < encoded.length) {
         pair[0] = encoded[cursor.position];
         pair[1] = encoded[cursor.position + 1];
         // sum starts at 58224 and drops by 40503 each round, for example to 17721 after round
         // one; it is an int and is never masked.
         int sum = 58224;
         for (int round = 0; round < 16; round++) {
            // Because + binds tighter than ^, this is (p0+sum) ^ ((p0<<4)+k) ^ ((p0>>>5)+k); the
            // compound -= narrows the int result back to char, so it wraps modulo 65536.
            pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                  ^ (pair[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
            pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                  ^ (pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
            sum -= 40503;
         }
         decoded[cursor.position] = pair[0];
         decoded[cursor.position + 1] = pair[1];
         cursor.position += 2;
      }
      result[0] = new String(decoded, 0, length);
   }

   /**
    * Derives its start value, table index and output length from the arguments: with start 29,
    * value begins at 82, and lengthSeed 5 gives 18 bytes; length must be positive, since output[0]
    * is always written.
    */
   private static void decryptBytes(int start, short offset, int lengthSeed, Object[] result) {
      int value = 111 - start;
      int index = 37 - offset;
      int length = 28 - lengthSeed * 2;
      byte[] data = encodedData;
      byte[] output = new byte[length];
      int position;
      if (data == null) {
         value = index + -length - 2;
         position = 0;
      } else {
         position = 0;
      }
      // The index is raised before each byte is written, so the first table read is data[38 -
      // offset]; each later byte equals the previous one minus that table byte minus 2.
      while (true) {
         index++;
         output[position] = (byte) value;
         if (++position == length) {
            // The high-byte String constructor with 0 maps each byte to the char with the same
            // unsigned value.
            result[0] = new String(output, 0);
            return;
         }
         value = value + -data[index] - 2;
      }
   }

   /**
    * Like decryptBytes, except the index moves by 15 per offset unit and is read before it is
    * raised; position starts at -1, so the first output byte is start + 105.
    */
   private static void decryptStored(short lengthSeed, byte offset, byte start, Object[] result) {
      byte[] data = Hilt_DigitalCertificateActivity.stringData;
      int length = 16 - lengthSeed * 2;
      int index = 19 - offset * 15;
      int value = start + 105;
      byte[] output = new byte[length];
      int position = -1;
      int last = length - 1;
      if (data == null) {
         int previous = index;
         index++;
         value = last - previous + 2;
      }
      while (true) {
         position++;
         output[position] = (byte) value;
         if (position == last) {
            result[0] = new String(output, 0);
            return;
         }
         byte next = data[index];
         index++;
         value = value - next + 2;
      }
   }

   // Compares two reflected check values, recomputing them when the stored stamp is unset or outdated.
   @Override
   public void attachBaseContext(Context context) {
      try {
         super.attachBaseContext(context);
         if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
         Object[] checkValues;
         // break recompute continues at the rebuild code below, as does falling out of that block;
         // break resolved jumps straight to the comparison.
         resolved: {
            byte stampSeed;
            recompute: {
               long limit;
               long current;
               try {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  // Each sign term is 1 for a positive clock, so the arguments are normally 12,
                  // 196 and char 0, the same triple the later lookups of this class pass.
                  Class stateClass = (Class) ClassResolver.resolve(13
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                  stampSeed = (byte) 29;
                  byte stampOffset = (byte) encodedData[9];
                  byte stampLength = (byte) encodedData[17];
                  Object[] stampName = new Object[1];
                  decryptBytes(stampSeed, stampOffset, stampLength, stampName);
                  long stamp = stateClass.getField((String) stampName[0]).getLong(null);
                  // A stamp of -1 marks the cache as unset and forces a rebuild.
                  if (stamp == -1L) {
                     break recompute;
                  }
                  // Cached values are reused while the current value is at most stamp + 1995: with
                  // stamp 10000, a current of 11995 reuses them and 11996 rebuilds.
                  limit = stamp + 1995L;
                  float minVolume = AudioTrack.getMinVolume();
                  // AudioTrack.getMinVolume returns 0.0, so the length is 22; the method-name
                  // length is 15 for any touch slop below 256.
                  int classNameLength = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  char[] classNameData = {};
                  Object[] className = new Object[1];
                  decodeChars(classNameLength, classNameData, className);
                  Class<?> loadedClass = Class.forName((String) className[0]);
                  int methodNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                  char[] methodNameData = {};
                  Object[] methodName = new Object[1];
                  decodeChars(methodNameLength, methodNameData, methodName);
                  current = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  // Any reflection failure on this path surfaces as a bare RuntimeException with
                  // no cause.
                  throw new RuntimeException();
               }
               if (limit >= current) {
                  Class stateClass = (Class) ClassResolver.resolve(12 - View.MeasureSpec.getMode(0),
                        195 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte[] data = encodedData;
                  byte valuesSeed = (byte) data[17];
                  byte valuesLength = (byte) data[0];
                  Object[] valuesName = new Object[1];
                  decryptBytes(valuesSeed, (byte) valuesSeed, valuesLength, valuesName);
                  checkValues = (Object[]) stateClass.getField((String) valuesName[0]).get(null);
                  break resolved;
               }
            }
            Context applicationContext;
            if (context != null) {
               applicationContext = context.getApplicationContext();
            } else {
               applicationContext = context;
            }
            // With no application context, the method returns without comparing values.
            if (applicationContext == null) {
               return;
            }
            int checkId;
            try {
               Object[] arguments = {this};
               byte classLengthSeed = (byte) (stringData[5] - 1);
               byte classStart = (byte) stringData[5];
               Object[] className = new Object[1];
               decryptStored(classLengthSeed, (byte) classLengthSeed, classStart, className);
               Class<?> loadedClass = Class.forName((String) className[0]);
               byte methodLengthSeed = (byte) (stringData[5] - 1);
               byte methodOffset = (byte) stringData[5];
               Object[] methodName = new Object[1];
               decryptStored(methodLengthSeed, methodOffset, (byte) (methodOffset - 1), methodName);
               // The int returned here, computed from this activity, becomes the second argument
               // of the values call below.
               checkId = (Integer) loadedClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
            } catch (Throwable e) {
               // Reflection wraps errors in InvocationTargetException, so the cause is rethrown
               // when present to surface the underlying error.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Object checkArgument;
            try {
               Object[] arguments = {-462553710};
               // The constructor is cached in ClassResolver.cache under a fixed key, so later
               // calls reuse it instead of resolving the class again.
               Object constructor = ClassResolver.cache.get(694964191);
               if (constructor == null) {
                  constructor = ((Class) ClassResolver.resolve(16
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        android.os.Process.getGidForName("") + 181,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getDeclaredConstructor(int.class);
                  ClassResolver.cache.put(694964191, constructor);
               }
               checkArgument = ((Constructor) constructor).newInstance(arguments);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            try {
               // Filled back to front, but the slots follow the parameter order Context, int, int,
               // then the resolved type.
               Object[] arguments = new Object[4];
               arguments[3] = checkArgument;
               arguments[2] = 32;
               arguments[1] = checkId;
               arguments[0] = applicationContext;
               Object method = ClassResolver.cache.get(465804528);
               if (method == null) {
                  // ImageFormat.getBitsPerPixel(0) returns -1 and getPackedPositionChild(0L)
                  // returns -1, so with a small window touch slop the owner class gets the triple
                  // 12, 196, char 0.
                  Class ownerClass = (Class) ClassResolver.resolve(12
                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                  byte nameSeed = (byte) (encodedData[41] - 1);
                  byte nameOffset = (byte) -encodedData[7];
                  byte nameLength = (byte) -encodedData[5];
                  Object[] methodName = new Object[1];
                  decryptBytes(nameSeed, nameOffset, nameLength, methodName);
                  method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                        (Class) ClassResolver.resolve(16 - TextUtils.lastIndexOf("", '0'),
                        MotionEvent.axisFromString("") + 292, (char) (TextUtils.indexOf("", '0', 0, 0) + 49339)));
                  ClassResolver.cache.put(465804528, method);
               }
               // The result must be an Object array whose elements 0 and 1 are int arrays, as the
               // comparison at the end reads them.
               checkValues = (Object[]) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Class stateClass = (Class) ClassResolver.resolve(12 - KeyEvent.keyCodeFromString(""),
                  TextUtils.getCapsMode("", 0, 0) + 196, (char) TextUtils.getTrimmedLength(""));
            byte[] data = encodedData;
            byte valuesSeed = (byte) data[17];
            byte valuesLength = (byte) data[0];
            Object[] valuesName = new Object[1];
            decryptBytes(valuesSeed, (byte) valuesSeed, valuesLength, valuesName);
            // Storing the rebuilt values in the static field lets later calls reuse them while the
            // new stamp stays fresh.
            stateClass.getField((String) valuesName[0]).set(null, checkValues);
            long current;
            try {
               // These evaluate to the same lengths, 22 and 15, as the reuse path, so the same
               // clock method is read.
               int classNameLength = 21 - TextUtils.lastIndexOf("", '0', 0);
               char[] classNameData = {};
               Object[] className = new Object[1];
               decodeChars(classNameLength, classNameData, className);
               Class<?> loadedClass = Class.forName((String) className[0]);
               int methodNameLength = 15 - Gravity.getAbsoluteGravity(0, 0);
               char[] methodNameData = {};
               Object[] methodName = new Object[1];
               decodeChars(methodNameLength, methodNameData, methodName);
               current = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }
            Long stamp = current;
            Class stampClass = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 12,
                  196 - TextUtils.getTrimmedLength(""), (char) View.MeasureSpec.getSize(0));
            byte[] stampData = encodedData;
            byte stampOffset = (byte) stampData[9];
            byte stampLength = (byte) stampData[17];
            Object[] stampName = new Object[1];
            // stampSeed still holds 29 from the first block, which both paths into this code pass
            // through.
            decryptBytes(stampSeed, stampOffset, stampLength, stampName);
            stampClass.getField((String) stampName[0]).set(null, stamp);
         }
         // Only the first int of each array is compared: element 1 holds the expected value,
         // element 0 the actual one.
         int expected = ((int[]) checkValues[1])[0];
         int actual = ((int[]) checkValues[0])[0];
         if (actual != expected) {
            // On a mismatch a MismatchReport is created and attach fails with the actual value as
            // the message.
            new MismatchReport(actual, expected, 2);
            throw new RuntimeException(String.valueOf(actual));
         }
      } catch (Throwable error) {
         // Rethrows the original throwable unchanged; the throw keyword satisfies the compiler,
         // since sneakyThrow never returns.
         throw sneakyThrow(error);
      }
   }

   /**
    * These overrides only call the superclass and add no behavior.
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

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as is, including checked
      // exceptions.
      throw (T) thrown;
   }
}
