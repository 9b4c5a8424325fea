package o;

public final class FocusableInNonTouchModeKey extends EncodedPayloadBuilder {
    public String value;

    public FocusableInNonTouchModeKey() {
        onTransact(63);
    }

    @Override
    protected final String asBinder() {
        return "#1#" + this.value;
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        return "45$";
    }
}
