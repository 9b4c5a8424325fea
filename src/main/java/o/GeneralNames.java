/*
 * Holds an ordered array of GeneralName entries, built from a single name or from each element of
 * a NameSequence. It converts them back into a DefiniteSequence or into a readable multi-line
 * dump.
 */
package o;

public final class GeneralNames extends AbstractLayoutNode {
    public final GeneralName[] names;

    /**
     * Returns the argument itself when it already is a GeneralNames, null for null, and otherwise
     * reads it as a NameSequence.
     */
    public static GeneralNames getInstance(Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames) obj;
        }
        if (obj != null) {
            return new GeneralNames(NameSequence.getInstance(obj));
        }
        return null;
    }

    public GeneralNames(GeneralName generalName) {
        this.names = new GeneralName[]{generalName};
    }

    GeneralNames(NameSequence nameSequence) {
        this.names = new GeneralName[nameSequence.size()];
        // Element i becomes names[i], so the order is kept, and an empty sequence gives an empty
        // array.
        for (int i = 0; i != nameSequence.size(); i++) {
            this.names[i] = GeneralName.getInstance(nameSequence.get(i));
        }
    }

    @Override
    public final Primitive toPrimitive() {
        return new DefiniteSequence(this.names);
    }

    @Override
    public final String toString() {
        // Prints the header, then one line per name indented by four spaces, each ended by the
        // platform line separator.
        StringBuffer stringBuffer = new StringBuffer("GeneralNames:");
        String lineSeparator = Environment.lineSeparator();
        stringBuffer.append(lineSeparator);
        for (int i = 0; i != this.names.length; i++) {
            stringBuffer.append("    ");
            stringBuffer.append(this.names[i]);
            stringBuffer.append(lineSeparator);
        }
        return stringBuffer.toString();
    }
}
