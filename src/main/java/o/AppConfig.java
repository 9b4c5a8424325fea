package o;

/**
 * For its callers (o.ChequeUtils's applyFlag* checks, ShaparakCardListActivity$14):
 * the app-wide mode flag that those checks compare with "1". Nothing in the source sets it, so it stays
 * null (the unflagged branch) unless the app assigns it.
 */
public final class AppConfig {
    public static String modeFlag;

    private AppConfig() {
    }
}
