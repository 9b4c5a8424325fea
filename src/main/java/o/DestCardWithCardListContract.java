/*
 * Launches DestCardWithCardListActivity through the Activity Result API with an empty CardEntity,
 * letting a caller-supplied callback adjust the Intent. The result comes from the static
 * EntityDestinationCardSelectActivity.selectedCard field, not from the returned Intent. Both
 * directions depend on static state held by other activity classes.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import mobile.banking.activity.DestCardActivity;
import mobile.banking.activity.DestCardWithCardListActivity;
import mobile.banking.activity.EntityDestinationCardSelectActivity;
import entity.CardEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DestCardWithCardListContract extends androidx.activity.result.contract.ActivityResultContract {
    private final Function1<Intent, Unit> callback;

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Unit input = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(input, "");
        Intent intent = new Intent(context, DestCardWithCardListActivity.class);
        // This static flag is set on every launch, and nothing here resets it.
        DestCardActivity.fromTransfer = true;
        intent.putExtra("card", (Serializable) new CardEntity());
        // The callback runs after the default extra is added, so it can replace "card" or add more
        // extras.
        this.callback.invoke(intent);
        return intent;
    }

    public DestCardWithCardListContract(Function1<? super Intent, Unit> savedActionViewState) {
        super();
        Intrinsics.checkNotNullParameter(savedActionViewState, "");
        this.callback = (Function1<Intent, Unit>) savedActionViewState;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The result code and returned Intent are ignored; the result is null whenever the static
        // field is null.
        if (EntityDestinationCardSelectActivity.selectedCard != null) {
            return EntityDestinationCardSelectActivity.selectedCard;
        }
        return null;
    }
}
