/*
 * Names its store prefix + "CTEMP", so the name does not vary by user.
 */
package o;

public final class CtempRecordStore extends NamedRecordStore {
    public CtempRecordStore() {
        setName(getNamePrefix() + "CTEMP");
    }
}
