/*
 * Names its store prefix + "BILLPAYMENT" + session namespace + user id, so each user and namespace
 * gets a separate store.
 */
package o;

public final class BillPaymentRecordStore extends NamedRecordStore {
    public BillPaymentRecordStore() {
        StringBuilder sb = new StringBuilder();
        sb.append(getNamePrefix());
        sb.append("BILLPAYMENT");
        sb.append(SessionData.namespace);
        sb.append(SessionData.getUserId());
        setName(sb.toString());
    }
}
