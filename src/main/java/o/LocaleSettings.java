package o;

/**
 * For its caller (o.ArabicTextUtils.toPersianDigits, which keeps ASCII digits for "us"):
 * the language that the app's texts are shown in; the app's own language is Persian ("fa").
 */
public final class LocaleSettings {
    public static String language = "fa";

    private LocaleSettings() {
    }
}
