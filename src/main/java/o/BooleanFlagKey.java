/*
 * Counter-state request of message type 63 and code 71$. Its body is the inherited body followed
 * by '#' and the enabled flag.
 */
package o;

public final class BooleanFlagKey extends BaseCounterState {
    public boolean enabled;

    public BooleanFlagKey() {
        setMessageType(63);
    }

    @Override
    protected final String buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.buildBody());
        sb.append("#");
        // A false or unset flag gives '0', so the body ends in '1' or '0', e.g. '...#1'.
        sb.append(this.enabled ? "1" : "0");
        return sb.toString();
    }

    @Override
    public final String getCode() {
        return "71" + "$";
    }

    protected final boolean hasFlag() {
        return true;
    }
}
