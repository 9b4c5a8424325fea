/*
 * Extends the parent's key string with eventType, target and detail, each after '#'. The scope and
 * source fields are not part of the string.
 */
package o;

public abstract class FocusEventKeyBase extends StringTagPrefix {
    private String detail;
    public String eventType;
    public String scope;
    public String source;
    public String target;

    @Override
    protected String asBinder() {
        return super.asBinder() + "#" + this.eventType + "#" + this.target + "#" + this.detail;
    }
}
