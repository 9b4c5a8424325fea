package o;
import java.nio.ByteBuffer;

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
    try {
      blockSize = 140;
      asInterface = 0;
      read = 1;
      // Unpack the character table from its ISO-8859-1 byte form
      char[] cs = new char[2286];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2286);
      onTransact = cs;
      asBinder = 4594497519684917447L;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
