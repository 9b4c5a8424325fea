package o;

public final class SuffixedContainerNode extends PinnableContainerNode {
    public String suffix;

    @Override
    protected final String asBinder() {
        return super.asBinder() + "#" + this.suffix;
    }
}
