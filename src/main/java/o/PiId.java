/*
 * Gives the store a name made of its prefix, "PI_" and the shared id suffix.
 */
package o;

public final class PiId extends NamedStore {
    public PiId() {
        setStoreName(namePrefix() + "PI_" + StoreConfig.idSuffix);
    }
}
