package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeBookActivity: the Hilt
 * injector of DigitalChequeBookActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeBookActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalChequeBookActivityInjector {
}
