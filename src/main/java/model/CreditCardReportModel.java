package model;

import java.io.Serializable;

/**
 * One entry of a credit card report (for its caller, CreditCardReportDetailActivity,
 * which receives it as an intent extra): date, time, debt, payment and comment.
 */
public class CreditCardReportModel implements Serializable {
    public String date;
    public String time;
    public double debt;
    public double payment;
    public String comment;
}
