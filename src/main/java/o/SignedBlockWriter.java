/*
 * Builds a 4-byte header followed by the bytes from createPayload, which subclasses can override.
 * The result is cached on first use.
 */
package o;

public class SignedBlockWriter {
    public int lengthField;
    private byte[] payload;
    protected int barLayout;
    protected boolean negative;
    private byte[] encoded;
    private int flag;
    protected int typeField;

    public final void setNegative(boolean negative) {
        this.negative = negative;
    }

    public final int getTypeField() {
        return this.typeField;
    }

    public final void setTypeField(int typeField) {
        this.typeField = typeField;
    }

    public final byte[] encode(int mode) {
        // After the first call the cached array is returned, ignoring mode and any later field
        // changes.
        if (this.encoded == null) {
            byte[] payloadBytes = createPayload(mode);
            byte[] header = new byte[4];
            this.flag = 1;
            // Header packs the fields into one big-endian int, negated when the negative flag is set.
            int headerValue = this.lengthField + (this.barLayout * 1048576) + 16777216 + (this.typeField * 33554432);
            // With lengthField 10, barLayout 0 and typeField 1, the value is 0x0300000A and the
            // bytes are 03 00 00 0A. Negated, it becomes 0xFCFFFFF6, giving FC FF FF F6.
            if (this.negative) {
                headerValue = -headerValue;
            }
            header[0] = (byte) (headerValue >>> 24);
            header[1] = (byte) (headerValue >>> 16);
            header[2] = (byte) (headerValue >>> 8);
            header[3] = (byte) headerValue;
            // A null payload from createPayload throws a NullPointerException here.
            byte[] result = new byte[(payloadBytes.length + 4)];
            System.arraycopy(header, 0, result, 0, 4);
            System.arraycopy(payloadBytes, 0, result, 4, payloadBytes.length);
            this.encoded = result;
        }
        return this.encoded;
    }

    protected byte[] createPayload(int mode) {
        return this.payload;
    }
}
