/*
 * Key request of message type 63 and code 32$ that carries its value in the argument part and
 * needs no body.
 */
package o;

public final class RectBorderKey extends KeyRequest {
    public String value;

    public RectBorderKey() {
        setMessageType(63);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final void setValue(String str) {
        this.value = str;
    }

    @Override
    public final String getArgumentPart() {
        // The argument is empty when valueHidden is set or requestMode is 7; otherwise, e.g.,
        // value 'x' gives 'x$'.
        return (valueHidden || requestMode == 7) ? "" : this.value + "$";
    }

    @Override
    public final boolean requiresBody() {
        return false;
    }

    @Override
    public final String getCode() {
        return "32" + "$";
    }
}
