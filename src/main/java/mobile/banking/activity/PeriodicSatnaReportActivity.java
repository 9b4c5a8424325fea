package mobile.banking.activity;

/**
 * For its caller (PeriodicSatnaListActivity.getReportClass): the report screen of one periodic
 * Satna transfer of the list, as PeriodicTransferReportActivity shows it.
 */
public class PeriodicSatnaReportActivity extends PeriodicTransferReportActivity {
}
