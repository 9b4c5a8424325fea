/*
 * A type-63 request with header prefix "45$" whose body is "#1#" followed by the title. A null
 * title gives "#1#null".
 */
package o;

import message.TransactionRequest;

public final class FocusableInNonTouchModeKey extends TransactionRequest {
    public String title;

    public FocusableInNonTouchModeKey() {
        setTypeCode(63);
    }

    @Override
    protected final String asBinder() {
        return "#1#" + this.title;
    }

    @Override
    public final String headerPrefix() {
        return "45$";
    }
}
