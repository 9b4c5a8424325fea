/*
 * Persists only the inherited header plus a comma, as bytes in the platform default charset, and
 * restores it by splitting the decoded string.
 */
package o;

public class BasicTransactionReport extends TransactionReport {

    @Override
    public byte[] getRecStoreData() {
        StringBuilder sb = new StringBuilder();
        sb.append(getHeader());
        sb.append(',');
        return sb.toString().getBytes();
    }

    @Override
    public void setData(byte[] data) {
        super.setData(split(new String(data)));
    }
}
