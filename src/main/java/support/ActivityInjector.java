package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_FromDigitalTransferConfirmActivity: the
 * Hilt injector of FromDigitalTransferConfirmActivity, the interface that the screen's generated activity component
 * implements (Hilt_FromDigitalTransferConfirmActivity casts its component to it; the caller uses no member of it).
 */
public interface ActivityInjector {
}
