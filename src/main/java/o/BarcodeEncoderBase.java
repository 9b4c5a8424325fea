/*
 * Appends a value to a result builder: it reads a raw value through ValueReader, lets a subclass
 * write a prefix, then writes the subclass's checksumOf result left-padded with zeros, so 42
 * becomes "000042" and 123456 stays six digits.
 */
package o;

abstract class BarcodeEncoderBase extends FieldDecoderBase {

  BarcodeEncoderBase(BitWriter row) {
    super(row);
  }

  protected final void appendEncoded(StringBuilder result, int offset, int rawValue) {
    rawValue = ValueReader.readValue(getDecoder().patterns, offset, rawValue);
    appendPrefix(result, rawValue);
    int checkSum = checksumOf(rawValue);
    int currentValue = 100000;
    for (int i = 0; i < 5; i++) {
      if (checkSum / currentValue == 0) {
        result.append('0');
      }
      currentValue /= 10;
    }
    result.append(checkSum);
  }

  protected abstract int checksumOf(int rawValue);

  protected abstract void appendPrefix(StringBuilder result, int rawValue);
}
