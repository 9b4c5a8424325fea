/*
 * Tag type 4 that appends one flag, "1" by default, and a trailing '#' to the superclass prefix.
 */
package o;

public final class FlaggedStringTag extends StringTagPrefix {
    public static String zeroFlag = "0";
    private static String defaultFlag = "1";
    public String flag = defaultFlag;

    public FlaggedStringTag() {
        setTypeCode(4);
    }

    @Override // o.StringTagPrefix
    protected final String buildTag() {
        return super.buildTag() + "#" + this.flag + "#";
    }
}
