/*
 * Composable that shows the satchel expiration-date picker as a 367 dp bottom sheet. It passes the
 * caller's sheet state, picker state and date callback to DatePickerBottomSheet, along with two
 * string resources and the SheetColors primary and secondary colors. The body runs inside a
 * restart group, so it is skipped when nothing changed, and it registers a lambda so Compose can
 * rerun it.
 */
package o;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ChooseSatchelExpirationDate {
    public static final void ChooseSatchelExpirationDate(ModalBottomSheetState modalBottomSheetState, DatePickerState datePickerState, TernaryFunction<? super Integer, ? super Integer, ? super Integer, VoidResult> onDateSelected, Composer composer, int changed) {
        int dirty;
        NullChecks.checkParameter(modalBottomSheetState, "");
        NullChecks.checkParameter(datePickerState, "");
        NullChecks.checkParameter(onDateSelected, "");
        Composer restartComposer = composer.startRestartGroup(177096267);
        // Each argument owns three bits of changed: mask 14 for the sheet state, 112 for the
        // picker state and 896 for the callback. When the caller leaves a slot empty, the composer
        // is asked, and 4 means changed while 2 means unchanged; the callback is compared by
        // identity through changedInstance.
        if((changed & 14) == 0) {
            dirty = (restartComposer.changed(modalBottomSheetState) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 112) == 0) {
            dirty |= restartComposer.changed(datePickerState) ? 32 : 16;
        }

        if((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onDateSelected) ? 256 : 128;
        }

        // Mask 731 keeps the changed and unchanged bits of all three slots, and 146 means all
        // three are unchanged. For example, dirty 2|16|128 = 146 can skip, while 4|16|128 = 148
        // runs the body.
        if((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(177096267, dirty, -1, "mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.ChooseSatchelExpirationDate (ChooseSatchelExpirationDate.kt:20)");
            }

            // dirty is shifted by 9 and 15 and masked so each argument's bits move to its position
            // in DatePickerBottomSheet's parameter list; the other constants fill the remaining
            // slots.
            DatePickerBottomSheetKt.DatePickerBottomSheet(androidx.compose.foundation.layout.SizeKt.height_3ABfNKs_2((Modifier) Modifier.Companion_2, Dp.constructor_impl_2(367f)), StringResources_androidKt.stringResource(mob.banking.android.R.string.satchel_ExpDate, restartComposer, 6), StringResources_androidKt.stringResource(mob.banking.android.R.string.satchel_Date, restartComposer, 6), modalBottomSheetState, datePickerState, SheetColors.INSTANCE.primaryColor(), SheetColors.INSTANCE.secondaryColor(), onDateSelected, restartComposer, 6 | ModalBottomSheetState.$stable << 9 | (dirty << 9) & 7168 | 32768 | 57344 & (dirty << 9) | dirty << 15 & 29360128, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if(scopeUpdateScope != null) {
            // Calls this composable again with the same arguments when its scope is recomposed.
            final class RestartLambda extends ArityLambda implements BinaryFunction {
                private ModalBottomSheetState state;
                private DatePickerState pickerState;
                private TernaryFunction<? super Integer, ? super Integer, ? super Integer, VoidResult> callback;
                private int changedFlags;

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    // The flags captured on the first call are reused with the low bit set, which
                    // marks the rerun as forced.
                    ChooseSatchelExpirationDate.ChooseSatchelExpirationDate(state, pickerState, callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return VoidResult.INSTANCE;
                }

                RestartLambda(ModalBottomSheetState state, DatePickerState pickerState, TernaryFunction<? super Integer, ? super Integer, ? super Integer, VoidResult> callback, int changedFlags) {
                    super(2);
                    this.state = state;
                    this.pickerState = pickerState;
                    this.callback = callback;
                    this.changedFlags = changedFlags;
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda(modalBottomSheetState, datePickerState, onDateSelected, changed));
        }
    }
}
