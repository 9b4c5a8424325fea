package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_FromDigitalTransferActivity: the Hilt
 * injector of FromDigitalTransferActivity, the interface that the screen's generated activity component implements
 * (Hilt_FromDigitalTransferActivity casts its component to it; the caller uses no member of it).
 */
public interface FromDigitalTransferActivityInjector {
}
