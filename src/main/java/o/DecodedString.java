/*
 * Holds a string built from bytes at construction and compares and hashes by that text. It writes
 * the text out as tag 12, a length, then bytes produced from the text's characters.
 */
package o;

import java.io.IOException;

public final class DecodedString extends EncodableValue {
    private String text;

    DecodedString(byte[] bArr) {
        this.text = IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(bArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.text;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override // o.EncodableValue
    final boolean valueEquals(FlowLayoutKt$flowMeasurePolicy$1$minMainAxisIntrinsicItemSize$1 other) {
        // Only another DecodedString with the same text is equal. Any other value type gives
        // false.
        if (!(other instanceof DecodedString)) {
            return false;
        }
        return this.text.equals(((DecodedString) other).text);
    }

    @Override // o.EncodableValue
    final void encode(FlowResult flowResult) throws IOException {
        // The length written later is that of these converted bytes, not the text's char count.
        byte[] bytes = IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.onTransact(this.text.toCharArray());
        // tag, length, then the encoded bytes
        flowResult.write(12);
        flowResult.asInterface(bytes.length);
        flowResult.write(bytes);
    }
}
