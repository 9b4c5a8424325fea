/*
 * Two password box modes whose toString gives the code "0" or "1" instead of the name. fromString
 * parses that code back through fromInteger, where any number other than 1 gives Default.
 */
package support;

public enum PasswordBoxMode {
    Default,
    PutInPasswordBox;

    public static PasswordBoxMode fromInteger(int input) {
        switch (input) {
            case 0:
                return Default;
            case 1:
                return PutInPasswordBox;
            default:
                return Default;
        }
    }

    public static PasswordBoxMode fromString(String input) {
        return fromInteger(Integer.valueOf(input).intValue());
    }

    @Override
    public final String toString() {
        return this == Default ? "0" : "1";
    }
}
