package o;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import mobile.banking.activity.DestCardActivity;
import mobile.banking.activity.DestCardWithCardListActivity;
import mobile.banking.activity.EntityDestinationCardSelectActivity;

public final class DestCardWithCardListContract extends androidx.activity.result.contract.ActivityResultContract {
    private final saveActionViewStates<Intent, internalRemoveGroup> callback;

    @Override
    public final Intent createIntent(Context context, Object obj) {
        internalRemoveGroup input = (internalRemoveGroup) obj;
        setVisibleInt.read(context, "");
        setVisibleInt.read(input, "");
        Intent intent = new Intent(context, DestCardWithCardListActivity.class);
        // This static flag is set before the activity starts; nothing here resets it.
        DestCardActivity.returnResult = true;
        // An empty card is always attached under "card".
        intent.putExtra("card", (Serializable) new DestinationCard());
        // The callback may add extras before the intent is returned.
        this.callback.invoke(intent);
        return intent;
    }

    public DestCardWithCardListContract(saveActionViewStates<? super Intent, internalRemoveGroup> savedActionViewState) {
        super();
        setVisibleInt.read(savedActionViewState, "");
        this.callback = (saveActionViewStates<Intent, internalRemoveGroup>) savedActionViewState;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The result comes only from the static field; resultCode and intent are ignored, and null
        // means nothing is stored.
        if (EntityDestinationCardSelectActivity.selectedCard != null) {
            return EntityDestinationCardSelectActivity.selectedCard;
        }
        return null;
    }
}
