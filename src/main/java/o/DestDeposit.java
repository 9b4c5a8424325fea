package o;

/**
 * Written for the build from its callers: a destination deposit picked in a form, one type for the two
 * names that the code uses (o.DestDeposit in DestDepositSetter, EntityUiBinder, DigitalChequeBasicInfoFragment
 * and CardTransferInquiryUi; model.DestinationDeposit in IssueDigitalChequeRequestEntity.destDeposit).
 * DestDepositSetter reads its number (the deposit number, from which the cheque's toIban is made).
 */
public class DestDeposit {
    public String number;

    public DestDeposit(String number) {
        this.number = number;
    }
}
