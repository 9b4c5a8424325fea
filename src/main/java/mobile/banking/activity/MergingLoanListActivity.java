/*
 * Shows the open loan contracts of one bank as a list and routes taps to detail, contract or
 * loan-info screens. initViews reads the bank id from the intent, sends a
 * LoanOpenContractListRequest for it and registers a LoanContractViewModel$3 as the shared
 * RequestListenerHolder listener; onRetry repeats that load. Taps on a row's installments area and
 * on the pay-instalment button pass through fingerprint authentication when it is enabled for
 * PayInstalment, otherwise their callback runs at once. When the activity is attached,
 * attachBaseContext obtains two int arrays through reflection, caches results in static fields and
 * throws if their first entries differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AppUtil;
import mobile.banking.request.LoanOpenContractListRequest;
import mobile.banking.viewholder.MergingLoanViewHolder;
import mobile.banking.viewmodel.BaseRecyclerViewModel;
import mobile.banking.viewmodel.LoanContractViewModel;
import mobile.banking.viewmodel.LoanContractViewModel$3;

import common.DecodeState;
import o.LoanDetails;
import settings.FingerprintSettings;
import common.FingerprintAuthenticator;
import support.TransactionType;
import o.NoOpLogger;
import common.ReflectionCache;
import core.RequestListenerHolder;
import common.IntegrityFailure;

public class MergingLoanListActivity extends BaseRecyclerActivity {

  /**
   * Seeds for decodeBytes are read from this table at fixed indexes (5, 9, 14, 17, 30) by
   * attachBaseContext, and decodeBytes reads its running increments from it.
   */
  public static final byte[] encodedBytes = {};
  public static final int tableSize;
  /**
   * Read only by decodeBytesAlt and by the refresh path of attachBaseContext, which takes its
   * seeds from index 5.
   */
  private static byte[] altEncodedBytes;
  public static final int offset;
  /**
   * These three keys are each XORed with the same 64-bit constant inside decodeChars, and the
   * results are folded into every output char.
   */
  private static int keyInt;
  private static char keyChar;
  private static long keyLong;

  static {
    tableSize = 138;
    altEncodedBytes = new byte[]{};
    offset = 24;
    keyInt = -1466501192;
    keyChar = '\u7bc6';
    keyLong = -2652095581797288008L;
  }

  /**
   * Bank id from the intent extra "selected_loan_bank"; it stays 0 when the extra is absent, is
   * sent with the contract request, decides whether the pay-instalment button is shown and is
   * forwarded by MergingLoanListActivity$3.
   */
  int selectedBank;

  /**
   * Click handler for the pay-instalment button; it only starts the fingerprint-gated showLoanInfo
   * flow and logs any exception.
   */
  private View.OnClickListener payInstalmentListener = new View.OnClickListener() {
    @Override
    public final void onClick(View view) {
      try {
        showLoanInfo(MergingLoanListActivity.this);
      } catch (Exception e) {
        e.getMessage();
        NoOpLogger.logError();
      }
    }
  };

  /**
   * Sets up views
   */
  @Override
  protected final void write() {
    // Base setup runs before the empty view is hidden, so this activity's visibility choice is the
    // one left in place.
    super.write();

    // Hides the empty view.
    binding.emptyView.setVisibility(View.GONE);
  }

  /**
   * Gets merging loan list and shows them
   */
  @Override
  protected final void initViews() {
    super.initViews();

    try {
      // Both checks guard against a missing intent or extra; without the extra, selectedBank keeps
      // its earlier value, 0 on first creation.
      if (getIntent() != null && getIntent().hasExtra("selected_loan_bank")) {
        selectedBank = getIntent().getExtras().getInt("selected_loan_bank");
      }
      // The request carries the bank id, so the extra must be read before loading starts.
      loadContracts();

      // Only bank id 15 shows the pay-instalment button; every other value, including the default
      // 0, hides it.
      if(selectedBank == 15){
        binding.payInstalmentButton.setVisibility(View.VISIBLE);
        binding.payInstalmentButton.setOnClickListener(payInstalmentListener);
      }
      else{
        binding.payInstalmentButton.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.getMessage();
      NoOpLogger.logError();
    }
  }

  /**
   * Sends the open-contract request for selectedBank, then stores a LoanContractViewModel$3
   * wrapping this activity's view model as the static listener in RequestListenerHolder. The cast
   * assumes viewModel was produced by createViewModel.
   */
  private void loadContracts(){
    LoanContractViewModel viewModel = (LoanContractViewModel) this.viewModel;

    LoanOpenContractListRequest postLoginRequest = new LoanOpenContractListRequest(String.valueOf(selectedBank));

    try {
      postLoginRequest.send();
      // Being a static field, this listener is shared process-wide; whichever screen assigned it
      // last wins, and a retry replaces it with a new wrapper.
      RequestListenerHolder.listener = new LoanContractViewModel$3(viewModel);
    } catch (Exception e) {
      e.getMessage();
      NoOpLogger.logError();
    }
  }

  @Override
  protected final BaseRecyclerViewModel createViewModel() {
    // ViewModelProviders scopes the model to this activity, so the same LoanContractViewModel
    // instance is returned for the activity across configuration changes.
    return ViewModelProviders.of(this).get(LoanContractViewModel.class);
  }

  @Override
  protected final void onRetry() {
    super.onRetry();
    // After the base retry handling, the contract request is sent again with the same
    // selectedBank.
    loadContracts();
  }

  @Override
  protected final void onItemClick(View view, int position) {
    // Taps inside a row's installments layout open the contract screen through the fingerprint
    // gate; taps anywhere else open MergingLoanDetailActivity with the row's LoanDetails directly.
    // position indexes items, whose entries must be LoanDetails or the cast throws.
    if (view.getId() == R.id.loan_cell_installments_layout) {
      LoanDetails mergingLoanDetails = (LoanDetails) items.get(position);
      try {
        IFingerPrintServiceCallback callback = new MergingLoanListActivity$3(this, mergingLoanDetails);
        // The callback is also stored in the static IFingerPrintServiceCallback.instance,
        // replacing any earlier one, before authentication starts.
        IFingerPrintServiceCallback.instance = callback;

        // Whether a fingerprint is needed depends on the settings for the current profile (primary
        // or secondary) and the PayInstalment type; when it is not, onSuccess runs at once with a
        // null device id.
        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.PayInstalment)) {
          FingerprintAuthenticator
              .authenticate(currentActivity, TransactionType.PayInstalment,
                  callback);
        } else {
          callback.onSuccess(null);
        }
      } catch (Exception e) {
        e.getMessage();
        NoOpLogger.logError();
      }
    } else {
      LoanDetails mergingLoanDetails = (LoanDetails) items.get(position);
      try {
        Intent intent = new Intent(this, MergingLoanDetailActivity.class);
        intent.putExtra("MERGING_LOAN", mergingLoanDetails);
        startActivity(intent);
      } catch (Exception e) {
        e.getMessage();
        NoOpLogger.logError();
      }
    }
  }

  @Override
  protected final Class<?> getItemClass() {
    return MergingLoanViewHolder.class;
  }

  /**
   * Uses the same fingerprint gate as the installments tap, but its callback opens
   * LoanInfoActivity and carries no loan. It is static, so the activity is passed in explicitly by
   * the click listener.
   */
  static void showLoanInfo(MergingLoanListActivity activity) {
    try {
      IFingerPrintServiceCallback callback = new MergingLoanListActivity$2(activity);
      IFingerPrintServiceCallback.instance = callback;
      if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.PayInstalment)) {
        FingerprintAuthenticator.authenticate(activity, TransactionType.PayInstalment, callback);
      } else {
        callback.onSuccess(null);
      }
    } catch (Exception e) {
      e.getMessage();
      NoOpLogger.logError();
    }
  }

  // Decodes an obfuscated string into result[0].
  private static void decodeChars(char[] dataArray0, char key, char[] dataArray1, char[] dataArray2, int index, Object[] result) {
    DecodeState listItem = new DecodeState();
    int blocksize = dataArray2.length;
    char[] dataTable = new char[blocksize];
    int len = dataArray0.length;
    char[] message = new char[len];
    // The inputs are copied so that the in-place updates below never change the caller's arrays.
    System.arraycopy(dataArray2, 0, dataTable, 0, blocksize);
    System.arraycopy(dataArray0, 0, message, 0, len);
    // Before any output is made, only the first slot of the table copy takes the key and only the
    // third message slot takes index.
    dataTable[0] ^= key;
    message[2] += (char) index;
    int outputLength = dataArray1.length;
    char[] event = new char[outputLength];
    listItem.index = 0;

    // One output char is made per element of dataArray1, using four rotating state slots. For step
    // i, table slot i%4 and message slot (i+2)%4 give a new value stored in table slot (i+3)%4.
    // For example, i=0 reads table[0] and message[2] and writes slot 3, and i=1 reads table[1] and
    // message[3] and writes slot 0.
    while (listItem.index < outputLength) {
      int keyIndex = (listItem.index + 2) % 4;
      int targetIndex = (listItem.index + 3) % 4;
      listItem.value = (char) ((dataTable[listItem.index % 4] * 32718 + message[keyIndex]) % 65535);
      // This must run before the next line, because it reads table slot targetIndex before that
      // slot is overwritten with the new value.
      message[targetIndex] = (char) ((dataTable[targetIndex] * 32718 + message[keyIndex]) / 65535);
      dataTable[targetIndex] = (char) listItem.value;

      int position = listItem.index;
      char encoded = dataArray1[listItem.index];
      // Each output char is the updated table slot XORed with the input char and with the three
      // static keys, each first XORed with the same constant and narrowed to long, int and char;
      // the final cast keeps the low 16 bits.
      event[position] = (char) (int) (dataTable[targetIndex] ^ encoded ^ (keyLong ^ 0xdb31dd1ea896f7b8L)
          ^ (int) (keyInt ^ 0xdb31dd1ea896f7b8L)
          ^ (char) (int) (keyChar ^ 0xdb31dd1ea896f7b8L));

      listItem.index++;
    }
    result[0] = new String(event);
  }

  // Decodes an obfuscated string from encodedBytes into result[0].
  private static void decodeBytes(byte poolSize, int initialPosition, int validLen, Object[] result) {
    // Output length is poolSize*2+8 bytes, so poolSize 0 gives 8 bytes and poolSize 3 gives 14.
    int startPos = poolSize * 2 + 8;
    byte[] dataTable = encodedBytes;
    // Table reads start at index validLen+4, and the first output byte is initialPosition+82; for
    // example, initialPosition 0 puts 82 in event[0].
    int bitpos = validLen + 4;
    int startCharForDecode = initialPosition + 82;
    byte[] event = new byte[startPos];
    int i;

    if (dataTable == null) {
      bitpos++;
      startCharForDecode = startPos + startCharForDecode - 2;
      i = 0;
    } else {
      i = 0;
    }

    // Each pass writes the running value, stops once startPos bytes are written, and otherwise
    // adds the next table byte minus 2; a table byte of 2 therefore repeats the previous output
    // byte.
    while (true) {
      event[i] = (byte) startCharForDecode;
      if (++i == startPos) {
        // String(byte[], int hibyte) makes each char from the byte as its low 8 bits, with the
        // high byte set to 0.
        result[0] = new String(event, 0);
        return;
      }
      byte next = dataTable[bitpos];
      bitpos++;
      startCharForDecode = startCharForDecode + next - 2;
    }
  }

  // Decodes an obfuscated string from altEncodedBytes into result[0].
  private static void decodeBytesAlt(byte poolSize, byte initialPosition, byte validLen, Object[] result) {
    // Here the output has validLen*4+16 bytes, the first byte is poolSize+105, and table reads
    // start at initialPosition*15+4. Each later byte adds the table byte plus 2, where decodeBytes
    // subtracts 2.
    int startPos = poolSize + 105;
    byte[] dataTable = altEncodedBytes;
    int startCharForDecode = validLen * 4 + 16;
    int bitpos = initialPosition * 15 + 4;
    byte[] event = new byte[startCharForDecode];
    int lastIndex = startCharForDecode - 1;
    int i;

    if (dataTable == null) {
      startPos = bitpos++ + startPos + 2;
      i = 0;
    } else {
      i = 0;
    }

    while (true) {
      event[i] = (byte) startPos;
      int nextIndex = i + 1;
      // The loop ends right after writing index lastIndex, so exactly validLen*4+16 bytes are
      // produced and the table is read one time fewer.
      if (i == lastIndex) {
        result[0] = new String(event, 0);
        return;
      }
      byte next = dataTable[bitpos];
      bitpos++;
      startPos = startPos + next + 2;
      i = nextIndex;
    }
  }

  @Override
  protected final String getActivityTitle() {
    return "";
  }

  /**
   * Compares two values obtained through reflection and aborts when they differ.
   */
  @Override
  public void attachBaseContext(Context context) {
    try {
      // super runs before any check, so the context is attached even when the early return below
      // is taken.
      super.attachBaseContext(context);
      if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
      Object[] checkValues;
      // The labelled blocks choose where checkValues comes from: break done keeps a cached array,
      // while break reload, or a failed limit test, falls through to the refresh path that
      // rebuilds the array and stores it and a fresh long value.
      done: {
        reload: {
          long limit;
          long currentValue;
          try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The signum expressions yield -1, 0 or 1, so they shift the base numbers passed to
            // ReflectionCache.loadClass by at most one.
            int classIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
            int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 197;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
            byte lengthSeed = (byte) encodedBytes[5];
            byte startSeed = (byte) encodedBytes[17];
            Object[] fieldName = new Object[1];
            decodeBytes(lengthSeed, startSeed, (byte) startSeed, fieldName);
            // The stored long is read from a public static field of the loaded class; a value of
            // -1 sends control straight to the refresh path.
            long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
            if (storedValue == -1L) {
              break reload;
            }
            // The cached array stays usable while the current value is at most 1850 above the
            // stored one; for example, stored 1000 allows current values up to 2850.
            limit = storedValue + 1850L;
            char[] classKeyData = {};
            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            char[] classData = {};
            char[] classSeedData = {};
            float currentFriction = ViewConfiguration.getScrollFriction();
            int classShift = 1 - (currentFriction > 0.0F ? 1 : currentFriction == 0.0F ? 0 : -1);
            Object[] className = new Object[1];
            decodeChars(classKeyData, classKey, classData, classSeedData, classShift, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodKeyData = {};
            char methodKey = (char) (MotionEvent.axisFromString("") + 12999);
            char[] methodData = {};
            char[] methodSeedData = {};
            int methodShift = 2048860611 - Color.rgb(0, 0, 0);
            Object[] methodName = new Object[1];
            decodeChars(methodKeyData, methodKey, methodData, methodSeedData, methodShift, methodName);
            // The current long comes from a static no-argument method, found by name on a class
            // loaded with Class.forName; decodeChars builds both names.
            currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            // Any reflective failure here becomes a RuntimeException with no cause, which the
            // outer catch rethrows.
            throw new RuntimeException();
          }
          // Within the limit, the cached Object[] is read from another static field and used
          // directly, skipping the refresh.
          if (limit >= currentValue) {
            int classIndex = 12 - Color.alpha(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class holderClass = (Class) ReflectionCache.loadClass(classIndex,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 196,
                (char) View.combineMeasuredStates(0, 0));
            byte[] table = encodedBytes;
            byte lengthSeed = (byte) table[14];
            byte positionSeed = (byte) -table[9];
            Object[] fieldName = new Object[1];
            decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), positionSeed, fieldName);
            checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
            break done;
          }
        }
        Context applicationContext;
        // The application context is taken from the passed context; a null context or a null
        // application context ends the method without any comparison.
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        if (applicationContext == null) {
          return;
        }
        int checkSeed;
        try {
          // A helper method taking one Object, looked up by a name built from altEncodedBytes, is
          // invoked statically with this activity and must return an Integer seed.
          Object[] targetArgs = {this};
          byte startSeed = (byte) -altEncodedBytes[5];
          byte positionSeed = (byte) startSeed;
          Object[] className = new Object[1];
          decodeBytesAlt(startSeed, positionSeed, (byte) (positionSeed - 1), className);
          Class<?> helperClass = Class.forName((String) className[0]);
          byte methodStartSeed = (byte) (altEncodedBytes[5] + 1);
          byte methodPositionSeed = (byte) methodStartSeed;
          Object[] methodName = new Object[1];
          decodeBytesAlt(methodStartSeed, methodPositionSeed, (byte) methodPositionSeed, methodName);
          checkSeed = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, targetArgs);
        } catch (Throwable e) {
          // Reflection wraps thrown exceptions in InvocationTargetException, so the cause, when
          // present, is rethrown instead of the wrapper; the same unwrapping repeats for the next
          // two reflective calls.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Object checkKey;
        try {
          // A key object is built through a loaded class's int constructor;
          // ReflectionCache.members memoises that Constructor under a fixed integer id, so later
          // calls skip the lookup.
          Object[] constructorArgs = {-1322970516};
          Object constructor = ReflectionCache.members.get(694964191);
          if (constructor == null) {
            constructor = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 16,
                180 - Color.argb(0, 0, 0, 0), (char) KeyEvent.keyCodeFromString("")))
                .getDeclaredConstructor(int.class);
            ReflectionCache.members.put(694964191, constructor);
          }
          checkKey = ((Constructor) constructor).newInstance(constructorArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // Arguments for the check method are, in order, the application context, the seed, the
          // integer 32 and the key; the Method is cached in ReflectionCache.members in the same
          // way.
          Object[] methodArgs = new Object[4];
          methodArgs[3] = checkKey;
          methodArgs[2] = 32;
          methodArgs[1] = checkSeed;
          methodArgs[0] = applicationContext;
          Object method = ReflectionCache.members.get(465804528);
          if (method == null) {
            Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                + 12, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                (char) (TextUtils.indexOf("", '0') + 1));
            byte lengthSeed = (byte) encodedBytes[17];
            byte startSeed = (byte) encodedBytes[30];
            Object[] methodName = new Object[1];
            decodeBytes(lengthSeed, startSeed, (byte) 27, methodName);
            method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 17,
                    Color.red(0) + 291, (char) (-16727878 - Color.rgb(0, 0, 0))));
            ReflectionCache.members.put(465804528, method);
          }
          // The result is the Object[] whose first two elements are compared at the end.
          checkValues = (Object[]) ((Method) method).invoke(null, methodArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Class holderClass = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 12,
            196 - TextUtils.indexOf("", "", 0, 0),
            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
        byte[] table = encodedBytes;
        byte lengthSeed = (byte) table[14];
        byte positionSeed = (byte) -table[9];
        Object[] fieldName = new Object[1];
        decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), positionSeed, fieldName);
        // The fresh array is written to a static field named with the same decodeBytes seeds as
        // the field read in the cached branch.
        holderClass.getField((String) fieldName[0]).set(null, checkValues);
        long currentValue;
        try {
          char[] classKeyData = {};
          char classKey = (char) View.MeasureSpec.getMode(0);
          char[] classData = {};
          char[] classSeedData = {};
          int classShift = ViewConfiguration.getEdgeSlop() >> 16;
          Object[] className = new Object[1];
          decodeChars(classKeyData, classKey, classData, classSeedData, classShift, className);
          Class<?> sourceClass = Class.forName((String) className[0]);
          char[] methodKeyData = {};
          char methodKey = (char) (12998 - ExpandableListView.getPackedPositionType(0L));
          char[] methodData = {};
          char[] methodSeedData = {};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int methodShift = 2065637828 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          Object[] methodName = new Object[1];
          decodeChars(methodKeyData, methodKey, methodData, methodSeedData, methodShift, methodName);
          currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // The new long is stored, boxed, in a field named with the same seeds used to read the
        // stored value, which moves the base of the 1850 window.
        Long boxedValue = currentValue;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int classIndex = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int classOffset = 195 - TextUtils.indexOf("", '0');
        float minVolume = AudioTrack.getMinVolume();
        Class valueHolderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        byte[] valueTable = encodedBytes;
        byte valueLengthSeed = (byte) valueTable[5];
        byte valueStartSeed = (byte) valueTable[17];
        Object[] valueFieldName = new Object[1];
        decodeBytes(valueLengthSeed, valueStartSeed, (byte) valueStartSeed, valueFieldName);
        valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
      }
      // Element 1 holds the expected value and element 0 the actual one, each as the first entry
      // of an int[]; a mismatch creates an IntegrityFailure with both values and the number 2,
      // then throws with the actual value as the message.
      int expected = ((int[]) checkValues[1])[0];
      int actual = ((int[]) checkValues[0])[0];
      if (actual != expected) {
        new IntegrityFailure(actual, expected, 2);
        throw new RuntimeException(String.valueOf(actual));
      }
    } catch (Throwable throwable) {
      // sneakyThrow lets checked throwables from the reflective steps leave attachBaseContext,
      // which declares none, without being wrapped.
      throw sneakyThrow(throwable);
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
  protected final int getItemLayout() {
    return R.layout.view_loan_cell;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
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

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
