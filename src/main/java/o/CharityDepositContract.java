/*
 * Activity result contract that opens EntityCharityDepositSelectActivity and turns the charity it
 * returns into a Deposit. The input must be a non-null UnitValue, but its value is otherwise
 * unused. parseResult always returns UnitValue.INSTANCE, so callers receive the Deposit only
 * through the callback given at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import mobile.banking.activity.EntityCharityDepositSelectActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.model.Charity;

public final class CharityDepositContract extends androidx.activity.result.contract.ActivityResultContract {
    private final ResultCallback<Deposit, UnitValue> callback;

    public CharityDepositContract(ResultCallback<? super Deposit, UnitValue> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "");
        this.callback = (ResultCallback<Deposit, UnitValue>) resultCallback;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        UnitValue unitValue = (UnitValue) obj;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(unitValue, "");
        return new Intent(context, EntityCharityDepositSelectActivity.class);
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        Object value = null;
        // -1 is Activity.RESULT_OK. On cancel or any other result code the callback is not called.
        if (i == -1) {
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                value = extras.get("keyCharity");
            }
            // A null intent, a missing "keyCharity" extra or a value that is not a Charity also
            // skips the callback. Only the deposit number and the name are copied into the new
            // Deposit.
            if (value instanceof Charity) {
                Deposit deposit = new Deposit();
                Charity charity = (Charity) value;
                deposit.setNumber(charity.getDepositNumber());
                deposit.setDepositName(charity.getName());
                this.callback.invoke(deposit);
            }
        }
        return UnitValue.INSTANCE;
    }
}
