package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeIssueActivity: the Hilt
 * injector of DigitalChequeIssueActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeIssueActivity casts its component to it; the caller uses no member of it).
 */
public interface InjectorComponent {
}
