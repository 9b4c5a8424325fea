package message;

import java.util.ArrayList;

import mobile.banking.session.BillPaymentReportInfo;

/**
 * For its callers (OTPCardRequest.createRequest: new CardOtpData(1) with the
 * card number; BillPaymentActivity.createReportRequest: new CardOtpData(0) with the paid bills): a
 * transaction-channel request made for a card. Its kind goes out first among its fields (1: ask a
 * one-time password for the card, 0: the report of a bill payment by card), then the card number, then
 * for a report each bill's id and payment id.
 */
public class CardOtpData extends support.CardTransactionModel {
    public final int kind;
    private String cardNumber;
    public ArrayList<BillPaymentReportInfo> reportInfos;

    public CardOtpData(int kind) {
        this.kind = kind;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    protected String tail() {
        StringBuilder out = new StringBuilder(super.tail()).append('#').append(kind).append('#').append(cardNumber);
        if (reportInfos != null) {
            for (BillPaymentReportInfo info : reportInfos) {
                out.append('#').append(info.getBillId()).append('#').append(info.getPaymentId());
            }
        }
        return out.toString();
    }
}
