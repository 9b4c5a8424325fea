/*
 * Adds five text fields, taken from data positions 2 to 6, to a CsvRecord and appends them to the
 * comma-joined header. It also builds a display line from a zero-padded code, the description and
 * a label chosen by status. getDisplayText stores its result in cachedText and rebuilds it only
 * while that is empty, so a later setStatus or field change does not alter text already built.
 */
package o;

import android.app.Activity;

import java.util.Vector;

import mobile.banking.activity.GeneralActivity;

public abstract class ResultRecord extends CsvRecord {
    private String cachedText = "";
    public String bankCode;
    public String typeCode;
    public String statusCode;
    public String description;
    public String detail;
    protected String status;

    @Override
    protected void setData(Vector<String> data) {
        super.setData(data);
        // data needs at least seven elements, or elementAt throws.
        this.bankCode = data.elementAt(2).toString();
        this.typeCode = data.elementAt(3).toString();
        this.statusCode = data.elementAt(4).toString();
        this.description = data.elementAt(5).toString();
        this.detail = data.elementAt(6).toString();
    }

    @Override
    public String getHeader() {
        return new StringBuilder((((super.getHeader() + ',') + this.bankCode) + ',') + this.typeCode).append(',').append(this.statusCode).append(',').append(this.description).append(',').append(this.detail).toString();
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns an empty string if any of the three codes is blank. Otherwise each code is parsed as
     * an int, so a non-numeric code throws NumberFormatException, and is left-padded with zeros to
     * 4, 2 and 2 digits. With bankCode "17", typeCode "3", statusCode "12" and separator "/", the
     * result is "0017/03/12"; longer values are kept whole.
     */
    public final String buildCode(String separator) {
        String code = "";
        if (PhoneValidator.isBlank(this.bankCode) || PhoneValidator.isBlank(this.typeCode) || PhoneValidator.isBlank(this.statusCode)) {
            return code;
        }
        String bankPart = String.valueOf(Integer.valueOf(this.bankCode).intValue());
        while (bankPart.length() < 4) {
            bankPart = "0".concat(String.valueOf(bankPart));
        }
        String typePart = String.valueOf(Integer.valueOf(this.typeCode).intValue());
        while (typePart.length() < 2) {
            typePart = "0".concat(String.valueOf(typePart));
        }
        String statusPart = String.valueOf(Integer.valueOf(this.statusCode).intValue());
        while (statusPart.length() < 2) {
            statusPart = "0".concat(String.valueOf(statusPart));
        }
        code = new StringBuilder().append(bankPart).append(separator).append(typePart).append(separator).append(statusPart).toString();
        return code;
    }

    public String getDisplayText() {
        if (this.cachedText.length() == 0) {
            this.cachedText = new StringBuilder().append(buildCode("/")).append(" ").append(this.description).toString();
            // Statuses "S", "W" and "IF", "F" or "SF" each append their own fixed label after a
            // space; any other status, or none, adds nothing.
            if (!(this.status == null || this.status.length() <= 0 || this.status == null)) {
                if (this.status.equals("S")) {
                    Activity activity = GeneralActivity.activity;
                    this.cachedText = new StringBuilder().append(this.cachedText).append(" ").append("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642").toString();
                } else if (this.status.equals("W")) {
                    Activity activity = GeneralActivity.activity;
                    this.cachedText = new StringBuilder().append(this.cachedText).append(" ").append("\u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0627\u06cc \u067e\u0627\u0633\u062e").toString();
                } else if (this.status.equals("IF") || this.status.equals("F") || this.status.equals("SF")) {
                    Activity activity = GeneralActivity.activity;
                    this.cachedText = new StringBuilder().append(this.cachedText).append(" ").append("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0646\u0627\u0645\u0648\u0641\u0642").toString();
                }
            }
            if (this.cachedText != null) {
                // Normalized and reshaped once, before caching.
                this.cachedText = TextFormatter.reshape(TextFormatter.normalize(this.cachedText));
            }
        }
        return this.cachedText;
    }
}
