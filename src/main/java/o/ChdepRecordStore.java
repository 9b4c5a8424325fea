/*
 * Names its store prefix + "CHDEP" + user id, so each user gets a separate store, with no
 * namespace part.
 */
package o;

public final class ChdepRecordStore extends NamedRecordStore {
    public ChdepRecordStore() {
        StringBuilder sb = new StringBuilder();
        sb.append(getNamePrefix());
        sb.append("CHDEP");
        sb.append(SessionData.getUserId());
        setName(sb.toString());
    }
}
