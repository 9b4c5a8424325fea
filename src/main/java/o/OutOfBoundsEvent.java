/*
 * Token in a chain started from a previous token that writes its two stored values as a single
 * writeBits call. toString shows the low endBit bits of startBit in binary, zero-padded to endBit
 * digits: startBit 5 and endBit 4 give (5 & 15) | 16 = 10101, which is printed as "<0101>".
 */
package o;

final class OutOfBoundsEvent extends EncodingToken {
  private final short startBit;
  private final short endBit;

  OutOfBoundsEvent(EncodingToken previous, int startBit, int endBit) {
    super(previous);
    this.startBit = (short) startBit;
    this.endBit = (short) endBit;
  }

  @Override
  final void writeTo(BitWriter datawriter, byte[] bytes) {
    datawriter.writeBits(startBit, endBit);
  }

  @Override
  public final String toString() {
    short mWrittenBits = this.startBit;
    short bitOffset = this.endBit;
    StringBuilder command = (new StringBuilder("<"));
    int value = 1 << bitOffset;
    value = (value - 1) & mWrittenBits;
    int highBit = (1 << this.endBit);
    value = (value | highBit);
    value = (value | highBit);

    String s = Integer.toBinaryString(value);
    CharSequence c = s.substring(1);
    StringBuilder command2 = (command.append(c)).append('>');
    return command2.toString();
  }
}
