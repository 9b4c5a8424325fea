/*
 * Reads two consecutive fields of a split QR message. The secondary bill serial number is at index
 * and the branch at index + 1, so parts must extend past index + 1.
 */
package o;

public final class SerialNumberBranchHandler extends QrMessageHandler {
    public SerialNumberBranchHandler(String qrCodeMessage) {
        super(qrCodeMessage);
    }

    @Override
    protected final void readFields(String[] parts, int index) {
        entity.setSecondaryBillSerialNumber(parts[index]);
        entity.setBranch(parts[index + 1]);
    }
}
