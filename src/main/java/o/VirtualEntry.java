/*
 * Appends "VIRTUAL" to the name set by the parent constructor, so "CARD" becomes "CARDVIRTUAL".
 */
package o;

public final class VirtualEntry extends NamedEntry {
    public VirtualEntry() {
        setName(getName() + "VIRTUAL");
    }
}
