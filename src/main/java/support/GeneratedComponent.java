package support;

/**
 * For its one caller, mobile.banking.activity.Hilt_RegisterPromissoryActivity: the Hilt
 * injector of RegisterPromissoryActivity, the interface that the screen's generated activity component implements
 * (Hilt_RegisterPromissoryActivity casts its component to it; the caller uses no member of it).
 */
public interface GeneratedComponent {
}
