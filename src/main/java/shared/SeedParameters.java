/*
 * Holds a seed byte array and an integer size, and converts both to and from a two-element
 * sequence in which the seed comes first.
 */
package shared;

public final class SeedParameters extends AbstractLayoutNode {
    public ByteArrayValue seed;
    public IntegerValue size;

    @Override // o.AbstractLayoutNode
    public final Primitive toPrimitive() {
        ElementList elementList = new ElementList();
        elementList.elements.addElement(this.seed);
        elementList.elements.addElement(this.size);
        return new DefiniteSequence(elementList);
    }

    SeedParameters(ElementSequence node) {
        // Any length other than 2 is rejected, so the seed and size positions cannot shift.
        if (node.size() == 2) {
            this.seed = ByteArrayValue.fromObject(node.get(0));
            this.size = IntegerValue.fromObject(node.get(1));
            return;
        }
        throw new IllegalArgumentException("Bad sequence size: " + node.size());
    }

    public SeedParameters(byte[] seed, int i) {
        // A null seed is rejected before either field is set.
        if (seed != null) {
            this.seed = new ByteArrayValue(seed);
            this.size = new IntegerValue(i);
            return;
        }
        throw new IllegalArgumentException("'seed' cannot be null");
    }
}
