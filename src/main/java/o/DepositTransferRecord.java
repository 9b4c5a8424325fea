package o;

/**
 * For its callers (o.IndicationInstance, o.SatchelInfoAdapter, SatchelInfoReportActivity):
 * the detail of a satchel's transfer (types 301, 828, 825): its destination deposit or Sheba and its amount.
 */
public final class DepositTransferRecord extends TransferRecordBase {
    public String destination;
    public String amount;
}
