package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_ChequeAgentActivity: the Hilt
 * injector of ChequeAgentActivity, the interface that the screen's generated activity component implements
 * (Hilt_ChequeAgentActivity casts its component to it; the caller uses no member of it).
 */
public interface ChequeAgentActivityInjector {
}
