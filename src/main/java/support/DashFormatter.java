package support;

/** Splits an input into groups of four with dashes between them ("1234567890" gives "1234-5678-90"). */
public final class DashFormatter {
    private static final int GROUP = 4;

    private DashFormatter() {
    }

    public static String format(String input) {
        if (input == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(input.length() + input.length() / GROUP);
        for (int i = 0; i < input.length(); i++) {
            if (i > 0 && i % GROUP == 0) {
                out.append('-');
            }
            out.append(input.charAt(i));
        }
        return out.toString();
    }
}
