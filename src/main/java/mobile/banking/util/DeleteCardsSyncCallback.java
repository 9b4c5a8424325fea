/*
 * Handles the reply to a deleted-cards sync request: on success it empties the stored
 * deleted-cards entry, records the current time under the delete-sync key when sync times are
 * stored, and then starts the card upload in SyncDestinationCardUtil.
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;
import storage.StoreKeyBuilder;
import timeutil.DateUtil;

class DeleteCardsSyncCallback implements IResultCallback<Object, Object> {
	@Override
	public void onSuccess(Object result) {
		if (ConstantsUtil.shouldStoreSyncTime()) {
			PrefUtil.putString(ConstantsUtil.getDeletedCardsKey(), "");

			if (ConstantsUtil.shouldStoreSyncTime()) {
				PrefUtil.putString(StoreKeyBuilder.build(android.support.v4.media.c_2.b("delete_cards_sync")), DateUtil.getCurrentDateTime());
			}
		}

		SyncDestinationCardUtil.syncCardsToServer();
	}

	@Override
	public void onFailed(Object result) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
