package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalReportListActivity: the Hilt
 * injector of DigitalReportListActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalReportListActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalReportListActivityInjector {
}
