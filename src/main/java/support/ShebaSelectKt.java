/*
 * Draws a clickable selection row as a Compose function that launches an activity through
 * ShebaSelectContract when clicked. It first records in bitmasks which arguments changed and fills
 * in defaults for omitted ones, then either skips the body or composes a Row holding
 * SelectComponent. The onSelect and onIntentResult callbacks are wrapped in remembered lambdas and
 * handed to the contract, while the launcher's own result callback is a no-op. It registers itself
 * for restart with the resolved arguments, so a recomposition re-enters with defaults already
 * filled in.
 */
package support;

import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShebaSelectKt {
    /**
     * $changed holds one three-bit slot per argument above a low flag bit (mask 14 is modifier,
     * 112 is backgroundColor, and so on), $changed1 holds onSelect, and $default has one bit per
     * argument in order (1 is modifier up to 1024 for onSelect) for arguments the caller omitted.
     */
    public static final void JCShebaSelect(Modifier modifier, long backgroundColor, String title, long titleColor, long iconColor, String value, long valueColor, long labelColor, Painter iconPainter, final Function1<? super Intent, Unit> onIntentResult, final Function1<? super ShebaSelectResult, Unit> onSelect, Composer composer, int $changed, int $changed1, int $default) {
        Modifier modifier2;
        Modifier modifier3;
        int $dirty;
        int i;
        Modifier modifier4;
        long backgroundColor2;
        String title2;
        long titleColor2;
        long iconColor2;
        String value2;
        long valueColor2;
        long labelColor2;
        Painter iconPainter2;
        Function1<? super Intent, Unit> onIntentResult2;
        Function1<? super ShebaSelectResult, Unit> onSelect2;
        int $dirty2;
        Painter iconPainter3;
        // The same key is passed to traceEventStart below, and endRestartGroup at the end closes
        // this group on both the skip path and the full path.
        Composer $composer2 = composer.startRestartGroup(-581860871);
        int $dirty3 = $changed;
        // An omitted modifier records 6; otherwise changed() records 4 when it differs and 2 when
        // it is the same. If the caller already filled the slot, that value is kept.
        if (($default & 1) != 0) {
            $dirty3 |= 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $dirty3 |= $composer2.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        // Colors have no separate omitted branch: an omitted color records 16, the unchanged code,
        // whatever value was passed. For example, with $default & 2 set, backgroundColor gets 16
        // without being compared.
        if (($changed & 112) == 0) {
            $dirty3 |= (($default & 2) == 0 && $composer2.changed(backgroundColor)) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty3 |= 384;
            modifier3 = modifier2;
        } else if (($changed & 896) == 0) {
            modifier3 = modifier2;
            $dirty3 |= $composer2.changed(title) ? 256 : 128;
        } else {
            modifier3 = modifier2;
        }
        if (($changed & 7168) == 0) {
            $dirty3 |= (($default & 8) == 0 && $composer2.changed(titleColor)) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty3 |= (($default & 16) == 0 && $composer2.changed(iconColor)) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty3 |= 196608;
            $dirty = $dirty3;
        } else if (($changed & 458752) == 0) {
            $dirty3 |= $composer2.changed(value) ? 131072 : 65536;
            $dirty = $dirty3;
        } else {
            $dirty = $dirty3;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= (($default & 64) == 0 && $composer2.changed(valueColor)) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= (($default & 128) == 0 && $composer2.changed(labelColor)) ? 8388608 : 4194304;
        }
        // iconPainter is never compared. Its slot gets only the low bit, and only when it is
        // omitted, which the skip test below requires.
        if (($default & 256) != 0) {
            $dirty |= 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
            i = $default;
        } else if (($changed & 1879048192) == 0) {
            i = $default;
            $dirty |= $composer2.changedInstance(onIntentResult) ? 536870912 : 268435456;
        } else {
            i = $default;
        }
        // onSelect uses the second flag word, at mask 14, with the same 6, 4 and 2 codes as
        // modifier.
        if ((i & 1024) != 0) {
            $dirty2 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty2 = $changed1 | ($composer2.changedInstance(onSelect) ? 4 : 2);
        } else {
            $dirty2 = $changed1;
        }
        // Skipping is possible only when iconPainter was omitted, every slot in $dirty and $dirty2
        // holds the unchanged code with the low flag bit clear, and the composer allows skipping.
        // In that case the incoming arguments are reused as they are.
        if ((i & 256) == 256 && ($dirty & 1533916891) == 306783378 && ($dirty2 & 11) == 2 && $composer2.getSkipping()) {
            modifier4 = modifier3;
            backgroundColor2 = backgroundColor;
            titleColor2 = titleColor;
            labelColor2 = labelColor;
            $composer2.skipToGroupEnd();
            title2 = title;
            iconColor2 = iconColor;
            valueColor2 = valueColor;
            iconPainter3 = iconPainter;
            value2 = value;
            onIntentResult2 = onIntentResult;
            onSelect2 = onSelect;
        } else {
            $composer2.startDefaults();
            // Defaults are computed when bit 0 of $changed is clear or the composer marks them
            // invalid. A restart from the lambda at the end sets bit 0 and passes values that are
            // already resolved, so it takes the else branch.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                Modifier modifier5 = ($default & 1) != 0 ? (Modifier) Modifier.Companion_2 : modifier3;
                long backgroundColor3 = ($default & 2) != 0 ? SelectColors.background() : backgroundColor;
                String title3 = ($default & 4) != 0 ? "" : title;
                long titleColor3 = ($default & 8) != 0 ? SelectColors.title() : titleColor;
                // iconColor and labelColor share the same accent default.
                long iconColor5 = ($default & 16) != 0 ? SelectAccentColors.accent() : iconColor;
                String value3 = ($default & 32) != 0 ? "" : value;
                long valueColor5 = ($default & 64) != 0 ? SelectColors.value() : valueColor;
                long labelColor3 = ($default & 128) != 0 ? SelectAccentColors.accent() : labelColor;
                // defaulted parameters no longer count as changed
                if (($default & 2) != 0) {
                    $dirty &= ~112;
                }
                if (($default & 8) != 0) {
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    $dirty &= ~57344;
                }
                if (($default & 64) != 0) {
                    $dirty &= ~3670016;
                }
                if (($default & 128) != 0) {
                    $dirty &= ~29360128;
                }
                if (($default & 256) != 0) {
                    modifier4 = modifier5;
                    // The drawable is loaded only when no painter is passed. The icon slot is then
                    // cleared like the slots of the other defaulted arguments.
                    iconPainter2 = PainterResources_androidKt.painterResource(mob.banking.android.R.drawable.ic_sheba, $composer2, 6);
                    $dirty &= ~234881024;
                } else {
                    modifier4 = modifier5;
                    iconPainter2 = iconPainter;
                }
                if (($default & 512) != 0) {
                    onIntentResult2 = ShebaSelectKt$IntentCallback.INSTANCE;
                } else {
                    onIntentResult2 = onIntentResult;
                }
                if (($default & 1024) != 0) {
                    onSelect2 = ShebaSelectKt$NanosCallback.INSTANCE;
                } else {
                    onSelect2 = onSelect;
                }
                title2 = title3;
                iconColor2 = iconColor5;
                value2 = value3;
                valueColor2 = valueColor5;
                titleColor2 = titleColor3;
                backgroundColor2 = backgroundColor3;
                labelColor2 = labelColor3;
                iconPainter3 = iconPainter2;
            } else {
                // Skips the contents of the defaults group and reuses the values passed in, but
                // clears the same slots as the branch above, so $dirty means the same thing to the
                // children either way.
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= ~112;
                }
                if (($default & 8) != 0) {
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    $dirty &= ~57344;
                }
                if (($default & 64) != 0) {
                    $dirty &= ~3670016;
                }
                if (($default & 128) != 0) {
                    $dirty &= ~29360128;
                }
                if (($default & 256) != 0) {
                    $dirty &= ~234881024;
                }
                modifier4 = modifier3;
                backgroundColor2 = backgroundColor;
                titleColor2 = titleColor;
                iconColor2 = iconColor;
                valueColor2 = valueColor;
                labelColor2 = labelColor;
                title2 = title;
                onIntentResult2 = onIntentResult;
                onSelect2 = onSelect;
                iconPainter3 = iconPainter;
                value2 = value;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-581860871, $dirty, $dirty2, "mobile.banking.compose.widgets.selectcomponent.JCShebaSelect (JCShebaSelect.kt:74)");
            }
            // Keyed on onSelect2: the stored wrapper is rebuilt only on first composition (the
            // Empty sentinel) or when that callback changes, so the contract gets the same object
            // across recompositions otherwise.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer2.changed(onSelect2);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion_2.getEmpty()) {
                value$iv = (Function1<ShebaSelectResult, Unit>) result -> {
                    Intrinsics.checkNotNullParameter(result, "");
                    onSelect2.invoke(result);
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(value$iv);
            }
            $composer2.endReplaceableGroup();
            Function1<ShebaSelectResult, Unit> nanosCallback = (Function1<ShebaSelectResult, Unit>) value$iv;
            // Same remember pattern, keyed on onIntentResult2.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer2.changed(onIntentResult2);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == Composer.Companion_2.getEmpty()) {
                value$iv2 = (Function1<Intent, Unit>) intent -> {
                    Intrinsics.checkNotNullParameter(intent, "");
                    onIntentResult2.invoke(intent);
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            $composer2.endReplaceableGroup();
            Function1<Intent, Unit> intentCallback = (Function1<Intent, Unit>) value$iv2;
            // The caller's callbacks reach the contract only through the two remembered wrappers.
            // The launcher's own result callback is the no-op UnitCallback.
            androidx.activity.compose.ManagedActivityResultLauncher launcher$iv = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult((androidx.activity.result.contract.ActivityResultContract) new ShebaSelectContract(nanosCallback, intentCallback), (Function1) ShebaSelectKt$UnitCallback.INSTANCE, $composer2, 48);
            // A Row with start arrangement and top alignment. The Row itself gets a plain
            // Modifier, while the caller's modifier goes to SelectComponent.
            $composer2.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement$iv = arrangement.getStart();
            Alignment.Companion companion = Alignment.Companion_2;
            MeasurePolicy measurePolicy$iv = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement$iv, companion.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            long backgroundColor4 = backgroundColor2;
            int currentCompositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion_2;
            Function0 factory$iv$iv = companion2.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf((Modifier) Modifier.Companion_2);
            // If the current applier is not an Applier, invalidApplier is called before any layout
            // node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $composer$iv$iv = Updater.constructor_impl_2($composer2);
            Updater.set_impl_2($composer$iv$iv, measurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.set_impl_2($composer$iv$iv, localMap$iv, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv$iv = companion2.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one.
            if ($composer$iv$iv.getInserting() || !Intrinsics.areEqual($composer$iv$iv.rememberedValue(), Integer.valueOf(currentCompositeKeyHash$iv))) {
                $composer$iv$iv.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash$iv));
                $composer$iv$iv.apply(Integer.valueOf(currentCompositeKeyHash$iv), setCompositeKeyHash$iv$iv);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // Each click launches the activity with Unit as input, through the launcher remembered
            // above.
            Function0<Unit> onClick = () -> {
                launcher$iv.launch(Unit.INSTANCE);
                return Unit.INSTANCE;
            };
            long titleColor4 = titleColor2;
            long labelColor4 = labelColor2;
            long backgroundColor5 = backgroundColor4;
            long iconColor3 = iconColor2;
            Painter iconPainter4 = iconPainter3;
            long valueColor3 = valueColor2;
            long labelColor5 = labelColor4;
            long iconColor4 = iconColor3;
            long valueColor4 = valueColor3;
            // The modifier, backgroundColor and title slots pass through unchanged. The slots from
            // titleColor to labelColor move up one slot (<< 3) because SelectComponent takes a
            // float fourth, so titleColor's mask 7168 becomes 57344. The icon slot gets the
            // constant 1073741824 instead of the caller's flags. The final 8 marks that fourth
            // parameter as omitted, using the same bit order as this function's own $default.
            SelectComponentKt.SelectComponent(modifier4, backgroundColor5, title2, 0.0f, titleColor4, iconColor4, value2, valueColor4, labelColor5, iconPainter4, onClick, $composer2, 1073741824 | ($dirty & 14) | ($dirty & 112) | ($dirty & 896) | (($dirty << 3) & 57344) | (($dirty << 3) & 458752) | (($dirty << 3) & 3670016) | (($dirty << 3) & 29360128) | (($dirty << 3) & 234881024), 0, 8);
            // These group ends close, in reverse order, the groups opened at 2058660585, the node,
            // -1323940314 and 693286680. The order must stay mirrored.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup can return null, and no restart lambda is registered in that case.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, changedFlags) -> {
                // The restart passes the resolved values, with bit 0 added to $changed, so the
                // defaults branch is skipped on rerun. $default is passed unchanged, so the
                // omitted-argument bits still clear the same $dirty slots.
                JCShebaSelect(modifier4, backgroundColor2, title2, titleColor2, iconColor2, value2, valueColor2, labelColor2, iconPainter3, onIntentResult2, onSelect2, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
