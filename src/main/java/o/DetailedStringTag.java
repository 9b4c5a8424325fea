/*
 * Extends the StringTagPrefix tag with twelve key fields, which callers set directly. buildTag
 * appends them in a fixed order after the prefix the superclass builds, separated by '#'.
 */
package o;

import common.CardNumberValidator;

public final class DetailedStringTag extends StringTagPrefix {
    public String binderKey;
    public String connectedKey;
    public String customActionKey;
    public String failedKey;
    public String iconKey;
    public String interfaceKey;
    public String mediaItemKey;
    public String readKey;
    public String remoteKey;
    public String suspendedKey;
    public String transactKey;
    public String writeKey;

    /**
     * Sets type code 57 on the superclass.
     */
    public DetailedStringTag() {
        setTypeCode(57);
    }

    /**
     * A null field appears as the text "null" in the joined result, and transactKey is replaced by
     * "364" whenever CardNumberValidator.isValid rejects it.
     */
    @Override // o.StringTagPrefix
    protected final String buildTag() {
        return super.buildTag() + "#" + this.connectedKey + "#" + this.readKey + "#" + this.writeKey + "#" + this.iconKey + "#" + this.mediaItemKey + "#" + this.failedKey + "#" + (CardNumberValidator.isValid(this.transactKey) ? this.transactKey : "364") + "#" + this.customActionKey + "#" + this.suspendedKey + "#" + this.remoteKey + "#" + this.interfaceKey + "#" + this.binderKey;
    }
}
