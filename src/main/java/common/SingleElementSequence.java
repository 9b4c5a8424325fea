/*
 * Layout node holding at most one SizeModifier, taken from a DataNode of kind 1 or built from
 * encoded bytes. write wraps that modifier, or nothing when it is null, in a DefiniteSequence.
 */
package common;

public final class SingleElementSequence extends AbstractLayoutNode {
    public SizeModifier modifier;

    @Override
    public final LayoutSpec write() {
        ElementList vec = new ElementList();
        SizeModifier modifier = this.modifier;

        if (null != modifier) {
            vec.elements.addElement(modifier);
        }

        return new DefiniteSequence(vec);
    }

    public SingleElementSequence(DataNode ais) {
        modifier = ais.kind() == 1 ? (SizeModifier) ais.child(0) : null;
    }

    public SingleElementSequence(byte[] cid) {
        modifier = new EncodedSizeModifier(cid);
    }
}
