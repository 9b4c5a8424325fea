package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_InquirySayadIDAndSeriesSerialActivity: the Hilt
 * injector of InquirySayadIDAndSeriesSerialActivity, the interface that the screen's generated activity component implements
 * (Hilt_InquirySayadIDAndSeriesSerialActivity casts its component to it; the caller uses no member of it).
 */
public interface InquirySayadIDAndSeriesSerialActivity_GeneratedInjector {
}
