/*
 * Gives the store a name made of its prefix, "CH_NET_" and the shared id suffix.
 */
package o;

public final class NetChannelId extends NamedStore {
    public NetChannelId() {
        setStoreName(namePrefix() + "CH_NET_" + StoreConfig.idSuffix);
    }
}
