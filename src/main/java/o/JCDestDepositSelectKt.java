/*
 * Renders a destination-deposit select field as a Compose row with one SelectField inside, and
 * opens a selection screen through an activity-result launcher when the field is clicked. The
 * function first records which arguments changed or were left out, then fills in defaults. It then
 * remembers two wrapper callbacks that forward selections and intents to the caller, and passes
 * them with contractFlag to DestDepositSelectContract. A click reaches the launcher through
 * LaunchAction. RestartAction keeps the resolved arguments so the same function can run again on
 * recomposition.
 */
package o;

import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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

public final class JCDestDepositSelectKt {

    /**
     * changedFlags holds a three-bit field for each parameter from modifier to painter, and
     * changedFlags1 holds fields for onIntent and onSelect. Bit 0 of changedFlags, set by
     * RestartAction, marks a forced re-entry. defaultFlags has one bit per parameter, from 1 for
     * modifier up to 2048 for onSelect, marking arguments the caller left out.
     */
    public static final void JCDestDepositSelect(Modifier modifier, long backgroundColor, String title, long titleColor, long titleTextSize, String value, long valueColor, long valueTextSize, boolean contractFlag, Painter painter, saveActionViewStates<? super Intent, internalRemoveGroup> onIntent, saveActionViewStates<? super DepositSelection, internalRemoveGroup> onSelect, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {

        int dirty;

        int dirty1;

        Painter resolvedPainter;

        saveActionViewStates resolvedOnSelect;

        // The key matches the one given to traceEventStart. The group opened here is closed by
        // endRestartGroup near the end, whether or not the body is skipped.
        Composer startRestartGroup = composer.startRestartGroup(1626803003);

        // Collect which parameters changed or use their default values
        int modifierDefault = defaultFlags & 1;

        if (modifierDefault != 0) {

            dirty = changedFlags | 6;

        } else if ((changedFlags & 14) == 0) {

            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;

        } else {

            dirty = changedFlags;

        }

        // Colors and sizes are compared only when not defaulted, so a defaulted one is recorded as
        // matching (16 here rather than 32). Its whole field is cleared again once the default is
        // filled in.
        if ((changedFlags & 112) == 0) {

            dirty |= (defaultFlags & 2) == 0 && startRestartGroup.changed(backgroundColor) ? 32 : 16;

        }

        int titleDefault = defaultFlags & 4;

        if (titleDefault != 0) {

            dirty |= 384;

        } else if ((changedFlags & 896) == 0) {

            dirty = dirty | (startRestartGroup.changed(title) ? 256 : 128);

        }

        if ((changedFlags & 7168) == 0) {

            dirty |= (defaultFlags & 8) == 0 && startRestartGroup.changed(titleColor) ? 2048 : 1024;

        }

        if ((57344 & changedFlags) == 0) {

            dirty |= (defaultFlags & 16) == 0 && startRestartGroup.changed(titleTextSize) ? 16384 : 8192;

        }

        int valueDefault = defaultFlags & 32;

        if (valueDefault != 0) {

            dirty |= 196608;

        } else if ((458752 & changedFlags) == 0) {

            dirty |= startRestartGroup.changed(value) ? 131072 : 65536;

        }

        if ((3670016 & changedFlags) == 0) {

            dirty |= (defaultFlags & 64) == 0 && startRestartGroup.changed(valueColor) ? 1048576 : 524288;

        }

        if ((29360128 & changedFlags) == 0) {

            dirty |= (defaultFlags & 128) == 0 && startRestartGroup.changed(valueTextSize) ? 8388608 : 4194304;

        }

        int flagDefault = defaultFlags & 256;

        if (flagDefault != 0) {

            dirty |= 100663296;

        } else if ((234881024 & changedFlags) == 0) {

            dirty |= startRestartGroup.changed(contractFlag) ? 67108864 : 33554432;

        }

        int painterDefault = defaultFlags & 512;

        // painter is never compared and only gets a bit when defaulted. The skip test below
        // requires that bit, so a call that passes its own painter never takes the skip path.
        if (painterDefault != 0) {

            dirty |= 268435456;

        }

        int intentDefault = defaultFlags & 1024;

        // The callbacks are checked with changedInstance. They use the first two fields of dirty1,
        // masks 14 and 112.
        if (intentDefault != 0) {

            dirty1 = changedFlags1 | 6;

        } else if ((changedFlags1 & 14) == 0) {

            dirty1 = changedFlags1 | (startRestartGroup.changedInstance(onIntent) ? 4 : 2);

        } else {

            dirty1 = changedFlags1;

        }

        int selectDefault = defaultFlags & 2048;

        if (selectDefault != 0) {

            dirty1 |= 48;

        } else if ((changedFlags1 & 112) == 0) {

            dirty1 |= startRestartGroup.changedInstance(onSelect) ? 32 : 16;

        }

        // The body is skipped only when painter was defaulted, every field of dirty selected by
        // the mask reads as unchanged, and the two callback fields of dirty1 read 2 and 16 (18
        // together under mask 91). The composer must also allow skipping. The incoming painter and
        // onSelect are then kept as they are.
        if (painterDefault == 512 && (1533916891 & dirty) == 306783378 && ((dirty1 & 91) ^ 18) == 0 && startRestartGroup.getSkipping()) {

            startRestartGroup.skipToGroupEnd();

            resolvedPainter = painter;

            resolvedOnSelect = onSelect;

        } else {

            startRestartGroup.startDefaults();

            // On a forced re-entry with defaults still valid, the arguments already hold the
            // values resolved earlier, so none are replaced. Only the default-tracking fields of
            // the color and size parameters are cleared; for example, -113 is the complement of
            // 112 and wipes backgroundColor's field.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {

                startRestartGroup.skipToGroupEnd();

                if ((defaultFlags & 2) != 0) {

                    dirty &= -113;

                }

                if ((defaultFlags & 8) != 0) {

                    dirty &= -7169;

                }

                if ((defaultFlags & 16) != 0) {

                    dirty &= -57345;

                }

                if ((defaultFlags & 64) != 0) {

                    dirty &= -3670017;

                }

                dirty = (defaultFlags & 128) != 0 ? dirty & -29360129 : dirty;

                resolvedPainter = painter;

                resolvedOnSelect = onSelect;

            } else {

                // On a first pass, or when defaults are invalid, each omitted argument is
                // replaced. title and value become empty strings, contractFlag becomes true,
                // painter becomes null, and both callbacks fall back to the shared no-op handlers.
                Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion_2 : modifier;

                if ((defaultFlags & 2) != 0) {

                    long defaultBackground = DefaultColors.INSTANCE.background();

                    dirty &= -113;

                    backgroundColor = defaultBackground;

                }

                if (titleDefault != 0) {

                    title = "";

                }

                if ((defaultFlags & 8) != 0) {

                    long defaultTitleColor = DefaultColors.INSTANCE.label();

                    dirty &= -7169;

                    titleColor = defaultTitleColor;

                }

                if ((defaultFlags & 16) != 0) {

                    long defaultTitleSize = DefaultTextSizes.INSTANCE.standard();

                    dirty &= -57345;

                    titleTextSize = defaultTitleSize;

                }

                if (valueDefault != 0) {

                    value = "";

                }

                if ((defaultFlags & 64) != 0) {

                    long defaultValueColor = DefaultColors.INSTANCE.text();

                    dirty &= -3670017;

                    valueColor = defaultValueColor;

                }

                if ((defaultFlags & 128) != 0) {

                    long defaultValueSize = DefaultTextSizes.INSTANCE.standard();

                    dirty &= -29360129;

                    valueTextSize = defaultValueSize;

                }

                if (flagDefault != 0) {

                    contractFlag = true;

                }

                resolvedPainter = (painterDefault != 0 ? (Painter) null : painter);

                if (intentDefault != 0) {

                    onIntent = (saveActionViewStates) NoOpIntentHandler.INSTANCE;

                }

                if (selectDefault != 0) {

                    onSelect = (saveActionViewStates) NoOpSelectionHandler.INSTANCE;

                }

                resolvedOnSelect = onSelect;

                modifier = resolvedModifier;

            }

            startRestartGroup.endDefaults();

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(1626803003, dirty, dirty1, "mobile.banking.compose.widgets.selectcomponent.JCDestDepositSelect (JCDestDepositSelect.kt:103)");

            }

            // The select wrapper is rebuilt only when resolvedOnSelect differs from the last
            // composition or nothing is stored yet. Recompositions with the same callback
            // therefore reuse one wrapper instance.
            startRestartGroup.startReplaceableGroup(1157296644);

            boolean selectChanged = startRestartGroup.changed(resolvedOnSelect);

            Object rememberedValue = startRestartGroup.rememberedValue();

            if (selectChanged || rememberedValue == Composer.Companion_2.getEmpty()) {

                // Checks the selection and forwards it to the caller's callback
                final class SelectionCallback extends shouldShowIcon implements saveActionViewStates {

                    private saveActionViewStates<DepositSelection, internalRemoveGroup> onSelect;

                    SelectionCallback(saveActionViewStates<? super DepositSelection, internalRemoveGroup> onSelect) {

                        super(1);

                        this.onSelect = (saveActionViewStates<DepositSelection, internalRemoveGroup>) onSelect;

                    }

                    @Override
                    public final Object invoke(Object selection) {

                        DepositSelection depositSelection = (DepositSelection) selection;

                        setVisibleInt.read(depositSelection, "");

                        // The caller's return value is discarded, and the wrapper answers
                        // internalRemoveGroup.onTransact.
                        onSelect.invoke(depositSelection);

                        return internalRemoveGroup.onTransact;

                    }

                }

                rememberedValue = new SelectionCallback(resolvedOnSelect);

                startRestartGroup.updateRememberedValue(rememberedValue);

            }

            startRestartGroup.endReplaceableGroup();

            saveActionViewStates selectCallback = (saveActionViewStates) rememberedValue;

            // The intent wrapper is remembered the same way, keyed on onIntent. onIntent may by
            // now be NoOpIntentHandler.INSTANCE if it was defaulted.
            startRestartGroup.startReplaceableGroup(1157296644);

            boolean intentChanged = startRestartGroup.changed(onIntent);

            Object rememberedIntent = startRestartGroup.rememberedValue();

            if (intentChanged || rememberedIntent == Composer.Companion_2.getEmpty()) {

                // Checks the intent and forwards it to the caller's callback
                final class IntentCallback extends shouldShowIcon implements saveActionViewStates {

                    private saveActionViewStates<Intent, internalRemoveGroup> onIntent;

                    IntentCallback(saveActionViewStates<? super Intent, internalRemoveGroup> onIntent) {

                        super(1);

                        this.onIntent = (saveActionViewStates<Intent, internalRemoveGroup>) onIntent;

                    }

                    @Override
                    public final Object invoke(Object argument) {

                        Intent intent = (Intent) argument;

                        setVisibleInt.read(intent, "");

                        onIntent.invoke(intent);

                        return internalRemoveGroup.onTransact;

                    }

                }

                rememberedIntent = new IntentCallback(onIntent);

                startRestartGroup.updateRememberedValue(rememberedIntent);

            }

            startRestartGroup.endReplaceableGroup();

            // The contract gets both remembered wrappers and contractFlag. The launcher's own
            // result callback is NoOpResultHandler, which ignores its Unit argument, so nothing in
            // this function reacts to the result directly.
            ManagedActivityResultLauncher rememberLauncherForActivityResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(new DestDepositSelectContract(selectCallback, (saveActionViewStates) rememberedIntent, contractFlag), (saveActionViewStates) NoOpResultHandler.INSTANCE, startRestartGroup, 48);

            // Lays out a Row with start arrangement and top alignment. The three replaceable
            // groups opened from here and the node started below must be closed in reverse order
            // after SelectField, or the composer's group structure will not match.
            startRestartGroup.startReplaceableGroup(693286680);

            Modifier rowModifier = Modifier.Companion_2;

            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion_2.getTop(), startRestartGroup, 0);

            startRestartGroup.startReplaceableGroup(-1323940314);

            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);

            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();

            restoreActionViewStates<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();

            MenuBuilder$Callback<SkippableUpdater<ComposeUiNode>, Composer, Integer, internalRemoveGroup> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);

            if (!(startRestartGroup.getApplier() instanceof Applier)) {

                ComposablesKt.invalidApplier();

            }

            startRestartGroup.startReusableNode();

            // A new node is created while the composer is inserting; otherwise the node already at
            // this position is reused.
            if (startRestartGroup.getInserting()) {

                startRestartGroup.createNode(constructor);

            } else {

                startRestartGroup.useNode();

            }

            Composer constructorImpl = Updater.constructor_impl_2(startRestartGroup);

            Updater.set_impl_2(constructorImpl, rowMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());

            Updater.set_impl_2(constructorImpl, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());

            TwoParamFunction setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();

            // The composite key hash is applied to the node only when the node is new or the check
            // against the remembered hash fails, so an unchanged hash is not reapplied.
            if (constructorImpl.getInserting() || !setVisibleInt.asBinder(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {

                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));

                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);

            }

            // This materializes rowModifier, which is the plain Modifier.Companion_2, so the
            // caller's modifier goes to SelectField rather than to the Row.
            modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(startRestartGroup)), startRestartGroup, 0);

            startRestartGroup.startReplaceableGroup(2058660585);

            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

            // Opens the deposit selection screen when the field is clicked
            final class LaunchAction extends shouldShowIcon implements restoreActionViewStates {

                private ManagedActivityResultLauncher<internalRemoveGroup, internalRemoveGroup> launcher;

                LaunchAction(ManagedActivityResultLauncher<internalRemoveGroup, internalRemoveGroup> launcher) {

                    super(0);

                    this.launcher = launcher;

                }

                @Override
                public final Object invoke() {

                    launcher.launch(internalRemoveGroup.onTransact);

                    return internalRemoveGroup.onTransact;

                }

            }

            // A fresh LaunchAction wrapping the remembered launcher is built on each pass through
            // the body. Clicking the field launches it with internalRemoveGroup.onTransact as
            // input.
            LaunchAction launchAction = new LaunchAction(rememberLauncherForActivityResult);

            // SelectField has an extra float (0.0f) in fourth position, so fields from titleColor
            // onward move up one three-bit slot. Shifting by 3 turns titleColor's mask 7168 into
            // 57344, so a changed titleColor (2048) arrives as 16384. modifier, backgroundColor
            // and title keep their places, and contractFlag's field is shifted past the last mask
            // and is not passed on.
            int shiftedDirty = dirty << 3;

            // The painter's slot, the tenth field, gets the fixed bit 1073741824 rather than a
            // copy of painter's own state.
            SelectFieldKt.SelectField(modifier, backgroundColor, title, 0.0f, titleColor, titleTextSize, value, valueColor, valueTextSize, resolvedPainter, launchAction, startRestartGroup, (dirty & 14) | 1073741824 | (dirty & 112) | (dirty & 896) | (shiftedDirty & 57344) | (shiftedDirty & 458752) | (shiftedDirty & 3670016) | (shiftedDirty & 29360128) | (shiftedDirty & 234881024), 0, 8);

            startRestartGroup.endReplaceableGroup();

            startRestartGroup.endNode();

            startRestartGroup.endReplaceableGroup();

            startRestartGroup.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();

            }

        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();

        // A restart lambda is registered only when the composer returns a scope.
        if (endRestartGroup != null) {

            // Re-runs this composable with the same arguments on recomposition
            final class RestartAction extends shouldShowIcon implements TwoParamFunction {

                private Modifier modifier;

                private long backgroundColor;

                private String title;

                private long titleColor;

                private long titleTextSize;

                private String value;

                private long valueColor;

                private long valueTextSize;

                private boolean contractFlag;

                private Painter painter;

                private saveActionViewStates<Intent, internalRemoveGroup> onIntent;

                private saveActionViewStates<DepositSelection, internalRemoveGroup> onSelect;

                private int changedFlags;

                private int changedFlags1;

                private int defaultFlags;

                RestartAction(Modifier modifier, long backgroundColor, String title, long titleColor, long titleTextSize, String value, long valueColor, long valueTextSize, boolean contractFlag, Painter painter, saveActionViewStates<? super Intent, internalRemoveGroup> onIntent, saveActionViewStates<? super DepositSelection, internalRemoveGroup> onSelect, int changedFlags, int changedFlags1, int defaultFlags) {

                    super(2);

                    this.modifier = modifier;

                    this.backgroundColor = backgroundColor;

                    this.title = title;

                    this.titleColor = titleColor;

                    this.titleTextSize = titleTextSize;

                    this.value = value;

                    this.valueColor = valueColor;

                    this.valueTextSize = valueTextSize;

                    this.contractFlag = contractFlag;

                    this.painter = painter;

                    this.onIntent = (saveActionViewStates<Intent, internalRemoveGroup>) onIntent;

                    this.onSelect = (saveActionViewStates<DepositSelection, internalRemoveGroup>) onSelect;

                    this.changedFlags = changedFlags;

                    this.changedFlags1 = changedFlags1;

                    this.defaultFlags = defaultFlags;

                }

                @Override
                public final Object invoke(Object composerArgument, Object flagsArgument) {

                    Composer composer = (Composer) composerArgument;

                    Number number = (Number) flagsArgument;

                    // Bit 0 is forced on changedFlags so the re-entry takes the path that keeps
                    // resolved values. defaultFlags is passed unchanged, which is why that path
                    // must not fill defaults again.
                    JCDestDepositSelectKt.JCDestDepositSelect(modifier, backgroundColor, title, titleColor, titleTextSize, value, valueColor, valueTextSize, contractFlag, painter, onIntent, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);

                    return internalRemoveGroup.onTransact;

                }

            }

            // Captures the values after defaulting, such as resolvedPainter, resolvedOnSelect and
            // any replaced colors, sizes, strings, modifier or onIntent, together with the
            // original flag words.
            endRestartGroup.updateScope(new RestartAction(modifier, backgroundColor, title, titleColor, titleTextSize, value, valueColor, valueTextSize, contractFlag, resolvedPainter, onIntent, resolvedOnSelect, changedFlags, changedFlags1, defaultFlags));

        }

    }

}
