package o;

public final class SummaryItem extends ClickableSemanticsNode {
    public String summary;

    public SummaryItem() {
        super();
        this.onTransact(33);
    }

    @Override
    protected final String asBinder() {
        return super.asBinder() + "#" + this.summary;
    }
}
