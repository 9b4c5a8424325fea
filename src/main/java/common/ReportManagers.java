package common;

/**
 * Written for the build from its callers (BillPaymentReportActivity.getReportManager,
 * ReportMainActivity): the report stores of the app, one ReportManager a kind of report.
 */
public final class ReportManagers {
    public static ReportManagers instance;

    public final ReportManager billPaymentReportManager = new ReportManager("report_bill_payment");
    public final ReportManager balanceReportManager = new ReportManager("report_balance");
    public final ReportManager payInstallmentReportManager = new ReportManager("report_pay_installment");
    public final ReportManager depositTransferReportManager = new ReportManager("report_deposit_transfer");
    public final ReportManager cardTransferReportManager = new ReportManager("report_card_transfer");

    public static ReportManagers getInstance() {
        if (instance == null) {
            instance = new ReportManagers();
        }
        return instance;
    }
}
