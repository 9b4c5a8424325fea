/*
 * Launches PeriodicTransferActivityGen2 through the AndroidX activity-result API and hands any
 * returned PeriodicTransferModel to a caller-supplied callback. createIntent builds the explicit
 * intent and lets onCreateIntent change it before launch. parseResult reads the model from the
 * result extras. The contract's own input and output are both Unit, so data travels only through
 * the two callbacks.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.activity.PeriodicTransferActivityGen2;
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel;

public final class PeriodicTransferContract extends ActivityResultContract<Unit, Unit> {
    /**
     * Receives the freshly built intent before it is returned, so the caller can add extras or
     * flags to the launch.
     */
    private final Function1<Intent, Unit> onCreateIntent;
    private final Function1<PeriodicTransferModel, Unit> onResult;

    public PeriodicTransferContract(Function1<? super PeriodicTransferModel, Unit> onResult, Function1<? super Intent, Unit> onCreateIntent) {
        Intrinsics.checkNotNullParameter(onResult, "");
        Intrinsics.checkNotNullParameter(onCreateIntent, "");
        this.onResult = (Function1<PeriodicTransferModel, Unit>) onResult;
        this.onCreateIntent = (Function1<Intent, Unit>) onCreateIntent;
    }

    @Override
    public final Intent createIntent(Context context, Unit unit) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(unit, "");
        Intent intent = new Intent(context, (Class<?>) PeriodicTransferActivityGen2.class);
        this.onCreateIntent.invoke(intent);
        return intent;
    }

    // The selected model is delivered through the callback, not as the contract's result.
    @Override
    public final Unit parseResult(int i, Intent intent) {
        Object periodicTransferModel;
        // A cancel or any other code leaves onResult uncalled.
        if (i == Activity.RESULT_OK) {
            // A missing intent, missing extras or an absent "keyPeriodic" entry each collapse to
            // null here.
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras == null || (periodicTransferModel = extras.get("keyPeriodic")) == null) {
                periodicTransferModel = null;
            }
            // The instanceof test rejects both null and any value of another type, so onResult
            // only ever gets a real model.
            if (periodicTransferModel instanceof PeriodicTransferModel) {
                this.onResult.invoke((PeriodicTransferModel) periodicTransferModel);
            }
        }
        return Unit.INSTANCE;
    }
}
