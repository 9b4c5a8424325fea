/*
 * Supplies a mapper instance from a static factory on a nested class of the deposit-transfer
 * module and turns a null result into a NullPointerException, through both the static asBinder()
 * and the instance get(). The static initializer fills a char table and a long key.
 * RemoteActionCompatParcelizer turns a slice of that table into a String by XOR. decodeString
 * builds a String from a running byte value.
 */
package o;
import java.nio.ByteBuffer;

import mobile.banking.data.transfer.deposit.di.DepositTransferMapperModule;

public final class AnimatedContentTransitionScopeImpl$slideIntoContainer$3
    implements onEnd<AnimatedContentMeasurePolicy$maxIntrinsicHeight$1> {
  public static final byte[] emptyBytes;
  public static final int blockSize;
  private static int asInterface;
  private static int read;
  private static char[] onTransact;
  private static long asBinder;
  static {
    emptyBytes = new byte[0];
    // Any Throwable here is passed to rethrow$ and the result is thrown, so a failure surfaces
    // while the class initializes.
    try {
      blockSize = 140;
      asInterface = 0;
      read = 1;
      // Unpack the character table from its ISO-8859-1 byte form
      char[] cs = new char[2286];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2286);
      onTransact = cs;
      // Key mixed into the per-index multiplier in RemoteActionCompatParcelizer.
      asBinder = 4594497519684917447L;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

    /**
     * Same lookup as get() but needs no instance; the null check makes a missing result fail here
     * rather than at a later use.
     */
    public static AnimatedContentMeasurePolicy$maxIntrinsicHeight$1 asBinder() {
        AnimatedContentMeasurePolicy$maxIntrinsicHeight$1 mediaMetadataCompat$1 = DepositTransferMapperModule.RemoteActionCompatParcelizer.MediaMetadataCompat$1();
        if (mediaMetadataCompat$1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return mediaMetadataCompat$1;
    }

    @Override
    public final Object get() {
        AnimatedContentMeasurePolicy$maxIntrinsicHeight$1 mediaMetadataCompat$1 = DepositTransferMapperModule.RemoteActionCompatParcelizer.MediaMetadataCompat$1();
        if (mediaMetadataCompat$1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return mediaMetadataCompat$1;
    }

    /**
     * Decodes length chars from offset into out[0]; at index 0 the multiplier term is zero, so the
     * first char depends only on the constant and mask.
     */
    private static void RemoteActionCompatParcelizer(int offset, char mask, int length, Object[] out) {
        addStateSet state = new addStateSet();
        long[] values = new long[length];
        state.RemoteActionCompatParcelizer = 0;
        while (state.RemoteActionCompatParcelizer < length) {
            // The char cast keeps only the low 16 bits of the first XOR before the index and mask
            // terms are applied.
            values[state.RemoteActionCompatParcelizer] = (((char) (onTransact[state.RemoteActionCompatParcelizer + offset] ^ 0x4c4d299dc16f831fL)) ^ (state.RemoteActionCompatParcelizer * (0x4c4d299dc16f831fL ^ asBinder))) ^ mask;
            state.RemoteActionCompatParcelizer++;
        }
        char[] chars = new char[length];
        state.RemoteActionCompatParcelizer = 0;
        while (state.RemoteActionCompatParcelizer < length) {
            // Narrowing to char drops all but the low 16 bits of each long.
            chars[state.RemoteActionCompatParcelizer] = (char) values[state.RemoteActionCompatParcelizer];
            state.RemoteActionCompatParcelizer++;
        }
        out[0] = new String(chars);
    }

    // Builds a string by subtracting successive table bytes from a running value.
    private static void decodeString(short valueBase, byte indexBase, int halfLength, Object[] out) {
        // For halfLength 2 the result has 5 bytes; the first is 101 - valueBase and each later one
        // subtracts the next table byte.
        int tableIndex = 3 - (indexBase * 2);
        int value = 101 - valueBase;
        int size = (halfLength * 2) + 1;
        byte[] bytes = emptyBytes;
        byte[] result = new byte[size];
        int lastIndex = size - 1;
        int position = 0;
        if (bytes == null) {
            value = -tableIndex + lastIndex;
        }
        while (true) {
            result[position] = (byte) value;
            tableIndex++;
            int next = position + 1;
            // The byte is stored before this check, so size bytes are written but only size - 1
            // deltas are read.
            if (position == lastIndex) {
                // With high byte 0, each char takes its byte's low 8 bits as its value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[tableIndex];
            position = next;
            value = (-delta) + value;
        }
    }
}
