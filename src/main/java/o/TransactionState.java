/*
 * Holds a transaction record of type "49" built around a phone number. getRecStoreData joins the
 * header and this class's fields with commas and encodes them through ByteDecoder; setData
 * decodes, splits and reads them back by fixed index. getDescription assembles a cached text from
 * title, subtitle, a fixed label, the phone number and extra info.
 */
package o;

import android.app.Activity;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;
import support.TextNormalizer;

public class TransactionState extends TransactionReport {
    public String phoneNumber;
    /**
     * This int hides the inherited amount within this class; the record format writes and parses
     * this one.
     */
    public int amount;
    public String referenceNumber;
    public String title = "";
    public String subtitle = "";
    public String detail = "";
    public String note = "";
    public String extraInfo = "";
    /**
     * Cache for the built description; empty means not built yet.
     */
    private String description = "";

    public TransactionState() {
        super.transactionType = "49";
    }

    @Override
    public byte[] getRecStoreData() {
        // Field order must match the indexes setData reads, 11 to 19, with the type last. A null
        // phone or reference is written as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(getHeader());
        sb.append(',');
        sb.append(this.phoneNumber);
        sb.append(',');
        sb.append(this.title);
        sb.append(',');
        sb.append(this.subtitle);
        sb.append(',');
        sb.append(this.detail);
        sb.append(',');
        sb.append(this.note);
        sb.append(',');
        sb.append(this.extraInfo);
        sb.append(',');
        sb.append(this.referenceNumber);
        sb.append(',');
        sb.append(this.amount);
        sb.append(',');
        sb.append(this.transactionType);
        sb.append(',');
        return ByteDecoder.encode(sb.toString().toCharArray());
    }

    @Override
    public void setData(byte[] data) {
        // Indexes 11 to 18 are required, so a shorter record throws
        // ArrayIndexOutOfBoundsException. A non-numeric amount at 18 throws NumberFormatException.
        Vector<String> fields = split(ByteDecoder.decode(data));
        super.setData(fields);
        this.phoneNumber = fields.elementAt(11).toString();
        this.title = fields.elementAt(12).toString();
        this.subtitle = fields.elementAt(13).toString();
        this.detail = fields.elementAt(14).toString();
        this.note = fields.elementAt(15).toString();
        this.extraInfo = fields.elementAt(16).toString();
        this.referenceNumber = fields.elementAt(17).toString();
        this.amount = Integer.valueOf(fields.elementAt(18)).intValue();
        // Without index 19 the type becomes empty, replacing the "49" set by the constructor.
        this.transactionType = fields.size() > 19 ? fields.elementAt(19).toString() : "";
    }

    // Builds the description text once, caches it and prefixes the inherited description.
    @Override
    public final String getDescription() {
        if (this.description.length() == 0) {
            String title = this.title;
            // With no title the text starts empty, so a subtitle then follows a leading space.
            if (title != null && title.length() > 0) {
                this.description = this.title;
            }
            String subtitle = this.subtitle;
            if (subtitle != null && subtitle.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.subtitle);
                this.description = sb.toString();
            }
            // The fixed label and phone number are always appended, so the cache is filled after
            // the first build unless normalization empties it, and a null phone shows as "null".
            // For example, title "A", phone "0912" and no subtitle or extra give "A", the label,
            // then "0912".
            StringBuilder withOperator = new StringBuilder();
            withOperator.append(this.description);
            withOperator.append(" ");
            Activity activity = GeneralActivity.currentActivity;
            withOperator.append("\u0627\u06cc\u0631\u0627\u0646\u0633\u0644");
            this.description = withOperator.toString();
            StringBuilder withPhone = new StringBuilder();
            withPhone.append(this.description);
            withPhone.append(" ");
            withPhone.append(this.phoneNumber);
            this.description = withPhone.toString();
            String extraInfo = this.extraInfo;
            if (extraInfo != null && extraInfo.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.description);
                sb.append(" ");
                sb.append(this.extraInfo);
                this.description = sb.toString();
            }
            String description = this.description;
            this.description = description != null ? TextNormalizer.normalize(TextNormalizer.prepare(description)) : description;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.description);
        sb.append(" ");
        sb.append(super.getDescription());
        return sb.toString();
    }
}
