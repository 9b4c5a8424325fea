/*
 * Composable that shows a fixed-height date-picker sheet. It loads a title and label from string
 * resources, takes accent and surface colours from PickerColors, and passes them to
 * DatePickerSheet.render together with the caller's sheet state, date selection and three-integer
 * callback. Around that call it keeps the Compose restart-group protocol: it computes which
 * arguments changed, skips the body when none did, and registers a lambda that can re-run render.
 */
package o;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import mob.banking.android.R;

public final class ChooseDateContent {
    public static final void render(ModalBottomSheetState sheetState, final DateSelection onDateSelect, final TernaryFunction<? super Integer, ? super Integer, ? super Integer, UnitValue> callback, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1002482436);

        // Each argument owns a 3-bit slot from bit 1 up, with masks 14, 112 and 896. When the
        // caller leaves a slot empty, the composer compares the argument with the previous one and
        // writes 'different' (4, 32, 256) or 'same' (2, 16, 128).
        int dirtyState = (changed & 14) == 0 ? (restartComposer.changed(sheetState) ? 4 : 2) | changed : changed;
        int dirtyArgs = dirtyState | ((changed & 112) == 0 ? restartComposer.changed((Object) onDateSelect) ? 32 : 16 : 0);

        if ((changed & 896) == 0) {
            dirtyArgs |= restartComposer.changedInstance(callback) ? 256 : 128;
        }
        int dirty = dirtyArgs;

        // Skip only when all three slots read 'same' and bit 0 is clear. 2 | 16 | 128 = 146, and
        // mask 731 includes bit 0, so a call with bit 0 set never skips.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1002482436, dirty, -1, "mobile.banking.presentation.invoice.deposit.inputform.ui.composables.ChooseDate (ChooseDate.kt:20)");
            }

            Modifier modifier = SizeKt.height_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl_2(367));


            String title = StringResources_androidKt.stringResource(R.string.invoice_date_choose, restartComposer, 6);

            String label = StringResources_androidKt.stringResource(R.string.invoice_Date, restartComposer, 6);

            PickerColors accentColors = PickerColors.INSTANCE;

            long accentColor = PickerColors.accentColor();
            PickerColors surfaceColors = PickerColors.INSTANCE;
            // In the picker call that follows, a shift of 9 moves sheetState's bits 1-3 to the
            // picker's fourth slot (7168) and onDateSelect's bits 4-6 to its fifth (57344). A
            // shift of 15 moves callback's bits 7-9 to its eighth slot (29360128).
            long surfaceColor = PickerColors.surfaceColor();

            // the caller's change flags are shifted into the picker's parameter slots
            DatePickerSheet.render(modifier, title, label, sheetState, onDateSelect, accentColor, surfaceColor, callback, restartComposer, ModalBottomSheetState.$stable << 9 | 6 | ((dirty << 9) & 7168) | 32768 | ((dirty << 9) & 57344) | ((dirty << 15) & 29360128), 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();

        if (endRestartGroup != null) {
            // Stores the original arguments and the caller's own flags, not dirty, so each restart
            // works out again which arguments changed.
            final class ChooseDateRestart extends ArityLambda implements BinaryFunction {
                private ModalBottomSheetState sheetState;
                private DateSelection onDateSelect;
                private TernaryFunction<Integer, Integer, Integer, UnitValue> callback;
                private int changed;

                ChooseDateRestart(ModalBottomSheetState sheetState, DateSelection onDateSelect, TernaryFunction<? super Integer, ? super Integer, ? super Integer, UnitValue> callback, int changed) {
                    super(2);

                    this.sheetState = sheetState;
                    this.onDateSelect = onDateSelect;
                    this.callback = (TernaryFunction<Integer, Integer, Integer, UnitValue>) callback;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // Bit 0 is set before updateChangedFlags runs. render's skip test requires
                    // that bit to be clear.
                    ChooseDateContent.render(this.sheetState, this.onDateSelect, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return UnitValue.INSTANCE;
                }


            }
            endRestartGroup.updateScope((BinaryFunction) new ChooseDateRestart(sheetState, onDateSelect, callback, changed));
        }
    }
}
