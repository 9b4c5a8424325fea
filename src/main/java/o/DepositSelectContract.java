/*
 * Activity-result contract that opens the deposit selection screen and hands the chosen Deposit to
 * a callback. createIntent builds the Intent and lets the configure callback adjust it before
 * launch. parseResult reads the "deposit" extra from a successful result and calls onResult. The
 * returned output is always UnitValue.INSTANCE, so callers get the deposit only through onResult.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.entity.Deposit;

public final class DepositSelectContract
extends androidx.activity.result.contract.ActivityResultContract {
    private final Action1<Intent, UnitValue> configure;
    private final Action1<Deposit, UnitValue> onResult;

    public DepositSelectContract(Action1<? super Deposit, UnitValue> onResult, Action1<? super Intent, UnitValue> configure) {
        // Both callbacks are required; checkNotNull throws on null.
        Intrinsics.checkNotNull(onResult, "");
        Intrinsics.checkNotNull(configure, "");
        // Dropping the wildcard is sound here because each callback is only ever invoked with a
        // Deposit or an Intent.
        this.onResult = (Action1<Deposit, UnitValue>) onResult;
        this.configure = (Action1<Intent, UnitValue>) configure;
    }

    @Override
    public final Object parseResult(int n, Intent intent) {
        Bundle bundle;
        Object deposit;
        // -1 is Activity.RESULT_OK; a cancelled or any other result code skips the callback.
        if (n == -1) {
            deposit = null;
            bundle = intent != null ? intent.getExtras() : null;
            if (bundle != null) {
                deposit = bundle.get("deposit");
            }
            // instanceof also rejects null, so a missing Intent, bundle or extra, or a value of
            // another type, leaves onResult uncalled.
            if (deposit instanceof Deposit) {
                this.onResult.invoke((Deposit) deposit);
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input carries no data; it is only cast and null-checked.
        UnitValue unitValue = (UnitValue) input;
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(unitValue, "");
        Intent intent = new Intent(context, EntitySourceDepositSelectActivity.class);
        this.configure.invoke(intent);
        return intent;
    }
}
