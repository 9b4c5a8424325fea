/*
 * Request with command code 63 and header prefix "33$". Its body puts a # before each of the three
 * public fields, so a, b, c gives "#a#b#c".
 */
package o;

public final class ChangePinRequestFields extends message.TransactionRequest {
    public String part1;
    public String part2;
    public String part3;

    public ChangePinRequestFields() {
        setCommandCode(63);
    }

    @Override
    protected String getBody() {
        return "#" + part1 + "#" + part2 + "#" + part3;
    }

    @Override
    public String headerPrefix() {
        return "33$";
    }
}
