/*
 * Store keyed by the shared prefix followed by TEMP.
 */
package o;

public final class TempStore extends BaseStore {
    public TempStore() {
        this.setKey(getPrefix() + "TEMP");
    }

}
