package o;

/**
 * For its caller (ShebaDashSeparatedEditText.reformat): a Sheba number as typed,
 * without the dashes that the field shows between its groups.
 */
public final class ShebaParser {

    private ShebaParser() {
    }

    public static String removeDashes(String sheba) {
        return sheba == null ? "" : sheba.replace("-", "");
    }

    /**
     * A destination Sheba number as ShebaSourceComponent shows it (for that caller): valid when it is IR and 24
     * digits (dashes and spaces aside); the label, a bank's name, is not known here.
     */
    public static ParseResult parseSheba(String sheba) {
        String plain = removeDashes(sheba).replace(" ", "");
        return new ParseResult(plain.matches("(?i)IR\\d{24}"), null);
    }
}
