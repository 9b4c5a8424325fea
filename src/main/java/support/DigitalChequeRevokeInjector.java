package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeRevokeActivity: the Hilt
 * injector of DigitalChequeRevokeActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeRevokeActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalChequeRevokeInjector {
}
