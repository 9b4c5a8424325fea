/*
 * Dialog click listener that carries an owner and a DepositCloseResponseModel. On any button it
 * passes both to the static setCurrentState$animation_core_release.onTransact, ignoring the button
 * index.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.rest.entity.DepositCloseResponseModel;

public final class MutationInterruptedException implements DialogInterface.OnClickListener {
    private setCurrentState$animation_core_release owner;
    private DepositCloseResponseModel depositCloseModel;

    public MutationInterruptedException(setCurrentState$animation_core_release owner, DepositCloseResponseModel depositCloseResponseModel) {
        this.owner = owner;
        this.depositCloseModel = depositCloseResponseModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        setCurrentState$animation_core_release.onTransact(this.owner, this.depositCloseModel);
    }
}
