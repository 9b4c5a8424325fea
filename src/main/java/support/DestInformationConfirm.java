/*
 * Draws a rounded, bordered, background-filled column of information rows as a Compose composable,
 * with one InfoRow for each entry whose value is non-null. Content opens a restart group and emits
 * a column layout node by hand with its measure policy, composition locals and modifier. It then
 * loops over the rows inside nested replaceable groups, which must close in reverse order. When
 * the runtime keeps a restart scope, a lambda holding the original arguments calls Content again.
 */
package support;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.banking.compose.widgets.RowComponentEntity;

public final class DestInformationConfirm {
    /**
     * The changed and defaults bit masks follow the Compose calling convention; bit 4 of defaults
     * means the caller left backgroundColor out.
     */
    public static final void Content(Modifier modifier, List<RowComponentEntity> rows, long backgroundColor, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(rows, "");
        Composer restartComposer = composer.startRestartGroup(-555108443);
        int dirty;
        // When the default color is used, the change bits for backgroundColor are cleared from
        // dirty (-897 is ~896), since the caller's flags no longer describe the value used.
        if ((defaults & 4) != 0) {
            backgroundColor = Defaults.getBackgroundColor();
            dirty = changed & -897;
        } else {
            dirty = changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-555108443, dirty, -1, "mobile.banking.compose.widgets.JCDestInformationConfirm (JCDestInformationConfirm.kt:25)");
        }
        // With an empty list no node is emitted at all, but tracing and the restart group are
        // still closed below.
        if (!rows.isEmpty()) {
            // The same corner radius is used for the clip and the border, so the background and
            // the outline line up.
            Modifier backgroundModifier = BackgroundKt.background_bw27NRU$default_2(ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CornerDefaults.getRadius())), backgroundColor, null, 2, null);
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CornerDefaults.getRadius());
            float borderWidth = BorderDefaults.getWidth();
            long borderColor = Defaults.getBorderColor();
            Modifier borderModifier = BorderKt.border_xT4_qwU_2(backgroundModifier, borderWidth, borderColor, borderShape);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Each startReplaceableGroup here pairs with one of the end calls after the loop, in
            // reverse order; adding or removing one without its partner unbalances the composer's
            // groups.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(borderModifier);
            // A layout node can only be emitted under an Applier; otherwise invalidApplier is
            // called.
            boolean hasApplier = restartComposer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl_2(restartComposer);
            Updater.set_impl_2(nodeUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is remembered and applied only on insert or when it differs from the
            // stored value, which avoids a redundant node update.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(1680868114);
            // Each row gets its own group even when it is skipped, so rows with a null value keep
            // the group structure the same between compositions.
            for (RowComponentEntity row : rows) {
                String value = row.value;
                restartComposer.startReplaceableGroup(2038063742);
                if (value != null) {
                    // Indented rows get a large start padding and the others a small one.
                    float startPadding = row.indented ? Spacing.getLarge() : Spacing.getSmall();
                    // the last row keeps a small bottom padding, the others a large one
                    float bottomPadding = Intrinsics.areEqual(row, CollectionsKt.last(rows)) ? Spacing.getSmall() : Spacing.getLarge();
                    Modifier rowModifier = PaddingKt.padding_qDBjuR0_2(Modifier.Companion, startPadding, Spacing.getSmall(), Spacing.getSmall(), bottomPadding);
                    String title = row.title;
                    Integer icon = row.icon;
                    // The painter lookup sits in its own group because painterResource is
                    // composable and is only called when an icon is set.
                    restartComposer.startReplaceableGroup(2038064388);
                    Painter painter = icon == null ? null : PainterResources_androidKt.painterResource(icon.intValue(), restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                    InfoRowKt.InfoRow(rowModifier, title, value, painter, false, null, restartComposer, 4096, 48);
                }
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the runtime returns a scope, the lambda below is stored in it so that Content can
        // rerun with the same arguments.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the original arguments, including the caller's changed and defaults masks
            // rather than dirty, so that a restart repeats the first call.
            final class ContentRestartLambda extends Lambda implements Function2 {
                private final Modifier modifier;
                private final List<RowComponentEntity> rows;
                private final long backgroundColor;
                private final int changed;
                private final int defaults;

                ContentRestartLambda(Modifier modifier, List<RowComponentEntity> rows, long backgroundColor, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.rows = rows;
                    this.backgroundColor = backgroundColor;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // Sets the lowest bit of the caller's mask before passing it through
                    // updateChangedFlags.
                    DestInformationConfirm.Content(this.modifier, this.rows, this.backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                }
            }
            endRestartGroup.updateScope(new ContentRestartLambda(modifier, rows, backgroundColor, changed, defaults));
        }
    }
}
