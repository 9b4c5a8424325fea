/*
 * Composable that shows a fixed-height time-picker sheet. The title and label come from string
 * resources, and the caller's sheet state, two text values and their two change callbacks pass to
 * TimePickerSheet.render. Around that call it keeps the Compose restart-group protocol: it
 * computes per-argument change flags, skips the body when nothing changed, and registers a lambda
 * that can re-run render with the stored arguments.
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

public final class ChooseTimeContent {

    public static final void render(ModalBottomSheetState sheetState, String dateText, String timeText, UnaryFunction<? super String, UnitValue> onDateTextChange, UnaryFunction<? super String, UnitValue> onTimeTextChange, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1109305219);
        // Five arguments fill five 3-bit slots from bit 1 up, with masks 14, 112, 896, 7168 and
        // 57344. The strings are compared with changed() and the two callbacks with
        // changedInstance(); each empty slot gets its 'different' or 'same' bits.
        int dirtyArgs = (changed & 14) == 0 ? (restartComposer.changed(sheetState) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirtyArgs |= restartComposer.changed((Object) dateText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyArgs |= restartComposer.changed((Object) timeText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyArgs |= restartComposer.changedInstance(onDateTextChange) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirtyArgs |= restartComposer.changedInstance(onTimeTextChange) ? 16384 : 8192;
        }
        int dirty = dirtyArgs;
        // Mask 46811 covers bit 0 plus the low and high bit of each slot. 9362 is 2 | 16 | 128 |
        // 1024 | 8192, meaning every slot reads 'same' with bit 0 clear, and that is the only
        // pattern that may skip.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1109305219, dirty, -1, "mobile.banking.presentation.invoice.deposit.inputform.ui.composables.ChooseTime (ChooseTime.kt:20)");
            }
            Modifier modifier = SizeKt.height_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl_2(367));

            String title = StringResources_androidKt.stringResource(R.string.invoice_time_choose, restartComposer, 6);
            // In the picker call below, one shift of 12 moves all five slots up four places,
            // because these arguments sit at positions 4 to 8 there. sheetState's bits 1-3 land in
            // 57344 and onTimeTextChange's bits 13-15 land in 234881024. The trailing 8, which is
            // bit 3, marks the literal 0 in position 3 as defaulted.
            String label = StringResources_androidKt.stringResource(R.string.invoice_Hour, restartComposer, 6);

            // the caller's change flags are shifted into the picker's parameter slots
            TimePickerSheet.render(modifier, title, label, 0, sheetState, dateText, timeText, onDateTextChange, onTimeTextChange, restartComposer, ModalBottomSheetState.$stable << 12 | 6 | ((dirty << 12) & 57344) | ((dirty << 12) & 458752) | ((dirty << 12) & 3670016) | ((dirty << 12) & 29360128) | ((dirty << 12) & 234881024), 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();


        if (endRestartGroup != null) {


            // Keeps the five arguments and the caller's own flags, so a restart works out again
            // which arguments changed.
            final class ChooseTimeRestart extends ArityLambda implements BinaryFunction {
                private ModalBottomSheetState sheetState;
                private String dateText;
                private String timeText;
                private UnaryFunction<String, UnitValue> onDateTextChange;
                private UnaryFunction<String, UnitValue> onTimeTextChange;
                private int changed;

                ChooseTimeRestart(ModalBottomSheetState sheetState, String dateText, String timeText, UnaryFunction<? super String, UnitValue> onDateTextChange, UnaryFunction<? super String, UnitValue> onTimeTextChange, int changed) {
                    super(2);

                    this.sheetState = sheetState;
                    this.dateText = dateText;
                    this.timeText = timeText;
                    this.onDateTextChange = (UnaryFunction<String, UnitValue>) onDateTextChange;
                    this.onTimeTextChange = (UnaryFunction<String, UnitValue>) onTimeTextChange;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // Bit 0 is set before updateChangedFlags runs, and render's skip test only
                    // passes when that bit is clear.
                    ChooseTimeContent.render(this.sheetState, this.dateText, this.timeText, this.onDateTextChange, this.onTimeTextChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return UnitValue.INSTANCE;
                }


            }
            endRestartGroup.updateScope((BinaryFunction) new ChooseTimeRestart(sheetState, dateText, timeText, onDateTextChange, onTimeTextChange, changed));
        }
    }
}
