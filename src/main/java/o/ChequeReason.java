package o;

/**
 * The reason ("babat") of a cheque, one type for the three names
 * that the code imports (support.ChequeReason in SayadChequeStatusReportActivity: code and description;
 * o.ChequeReason in ReasonSetter, EntityUiBinder and DigitalChequeBasicInfoFragment: code; model.ChequeReason
 * in IssueDigitalChequeRequestEntity.reasonName, read as key and title by DigitalChequeIssueFragment).
 * The code is what the requests send (IssueDigitalChequeRequestEntity.reason); key is the code and title
 * the description under the names that the Kotlin callers use.
 */
public class ChequeReason {
    public final String code;
    public final String description;

    public ChequeReason(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getKey() {
        return code;
    }

    public String getTitle() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
