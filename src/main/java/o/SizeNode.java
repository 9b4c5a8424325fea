/*
 * Creates its Content by measuring the item source with SpacerUtils.sizeOf. It then applies that
 * size to the source's item receiver and wraps the result in a ContentWrapper.
 */
package o;

public final class SizeNode extends AbstractLayoutNode {
    private ItemSource source;

    static {
        new SpacerUtils();
    }

    public SizeNode(ItemSource itemSource) {
        this.source = itemSource;
    }

    @Override
    public final Content createNode() {
        int sizeOf = SpacerUtils.sizeOf(this.source);
        return new ContentWrapper(SpacerUtils.withSize(this.source.getItemReceiver(), sizeOf));
    }
}
