package common;

/**
 * For its caller (SayadLevel1Activity.onClick, the destination Sheba step): the
 * default (empty) value of a field that nothing has filled in yet.
 */
public final class AppConstants {
    public static final String DEFAULT_VALUE = "";

    private AppConstants() {
    }
}
