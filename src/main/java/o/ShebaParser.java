package o;

/**
 * Written for the build from its caller (ShebaDashSeparatedEditText.reformat): a Sheba number as typed,
 * without the dashes that the field shows between its groups.
 */
public final class ShebaParser {

    private ShebaParser() {
    }

    public static String removeDashes(String sheba) {
        return sheba == null ? "" : sheba.replace("-", "");
    }
}
