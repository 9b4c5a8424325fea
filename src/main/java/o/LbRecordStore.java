/*
 * Record store keyed by the shared prefix, then LB_, then Config.label.
 */
package o;

public final class LbRecordStore extends RecordStore {

    public LbRecordStore() {
        setKey(getPrefix() + "LB_" + Config.label);
    }


}
