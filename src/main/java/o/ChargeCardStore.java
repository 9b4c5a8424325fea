/*
 * Store whose key is the shared prefix, then CHARGECARD, then Config.suffix.
 */
package o;

public final class ChargeCardStore extends BaseStore {

	public ChargeCardStore() {
		setKey(getPrefix() + "CHARGECARD" + Config.suffix);
	}

}
