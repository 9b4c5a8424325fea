/*
 * Takes the fourth field, index 3, of the parsed response vector as containerName.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class ContainerNameResponse extends ResponseParser {
    public String containerName;

    public ContainerNameResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        // With fewer than four elements elementAt throws, and nothing here catches it.
        this.containerName = vector.elementAt(3).toString();
    }
}
