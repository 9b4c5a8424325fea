/*
 * Character-class matcher over codes below 128. Its mode selects digits, word characters or
 * whitespace, answered from tables filled once in the static block.
 */
package o;

public final class NavigationRes extends IntDef {
    private static final boolean[] digits = new boolean[128];
    private static final boolean[] whitespaceChars = new boolean[128];
    private static final boolean[] wordChars = new boolean[128];
    private final int mode;

    static {
        // Digits are '0' to '9'. Word characters add 'a'-'z', 'A'-'Z' and '_'. Whitespace is codes
        // 9 to 13 plus space.
        for (int i = 48; i <= 57; i++) {
            digits[i] = true;
            wordChars[i] = true;
        }
        for (int i = 97; i <= 122; i++) {
            wordChars[i] = true;
        }
        for (int i = 65; i <= 90; i++) {
            wordChars[i] = true;
        }
        for (int i = 9; i <= 13; i++) {
            whitespaceChars[i] = true;
        }
        wordChars[95] = true;
        whitespaceChars[32] = true;
    }

    public NavigationRes(int mode, boolean flag) {
        super(flag);
        this.mode = mode;
    }

    @Override
    protected final boolean onTransact(int i) {
        // Codes of 128 and up never match; i must not be negative, since it indexes the tables
        // directly. Example: i = 55 ('7') is true in mode 1 and false in mode 2.
        if (i < 128) {
            int mode = this.mode;
            if (mode == 1) {
                return digits[i];
            }
            // Every mode other than 1 and 3 uses the whitespace table.
            if (mode != 3) {
                return whitespaceChars[i];
            }
            return wordChars[i];
        }
        return false;
    }

    @Override
    public final boolean read(PluralsRes pluralsRes) {
        if (!(pluralsRes instanceof NavigationRes)) {
            return false;
        }
        NavigationRes navigationRes = (NavigationRes) pluralsRes;
        // Two matchers are equal only with the same mode and the same inherited asBinder value.
        if (this.mode != navigationRes.mode) {
            return false;
        }
        if (this.asBinder != navigationRes.asBinder) {
            return false;
        }
        return true;
    }
}
