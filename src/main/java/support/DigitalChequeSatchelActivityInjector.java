package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeSatchelActivity: the Hilt
 * injector of DigitalChequeSatchelActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeSatchelActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalChequeSatchelActivityInjector {
}
