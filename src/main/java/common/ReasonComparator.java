package common;

import java.util.Comparator;

/** For its caller (TransferFormUtils.getItems): orders the server's transfer reasons by their place in its list. */
final class ReasonComparator implements Comparator<TransferReason> {
    @Override
    public int compare(TransferReason first, TransferReason second) {
        return Integer.compare(first.order, second.order);
    }
}
