package common;

import java.util.Vector;

import o.TransactionReport;

/**
 * A stored report of a transfer (for its callers: DepositTransferReport and the deposit
 * transfer screen): the transaction header, the transfer's type code and its destination's name.
 * Its record is the header followed by the type and the destination name.
 */
public class TransferReport extends TransactionReport {
    public String transferType = "";
    public String destinationName = "";

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + transferType + "," + destinationName + ",").getBytes();
    }

    @Override
    public void setData(byte[] recStoreData) {
        Vector fields = split(new String(recStoreData));
        setData(fields);
        if (fields.size() > 11) {
            transferType = fields.elementAt(11).toString();
        }
        if (fields.size() > 12) {
            destinationName = fields.elementAt(12).toString();
        }
    }
}
