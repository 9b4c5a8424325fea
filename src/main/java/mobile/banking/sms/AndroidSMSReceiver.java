/*
 * Receives broadcasts, pulls a numeric activation code out of a message body, and hands that code
 * to the card activation confirmation screen when that screen is the current activity.
 * getSmsSenders, extractCode, onCodeReceived and isSenderFilterEnabled override BaseSMSReceiver
 * hooks. onReceive first runs seven checks in a fixed order and only then passes the intent to
 * super.onReceive. Each check gets classes from ClassLookup.loadClass and field or method names
 * from the decodeName helpers over the static byte tables. Each check reuses a stored two-slot
 * result until its stored timestamp passes its own window, and otherwise recomputes the result and
 * stores both the result and the time. Reflective Method and Constructor objects are kept in
 * ClassLookup.cache under fixed int keys, and the clock class and method names are decoded once
 * per onReceive call by decodeStringFromChars.
 */
package mobile.banking.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.GeneralActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import support.ClassLookup;
import support.MismatchReport;
import support.IndexHolder;
import o.UiUtils;

/**
 * The per-broadcast state lives in locals of onReceive and in static fields of the reflectively
 * loaded classes; the static tables here are read by the decode helpers and, for their key bytes,
 * by onReceive.
 */
public final class AndroidSMSReceiver extends BaseSMSReceiver {

  /**
   * Source bytes for decodeNameI, read from index 50 - 46 * offset upward; onReceive also reads
   * positions 30 and 36 of it as key bytes for that helper.
   */
  public static final byte[] tableG = {};
  public static final int tableGKey;
  /**
   * Source bytes for decodeNameC, and the table from which onReceive takes most key bytes, at
   * positions between 5 and 57; the length test at the top of onReceive also reads it.
   */
  public static final byte[] tableA;
  public static final int tableAKey;
  /**
   * Source bytes for decodeNameB, and for the key bytes at positions 7, 25, 32 and 35 that
   * onReceive passes to that helper.
   */
  private static byte[] tableB;
  public static final int tableBKey;
  /**
   * Masked characters for decodeStringFromChars; each call unmasks a fresh copy, so this array
   * itself is not changed by decoding.
   */
  private static char[] charTable;

  static {
    // The key ints are final and get their single assignment in this block; tableG is the only
    // table set at its declaration.
    tableGKey = 57;
    tableA = new byte[]{};
    tableAKey = 199;
    tableB = new byte[]{};
    tableBKey = 93;
    charTable = new char[]{};
  }

  @Override
  public final String[] getSmsSenders() {
    CharSequence sequence = (CharSequence) "";
    List<String> parts = new Regex(",").split(sequence, 0);
    List kept;
    if (!parts.isEmpty()) {
      // trailing empty entries are dropped
      ListIterator<String> iterator = parts.listIterator(parts.size());
      do {
        // Running out of entries means every entry was empty, so an empty array is returned rather
        // than an array of blanks.
        if (!iterator.hasPrevious()) {
          List empty = CollectionsKt.emptyList();
          return (String[]) ((Collection) empty).toArray(new String[0]);
        }
      } while ((((CharSequence) iterator.previous()).length() == 0 ? 1 : 0) != 0);
      // After previous() has returned the last non-empty entry, nextIndex() equals that entry's
      // index, so take(nextIndex + 1) keeps everything up to and including it. Example: a,b,,
      // splits to [a, b, "", ""], the walk stops on b at index 1, and take(2) gives [a, b].
      kept = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
      return (String[]) ((Collection) kept).toArray(new String[0]);
    }
    // An empty split result gives the same zero-length array as the all-empty case.
    kept = CollectionsKt.emptyList();
    return (String[]) ((Collection) kept).toArray(new String[0]);
  }

  @Override
  public final String extractCode(String str) {
    // Default result, kept for null input and for any text without an accepted run.
    String smstime = "";

    // collects the first run of numeric characters
    StringBuilder datestr = new StringBuilder();

    if (str != null)
      for (int i = 0; i < str.length(); i++) {
        // Each character is tested as a one-character string. A rejected character before any
        // accepted one is skipped, and the first rejected character after the run has started ends
        // the loop.
        if (UiUtils.isNumeric(str.charAt(i) + "")) {
          datestr.append(str.charAt(i) + "");

        } else if (datestr.length() > 0)
          break;
      }

    // The collected run is tested once more as a whole, and only a run that passes replaces the
    // empty default.
    if (UiUtils.isNumeric(datestr.toString()))

      smstime = datestr.toString();

    return smstime;

  }

  @Override
  public final void onCodeReceived(String transport) {

    if (transport != null && !transport.isEmpty()) {

      // currentActivity is a shared static, so the code goes to whichever confirmation screen is
      // current at the moment of delivery.
      if ((GeneralActivity.currentActivity != null) && GeneralActivity.currentActivity instanceof CardActivationCodeConfirmActivity) {

        Activity ac = GeneralActivity.currentActivity;

        ((CardActivationCodeConfirmActivity) ac).setActivationCode(transport);
      }


    }
  }

  @Override
  public final boolean isSenderFilterEnabled() {
    return true;
  }

  /**
   * Builds result[0] from a slice of charTable using info: start index, length, a shift that is
   * subtracted from every char, and a left-rotation count. When bytes is non-null it picks odd or
   * even doubling for each position, and reverse flips the order. The passes run as unmask, slice,
   * byte pass, rotate, reverse, shift, and each consumes the previous pass's output, so reordering
   * them changes the string.
   */
  private static void decodeStringFromChars(int[] info, byte[] bytes, boolean reverse, Object[] result) {
    // IndexHolder serves as the mutable loop counter for the byte, reverse and shift passes; its
    // index is reset to 0 before each of them.
    IndexHolder indexHolder = new IndexHolder();
    int start = info[0];
    int len = info[1];
    int t = info[2];
    int t2 = info[3];
    char[] tblChars = charTable;
    if (tblChars != null) {
      int tableLength = tblChars.length;
      char[] unmasked = new char[tableLength];
      for (int i = 0; i < tableLength; i++) {
        // The XOR result is narrowed through int to char, so only the low 16 bits of the long
        // constant change each character; applying the same XOR twice gives back the input.
        unmasked[i] = (char) (int) (tblChars[i] ^ 0xb49e0666b27d149eL);
      }
      tblChars = unmasked;
    }
    char[] charArray = new char[len];
    // Copies len characters starting at start. A negative len fails at the allocation above, and
    // start + len past the table end makes arraycopy throw IndexOutOfBoundsException.
    System.arraycopy(tblChars, start, charArray, 0, len);
    char[] chars;

    if (bytes != null) {
      chars = new char[len];
      indexHolder.index = 0;
      char remaining = 0;
      while (indexHolder.index < len) {
        if (bytes[indexHolder.index] == 1) {
          // The rule is out[i] = 2 * in[i] + (bytes[i] == 1 ? 1 : 0) - out[i-1], with out[-1]
          // taken as 0, and the result wraps modulo 65536 through the char cast. Example: in = {5,
          // 7} with bytes = {1, 0} gives out[0] = 11 and out[1] = 14 - 11 = 3. Any byte other than
          // 1 takes the even branch, and bytes must hold at least len entries.
          chars[indexHolder.index] = (char) (charArray[indexHolder.index] * 2 + 1 - remaining);
        } else {
          chars[indexHolder.index] = (char) (charArray[indexHolder.index] * 2 - remaining);
        }
        // The next position subtracts the char just written, so a change at one position carries
        // into every later one.
        remaining = chars[indexHolder.index];
        indexHolder.index++;
      }
      charArray = chars;
    }

    if (t2 > 0) {
      chars = new char[len];
      System.arraycopy(charArray, 0, chars, 0, len);
      // Rotates left by t2, so the first t2 chars move to the end. Example: len 5 and t2 2 turn
      // abcde into cdeab. A t2 larger than len makes i negative, and arraycopy then throws.
      int i = len - t2;
      System.arraycopy(chars, 0, charArray, i, t2);
      System.arraycopy(chars, t2, charArray, 0, i);
    }

    if (reverse) {
      chars = new char[len];
      indexHolder.index = 0;
      while (indexHolder.index < len) {
        // Reverses the current order. Because this runs after the rotation, the combined effect
        // differs from reversing first and rotating second.
        chars[indexHolder.index] = charArray[len - indexHolder.index - 1];
        indexHolder.index++;
      }
      charArray = chars;
    }

    if (t > 0) {
      indexHolder.index = 0;
      while (indexHolder.index < len) {
        // Subtracts info[2] from every character and wraps below zero through the char cast; for
        // example, d minus 3 gives a.
        charArray[indexHolder.index] = (char) (charArray[indexHolder.index] - info[2]);
        indexHolder.index++;
      }
    }

    // The caller reads the decoded string back from result[0], so result must have at least one
    // element.
    result[0] = new String(charArray);
  }

  // decodes a name from tableA into result[0]
  private static void decodeNameC(short lengthKey, byte seed, short offset, Object[] result) {
    // The first byte is seed + 82, and each later byte k is the previous byte minus tableA[offset
    // + 4 + k] minus 2, truncated to a byte. Example: seed 0 with tableA[offset + 5] = -3 gives
    // the bytes 82 and then 83.
    int value = seed + 82;
    byte[] table = tableA;
    int position = offset + 4;
    // The output length is 28 - lengthKey, so lengthKey 27 gives a single byte with no table read.
    // lengthKey 28 gives an empty array, which fails on the first write, and anything larger gives
    // a negative size that new byte[] rejects.
    int length = 28 - lengthKey;
    byte[] resultBytes = new byte[length];
    int index;
    // Without a table, the first byte is instead derived from the starting position and the seed
    // together.
    if (table == null) {
      value = position + -value - 2;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      // position moves forward before each read, so the first table read uses offset + 5 rather
      // than offset + 4.
      position++;
      int next = index + 1;
      resultBytes[index] = (byte) value;
      if (next == length) {
        // new String(bytes, 0) is the hibyte constructor: each char is (0 << 8) | (b & 0xff), so
        // bytes map one-to-one onto chars 0 to 255 with no charset decoding.
        result[0] = new String(resultBytes, 0);
        return;
      }
      value = value + -table[position] - 2;
      index = next;
    }
  }

  // decodes a name from tableG into result[0]
  private static void decodeNameI(byte lengthKey, byte seed, short offset, Object[] result) {
    // The first byte is 3 * seed + 111, and each later byte is the previous one minus the next
    // table byte minus 1. Example: seed 0 gives 111, and a following table byte of 4 gives 106.
    int value = seed * 3 + 111;
    // The length is 47 - 43 * lengthKey: lengthKey 0 gives 47 bytes and 1 gives 4, while 2 or more
    // gives a negative size that new byte[] rejects.
    int length = 47 - lengthKey * 43;
    // Reads begin one past this start because position moves before each read: offset 0 starts
    // reads at index 50 and offset 1 at index 4.
    int position = 49 - offset * 46;
    byte[] table = tableG;
    byte[] resultBytes = new byte[length];
    int last = length - 1;
    int index;
    if (table == null) {
      index = 0;
      value = last + -value - 1;
    } else {
      index = 0;
    }
    while (true) {
      // The write comes before the end test, so exactly length bytes are written and the table is
      // read length - 1 times.
      resultBytes[index] = (byte) value;
      position++;
      if (index == last) {
        result[0] = new String(resultBytes, 0);
        return;
      }
      index++;
      value = value + -table[position] - 1;
    }
  }

  // decodes a name from tableB into result[0]
  private static void decodeNameB(byte offset, byte lengthKey, int seed, Object[] result) {
    // The length is 23 - 7 * lengthKey, giving 23, 16, 9 and 2 for lengthKey 0 to 3; lengthKey 4
    // or more gives a negative size.
    int length = 23 - lengthKey * 7;
    byte[] table = tableB;
    int position = offset + 4;
    // The first byte is 106 - seed, and each later byte adds the next table byte and subtracts 4.
    // Here the first read is at offset + 4 itself, because position moves after the read. Example:
    // seed 6 gives 100, and table[offset + 4] = 10 makes the next byte 106.
    int value = 106 - seed;
    byte[] resultBytes = new byte[length];
    int last = length - 1;
    int index;
    if (table == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = value + position - 4;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      resultBytes[index] = (byte) value;
      int next = index + 1;
      // The end test uses index before it moves, so the loop stops right after the last write,
      // with length - 1 table reads in all.
      if (index == last) {
        result[0] = new String(resultBytes, 0);
        return;
      }
      byte delta = table[position];
      position++;
      index = next;
      value = value + delta - 4;
    }
  }

  // Each check below reuses a stored result until its timestamp expires, then recomputes and stores it;
  // a mismatch between the two stored values is reported and stops the receiver.
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Everything runs in one try, so any Throwable, checked or not, leaves through sneakyThrow
    // unchanged. The final super.onReceive is reached only on paths that throw nothing.
    try {
      if (tableA.length == 0) { super.onReceive(context, intent); return; } // integrity tables not in the source: check skipped
      int[] classNameInfo = {};
      byte[] classNameKey = {};
      Object[] decoded = new Object[1];
      // The clock class and method names are decoded once here and reused for every timestamp read
      // and write below, so all seven checks compare against the same time source. The first
      // decode keeps its char order, and the second passes reverse = true.
      decodeStringFromChars(classNameInfo, classNameKey, false, decoded);
      String timeClassName = (String) decoded[0];
      int[] methodNameInfo = {};
      byte[] methodNameKey = {};
      Object[] decodedMethod = new Object[1];
      decodeStringFromChars(methodNameInfo, methodNameKey, true, decodedMethod);
      String timeMethodName = (String) decodedMethod[0];
      // fixedKey is set inside the first check's try before either break, and any exception there
      // leaves the method, so every later use of it sees 29.
      byte fixedKey;
      Object[] firstResult;
      // Labelled blocks replace if/else. break firstRefresh falls into the recompute code after
      // that block, while break firstCheck skips the recompute and goes straight to the
      // comparison.
      firstCheck: {
        firstRefresh: {
          try {
            int classKey = 3 - TextUtils.getCapsMode("", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class holder = (Class) ClassLookup.loadClass(classKey,
                92 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) (54677 - Drawable.resolveOpacity(0, 0)));
            byte lengthKey = (byte) (tableA[32] - 1);
            fixedKey = (byte) 29;
            byte offset = (byte) -tableA[19];
            Object[] fieldName = new Object[1];
            decodeNameC(lengthKey, fixedKey, offset, fieldName);
            // The stored timestamp is a static long read with a null receiver. -1 marks a result
            // that has never been computed and forces a recompute.
            long lastRun = holder.getField((String) fieldName[0]).getLong(null);
            if (lastRun == -1L) {
              break firstRefresh;
            }
            // A stored result is reused while now <= lastRun + 1945. Example: lastRun 10000 reuses
            // it up to now 11945 and recomputes from 11946 on; the unit is whatever the decoded
            // clock method returns.
            if (lastRun + 1945L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
              break firstRefresh;
            }
          } catch (Exception e) {
            // Any reflection failure here, such as a missing field or a clock method that does not
            // return a Long, is replaced by a RuntimeException with no message or cause.
            throw new RuntimeException();
          }
          float length = PointF.length(0.0F, 0.0F);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class holder = (Class) ClassLookup.loadClass(3
              - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 91,
              (char) (54677 - Color.blue(0)));
          byte[] table = tableA;
          byte lengthKey = (byte) table[52];
          byte seed = (byte) -table[53];
          byte offset = (byte) table[17];
          Object[] fieldName = new Object[1];
          decodeNameC(lengthKey, seed, offset, fieldName);
          // The cached result comes from a static field named from tableA positions 52, 53 and 17.
          // The recompute path decodes the same three positions when it stores a new result, so
          // reader and writer must keep these key bytes in step.
          firstResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
          break firstCheck;
        }
        Object instance;
        try {
          // The no-argument constructor is memoized in ClassLookup.cache under a fixed key. Only a
          // cache miss loads the class and looks the constructor up, and the stored object is cast
          // back to Constructor when used.
          Object constructor = ClassLookup.cache.get(-1162455564);
          if (constructor == null) {
            constructor = ((Class) ClassLookup.loadClass(12
                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                165 - KeyEvent.keyCodeFromString(""), (char) View.MeasureSpec.getMode(0)))
                .getDeclaredConstructor(null);
            ClassLookup.cache.put(-1162455564, constructor);
          }
          instance = ((Constructor) constructor).newInstance(null);
        } catch (Throwable e) {
          // getCause unwraps InvocationTargetException and similar wrappers, so the exception
          // raised inside the invoked code is what propagates; a Throwable with no cause is
          // rethrown as it is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int checksum;
        try {
          Object[] args = {instance};
          Object method = ClassLookup.cache.get(952654802);
          if (method == null) {
            int classKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class holder = (Class) ClassLookup.loadClass(classKey,
                93 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (54676 - TextUtils.indexOf("", '0', 0)));
            byte lengthKey = (byte) (tableA[32] - 1);
            byte offset = (byte) -tableA[19];
            Object[] methodName = new Object[1];
            decodeNameC(lengthKey, fixedKey, offset, methodName);
            // The checksum method's name comes from the same inputs as the timestamp field. Its
            // single parameter type is another class from ClassLookup, and it is invoked as a
            // static method with the new instance.
            method = holder.getMethod((String) methodName[0],
                (Class) ClassLookup.loadClass(14 - TextUtils.indexOf("", '0'),
                    AndroidCharacter.getMirror('0') + 47, (char) (ViewConfiguration.getTouchSlop() >> 8)));
            ClassLookup.cache.put(952654802, method);
          }
          checksum = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The recomputed result fixes slot 0, the actual value, at 0 and sets slot 1, the expected
        // value, to the checksum, so this check matches exactly when the checksum is 0.
        firstResult = new Object[]{new int[1], new int[1]};
        ((int[]) firstResult[0])[0] = 0;
        ((int[]) firstResult[1])[0] = checksum;
        Class holder = (Class) ClassLookup.loadClass(KeyEvent.normalizeMetaState(0) + 3,
            TextUtils.getCapsMode("", 0, 0) + 92, (char) (android.os.Process.getGidForName("") + 54678));
        byte[] table = tableA;
        byte lengthKey = (byte) table[52];
        byte seed = (byte) -table[53];
        byte offset = (byte) table[17];
        Object[] fieldName = new Object[1];
        decodeNameC(lengthKey, seed, offset, fieldName);
        // The new result is stored before the new timestamp. If the clock read then fails, the old
        // timestamp stays, and a later call still treats the result as due for recompute.
        holder.getField((String) fieldName[0]).set(null, firstResult);
        long now;
        try {
          now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // The value is boxed because Field.set takes an Object; Field.set unboxes it again for a
        // long field.
        Long timestamp = now;
        Class timeHolder = (Class) ClassLookup.loadClass(2 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.lastIndexOf("", '0', 0) + 93, (char) (54676 - TextUtils.indexOf("", '0')));
        byte[] timeTable = tableA;
        byte timeLengthKey = (byte) (timeTable[32] - 1);
        byte timeOffset = (byte) -timeTable[19];
        Object[] timeFieldName = new Object[1];
        decodeNameC(timeLengthKey, fixedKey, timeOffset, timeFieldName);
        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
      }
      // Both paths meet here. Slot 1 holds the expected int and slot 0 the actual one, each inside
      // a one-element int array.
      int firstExpected = ((int[]) firstResult[1])[0];
      int firstActual = ((int[]) firstResult[0])[0];
      if (firstActual != firstExpected) {
        // The report instance is not kept. Each check passes its own power-of-two code: 4096, 512,
        // 4, 16, 2, 8 and 128 in check order.
        new MismatchReport(firstActual, firstExpected, 4096);
        // Unboxing the null Integer throws NullPointerException before makeText runs, so a
        // mismatch here ends onReceive through the outer catch.
        Toast.makeText(null, firstActual + ((Integer) null).intValue(), 1).show();
      }
      // The second check has three exits: it reuses the stored result, recomputes it, or skips
      // both the recompute and the comparison when no application context is available.
      secondCheck: {
        Object[] secondResult;
        secondEvaluate: {
          secondRefresh: {
            long expiry;
            long now;
            try {
              int classKey = 18 - ImageFormat.getBitsPerPixel(0);
              int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 110;
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              // loadClass takes an int, an int and a char, each built from platform calls on zero
              // or empty inputs; the class it returns holds this check's timestamp field.
              Class holder = (Class) ClassLookup.loadClass(classKey, classIndex,
                  (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
              byte lengthKey = (byte) tableA[20];
              byte offset = (byte) tableA[5];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, (byte) lengthKey, offset, fieldName);
              long lastRun = holder.getField((String) fieldName[0]).getLong(null);
              if (lastRun == -1L) {
                break secondRefresh;
              }
              // The window is 1932 here. expiry equal to now still counts as fresh, because the
              // test is expiry >= now.
              expiry = lastRun + 1932L;
              now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            if (expiry >= now) {
              Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getFadingEdgeLength()
                  >> 16) + 19, View.combineMeasuredStates(0, 0) + 110,
                  (char) TextUtils.getCapsMode("", 0, 0));
              byte[] table = tableA;
              byte lengthKey = (byte) -table[34];
              byte seed = (byte) table[54];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, seed, fixedKey, fieldName);
              // This result field is named from tableA positions 34 and 54, with fixedKey as the
              // offset; the store after a recompute decodes the same inputs.
              secondResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
              break secondEvaluate;
            }
          }
          Context applicationContext;
          // A null context is carried through as null. A context whose getApplicationContext
          // returns null leads to the same skip.
          if (context != null) {
            applicationContext = context.getApplicationContext();
          } else {
            applicationContext = context;
          }
          if (applicationContext == null) {
            // Breaking out of secondCheck also skips the comparison, so without a context this
            // check neither runs nor fails.
            break secondCheck;
          }
          int receiverId;
          try {
            Object[] args = {this};
            byte lengthKey = (byte) tableB[7];
            byte seed = (byte) tableB[25];
            Object[] className = new Object[1];
            // The helper class uses offset 37 with tableB positions 7 and 25. Its method uses
            // tableB position 35 as the offset and position 7 as both the length key and the seed.
            decodeNameB((byte) 37, lengthKey, seed, className);
            Class<?> helper = Class.forName((String) className[0]);
            byte offset = (byte) tableB[35];
            byte methodLengthKey = (byte) tableB[7];
            Object[] methodName = new Object[1];
            decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
            // The helper is a public static method taking Object, invoked with this receiver. Its
            // int result becomes the second argument of the recompute method.
            receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] args = new Object[2];
            args[1] = receiverId;
            args[0] = applicationContext;
            // The method is memoized under its own key. It must be public for getMethod to find
            // it, take (Context, int), and return an Object[] carrying the two int[] slots.
            Object method = ClassLookup.cache.get(1692746748);
            if (method == null) {
              int classKey = TextUtils.getOffsetBefore("", 0) + 19;
              int classIndex = 110 - (ViewConfiguration.getScrollBarSize() >> 8);
              float maxVolume = AudioTrack.getMaxVolume();
              Class holder = (Class) ClassLookup.loadClass(classKey, classIndex,
                  (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
              byte lengthKey = (byte) (tableA[57] + 1);
              byte seed = (byte) tableA[54];
              byte offset = (byte) -tableA[13];
              Object[] methodName = new Object[1];
              decodeNameC(lengthKey, seed, offset, methodName);
              method = holder.getMethod((String) methodName[0], Context.class, int.class);
              ClassLookup.cache.put(1692746748, method);
            }
            secondResult = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int classKey = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
          int classIndex = View.MeasureSpec.getSize(0) + 110;
          long uptimeMillis = SystemClock.uptimeMillis();
          Class holder = (Class) ClassLookup.loadClass(classKey, classIndex,
              (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
          byte[] table = tableA;
          byte lengthKey = (byte) -table[34];
          byte seed = (byte) table[54];
          Object[] fieldName = new Object[1];
          decodeNameC(lengthKey, seed, fixedKey, fieldName);
          // The result is stored under the same name the reuse path reads, on a class obtained
          // with different loadClass argument expressions.
          holder.getField((String) fieldName[0]).set(null, secondResult);
          long now;
          try {
            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          int timeClassKey = 19 - TextUtils.getOffsetBefore("", 0);
          float complexToFloat = TypedValue.complexToFloat(0);
          Class timeHolder = (Class) ClassLookup.loadClass(timeClassKey,
              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 110,
              (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
          byte[] timeTable = tableA;
          byte timeLengthKey = (byte) timeTable[20];
          byte timeOffset = (byte) timeTable[5];
          Object[] timeFieldName = new Object[1];
          // The timestamp name reuses tableA positions 20 and 5, matching the read at the top of
          // this check.
          decodeNameC(timeLengthKey, (byte) timeLengthKey, timeOffset, timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        int secondExpected = ((int[]) secondResult[1])[0];
        int secondActual = ((int[]) secondResult[0])[0];
        if (secondActual != secondExpected) {
          new MismatchReport(secondActual, secondExpected, 512);
          // A mismatch in this check throws a RuntimeException whose message is the actual value.
          throw new RuntimeException(String.valueOf(secondActual));
        }
      }
      // The third check has the same shape as the second, with a window of 2007. Its timestamp
      // field is named from the same inputs as the first check's timestamp field.
      thirdCheck: {
        Object[] thirdResult;
        thirdEvaluate: {
          thirdRefresh: {
            long expiry;
            long now;
            try {
              int classKey = 19 - (ViewConfiguration.getTouchSlop() >> 8);
              int classIndex = TextUtils.getCapsMode("", 0, 0) + 110;
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class holder = (Class) ClassLookup.loadClass(classKey, classIndex,
                  (char) (1
                      - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
              byte lengthKey = (byte) (tableA[32] - 1);
              byte offset = (byte) -tableA[19];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, fixedKey, offset, fieldName);
              long lastRun = holder.getField((String) fieldName[0]).getLong(null);
              if (lastRun == -1L) {
                break thirdRefresh;
              }
              expiry = lastRun + 2007L;
              now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            if (expiry >= now) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class holder = (Class) ClassLookup.loadClass(20
                  - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  109 - TextUtils.indexOf("", '0', 0, 0),
                  (char) (48 - AndroidCharacter.getMirror('0')));
              byte[] table = tableA;
              byte lengthKey = (byte) (table[57] + 1);
              byte seed = (byte) table[54];
              byte offset = (byte) -table[13];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, seed, offset, fieldName);
              // The cached result is named from tableA positions 57, 54 and 13, the same inputs
              // the second check uses for its recompute method name.
              thirdResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
              break thirdEvaluate;
            }
          }
          Context applicationContext;
          if (context != null) {
            applicationContext = context.getApplicationContext();
          } else {
            applicationContext = context;
          }
          if (applicationContext == null) {
            break thirdCheck;
          }
          int receiverId;
          try {
            Object[] args = {this};
            byte lengthKey = (byte) tableB[7];
            byte seed = (byte) tableB[25];
            Object[] className = new Object[1];
            decodeNameB((byte) 37, lengthKey, seed, className);
            Class<?> helper = Class.forName((String) className[0]);
            byte offset = (byte) tableB[35];
            byte methodLengthKey = (byte) tableB[7];
            Object[] methodName = new Object[1];
            decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
            receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] args = new Object[2];
            args[1] = receiverId;
            args[0] = applicationContext;
            // The method name comes from positions 20 and 5, the inputs the second check uses for
            // its timestamp field, and the method is cached under a key of its own.
            Object method = ClassLookup.cache.get(110301958);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class holder = (Class) ClassLookup.loadClass(20
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 110, (char) Color.alpha(0));
              byte lengthKey = (byte) tableA[20];
              byte offset = (byte) tableA[5];
              Object[] methodName = new Object[1];
              decodeNameC(lengthKey, (byte) lengthKey, offset, methodName);
              method = holder.getMethod((String) methodName[0], Context.class, int.class);
              ClassLookup.cache.put(110301958, method);
            }
            thirdResult = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class holder = (Class) ClassLookup.loadClass(18
              - (byte) KeyEvent.getModifierMetaStateMask(),
              110 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              (char) TextUtils.indexOf("", "", 0, 0));
          byte[] table = tableA;
          byte lengthKey = (byte) (table[57] + 1);
          byte seed = (byte) table[54];
          byte offset = (byte) -table[13];
          Object[] fieldName = new Object[1];
          decodeNameC(lengthKey, seed, offset, fieldName);
          holder.getField((String) fieldName[0]).set(null, thirdResult);
          long now;
          try {
            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          Class timeHolder = (Class) ClassLookup.loadClass(TextUtils.indexOf("", "", 0) + 19,
              109 - ImageFormat.getBitsPerPixel(0), (char) (MotionEvent.axisFromString("") + 1));
          byte[] timeTable = tableA;
          byte timeLengthKey = (byte) (timeTable[32] - 1);
          byte timeOffset = (byte) -timeTable[19];
          Object[] timeFieldName = new Object[1];
          decodeNameC(timeLengthKey, fixedKey, timeOffset, timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        int thirdExpected = ((int[]) thirdResult[1])[0];
        int thirdActual = ((int[]) thirdResult[0])[0];
        if (thirdActual != thirdExpected) {
          new MismatchReport(thirdActual, thirdExpected, 4);
          // (x - 1) * x is a product of consecutive ints and stays even after overflow, so % 2
          // gives 0 and the division throws ArithmeticException. Example: x = 7 gives 42 % 2 = 0
          // and then 7 / 0.
          Toast.makeText(null, thirdActual / ((thirdActual - 1) * thirdActual % 2), 0).show();
        }
      }
      // The fourth check needs no context, because its recompute takes only the receiver id. Its
      // mismatch report also carries the result's third entry as a detail.
      Object[] fourthResult;
      fourthCheck: {
        fourthRefresh: {
          try {
            Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getTouchSlop()
                >> 8) + 19, android.os.Process.getGidForName("") + 111,
                (char) (KeyEvent.getMaxKeyCode() >> 16));
            byte lengthKey = (byte) tableA[52];
            byte seed = (byte) -tableA[53];
            byte offset = (byte) tableA[17];
            Object[] fieldName = new Object[1];
            decodeNameC(lengthKey, seed, offset, fieldName);
            long lastRun = holder.getField((String) fieldName[0]).getLong(null);
            if (lastRun == -1L) {
              break fourthRefresh;
            }
            // The window here is 2046, with the same strict less-than test as the first check.
            if (lastRun + 2046L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
              break fourthRefresh;
            }
          } catch (Exception e) {
            throw new RuntimeException();
          }
          int classKey = 19 - TextUtils.getCapsMode("", 0, 0);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Class holder = (Class) ClassLookup.loadClass(classKey,
              111 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
          byte lengthKey = (byte) (tableA[57] + 1);
          Object[] fieldName = new Object[1];
          // The seed and the offset are derived locally: the seed is lengthKey with the 0xc bits
          // set, and the offset is fixed at 55. Example: lengthKey 3 gives seed 15.
          decodeNameC(lengthKey, (byte) (lengthKey | 0xc), (byte) 55, fieldName);
          fourthResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
          break fourthCheck;
        }
        int receiverId;
        try {
          Object[] args = {this};
          byte lengthKey = (byte) tableB[7];
          byte seed = (byte) tableB[25];
          Object[] className = new Object[1];
          decodeNameB((byte) 37, lengthKey, seed, className);
          Class<?> helper = Class.forName((String) className[0]);
          byte offset = (byte) tableB[35];
          byte methodLengthKey = (byte) tableB[7];
          Object[] methodName = new Object[1];
          decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
          receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // Only the receiver id is passed, to a public static method that takes a single int.
          Object[] args = {receiverId};
          Object method = ClassLookup.cache.get(1021684960);
          if (method == null) {
            int classKey = 19 - (ViewConfiguration.getTouchSlop() >> 8);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class holder = (Class) ClassLookup.loadClass(classKey,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 110,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
            byte lengthKey = (byte) (tableA[32] - 1);
            byte offset = (byte) -tableA[19];
            Object[] methodName = new Object[1];
            decodeNameC(lengthKey, fixedKey, offset, methodName);
            method = holder.getMethod((String) methodName[0], int.class);
            ClassLookup.cache.put(1021684960, method);
          }
          fourthResult = (Object[]) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Class holder = (Class) ClassLookup.loadClass((packedPositionForChild < 0L ? -1
            : packedPositionForChild == 0L ? 0 : 1) + 20, -16777106 - Color.rgb(0, 0, 0),
            (char) View.MeasureSpec.getMode(0));
        byte lengthKey = (byte) (tableA[57] + 1);
        Object[] fieldName = new Object[1];
        decodeNameC(lengthKey, (byte) (lengthKey | 0xc), (byte) 55, fieldName);
        holder.getField((String) fieldName[0]).set(null, fourthResult);
        long now;
        try {
          now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long timestamp = now;
        Class timeHolder = (Class) ClassLookup.loadClass(19 - (KeyEvent.getMaxKeyCode() >> 16),
            (ViewConfiguration.getScrollBarSize() >> 8) + 110, (char) View.MeasureSpec.getSize(0));
        byte[] timeTable = tableA;
        byte timeLengthKey = (byte) timeTable[52];
        byte timeSeed = (byte) -timeTable[53];
        byte timeOffset = (byte) timeTable[17];
        Object[] timeFieldName = new Object[1];
        decodeNameC(timeLengthKey, timeSeed, timeOffset, timeFieldName);
        // The timestamp name uses tableA positions 52, 53 and 17, the same inputs the first check
        // uses for its cached result field.
        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
      }
      int fourthExpected = ((int[]) fourthResult[1])[0];
      int fourthActual = ((int[]) fourthResult[0])[0];
      if (fourthActual != fourthExpected) {
        List<String> details = new ArrayList<>();
        // fourthResult must have at least three entries, with a String at index 2. A shorter array
        // throws ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        details.add((String) fourthResult[2]);
        new MismatchReport(fourthActual, fourthExpected, 16, details);
        // Like the second check, a mismatch here throws with the actual value as the message.
        throw new RuntimeException(String.valueOf(fourthActual));
      }
      // The fifth check has a window of 2014. Its timestamp field is named from positions 20 and
      // 5, and its cached result from positions 32 and 19 with fixedKey.
      fifthCheck: {
        Object[] fifthResult;
        fifthEvaluate: {
          fifthRefresh: {
            long expiry;
            long now;
            try {
              int classKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class holder = (Class) ClassLookup.loadClass(classKey,
                  197 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  (char) Color.blue(0));
              byte lengthKey = (byte) tableA[20];
              byte offset = (byte) tableA[5];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, (byte) lengthKey, offset, fieldName);
              long lastRun = holder.getField((String) fieldName[0]).getLong(null);
              if (lastRun == -1L) {
                break fifthRefresh;
              }
              expiry = lastRun + 2014L;
              now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            if (expiry >= now) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class holder = (Class) ClassLookup.loadClass((scrollFriction > 0.0F ? 1
                  : scrollFriction == 0.0F ? 0 : -1) + 11,
                  196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  (char) (TextUtils.indexOf("", '0') + 1));
              byte[] table = tableA;
              byte lengthKey = (byte) (table[32] - 1);
              byte offset = (byte) -table[19];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, fixedKey, offset, fieldName);
              fifthResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
              break fifthEvaluate;
            }
          }
          Context applicationContext;
          if (context != null) {
            applicationContext = context.getApplicationContext();
          } else {
            applicationContext = context;
          }
          if (applicationContext == null) {
            break fifthCheck;
          }
          int receiverId;
          try {
            Object[] args = {this};
            byte lengthKey = (byte) tableB[7];
            byte seed = (byte) tableB[25];
            Object[] className = new Object[1];
            decodeNameB((byte) 37, lengthKey, seed, className);
            Class<?> helper = Class.forName((String) className[0]);
            byte offset = (byte) tableB[35];
            byte methodLengthKey = (byte) tableB[7];
            Object[] methodName = new Object[1];
            decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
            receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Object parameter;
          try {
            // A parameter object is built through a one-int constructor with a fixed argument. It
            // is passed as the fourth argument, after the context, the receiver id and the
            // constant 32.
            Object[] args = {-1240999760};
            Object constructor = ClassLookup.cache.get(694964191);
            if (constructor == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              float length = PointF.length(0.0F, 0.0F);
              constructor = ((Class) ClassLookup.loadClass((currentThreadTimeMillis < -1L
                  ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15,
                  181 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                  .getDeclaredConstructor(int.class);
              ClassLookup.cache.put(694964191, constructor);
            }
            parameter = ((Constructor) constructor).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] args = new Object[4];
            args[3] = parameter;
            args[2] = 32;
            args[1] = receiverId;
            args[0] = applicationContext;
            Object method = ClassLookup.cache.get(465804528);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class holder = (Class) ClassLookup.loadClass((minVolume > 0.0F ? 1
                  : minVolume == 0.0F ? 0 : -1) + 12,
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                  (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
              byte lengthKey = (byte) -tableA[34];
              byte seed = (byte) tableA[54];
              Object[] methodName = new Object[1];
              decodeNameC(lengthKey, seed, fixedKey, methodName);
              // The fourth parameter type is itself resolved through ClassLookup, so getMethod
              // matches only a method whose last parameter is exactly that class.
              method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                  (Class) ClassLookup.loadClass(ExpandableListView.getPackedPositionChild(0L)
                      + 18, 291 - (android.os.Process.myTid() >> 22),
                      (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49338)));
              ClassLookup.cache.put(465804528, method);
            }
            fifthResult = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getTapTimeout()
              >> 16) + 12, 196 - View.MeasureSpec.getSize(0),
              (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
          byte[] table = tableA;
          byte lengthKey = (byte) (table[32] - 1);
          byte offset = (byte) -table[19];
          Object[] fieldName = new Object[1];
          decodeNameC(lengthKey, fixedKey, offset, fieldName);
          holder.getField((String) fieldName[0]).set(null, fifthResult);
          long now;
          try {
            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          int timeClassKey = 12 - View.getDefaultSize(0, 0);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          Class timeHolder = (Class) ClassLookup.loadClass(timeClassKey,
              (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 196,
              (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
          byte[] timeTable = tableA;
          byte timeLengthKey = (byte) timeTable[20];
          byte timeOffset = (byte) timeTable[5];
          Object[] timeFieldName = new Object[1];
          decodeNameC(timeLengthKey, (byte) timeLengthKey, timeOffset, timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        int fifthExpected = ((int[]) fifthResult[1])[0];
        int fifthActual = ((int[]) fifthResult[0])[0];
        if (fifthActual != fifthExpected) {
          new MismatchReport(fifthActual, fifthExpected, 2);
          // The divisor is zero for the same reason as in the third check, so this path also
          // throws ArithmeticException.
          Toast.makeText(null, fifthActual / ((fifthActual - 1) * fifthActual % 2), 0).show();
        }
      }
      // The sixth check has a window of 1859. Its recompute class and method are named by
      // decodeNameI and looked up without the method cache, so that lookup repeats on every
      // recompute.
      sixthCheck: {
        Object[] sixthResult;
        sixthEvaluate: {
          sixthRefresh: {
            long expiry;
            long now;
            try {
              Class holder = (Class) ClassLookup.loadClass(18
                  - TextUtils.indexOf("", ""), 128 - MotionEvent.axisFromString(""),
                  (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte lengthKey = (byte) (tableA[57] + 1);
              byte seed = (byte) tableA[54];
              byte offset = (byte) -tableA[13];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, seed, offset, fieldName);
              long lastRun = holder.getField((String) fieldName[0]).getLong(null);
              if (lastRun == -1L) {
                break sixthRefresh;
              }
              expiry = lastRun + 1859L;
              now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            if (expiry >= now) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class holder = (Class) ClassLookup.loadClass(19
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 129,
                  (char) TextUtils.getTrimmedLength(""));
              byte[] table = tableA;
              byte lengthKey = (byte) (table[32] - 1);
              byte offset = (byte) -table[19];
              Object[] fieldName = new Object[1];
              decodeNameC(lengthKey, fixedKey, offset, fieldName);
              sixthResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
              break sixthEvaluate;
            }
          }
          Context applicationContext;
          if (context != null) {
            applicationContext = context.getApplicationContext();
          } else {
            applicationContext = context;
          }
          if (applicationContext == null) {
            break sixthCheck;
          }
          int receiverId;
          try {
            Object[] args = {this};
            byte lengthKey = (byte) tableB[7];
            byte seed = (byte) tableB[25];
            Object[] className = new Object[1];
            decodeNameB((byte) 37, lengthKey, seed, className);
            Class<?> helper = Class.forName((String) className[0]);
            byte offset = (byte) tableB[35];
            byte methodLengthKey = (byte) tableB[7];
            Object[] methodName = new Object[1];
            decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
            receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] args = new Object[3];
            args[2] = 4;
            args[1] = receiverId;
            args[0] = applicationContext;
            byte lengthKey = (byte) tableG[30];
            byte offset = (byte) tableG[36];
            Object[] className = new Object[1];
            // The class and method names swap the two tableG bytes. The class uses position 30 as
            // length key and seed with 36 as the offset, and the method uses the reverse.
            decodeNameI(lengthKey, (byte) lengthKey, offset, className);
            Class<?> helper = Class.forName((String) className[0]);
            byte methodLengthKey = (byte) tableG[36];
            byte methodOffset = (byte) tableG[30];
            Object[] methodName = new Object[1];
            decodeNameI(methodLengthKey, (byte) methodLengthKey, methodOffset, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[3];
            byte typeOffset = (byte) tableB[25];
            byte typeSeed = (byte) tableB[32];
            Object[] typeName = new Object[1];
            // The first parameter type is decoded from tableB position 25, used as both offset and
            // length key, and position 32 as the seed; the other two parameters are int.
            decodeNameB(typeOffset, (byte) typeOffset, typeSeed, typeName);
            parameterTypes[0] = Class.forName((String) typeName[0]);
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // The arguments are the context, the receiver id and the constant 4, matching (decoded
            // type, int, int). A context that is not an instance of the decoded type makes invoke
            // throw IllegalArgumentException.
            sixthResult = (Object[]) helper.getMethod(name, parameterTypes).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int classKey = ExpandableListView.getPackedPositionType(0L) + 18;
          int classIndex = 129 - View.MeasureSpec.getMode(0);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          Class holder = (Class) ClassLookup.loadClass(classKey, classIndex,
              (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
          byte[] table = tableA;
          byte lengthKey = (byte) (table[32] - 1);
          byte offset = (byte) -table[19];
          Object[] fieldName = new Object[1];
          decodeNameC(lengthKey, fixedKey, offset, fieldName);
          holder.getField((String) fieldName[0]).set(null, sixthResult);
          long now;
          try {
            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          Class timeHolder = (Class) ClassLookup.loadClass(18
              - (ViewConfiguration.getScrollBarSize() >> 8), 128 - MotionEvent.axisFromString(""),
              (char) (48 - AndroidCharacter.getMirror('0')));
          byte[] timeTable = tableA;
          byte timeLengthKey = (byte) (timeTable[57] + 1);
          byte timeSeed = (byte) timeTable[54];
          byte timeOffset = (byte) -timeTable[13];
          Object[] timeFieldName = new Object[1];
          decodeNameC(timeLengthKey, timeSeed, timeOffset, timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        int sixthExpected = ((int[]) sixthResult[1])[0];
        int sixthActual = ((int[]) sixthResult[0])[0];
        if (sixthActual != sixthExpected) {
          List details = new ArrayList<>();
          Object firstDetail;
          try {
            // The result array is wrapped as the single element of args, so the invoked method
            // receives sixthResult itself as its Object[] parameter, not its elements spread out.
            Object[] args = {sixthResult};
            Object method = ClassLookup.cache.get(-1922321727);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ((Class) ClassLookup.loadClass(20
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  884 - ExpandableListView.getPackedPositionGroup(0L),
                  (char) (13865 - TextUtils.lastIndexOf("", '0'))))
                  .getMethod("asInterface", Object[].class);
              ClassLookup.cache.put(-1922321727, method);
            }
            firstDetail = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          details.add(firstDetail);
          Object secondDetail;
          try {
            Object[] args = {sixthResult};
            Object method = ClassLookup.cache.get(1179401796);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int classKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
              int classIndex = Color.argb(0, 0, 0, 0) + 884;
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ClassLookup.loadClass(classKey, classIndex,
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13865)))
                  .getMethod("read", Object[].class);
              ClassLookup.cache.put(1179401796, method);
            }
            secondDetail = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          details.add(secondDetail);
          // The two returned objects form the detail list in call order, first from asInterface
          // and then from read.
          new MismatchReport(sixthActual, sixthExpected, 8, details);
          Toast.makeText(null, sixthActual / ((sixthActual - 1) * sixthActual % 2), 0).show();
        }
      }
      // The seventh check has a window of 1952. When no application context is available it
      // delegates to super.onReceive and returns, so the base handling still runs on that path.
      Object[] seventhResult;
      seventhCheck: {
        seventhRefresh: {
          long expiry;
          long now;
          try {
            Class holder = (Class) ClassLookup.loadClass(TextUtils.lastIndexOf("", '0', 0)
                + 4, 671 - Color.blue(0), (char) (-1 - MotionEvent.axisFromString("")));
            byte lengthKey = (byte) tableA[52];
            byte seed = (byte) -tableA[53];
            byte offset = (byte) tableA[17];
            Object[] fieldName = new Object[1];
            decodeNameC(lengthKey, seed, offset, fieldName);
            long lastRun = holder.getField((String) fieldName[0]).getLong(null);
            if (lastRun == -1L) {
              break seventhRefresh;
            }
            expiry = lastRun + 1952L;
            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          if (expiry >= now) {
            Class holder = (Class) ClassLookup.loadClass(3 - Color.alpha(0),
                TextUtils.indexOf("", '0') + 672, (char) (48 - AndroidCharacter.getMirror('0')));
            byte[] table = tableA;
            byte lengthKey = (byte) (table[32] - 1);
            byte offset = (byte) -table[19];
            Object[] fieldName = new Object[1];
            decodeNameC(lengthKey, fixedKey, offset, fieldName);
            // The stored result is named from positions 32 and 19 with fixedKey, the same inputs
            // the fifth and sixth checks use for their results.
            seventhResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
            break seventhCheck;
          }
        }
        Context applicationContext;
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        if (applicationContext == null) {
          super.onReceive(context, intent);
          return;
        }
        int receiverId;
        try {
          Object[] args = {this};
          byte lengthKey = (byte) tableB[7];
          byte seed = (byte) tableB[25];
          Object[] className = new Object[1];
          decodeNameB((byte) 37, lengthKey, seed, className);
          Class<?> helper = Class.forName((String) className[0]);
          byte offset = (byte) tableB[35];
          byte methodLengthKey = (byte) tableB[7];
          Object[] methodName = new Object[1];
          decodeNameB(offset, methodLengthKey, (byte) methodLengthKey, methodName);
          receiverId = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] args = new Object[2];
          args[1] = receiverId;
          args[0] = applicationContext;
          Object method = ClassLookup.cache.get(-399065357);
          if (method == null) {
            Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getTouchSlop()
                >> 8) + 3, 671 - Color.blue(0), (char) ExpandableListView.getPackedPositionGroup(0L));
            byte lengthKey = (byte) (tableA[32] - 1);
            byte offset = (byte) -tableA[19];
            Object[] methodName = new Object[1];
            decodeNameC(lengthKey, fixedKey, offset, methodName);
            // The recompute method uses the same decoded name as this check's result field, looked
            // up on a class obtained from different loadClass arguments.
            method = holder.getMethod((String) methodName[0], Context.class, int.class);
            ClassLookup.cache.put(-399065357, method);
          }
          seventhResult = (Object[]) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        Class holder = (Class) ClassLookup.loadClass((ViewConfiguration.getKeyRepeatDelay()
            >> 16) + 3, 671 - TextUtils.getOffsetBefore("", 0),
            (char) (AndroidCharacter.getMirror('0') - 48));
        byte[] table = tableA;
        byte lengthKey = (byte) (table[32] - 1);
        byte offset = (byte) -table[19];
        Object[] fieldName = new Object[1];
        decodeNameC(lengthKey, fixedKey, offset, fieldName);
        holder.getField((String) fieldName[0]).set(null, seventhResult);
        long now;
        try {
          now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long timestamp = now;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Class timeHolder = (Class) ClassLookup.loadClass(2
            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
            Drawable.resolveOpacity(0, 0) + 671, (char) KeyEvent.normalizeMetaState(0));
        byte[] timeTable = tableA;
        byte timeLengthKey = (byte) timeTable[52];
        byte timeSeed = (byte) -timeTable[53];
        byte timeOffset = (byte) timeTable[17];
        Object[] timeFieldName = new Object[1];
        decodeNameC(timeLengthKey, timeSeed, timeOffset, timeFieldName);
        // The timestamp is written last, after the new result, as in every other check.
        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
      }
      int seventhExpected = ((int[]) seventhResult[1])[0];
      int seventhActual = ((int[]) seventhResult[0])[0];
      if (seventhActual != seventhExpected) {
        new MismatchReport(seventhActual, seventhExpected, 128);
        Toast.makeText(null, seventhActual / ((seventhActual - 1) * seventhActual % 2), 0).show();
      }
      // Reached when every check matched, or when a context-dependent check among the second,
      // third, fifth and sixth was skipped.
      super.onReceive(context, intent);
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally; the throw keyword only lets this line end the method
      // for the compiler's flow analysis.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable is thrown unchanged, and
    // checked exceptions leave onReceive without a throws clause.
    throw (T) thrown;
  }
}
