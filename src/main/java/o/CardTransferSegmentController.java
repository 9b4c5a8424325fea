/*
 * Renders the card-transfer destination picker in Compose: a section title, then a segmented
 * control. The control's labels come from each segment item's title resource, and its selection is
 * the current item's id. The caller's selection callback is wrapped once and remembered, so the
 * same wrapper is reused while the callback is unchanged. After the body is emitted, the restart
 * scope gets a lambda that calls this composable again with the same arguments.
 */
package o;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mob.banking.android.R;

/* compiled from: CardTransferSegmentController.kt */
public final class CardTransferSegmentController {
    /**
     * Maps each item's id to its localized title. LinkedHashMap keeps the list order, so segments
     * appear in the order given. Items that share an id collapse into one entry, and the later
     * title wins.
     */
    private static final Map<Integer, String> buildLabels(List<? extends SegmentItem> list, Context context) {
        Map linkedHashMap = new LinkedHashMap<>();
        for (SegmentItem segmentItem : list) {
            Object key = segmentItem.getSegmentItemModel().id;
            // titleRes must be a Number holding a string resource id, or the cast throws.
            String string = context.getString(((Number) segmentItem.getSegmentItemModel().titleRes).intValue());
            Checks.notNullValue(string, "");
            linkedHashMap.put(key, string);
        }
        return linkedHashMap;
    }

    /**
     * The trailing int holds the caller's changed flags, which are forwarded unchanged to the
     * restart lambda.
     */
    public static final void CardTransferSegmentController(List<? extends SegmentItem> list, SegmentItem segmentItem, UnaryFunction<? super Integer, VoidValue> function1, Composer composer, int i) {
        Checks.notNull(list, "");
        Checks.notNull(segmentItem, "");
        Checks.notNull(function1, "");
        Composer startRestartGroup = composer.startRestartGroup(-1739800104);
        // Tracing runs only while a trace is in progress, and traceEventEnd closes it before the
        // group ends.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1739800104, i, -1, "mobile.banking.presentation.transfer.card.ui.inquiry.composables.CardTransferSegmentController (CardTransferSegmentController.kt:34)");
        }
        Modifier companion = (Modifier) Modifier.Companion_2;
        Dimens dimens = Dimens.INSTANCE;
        // Only the bottom padding is non-zero; it separates the title from the control.
        Modifier padding$default = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0$default_2(companion, 0.0f, 0.0f, 0.0f, Dimens.bottomPadding(), 7, null);
        String title = StringResources_androidKt.stringResource(R.string.transfer_To, startRestartGroup, 6);
        AppColors appColors = AppColors.INSTANCE;
        TransfersSectionTitleComposableKt.TransfersSectionTitleComposable(padding$default, title, AppColors.titleColor(), 0, 0, null, 0L, startRestartGroup, 0, 120);
        Modifier companion2 = (Modifier) Modifier.Companion_2;
        Dimens dimens2 = Dimens.INSTANCE;
        float start = Dimens.horizontalPadding();
        Dimens dimens3 = Dimens.INSTANCE;
        float end = Dimens.horizontalPadding();
        Dimens dimens4 = Dimens.INSTANCE;
        // Horizontal padding on both sides plus a segment-specific bottom padding, with top at
        // zero.
        Modifier segmentModifier = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0$default_2(companion2, start, 0.0f, end, Dimens.segmentBottomPadding(), 2, null);
        // Labels are not remembered, so they are rebuilt on each composition from the
        // composition's local Context.
        Map<Integer, String> labels = buildLabels(list, (Context) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()));
        // The selection is given as the current item's id, the same value used as a key in labels.
        int selected = ((Number) segmentItem.getSegmentItemModel().id).intValue();
        long pressedColor = ColorResources_androidKt.colorResource(R.color.segmentDefaultPressed, startRestartGroup, 6);
        long defaultColor = ColorResources_androidKt.colorResource(R.color.segmentDefault, startRestartGroup, 6);
        AppColors appColors2 = AppColors.INSTANCE;
        long titleColor = AppColors.titleColor();
        long transparent = Color.Companion.getTransparent_0d7_KjU();
        // Keep the selection callback across recompositions while function1 is unchanged
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(function1);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // A new wrapper is made on first composition, when the slot is empty, or when function1
        // has changed. Otherwise the remembered instance is reused, which keeps the callback
        // passed to SegmentedControl stable.
        if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
            final class SelectionCallback extends BaseLambda implements UnaryFunction {
                private UnaryFunction<Integer, VoidValue> onSelect;

                @Override
                public final Object invoke(Object value) {
                    // The control reports the chosen key as a Number, which is unboxed to int
                    // before reaching the caller.
                    int index = ((Number) value).intValue();
                    onSelect.invoke(index);
                    return VoidValue.INSTANCE;
                }

                SelectionCallback(UnaryFunction<? super Integer, VoidValue> callback) {
                    super(1);
                    onSelect = (UnaryFunction<Integer, VoidValue>) callback;
                }
            }
            rememberedValue = (UnaryFunction) new SelectionCallback(function1);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        SegmentedControlKt.SegmentedControl(segmentModifier, labels, selected, (UnaryFunction) rememberedValue, defaultColor, null, pressedColor, titleColor, 0L, transparent, startRestartGroup, 805306432, 288);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // With a null scope there is nothing to register, so no restart lambda is set.
        if (endRestartGroup != null) {
            final class RestartCallback extends BaseLambda implements BinaryFunction {
                private List<SegmentItem> items;
                private SegmentItem selectedItem;
                private UnaryFunction<Integer, VoidValue> onSelect;
                private int changedFlags;

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    Number number = (Number) second;
                    // Re-enters this composable with the captured arguments. The lowest bit is set
                    // in the captured flags before updateChangedFlags adjusts them for the
                    // restarted call.
                    CardTransferSegmentController.CardTransferSegmentController(items, selectedItem, onSelect, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return VoidValue.INSTANCE;
                }

                RestartCallback(List<? extends SegmentItem> list1, SegmentItem item1,
                        UnaryFunction<? super Integer, VoidValue> callback, int flags) {
                    super(2);
                    items = (List<SegmentItem>) list1;
                    selectedItem = item1;
                    onSelect = (UnaryFunction<Integer, VoidValue>) callback;
                    changedFlags = flags;
                }
            }
            // Captures the original arguments, including the caller's flags i, so each restart
            // repeats the same call.
            endRestartGroup.updateScope((BinaryFunction) new RestartCallback(list, segmentItem, function1, i));
        }
    }
}
