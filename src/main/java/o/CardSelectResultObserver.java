/*
 * Runs when the view model emits a non-null card. It looks up the view model's selected card
 * number in the shared source card cache. If the number is found, the cached card goes back to the
 * caller as RESULT_OK and the screen closes. The emitted value only acts as a trigger. Nothing
 * happens when no card is selected, the cache is null or the number is absent.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import shared.SourceCardCache;

public final class CardSelectResultObserver implements Observer {
    private EntitySourceShaparakCardSelectActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SourceCardResponseDomainModel sourceCardResponseDomainModel = (SourceCardResponseDomainModel) obj;
        EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity = this.activity;
        if (sourceCardResponseDomainModel != null) {
            // The lock is the activity itself, so this block cannot run at the same time as other
            // code that synchronizes on the same screen.
            synchronized (entitySourceShaparakCardSelectActivity) {
                Intent intent = new Intent();
                if (entitySourceShaparakCardSelectActivity.viewModel.selectedCard != null) {
                    SourceCardCache cardCache = SourceCardCache.INSTANCE;
                    if (SourceCardCache.getCards() != null) {
                        SourceCardCache cardCache2 = SourceCardCache.INSTANCE;
                        if (SourceCardCache.getCards().containsKey(entitySourceShaparakCardSelectActivity.viewModel.selectedCard.cardNumber)) {
                            SourceCardCache cardCache3 = SourceCardCache.INSTANCE;
                            // The card sent back under the extra named card is the cached entry,
                            // not the emitted model.
                            intent.putExtra("card", (Parcelable) SourceCardCache.getCards().get(entitySourceShaparakCardSelectActivity.viewModel.selectedCard.cardNumber));
                            entitySourceShaparakCardSelectActivity.setResult(Activity.RESULT_OK, intent);
                            entitySourceShaparakCardSelectActivity.finish();
                        }
                    }
                }
            }
        }
    }

    public CardSelectResultObserver(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }
}
