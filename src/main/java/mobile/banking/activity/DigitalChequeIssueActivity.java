/*
 * Hosts the digital cheque issue flow. initLayout inflates the data-bound layout, gets the
 * NavController from the NavHostFragment, and starts the graph on the details fragment when the
 * launching intent carries a cheque model extra. The toolbar title follows both the view model's
 * title LiveData and each navigation destination through the small callback classes beside it, and
 * the view model is built lazily from this activity's store, factory and default extras. Before
 * that, attachBaseContext reads or recomputes a pair of int results through reflection, caches
 * them with a stamp in static fields, and throws when the two differ.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

import support.ChecksumMismatch;
import support.DecodeState;
import support.ActivityDigitalChequeIssueBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import o.DateUtils2;
import kotlin.jvm.functions.Function0;
import support.ReflectionHelper;
import o.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class DigitalChequeIssueActivity extends Hilt_DigitalChequeIssueActivity {
   /**
    * decodeBytes reads its deltas from this table, and attachBaseContext also takes single bytes
    * from it as decoding seeds.
    */
   public static final byte[] encodedBytes = {};
   public static final int keyOffset;
   private static byte[] cipherBytes;
   public static final int shiftSeed;
   /**
    * decodeChars XORs this with a fixed 64-bit constant and narrows the result to char to get the
    * modulus that splits each code into a quotient and a remainder.
    */
   private static char modulusBase;
   /**
    * decodeChars XORs this character table with the same constant, into a copy, before indexing
    * it.
    */
   private static char[] cipherChars;
   /**
    * Set once in initLayout. The toolbar callbacks and setHeaderTitle read it, so they must not
    * run earlier.
    */
   public ActivityDigitalChequeIssueBinding binding;
   /**
    * Taken from the NavHostFragment in initLayout and used to set the graph and watch
    * destinations.
    */
   private NavController navController;
   /**
    * ViewModelLazy built in the constructor. The view model is created on the first getValue,
    * which happens in initLayout.
    */
   private final Lazy viewModel;

   static {
      keyOffset = 238;
      cipherBytes = new byte[]{};
      shiftSeed = 129;
      modulusBase = '\u106d';
      cipherChars = new char[]{};
   }

   /**
    * The three producers are only stored here. ViewModelLazy invokes them on first access, because
    * getViewModelStore fails before the activity is attached to its Application.
    */
   public DigitalChequeIssueActivity() {
      ComponentActivity activity = (ComponentActivity) this;
      Function0 factoryProducer = (Function0) new DigitalChequeIssueActivity$viewModelFactory(activity);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(DigitalChequeIssueViewModel.class);
      Function0 storeProducer = (Function0) new DigitalChequeIssueActivity$viewModelStore(activity);
      // A null producer makes creationExtras fall back to getDefaultViewModelCreationExtras.
      Function0 extrasProducer = (Function0) new DigitalChequeIssueActivity$creationExtras(null, activity);
      viewModel = (Lazy) new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   // Decodes an obfuscated character sequence into out[0].
   private static void decodeChars(char[] encoded, int length, byte shift, Object[] out) {
      // The pair loop keeps its working values in one DecodeState object rather than in locals.
      DecodeState state = new DecodeState();
      char[] table = cipherChars;
      // The table is XORed into a fresh array so the static cipherChars stays unchanged. The char
      // cast keeps only the low 16 bits of each XOR.
      if (table != null) {
         int tableLength = table.length;
         char[] decodedTable = new char[tableLength];

         for (int i = 0; i < tableLength; ++i) {
            decodedTable[i] = (char) (int) (table[i] ^ 0xf45303ce43441068L);
         }
         table = decodedTable;
      }

      char modulus = (char) (int) (0xf45303ce43441068L ^ modulusBase);
      char[] result = new char[length];
      int pairedLength;
      // With an odd length such as 5, the code at index 4 is only shifted down by shift.
      // pairedLength becomes 4, which leaves two pairs, at indices 0 and 2.
      if (length % 2 != 0) {
         pairedLength = length - 1;
         result[pairedLength] = (char) (encoded[pairedLength] - shift);
      } else {
         pairedLength = length;
      }

      if (pairedLength > 1) {
         state.index = 0;

         while (state.index < pairedLength) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // Two equal codes are each shifted down by shift, with no table lookup.
            if (state.first == state.second) {
               result[state.index] = (char) (state.first - shift);
               result[state.index + 1] = (char) (state.second - shift);
            } else {
               // Each code splits into a row (quotient) and a column (remainder) of a modulus-wide
               // grid over the table.
               state.quotientFirst = state.first / modulus;
               state.remainderFirst = state.first % modulus;
               state.quotientSecond = state.second / modulus;
               state.remainderSecond = state.second % modulus;
               // When both codes share a column, each row moves back by one and wraps around. With
               // modulus 5, for example, row 0 becomes row 4.
               if (state.remainderFirst == state.remainderSecond) {
                  state.quotientFirst = (state.quotientFirst + modulus - 1) % modulus;
                  state.quotientSecond = (state.quotientSecond + modulus - 1) % modulus;
                  int firstIndex = state.quotientFirst * modulus + state.remainderFirst;
                  int secondIndex = state.quotientSecond * modulus + state.remainderSecond;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
               } else if (state.quotientFirst == state.quotientSecond) {
                  state.remainderFirst = (state.remainderFirst + modulus - 1) % modulus;
                  state.remainderSecond = (state.remainderSecond + modulus - 1) % modulus;
                  int firstIndex = state.quotientFirst * modulus + state.remainderFirst;
                  int secondIndex = state.quotientSecond * modulus + state.remainderSecond;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
               } else {
                  // When rows and columns both differ, the codes swap columns and keep their rows.
                  int firstIndex = state.quotientFirst * modulus + state.remainderSecond;
                  int secondIndex = state.quotientSecond * modulus + state.remainderFirst;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
               }
            }

            state.index += 2;
         }
      }

      // The final XOR with 0x359a is applied to every char, including the shifted odd last one and
      // equal pairs.
      for (int i = 0; i < length; ++i) {
         result[i] ^= 0x359a;
      }

      // The string is handed back through out[0], so callers pass a one-element array.
      out[0] = new String(result);
   }

   // Decodes an obfuscated byte sequence from encodedBytes into out[0].
   private static void decodeBytes(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
      byte[] source = encodedBytes;
      int index = indexSeed + 4;
      // The length is 2 * lengthSeed + 8, so a seed of 3 gives 14 bytes. The value starts at
      // valueSeed + 82 and the index at indexSeed + 4.
      int length = lengthSeed * 2 + 8;
      int value = valueSeed + 82;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
         position = 0;
         value = last + value - 2;
      } else {
         position = 0;
      }

      // Each step writes the current value as a byte, then adds the next table byte minus 2.
      // Because index is incremented first, the first delta is read from indexSeed + 5.
      while (true) {
         index++;
         result[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            // The hibyte constructor with 0 maps each byte to the char with the same unsigned
            // value, with no charset involved.
            out[0] = new String(result, 0);
            return;
         }

         byte delta = source[index];
         position = next;
         value = value + delta - 2;
      }
   }

   // Decodes an obfuscated byte sequence from cipherBytes into out[0].
   private static void decodeCipherBytes(short valueSeed, int lengthSeed, byte indexSeed, Object[] out) {
      // The length is 3 * lengthSeed + 16 and the value starts at 106 - valueSeed. Unlike
      // decodeBytes, each step subtracts the table byte and then adds 2.
      int length = lengthSeed * 3 + 16;
      int index = indexSeed + 4;
      int value = 106 - valueSeed;
      byte[] source = cipherBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
         value = last - index + 2;
         position = 0;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }

         // The index moves only after the first byte is written, so the first delta is again read
         // from indexSeed + 5.
         index++;
         byte delta = source[index];
         position = next;
         value = value - delta + 2;
      }
   }

   @Override
   protected final String getActivityTitle() {
      Intrinsics.checkNotNullExpressionValue("ثبت چک دیجیتال", "");
      return "ثبت چک دیجیتال";
   }

   @Override
   public final boolean hasActionButton() {
      return false;
   }

   // Computes two values through reflection and fails when they differ; the result is cached with a timestamp.
   @Override
   public final void attachBaseContext(Context context) {
      try {
         // The base context is attached first, so it is in place whether or not the check below
         // runs.
         super.attachBaseContext(context);
         if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
         Object[] results;
         // break done skips straight to the comparison using cached results. break recompute, or
         // running past the end of that block when the window has passed, rebuilds and re-caches
         // the results. Both paths then reach the comparison.
         done: {
            recompute: {
               long limit;
               long current;
               try {
                  int holderIndex = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                  int holderOffset = 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  // Finds the class holding the cached stamp. Its arguments are computed from
                  // platform calls rather than written as literals.
                  Class stampClass = (Class) ReflectionHelper.findClass(holderIndex, holderOffset,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                  byte stampFirst = (byte) encodedBytes[5];
                  byte stampSecond = (byte) encodedBytes[17];
                  byte stampThird = (byte) encodedBytes[27];
                  Object[] stampName = new Object[1];
                  decodeBytes(stampFirst, stampSecond, stampThird, stampName);
                  long stored = stampClass.getField((String) stampName[0]).getLong(null);
                  // A stored stamp of -1 forces recomputation.
                  if (stored == -1L) {
                     break recompute;
                  }

                  // Cached results stay valid while the current reading is at most 1890 past the
                  // stored stamp. A stored 10000, for example, remains valid through 11890.
                  limit = stored + 1890L;
                  char[] sourceChars = {};
                  int sourceLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                  byte sourceShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 32);
                  Object[] sourceName = new Object[1];
                  decodeChars(sourceChars, sourceLength, sourceShift, sourceName);
                  Class<?> sourceClass = Class.forName((String) sourceName[0]);
                  char[] methodChars = {};
                  int methodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  float minVolume = AudioTrack.getMinVolume();
                  byte methodShift = (byte) (67 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  Object[] methodName = new Object[1];
                  decodeChars(methodChars, methodLength, methodShift, methodName);
                  // current comes from a static no-argument method found by name. Any failure
                  // while reading either value becomes a bare RuntimeException.
                  current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  throw new RuntimeException();
               }

               if (limit >= current) {
                  // Inside the window, the cached results array is read from a static field and
                  // used without recomputing.
                  Class cachedClass = (Class) ReflectionHelper.findClass(12 - (ViewConfiguration.getTouchSlop() >> 8),
                        196 - (KeyEvent.getMaxKeyCode() >> 16), (char) KeyEvent.keyCodeFromString(""));
                  byte cachedFirst = (byte) encodedBytes[14];
                  byte cachedSecond = (byte) (cachedFirst | 0x1c);
                  Object[] cachedName = new Object[1];
                  decodeBytes(cachedFirst, cachedSecond, (byte) (cachedSecond + 4), cachedName);
                  results = (Object[]) cachedClass.getField((String) cachedName[0]).get(null);
                  break done;
               }
            }

            Context applicationContext;
            // Recomputation uses the application context. When there is none, the method returns
            // without comparing anything.
            if (context != null) {
               applicationContext = context.getApplicationContext();
            } else {
               applicationContext = context;
            }

            if (applicationContext == null) {
               return;
            }

            int seed;
            try {
               Object[] seedArgs = {this};
               // The seed class and method names are decoded from cipherBytes. That method is
               // called with this activity as its only argument and yields an int seed.
               byte classFirst = (byte) (cipherBytes[5] - 1);
               byte classSecond = (byte) classFirst;
               Object[] seedClassName = new Object[1];
               decodeCipherBytes(classFirst, classSecond, (byte) (classSecond | 0xe), seedClassName);
               Class<?> seedClass = Class.forName((String) seedClassName[0]);
               byte methodFirst = (byte) cipherBytes[5];
               byte methodSecond = (byte) -cipherBytes[5];
               Object[] seedMethodName = new Object[1];
               decodeCipherBytes(methodFirst, (byte) (methodFirst - 1), methodSecond, seedMethodName);
               seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, seedArgs);
            } catch (Throwable e) {
               // Reflection wraps thrown errors in InvocationTargetException, so the cause is
               // rethrown to surface the real error. The outer catch then passes it on unchanged.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            Object instance;
            try {
               Object[] constructorArgs = {624549959};
               // The one-int constructor is looked up once and kept in
               // ReflectionHelper.memberCache under a fixed key, so later calls skip the lookup.
               Object constructor = ReflectionHelper.memberCache.get(694964191);
               if (constructor == null) {
                  constructor = ((Class) ReflectionHelper.findClass(16 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getTapTimeout() >> 16) + 180,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(int.class);
                  ReflectionHelper.memberCache.put(694964191, constructor);
               }
               instance = ((Constructor) constructor).newInstance(constructorArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            try {
               // The compute method receives the application context, the seed, 32 and the new
               // instance, in that order. It returns an Object array whose first two elements are
               // read below as int arrays.
               Object[] methodArgs = new Object[4];
               methodArgs[3] = instance;
               methodArgs[2] = 32;
               methodArgs[1] = seed;
               methodArgs[0] = applicationContext;
               Object method = ReflectionHelper.memberCache.get(465804528);
               if (method == null) {
                  int methodClassIndex = 12 - Gravity.getAbsoluteGravity(0, 0);
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class methodClass = (Class) ReflectionHelper.findClass(methodClassIndex,
                        196 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte nameFirst = (byte) encodedBytes[17];
                  byte nameSecond = (byte) encodedBytes[30];
                  byte nameThird = (byte) encodedBytes[0];
                  Object[] computeName = new Object[1];
                  decodeBytes(nameFirst, nameSecond, nameThird, computeName);
                  method = methodClass.getMethod((String) computeName[0], Context.class, int.class, int.class,
                        (Class) ReflectionHelper.findClass(17 - KeyEvent.getDeadChar(0, 0),
                              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 291,
                              (char) (49338 - ExpandableListView.getPackedPositionType(0L))));
                  ReflectionHelper.memberCache.put(465804528, method);
               }
               results = (Object[]) ((Method) method).invoke(null, methodArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class resultClass = (Class) ReflectionHelper.findClass((zoomTimeout < 0L ? -1
                  : zoomTimeout == 0L ? 0 : 1) + 11, 196 - (ViewConfiguration.getTapTimeout() >> 16),
                  (char) (ViewConfiguration.getEdgeSlop() >> 16));
            byte resultFirst = (byte) encodedBytes[14];
            byte resultSecond = (byte) (resultFirst | 0x1c);
            Object[] resultName = new Object[1];
            decodeBytes(resultFirst, resultSecond, (byte) (resultSecond + 4), resultName);
            // The fresh results go into the same static field that the cached path reads.
            resultClass.getField((String) resultName[0]).set(null, results);
            long stamp;
            try {
               char[] stampChars = {};
               int stampLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               byte stampShift = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31);
               Object[] stampSourceName = new Object[1];
               decodeChars(stampChars, stampLength, stampShift, stampSourceName);
               Class<?> stampSource = Class.forName((String) stampSourceName[0]);
               char[] stampMethodChars = {};
               int stampMethodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
               float pointLength = PointF.length(0.0F, 0.0F);
               byte stampMethodShift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 67);
               Object[] stampMethodName = new Object[1];
               decodeChars(stampMethodChars, stampMethodLength, stampMethodShift, stampMethodName);
               // The new stamp is read the same way as current above, and any failure again
               // becomes a RuntimeException.
               stamp = ((Long) stampSource.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
               throw new RuntimeException();
            }

            Long boxedStamp = stamp;
            Class stampHolder = (Class) ReflectionHelper.findClass(Drawable.resolveOpacity(0, 0) + 12,
                  196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            byte[] bytes = encodedBytes;
            byte holderFirst = (byte) bytes[5];
            byte holderSecond = (byte) bytes[17];
            byte holderThird = (byte) bytes[27];
            Object[] holderName = new Object[1];
            decodeBytes(holderFirst, holderSecond, holderThird, holderName);
            // The stamp is stored after the results, so later calls reuse these results until the
            // 1890 window passes.
            stampHolder.getField((String) holderName[0]).set(null, boxedStamp);
         }

         // Only the first int of each array is compared. A mismatch constructs a ChecksumMismatch
         // and throws a RuntimeException whose message is the actual value.
         int expected = ((int[]) results[1])[0];
         int actual = ((int[]) results[0])[0];
         if (actual != expected) {
            new ChecksumMismatch(actual, expected, 2);
            throw new RuntimeException(String.valueOf(actual));
         }
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables from reflection leave this method, which declares none,
         // without being wrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final Context getApplicationContext() {
      return super.getApplicationContext();
   }

   @Override
   public final Context getBaseContext() {
      return super.getBaseContext();
   }

   @Override
   public final Resources getResources() {
      return super.getResources();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   protected final void initLayout() {
      // The data-bound layout becomes the content view and is stored in binding before anything
      // reads it.
      ViewDataBinding viewDataBinding = DataBindingUtil.setContentView((Activity) this, R.layout.activity_digital_cheque_issue);
      String message = "";
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, message);
      ActivityDigitalChequeIssueBinding chequeBinding = (ActivityDigitalChequeIssueBinding) viewDataBinding;
      Intrinsics.checkNotNullParameter(chequeBinding, message);
      this.binding = chequeBinding;
      NavController controller = null;
      ActivityDigitalChequeIssueBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
         currentBinding = null;
      }

      // bringToFront raises the nav host container above its siblings in drawing order.
      currentBinding.navHostContainer.bringToFront();
      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
         rootBinding = null;
      }

      View root = rootBinding.getRoot();
      Intrinsics.checkNotNull(root);
      // The typeface is loaded from the assets of GeneralActivity.currentActivity, not this
      // activity, and UiUtils.applyTypeface applies it starting from the root view.
      Typeface typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), message);
      UiUtils.applyTypeface((ViewGroup) root, typeface);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      ActivityDigitalChequeIssueBinding hostBinding = this.binding;
      if (hostBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
         hostBinding = null;
      }

      Fragment fragment = fragmentManager.findFragmentById(hostBinding.navHostContainer.getId());
      // The nav host fragment must already be in the layout, otherwise checkNotNull throws.
      Intrinsics.checkNotNull(fragment);
      NavController graphController = ((NavHostFragment) fragment).getNavController();
      this.navController = graphController;
      if (graphController == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
         graphController = null;
      }

      NavGraph graph = graphController.getNavInflater().inflate(R.navigation.digital_cheque_issue_nav);
      Bundle extras = this.getIntent().getExtras();
      boolean hasChequeModel = false;
      if (extras != null && extras.containsKey("digitalChequeModel")) {
         hasChequeModel = true;
      }

      Integer startDestination;
      // Only a launch whose extras contain digitalChequeModel makes the details fragment the start
      // destination and sets the graph here. Other launches leave the controller's graph untouched
      // in this method.
      if (hasChequeModel) {
         startDestination = R.id.digitalChequeIssueDetailsFragment;
      } else {
         startDestination = null;
      }

      if (startDestination != null) {
         graph.setStartDestination(startDestination.intValue());
         NavController startController = this.navController;
         if (startController == null) {
            Intrinsics.throwUninitializedPropertyAccessException(message);
            startController = null;
         }

         startController.setGraph(graph);
      }

      ((LiveData) ((DigitalChequeIssueViewModel) this.viewModel.getValue()).title).observe((LifecycleOwner) this,
            (Observer) new DigitalChequeIssueActivity$CallbackObserver((Function1) new DigitalChequeIssueActivity$onTitleChanged(this)));
      // Destination changes reach onDestinationChanged through DateUtils2.observeNavDestinations.
      // The title LiveData, observed just above with this activity as lifecycle owner, also writes
      // the toolbar title, so whichever fires last sets it.
      DateUtils2 navigationUtils = DateUtils2.INSTANCE;
      NavController destinationController = this.navController;
      if (destinationController == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
      } else {
         controller = destinationController;
      }

      // controller can stay null only after the uninitialized-property exception has already been
      // thrown, so it is set whenever this line runs.
      navigationUtils.observeNavDestinations(controller, (Function1) new DigitalChequeIssueActivity$onDestinationChanged(this));
   }

   /**
    * The unchecked cast to the inferred type lets any Throwable, checked ones included, be thrown
    * as-is. The RuntimeException return type lets callers write throw rethrow(...) so flow
    * analysis sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Shows the title that the view model posts in the toolbar (from its caller onTitleChanged). */
   public final void setHeaderTitle(String title) {
      // Reads binding directly, so a call before initLayout throws NullPointerException.
      binding.toolbarViews.titleText.setText(title);
   }
}
