/*
 * Plain mutable holder for one periodic transfer. Every value is text except the isActive flag,
 * and toString is its only behaviour. Nothing here parses, validates or links the fields, so
 * dates, amounts, counts and hours are kept exactly as the caller supplied them.
 */
package o;

public final class PeriodicTransferDetail {
    /**
     * The amount is kept as raw text, with no number parsing or range check.
     */
    public String amountEditText;
    public String currency;
    public String destination;
    public String destinationComment;
    public String doneTransfer;
    /**
     * firstName and lastName start as empty strings, unlike the other strings, which start null.
     * So toString prints '' for these two when they are unset.
     */
    public String firstName = "";
    /**
     * A primitive, so it is false until assigned and can never be null.
     */
    public boolean isActive;
    public String lastName = "";
    public String nextSendDate;
    /**
     * periodCount and periodType are plain text, with no check that they agree with
     * transferPeriod.
     */
    public String periodCount;
    public String periodType;
    public String source;
    public String sourceComment;
    public String startDate;
    public String successfulTransfer;
    /**
     * transferCount, doneTransfer and successfulTransfer are also text. Any arithmetic or
     * comparison on them needs the caller to parse them first.
     */
    public String transferCount;
    public String transferHour;
    public String transferPeriod;
    public String uniqueID;

    @Override
    public final String toString() {
        // Lists every field, transferPeriod included, with startDate first and the names
        // last. Strings go in single quotes without escaping, so a quote inside a value prints as
        // is. A null string prints as null, and isActive appears unquoted.
        StringBuilder sb = new StringBuilder("PeriodicTransferDetail{startDate='");
        sb.append(this.startDate);
        sb.append('\'');
        sb.append(", source='");
        sb.append(this.source);
        sb.append('\'');
        sb.append(", destination='");
        sb.append(this.destination);
        sb.append('\'');
        sb.append(", amountEditText='");
        sb.append(this.amountEditText);
        sb.append('\'');
        sb.append(", currency='");
        sb.append(this.currency);
        sb.append('\'');
        sb.append(", nextSendDate='");
        sb.append(this.nextSendDate);
        sb.append('\'');
        sb.append(", periodType='");
        sb.append(this.periodType);
        sb.append('\'');
        sb.append(", periodCount='");
        sb.append(this.periodCount);
        sb.append('\'');
        sb.append(", transferPeriod='");
        sb.append(this.transferPeriod);
        sb.append('\'');
        sb.append(", transferHour='");
        sb.append(this.transferHour);
        sb.append('\'');
        sb.append(", transferCount='");
        sb.append(this.transferCount);
        sb.append('\'');
        sb.append(", doneTransfer='");
        sb.append(this.doneTransfer);
        sb.append('\'');
        sb.append(", successfulTransfer='");
        sb.append(this.successfulTransfer);
        sb.append('\'');
        sb.append(", sourceComment='");
        sb.append(this.sourceComment);
        sb.append('\'');
        sb.append(", destinationComment='");
        sb.append(this.destinationComment);
        sb.append('\'');
        sb.append(", uniqueID='");
        sb.append(this.uniqueID);
        sb.append('\'');
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", firstName='");
        sb.append(this.firstName);
        sb.append('\'');
        sb.append(", lastName='");
        sb.append(this.lastName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
