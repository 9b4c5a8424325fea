package mobile.banking.model;

import java.io.Serializable;

/**
 * For its callers (GenerateQRCodeActivity, which fills it and turns it into
 * JSON for the QR code; ScanCardTransferQRCodeActivity and CardTransferActivity, which read it back):
 * what a card-transfer QR code carries: the destination card number, the amount and a description
 * (Base64 of its text inside the code).
 */
public class QRCodeCardTransferModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cardNumber;
    private String amount;
    private String description;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
