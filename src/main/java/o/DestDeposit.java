package o;

/**
 * A destination deposit picked in a form, one type for the two
 * names that the code uses (o.DestDeposit in DestDepositSetter, EntityUiBinder, DigitalChequeBasicInfoFragment
 * and CardTransferInquiryUi; model.DestinationDeposit in IssueDigitalChequeRequestEntity.destDeposit).
 * DestDepositSetter reads its number (the deposit number, from which the cheque's toIban is made); as
 * mobile.banking.view.ShebaSourceComponent's destination Sheba (its ShebaData), number is the Sheba number.
 */
public class DestDeposit {
    public String number;
    /** The owner's name where the picker knows it (mobile.banking.view.ShebaSourceComponent shows it). */
    public String ownerName;

    public DestDeposit(String number) {
        this.number = number;
    }

    public DestDeposit(String number, String ownerName) {
        this.number = number;
        this.ownerName = ownerName;
    }
}
