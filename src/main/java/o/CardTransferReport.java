/*
 * Holds a card transfer record. getRecStoreData joins the inherited header and ten transfer fields
 * with commas and encodes them through RecordCodec; setData decodes and splits the bytes and reads
 * the fields back by position. getDescription assembles a cached text from the card number in
 * several forms, the other filled fields and a label picked by transaction type. The constructor
 * presets type "14", one of the values that getDescription labels.
 */
package o;

import android.app.Activity;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;

public class CardTransferReport extends TransactionReport {
    /**
     * Neither written by getRecStoreData nor read by setData, so it reaches the description only
     * when set on the live object.
     */
    public String referenceNumber;
    public String cardNumber;
    public String bankName;
    /**
     * shebaNumber, holderName, depositNumber, feeAmount, extraAmount and note start non-null;
     * setData reads the later ones only conditionally, so a short record keeps these defaults.
     */
    public String shebaNumber = "";
    /**
     * Cache for the built description; empty means not built yet.
     */
    private String description = "";
    public String holderName = "";
    public String extraAmount = "0";
    public String depositNumber = "";
    public String feeAmount = "0";
    public String note = "";

    public CardTransferReport() {
        super.transactionType = "14";
    }

    @Override
    public byte[] getRecStoreData() {
        // Field order must match the indexes setData reads: card number, holder, bank, amount and
        // date at 12–16, then deposit, sheba, fee, extra amount and note at 17–21. Every field,
        // the last included, is followed by a comma, and a null field is written as the text
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append(getHeader());
        sb.append(',');
        sb.append(this.cardNumber);
        sb.append(',');
        sb.append(this.holderName);
        sb.append(',');
        sb.append(this.bankName);
        sb.append(',');
        sb.append(this.amount);
        sb.append(',');
        sb.append(this.date);
        sb.append(',');
        sb.append(this.depositNumber);
        sb.append(',');
        sb.append(this.shebaNumber);
        sb.append(',');
        sb.append(this.feeAmount);
        sb.append(',');
        sb.append(this.extraAmount);
        sb.append(',');
        sb.append(this.note);
        sb.append(',');
        return RecordCodec.encode(sb.toString().toCharArray());
    }

    @Override
    public void setData(byte[] data) {
        // Indexes 0–11 come before the transfer fields, so a record with fewer than 17 fields
        // throws ArrayIndexOutOfBoundsException on these reads.
        Vector<String> fields = split(RecordCodec.decode(data));
        super.setData(fields);
        this.cardNumber = fields.elementAt(12).toString();
        this.holderName = fields.elementAt(13).toString();
        this.bankName = fields.elementAt(14).toString();
        this.amount = fields.elementAt(15).toString();
        this.date = fields.elementAt(16).toString();
        // Indexes 17 to 21 are each read only if the vector is long enough. A 19-field record sets
        // depositNumber and shebaNumber but leaves feeAmount, extraAmount and note at their
        // defaults.
        if (fields.size() > 17) {
            this.depositNumber = fields.elementAt(17).toString();
        }
        if (fields.size() > 18) {
            this.shebaNumber = fields.elementAt(18).toString();
        }
        if (fields.size() > 19) {
            this.feeAmount = fields.elementAt(19).toString();
        }
        if (fields.size() > 20) {
            this.extraAmount = fields.elementAt(20).toString();
        }
        if (fields.size() > 21) {
            this.note = fields.elementAt(21).toString();
        }
    }

    // Builds the description text once (card number variants, details, transfer kind label) and caches it.
    @Override
    public final String getDescription() {
        // The text is built only while the cache is empty, so later field changes are not
        // reflected. If every part is empty and the type is not numeric, it stays empty and is
        // rebuilt on every call.
        if (this.description.length() == 0) {
            String cardNumber = this.cardNumber;
            // The card number is added four ways: as stored, without dots, without dashes and via
            // CardFormatter. For "1234-5678" that gives "1234-5678 1234-5678 12345678 " followed
            // by the formatted form.
            if (cardNumber != null && cardNumber.length() > 0) {
                this.description = this.cardNumber;
                StringBuilder withoutDots = new StringBuilder();
                withoutDots.append(this.description);
                withoutDots.append(" ");
                withoutDots.append(this.cardNumber.replace(".", ""));
                this.description = withoutDots.toString();
                StringBuilder withoutDashes = new StringBuilder();
                withoutDashes.append(this.description);
                withoutDashes.append(" ");
                withoutDashes.append(this.cardNumber.replace("-", ""));
                this.description = withoutDashes.toString();
                StringBuilder withFormatted = new StringBuilder();
                withFormatted.append(this.description);
                withFormatted.append(" ");
                withFormatted.append(CardFormatter.format(this.cardNumber));
                this.description = withFormatted.toString();
            }
            // Each remaining non-empty field is appended after one space, in the order holder,
            // bank, reference, deposit, sheba. With no card number the text then starts with a
            // space.
            String holderName = this.holderName;
            if (holderName != null && holderName.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.holderName);
                this.description = sb.toString();
            }
            String bankName = this.bankName;
            if (bankName != null && bankName.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.bankName);
                this.description = sb.toString();
            }
            String referenceNumber = this.referenceNumber;
            if (referenceNumber != null && referenceNumber.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.referenceNumber);
                this.description = sb.toString();
            }
            String depositNumber = this.depositNumber;
            if (depositNumber != null && depositNumber.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.depositNumber);
                this.description = sb.toString();
            }
            String shebaNumber = this.shebaNumber;
            if (shebaNumber != null && shebaNumber.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.shebaNumber);
                this.description = sb.toString();
            }
            String transactionType = this.transactionType;
            // The type must pass the numeric check before Integer.valueOf parses it. Any numeric
            // type adds a trailing space, but only 14/15, 44/45 and 50/51 add one of three fixed
            // labels.
            if (transactionType != null && transactionType.length() > 0 && UiUtils.isNumeric(this.transactionType)) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                this.description = sb.toString();
                int intValue = Integer.valueOf(this.transactionType).intValue();
                if (intValue == 14 || intValue == 15) {
                    StringBuilder labeled = new StringBuilder();
                    labeled.append(this.description);
                    Activity activity = GeneralActivity.currentActivity;
                    labeled.append("\u06a9\u0627\u0631\u062a \u0628\u0647 \u06a9\u0627\u0631\u062a");
                    this.description = labeled.toString();
                } else if (intValue == 44 || intValue == 45) {
                    StringBuilder labeled = new StringBuilder();
                    labeled.append(this.description);
                    Activity activity = GeneralActivity.currentActivity;
                    labeled.append("\u06a9\u0627\u0631\u062a \u0628\u0647 \u0633\u067e\u0631\u062f\u0647");
                    this.description = labeled.toString();
                } else if (intValue == 50 || intValue == 51) {
                    StringBuilder labeled = new StringBuilder();
                    labeled.append(this.description);
                    Activity activity = GeneralActivity.currentActivity;
                    labeled.append("\u06a9\u0627\u0631\u062a \u0628\u0647 \u0634\u0628\u0627");
                    this.description = labeled.toString();
                }
            }
            String description = this.description;
            // The assembled text goes through TextNormalizer.prepare, then normalize, before it is
            // cached.
            this.description = description != null ? TextNormalizer.normalize(TextNormalizer.prepare(description)) : description;
        }
        // Each call returns the cached text, a space and the inherited description, which this
        // class does not cache.
        StringBuilder sb = new StringBuilder();
        sb.append(this.description);
        sb.append(" ");
        sb.append(super.getDescription());
        return sb.toString();
    }
}
