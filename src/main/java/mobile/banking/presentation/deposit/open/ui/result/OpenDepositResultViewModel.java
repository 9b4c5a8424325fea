/*
 * Holds the outcome of opening a deposit for its result screen. The constructor binds
 * openDepositResult to the OpenDepositUiModel saved under "OpenDepositResultArg" in the
 * SavedStateHandle, which is null when that key was never set. The two overrides give the base
 * class a starting action and pass each later action on to the inherited
 * ViewTransitionController1.
 */
package mobile.banking.presentation.deposit.open.ui.result;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import mobile.banking.presentation.deposit.open.ui.model.OpenDepositUiModel;

import o.Api26Impl;
import o.ConstraintLayoutBaseScopecreateHorizontalChain1;
import o.DefaultSpecialEffectsControllerstartAnimations1;
import o.accessgetOrDefaultjd;
import kotlin.jvm.internal.Intrinsics;
import o.getTokenOrNull;
import o.makeLayout;

public final class OpenDepositResultViewModel extends makeLayout {
    /**
     * Bound once in the constructor, so a value that is later put under the same key reaches the
     * screen through the handle, not through a new assignment.
     */
    public final ConstraintLayoutBaseScopecreateHorizontalChain1<OpenDepositUiModel> openDepositResult;

    @getTokenOrNull
    public OpenDepositResultViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        this.openDepositResult = savedStateHandle.getStateFlow("OpenDepositResultArg", null);
    }

    @Override
    public final accessgetOrDefaultjd ResultBlockList() {
        // Builds a new action from byte 0 on every call, so no instance is shared between calls.
        return new DefaultSpecialEffectsControllerstartAnimations1((byte) 0);
    }

    @Override
    public final void RequestMethod(accessgetOrDefaultjd uiAction) {
        // Any action that is not a DefaultSpecialEffectsControllerstartAnimations1 fails this cast
        // with ClassCastException before the null check runs.
        DefaultSpecialEffectsControllerstartAnimations1 action = (DefaultSpecialEffectsControllerstartAnimations1) uiAction;
        Intrinsics.checkNotNullParameter(action, "");
        ((Api26Impl) ViewTransitionController1).ComposerImpldoComposelambda38inlinedsortBy1((Object) action);
    }
}
