/*
 * Message with code 63 and command code "44$" whose body is '#' + firstPart + '#' + secondPart;
 * for example, "a" and "b" give "#a#b". setValue fills only firstPart, so secondPart must be
 * assigned directly or the body ends with "null".
 */
package o;

public final class HashedStringKey extends FormattedMessage {
    public String firstPart;
    public String secondPart;

    @Override // o.FormattedMessage
    public final void setValue(String str) {
        this.firstPart = str;
    }

    public HashedStringKey() {
        setCode(63);
    }

    @Override // o.FormattedMessage
    protected final String buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(this.firstPart);
        sb.append('#');
        sb.append(this.secondPart);
        return sb.toString();
    }

    @Override // o.FormattedMessage
    public final String getCommandCode() {
        return "44$";
    }
}
