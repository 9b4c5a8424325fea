package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_ChangeMobileNumberActivity: the Hilt
 * injector of ChangeMobileNumberActivity, the interface that the screen's generated activity component implements
 * (Hilt_ChangeMobileNumberActivity casts its component to it; the caller uses no member of it).
 */
public interface ChangeMobileNumberActivity_GeneratedInjector {
}
