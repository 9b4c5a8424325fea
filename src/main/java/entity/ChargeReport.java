package entity;

/**
 * One charge (top-up) purchase of a charge report (written from its caller,
 * MBSChargeReportDetailActivity): source, date, charge type and its code, operator, mobile number,
 * PIN and the sequence and reference numbers.
 */
public class ChargeReport {
    public String amount;
    public String date;
    public String type;
    public String typeCode;
    public String operator;
    public String mobileNumber;
    public String pin;
    public String sequence;
    public String reference;

    public String getOperator() {
        return operator;
    }
}
