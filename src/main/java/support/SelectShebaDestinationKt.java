/*
 * Draws a choice of sheba destination types as Compose UI. SelectShebaDestination lays out a Box
 * holding up to three ShebaDestinationButton entries: PolState at the start edge, only when z is
 * true, SatnaState in the center and PayaState at the end edge. Each entry is a centered Row with
 * the type's label and a radio button, which is selected when its type equals selectedShebaType.
 * Tapping the entry or its radio button sends that entry's fixed ShebaType to the same callback.
 * The caller keeps the selection and must pass the new value back in.
 */
package support;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectShebaDestinationKt {
    /**
     * i carries the caller's per-parameter change flags and i2 has one bit per defaultable
     * parameter. Only bit 1 of i2 changes a value, by replacing modifier with the plain Modifier;
     * z decides whether the PolState entry appears.
     */
    public static final void SelectShebaDestination(Modifier modifier, final ShebaType selectedShebaType, final boolean z, final Function1<? super ShebaType, Unit> onRadioButtonSelectChanged, Composer composer, final int i, final int i2) {
        Object obj;
        Intrinsics.checkNotNullParameter(selectedShebaType, "");
        Intrinsics.checkNotNullParameter(onRadioButtonSelectChanged, "");
        // Opens the restart group that endRestartGroup closes at the end; every start call in
        // between must be matched by its end call.
        Composer composerStartRestartGroup = composer.startRestartGroup(-812717537);
        // Compose bookkeeping: default parameters and changed flags
        int useDefaultModifier = i2 & 1;
        int changedFlags;
        Modifier modifier2;
        // Each parameter owns a three-bit slot in changedFlags: modifier 0xe, selectedShebaType
        // 0x70, z 0x380, callback 0x1c00. A slot the caller already filled is kept; otherwise the
        // code stores the "different" value (4, 32, 256, 2048) or the "same" value (2, 16, 128,
        // 1024).
        if (useDefaultModifier != 0) {
            // A defaulted modifier gets 6, which the mask below reduces to 2, so it counts as
            // unchanged.
            changedFlags = i | 6;
            modifier2 = modifier;
        } else if ((i & 0xe) == 0) {
            modifier2 = modifier;
            changedFlags = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            changedFlags = i;
        }
        if ((i2 & 2) != 0) {
            changedFlags |= 0x30;
        } else if ((i & 0x70) == 0) {
            changedFlags |= composerStartRestartGroup.changed(selectedShebaType) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changedFlags |= 0x180;
        } else if ((i & 0x380) == 0) {
            changedFlags |= composerStartRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            changedFlags |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            // changedInstance compares the lambda by identity, so a new callback instance counts
            // as changed even if it behaves the same.
            changedFlags |= composerStartRestartGroup.changedInstance(onRadioButtonSelectChanged) ? 2048 : 1024;
        }
        // Skips only when the masked flags equal 2+16+128+1024 = 1170, meaning all four slots read
        // as unchanged and the force bit 0x1 inside the mask is clear. Example: if only z changed,
        // its slot holds 256, which the mask drops, giving 1170 - 128 = 1042, so the body runs.
        if ((changedFlags & 0x16db) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default Modifier is substituted only when the body actually runs.
            if (useDefaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812717537, changedFlags, -1, "mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.SelectShebaDestination (SelectShebaDestination.kt:26)");
            }
            // Inlined Box layout node
            Alignment center = Alignment.Companion_2.getCenter();
            // Keeps only the modifier's slot and adds 0x30, which marks the content alignment
            // argument as static.
            int boxFlags = changedFlags & 0xe | 0x30;
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // A shift by three drops the modifier slot and turns 0x30 into 6, the static value in
            // rememberBoxMeasurePolicy's first slot. The remembered policy is then reused while
            // the alignment stays Center.
            int policyFlags = boxFlags >> 3;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, policyFlags & 0xe | policyFlags & 0x70);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A new layout node is created on first composition; on recomposition the existing
            // node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.constructor_impl_2(composerStartRestartGroup);
            // Updater.set writes the measure policy and composition locals only when they differ
            // from the values already on the node.
            Updater.set_impl_2(composerUpdater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one.
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(currentCompositeKeyHash);
                composerUpdater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies modifier2 to the node before any children are emitted into the Box.
            materializer.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(composerStartRestartGroup)), composerStartRestartGroup, ((boxFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // This group wraps the optional PolState child, so the slot layout stays consistent
            // whether z is true or false.
            composerStartRestartGroup.startReplaceableGroup(-1372246114);
            if (z) {
                // With z false this start slot stays empty, and the other two entries keep their
                // center and end positions.
                Modifier modifierAlign = boxScope.align((Modifier) Modifier.Companion_2, Alignment.Companion_2.getCenterStart());
                composerStartRestartGroup.startReplaceableGroup(1157296644);
                // Click handler that always reports PolState, even if it is already selected, so
                // tapping a selected entry fires the callback again.
                final class PolStateAction extends Lambda implements Function0 {
                    private Function1<ShebaType, Unit> onSelect;

                    PolStateAction(Function1<? super ShebaType, Unit> function1) {
                        super(0);
                        this.onSelect = (Function1<ShebaType, Unit>) function1;
                    }

                    @Override
                    public final Object invoke() {
                        this.onSelect.invoke(ShebaType.PolState);
                        return Unit.INSTANCE;
                    }
                }
                // Remembered with the callback as key. A new PolStateAction is built only on first
                // composition or when onRadioButtonSelectChanged changes, so clickable gets the
                // same lambda across recompositions.
                boolean zChanged = composerStartRestartGroup.changed(onRadioButtonSelectChanged);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                    obj = (Function0) new PolStateAction(onRadioButtonSelectChanged);
                    composerStartRestartGroup.updateRememberedValue(obj);
                } else {
                    obj = objRememberedValue;
                }
                composerStartRestartGroup.endReplaceableGroup();
                final Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(modifierAlign, "");
                Intrinsics.checkNotNullParameter(function0, "");
                // 0x30 marks the literal type argument as static. The callback's slot 0x1c00 is
                // forwarded as is because the callback is the fourth parameter in both functions.
                // Modifier and selected flags are left for the button to compare itself.
                ShebaDestinationButton(ClickableKt.clickable_O2vRcR0$default_2(modifierAlign, InteractionSourceKt.MutableInteractionSource(), null, false, null, null, (Function0) function0, 28, null), ShebaType.PolState, selectedShebaType == ShebaType.PolState, onRadioButtonSelectChanged, composerStartRestartGroup, changedFlags & 0x1c00 | 0x30, 0);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // SatnaState is always shown, centered in the Box.
            Modifier modifierAlign2 = boxScope.align((Modifier) Modifier.Companion_2, Alignment.Companion_2.getCenter());
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            // Reports SatnaState; it is built and remembered the same way as the PolState handler.
            final class SatnaStateAction extends Lambda implements Function0 {
                private Function1<ShebaType, Unit> onSelect;

                SatnaStateAction(Function1<? super ShebaType, Unit> function1) {
                    super(0);
                    this.onSelect = (Function1<ShebaType, Unit>) function1;
                }

                @Override
                public final Object invoke() {
                    this.onSelect.invoke(ShebaType.SatnaState);
                    return Unit.INSTANCE;
                }
            }
            boolean zChanged2 = composerStartRestartGroup.changed(onRadioButtonSelectChanged);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0) new SatnaStateAction(onRadioButtonSelectChanged);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final Function0 function02 = (Function0) objRememberedValue2;
            Intrinsics.checkNotNullParameter(modifierAlign2, "");
            Intrinsics.checkNotNullParameter(function02, "");
            // selected is true only for the entry whose type equals selectedShebaType. If that
            // type is PolState while z is false, none of the visible radio buttons is selected.
            ShebaDestinationButton(ClickableKt.clickable_O2vRcR0$default_2(modifierAlign2, InteractionSourceKt.MutableInteractionSource(), null, false, null, null, (Function0) function02, 28, null), ShebaType.SatnaState, selectedShebaType == ShebaType.SatnaState, onRadioButtonSelectChanged, composerStartRestartGroup, changedFlags & 0x1c00 | 0x30, 0);
            // PayaState sits at the end edge of the Box.
            Modifier modifierAlign3 = boxScope.align((Modifier) Modifier.Companion_2, Alignment.Companion_2.getCenterEnd());
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            // Reports PayaState, remembered on the callback like the other two handlers.
            final class PayaStateAction extends Lambda implements Function0 {
                private Function1<ShebaType, Unit> onSelect;

                PayaStateAction(Function1<? super ShebaType, Unit> function1) {
                    super(0);
                    this.onSelect = (Function1<ShebaType, Unit>) function1;
                }

                @Override
                public final Object invoke() {
                    this.onSelect.invoke(ShebaType.PayaState);
                    return Unit.INSTANCE;
                }
            }
            boolean zChanged3 = composerStartRestartGroup.changed(onRadioButtonSelectChanged);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = (Function0) new PayaStateAction(onRadioButtonSelectChanged);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final Function0 function03 = (Function0) objRememberedValue3;
            Intrinsics.checkNotNullParameter(modifierAlign3, "");
            Intrinsics.checkNotNullParameter(function03, "");
            ShebaDestinationButton(ClickableKt.clickable_O2vRcR0$default_2(modifierAlign3, InteractionSourceKt.MutableInteractionSource(), null, false, null, null, (Function0) function03, 28, null), ShebaType.PayaState, selectedShebaType == ShebaType.PayaState, onRadioButtonSelectChanged, composerStartRestartGroup, changedFlags & 0x1c00 | 0x30, 0);
            // Closes the open groups in reverse order: the Box content group, the node, the node
            // group, then the Box group.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may ask for this function to be
        // recomposed. The lambda stored there re-enters it.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-calls SelectShebaDestination with the captured arguments. The original i and i2
            // are kept so default handling repeats. updateChangedFlags(changed | 1) sets the force
            // bit, which makes the masked value odd and never 1170, so a requested restart is
            // never skipped.
            final class SelectShebaUpdate extends Lambda implements Function2 {
                private Modifier modifier;
                private ShebaType type;
                private boolean selected;
                private Function1<ShebaType, Unit> onSelect;
                private int changed;
                private int defaults;

                SelectShebaUpdate(Modifier modifier5, ShebaType shebaType, boolean z2, Function1<? super ShebaType, Unit> function1, int i3, int i4) {
                    super(2);
                    this.modifier = modifier5;
                    this.type = shebaType;
                    this.selected = z2;
                    this.onSelect = (Function1<ShebaType, Unit>) function1;
                    this.changed = i3;
                    this.defaults = i4;
                }

                @Override
                public final Object invoke(Object composerObject, Object flags) {
                    SelectShebaDestinationKt.SelectShebaDestination(this.modifier, this.type, this.selected, this.onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) new SelectShebaUpdate(modifier2, selectedShebaType, z, onRadioButtonSelectChanged, i, i2));
        }
    }

    /**
     * Uses the same four flag slots, the same default rule for modifier and the same 1170 skip
     * test as SelectShebaDestination.
     */
    public static final void ShebaDestinationButton(Modifier modifier, final ShebaType type, final boolean z, final Function1<? super ShebaType, Unit> onSelect, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(onSelect, "");
        Composer composerStartRestartGroup = composer.startRestartGroup(1634987241);
        // Compose bookkeeping: default parameters and changed flags
        int useDefaultModifier = i2 & 1;
        Modifier modifier2;
        int changedFlags;
        if (useDefaultModifier != 0) {
            changedFlags = i | 6;
            modifier2 = modifier;
        } else if ((i & 0xe) == 0) {
            modifier2 = modifier;
            changedFlags = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            changedFlags = i;
        }
        if ((i2 & 2) != 0) {
            changedFlags |= 0x30;
        } else if ((i & 0x70) == 0) {
            changedFlags |= composerStartRestartGroup.changed(type) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changedFlags |= 0x180;
        } else if ((i & 0x380) == 0) {
            changedFlags |= composerStartRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            changedFlags |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            changedFlags |= composerStartRestartGroup.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changedFlags & 0x16db) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1634987241, changedFlags, -1, "mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.ShebaDestinationButton (SelectShebaDestination.kt:80)");
            }
            // Inlined Row layout node
            Alignment.Vertical centerVertically = Alignment.Companion_2.getCenterVertically();
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // Adds 0x1b0 = 0x30 + 0x180, which marks the horizontal arrangement and the vertical
            // alignment as static.
            int rowFlags = changedFlags & 0xe | 0x1b0;
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontal = (Arrangement.Horizontal) center;
            // A shift by three turns 0x1b0 into 0x36, which splits into 6 and 0x30, the static
            // values for rowMeasurePolicy's two argument slots.
            int policyFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, centerVertically, composerStartRestartGroup, policyFlags & 0xe | policyFlags & 0x70);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.constructor_impl_2(composerStartRestartGroup);
            Updater.set_impl_2(composerUpdater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(currentCompositeKeyHash);
                composerUpdater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(composerStartRestartGroup)), composerStartRestartGroup, ((rowFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The label text comes from the type itself. The Row's centered arrangement keeps the
            // label and the radio button together in the middle of the entry.
            String string = type.getValueName();
            TextColors textColors = TextColors.INSTANCE;
            // Draws the label in the default text color on a transparent background with the
            // theme's body1 style.
            AppTextKt.AppText(null, string, TextColors.getDefault(), Color.Companion.getTransparent_0d7_KjU(), 0, 0L, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBody1(), composerStartRestartGroup, 3072, 113);
            Modifier modifier3 = (Modifier) Modifier.Companion_2;
            SizeDefaults sizeDefaults = SizeDefaults.INSTANCE;
            // The radio button's size comes from SizeDefaults.radioSize rather than the Material
            // default.
            Modifier modifierSize3ABfNKs = SizeKt.size_3ABfNKs_2(modifier3, SizeDefaults.radioSize());
            InteractionSourceAdapter interactionSourceAdapter = new InteractionSourceAdapter();
            composerStartRestartGroup.startReplaceableGroup(511388516);
            // Both changed calls run before they are combined with the non-short-circuit |, so the
            // composer records both keys on every pass. Unlike the outer handlers, this one is
            // also keyed on type, because it stores the type as a field.
            boolean zChanged = composerStartRestartGroup.changed(onSelect);
            boolean zChanged2 = composerStartRestartGroup.changed(type);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged | zChanged2 || objRememberedValue == Composer.Companion_2.getEmpty()) {
                // Sends this button's type, so the radio button reports the same value as a tap
                // anywhere on the entry.
                final class RadioSelectAction extends Lambda implements Function0 {
                    private Function1<ShebaType, Unit> onSelect;
                    private ShebaType type;

                    RadioSelectAction(Function1<? super ShebaType, Unit> function12, ShebaType shebaType) {
                        super(0);
                        this.onSelect = (Function1<ShebaType, Unit>) function12;
                        this.type = shebaType;
                    }

                    @Override
                    public final Object invoke() {
                        this.onSelect.invoke(this.type);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = (Function0) new RadioSelectAction(onSelect, type);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // (changedFlags >> 6) & 14 moves z's slot 0x380 down to 0xe, RadioButton's selected
            // slot. For example, the "same" value 128 becomes 2.
            RadioButtonKt.RadioButton(z, (Function0) objRememberedValue, modifierSize3ABfNKs, false, (MutableInteractionSource) interactionSourceAdapter, null, composerStartRestartGroup, (changedFlags >> 6) & 14, 40);
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the Row node and its groups in the reverse order of opening, matching the Box
            // sequence above.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restarts ShebaDestinationButton with its captured arguments and the force bit set,
            // just as SelectShebaUpdate does for the outer function.
            final class ShebaButtonUpdate extends Lambda implements Function2 {
                private Modifier modifier;
                private ShebaType type;
                private boolean selected;
                private Function1<ShebaType, Unit> onSelect;
                private int changed;
                private int defaults;

                ShebaButtonUpdate(Modifier modifier4, ShebaType shebaType, boolean z1, Function1<? super ShebaType, Unit> function12, int i3, int i4) {
                    super(2);
                    this.modifier = modifier4;
                    this.type = shebaType;
                    this.selected = z1;
                    this.onSelect = (Function1<ShebaType, Unit>) function12;
                    this.changed = i3;
                    this.defaults = i4;
                }

                @Override
                public final Object invoke(Object composerObject, Object flags) {
                    SelectShebaDestinationKt.ShebaDestinationButton(this.modifier, this.type, this.selected, this.onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope((Function2) new ShebaButtonUpdate(modifier2, type, z, onSelect, i, i2));
        }
    }
}
