/*
 * Holds one charge purchase report row as raw strings and turns its numeric operator and kind
 * codes into display text and icons. The lookups read string and drawable resources through the
 * static GeneralActivity.currentActivity, so they return empty or null results whenever no
 * activity is current. Values are stored exactly as set and no field is parsed until a lookup
 * method runs.
 */
package mobile.banking.session;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.Strings;

public class ChargeReportDetail {

    /**
     * Every field is stored as text; the operator and kind fields are expected to hold numeric
     * codes for the lookup methods below.
     */
    private String amount;
    private String code;
    private String kind;
    private String mobileNumber;
    private String operator;
    private String purchaseDate;
    private String referenceNumber;
    private String sequenceNumber;
    private String sourceNumber;

    /**
     * Operator codes 1 to 4 each map to one string resource read from the current activity.
     */
    public String getOperatorName() {
        // All three checks must pass before parsing: a null, non-numeric code or no current
        // activity skips straight to the empty result.
        if (operator != null && Strings.isNumeric(operator) && GeneralActivity.currentActivity != null) {
            int operatorInt = Integer.valueOf(this.operator);
            if (operatorInt == 1)
                return GeneralActivity.currentActivity.getString(R.string.charge_Hamrah);
            if (operatorInt == 2)
                return GeneralActivity.currentActivity.getString(R.string.charge_Irancell);
            if (operatorInt == 3)
                return GeneralActivity.currentActivity.getString(R.string.charge_Rightel);
            if (operatorInt == 4)
                return GeneralActivity.currentActivity.getString(R.string.charge_Talia);

        }
        // Any other code, such as "5", also ends here with an empty string rather than null.
        return "";
    }

    /**
     * Kind 1 maps to the charge card label and kind 2 to the top-up label, using the same guards
     * as the operator lookup.
     */
    public String getKindName() {
        if (kind != null && Strings.isNumeric(kind) && GeneralActivity.currentActivity != null) {
            int kindInt = Integer.valueOf(this.kind);
            if (kindInt == 1)
                return GeneralActivity.currentActivity.getString(R.string.chargeReportChargeCard);
            if (kindInt == 2)
                return GeneralActivity.currentActivity.getString(R.string.chargeReportTopUpCharge);

        }
        // Unknown kinds and failed guards give an empty string.
        return "";
    }

    /**
     * Uses the same operator codes 1 to 4 as getOperatorName, returning the matching drawable
     * instead of a label.
     */
    public Drawable getOperatorIcon() {
        if (operator != null && Strings.isNumeric(operator) && GeneralActivity.currentActivity != null) {
            int operatorInt = Integer.valueOf(this.operator);
            if (operatorInt == 1)
                return ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.mci);
            if (operatorInt == 2)
                return ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.irancell);
            if (operatorInt == 3)
                return ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.rightel);
            if (operatorInt == 4)
                return ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.talia);
        }
        // Callers receive null, not a placeholder drawable, for unknown codes or when no activity
        // is current.
        return null;
    }

    /**
     * The setters do no validation, so a malformed operator or kind is only noticed later, when a
     * lookup method returns its empty result.
     */
    public void setSourceNumber(String sourceNumber) {
        this.sourceNumber = sourceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSourceNumber() {
        return sourceNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * Returns the raw operator code; use getOperatorName or getOperatorIcon for display values.
     */
    public String getOperator() {
        return operator;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Returns the raw kind code; getKindName gives its label.
     */
    public String getKind() {
        return kind;
    }

    public String getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }
}
