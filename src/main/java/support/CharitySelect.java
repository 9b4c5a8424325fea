/*
 * Draws a selection row that, when clicked, starts an activity result contract, and hands that
 * contract a wrapper around onDeposit. The one composable first builds change flags for each
 * parameter and decides whether the whole call can be skipped. If not, it fills in defaults from
 * the color holders, a drawable and the shared no-op readers. It then remembers the deposit
 * wrapper, registers the launcher, builds the row node step by step and passes the resolved values
 * to SelectComponent. Last, it registers Restart so the composer can rerun the call with those
 * resolved arguments.
 */
package support;

import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import mobile.banking.entity.Deposit;

/**
 * Holds only the static composable below and keeps no state of its own.
 */
public final class CharitySelect {

    /**
     * changed and changed1 hold three bits per parameter from the caller: modifier sits in bits 1
     * to 3 and each later argument sits three bits higher, with onDeposit starting again in
     * changed1. defaultFlags holds one bit per parameter, from bit 0 for modifier up to bit 10 for
     * onDeposit, and a set bit asks for that parameter's default.
     */
    public static final void CharitySelect(Modifier modifier, long background, String text,
                                     long textColor,
                                     long iconColor, String charityName, long buttonBackgroundColor, long buttonTextColor,
                                     Painter painter, Function1<? super Intent, Unit> onIntent, Function1<? super Deposit, Unit> onDeposit, Composer composer, int changed, int changed1, int defaultFlags) {
        Modifier modifier1;
        int dirty;
        String text1;
        Function1 onIntent1;
        String charityName1;
        long textColor1;
        long iconColor1;
        long textColor2;
        int dirty1;
        Function1 onDeposit1;
        long buttonBackgroundColor1;
        String text2;
        long background2;
        Modifier modifier2;
        long buttonBackgroundColor2;
        // Opens the restart group that endRestartGroup closes near the end; every branch below
        // must reach that call so the groups stay balanced.
        Composer startRestartGroup = composer.startRestartGroup(-114196377);
        // Mark each parameter as defaulted, changed or unchanged so the call can be skipped on recomposition
        if ((defaultFlags & 1) != 0) {
            // A defaulted modifier gets slot value 6; when the caller gives no information (slot
            // 0), the composer compares the value and stores 4 when it differs or 2 when it is the
            // same.
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted value is stored as 16 without being compared; otherwise 32 means changed
            // and 16 means unchanged, and each later slot repeats this pattern shifted left by
            // three bits.
            int changedBit = (defaultFlags & 2) == 0 && startRestartGroup.changed(background) ? 32 : 16;
            dirty |= changedBit;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
            text1 = text;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(text) ? 256 : 128;
            text1 = text;
        } else {
            text1 = text;
        }
        if ((changed & 7168) == 0) {
            int changedBit = (defaultFlags & 8) == 0 && startRestartGroup.changed(textColor) ? 2048 : 1024;
            dirty |= changedBit;
        }
        if ((changed & 57344) == 0) {
            int changedBit = (defaultFlags & 16) == 0 && startRestartGroup.changed(iconColor) ? 16384 : 8192;
            dirty |= changedBit;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
            charityName1 = charityName;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(charityName) ? 131072 : 65536;
            charityName1 = charityName;
        } else {
            charityName1 = charityName;
        }
        if ((changed & 3670016) == 0) {
            int changedBit = (defaultFlags & 64) == 0 && startRestartGroup.changed(buttonBackgroundColor) ? 1048576 : 524288;
            dirty |= changedBit;
        }
        if ((changed & 29360128) == 0) {
            int changedBit = (defaultFlags & 128) == 0 && startRestartGroup.changed(buttonTextColor) ? 8388608 : 4194304;
            dirty |= changedBit;
        }
        // painter is never compared: its slot is set only when the default drawable is asked for,
        // and the skip test below also requires that bit.
        if ((defaultFlags & 256) != 0) {
            dirty |= 33554432;
        }
        background2 = background;
        textColor2 = textColor;
        iconColor1 = iconColor;
        // From here textColor2 carries textColor and textColor1 carries buttonTextColor; these
        // copies are the ones passed on and stored in Restart.
        textColor1 = buttonTextColor;
        onIntent1 = onIntent;
        buttonBackgroundColor1 = buttonBackgroundColor;
        // onDeposit is compared by instance identity and tracked in changed1, the caller's second
        // flags word.
        if ((defaultFlags & 1024) != 0) {
            dirty1 = changed1 | 6;
            onDeposit1 = onDeposit;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onDeposit) ? 4 : 2);
            onDeposit1 = onDeposit;
        } else {
            onDeposit1 = onDeposit;
            dirty1 = changed1;
        }
        // Skips the body only when painter is defaulted, the composer is skipping and every
        // checked slot reads unchanged: 38347922 is the sum of the nine unchanged values 2, 16,
        // 128 and so on up to 33554432 stored above. The mask also keeps the low force bit, which
        // must be clear.
        if ((defaultFlags & 256) == 256 && ((dirty & 191739611) ^ 38347922) == 0 && ((dirty1 & 11) ^ 2) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // The incoming values are kept so Restart sees the same arguments next time.
            modifier2 = modifier1;
            text2 = text1;
            buttonBackgroundColor2 = buttonBackgroundColor1;
        } else {
            startRestartGroup.startDefaults();
            // Restart ORs 1 into changed before rerunning, so defaults computed earlier in the
            // defaults group are reused unless the composer has marked them invalid.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                modifier2 = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier1;
                if ((defaultFlags & 2) != 0) {
                    background2 = AppColors.getDarkBlue();
                    // Clearing the background slot (-113 keeps every bit except bits 4 to 6) means
                    // the child is told nothing about a value that was never compared; the other
                    // defaults below clear their own slots the same way.
                    dirty = dirty & (-113);
                }
                text2 = (defaultFlags & 4) != 0 ? "" : text1;
                if ((defaultFlags & 8) != 0) {
                    textColor2 = AppColors.getSelectionColor();
                    dirty = dirty & (-7169);
                }
                if ((defaultFlags & 16) != 0) {
                    iconColor1 = ContentColors.getDarkBlue();
                    dirty = dirty & (-57345);
                }
                if ((defaultFlags & 32) != 0) {
                    charityName1 = "";
                }
                if ((defaultFlags & 64) != 0) {
                    buttonBackgroundColor2 = AppColors.getBackgroundLighten();
                    dirty = dirty & (-3670017);
                } else {
                    buttonBackgroundColor2 = buttonBackgroundColor1;
                }
                if ((defaultFlags & 128) != 0) {
                    textColor1 = ContentColors.getDarkBlue();
                    dirty &= -29360129;
                }
                if ((defaultFlags & 256) != 0) {
                    // The default painter is read from a drawable resource during composition, so
                    // it needs the composer.
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_charity, startRestartGroup, 6);
                    dirty &= -234881025;
                }
                if ((defaultFlags & 512) != 0) {
                    // onIntent and onDeposit fall back to shared readers that accept and drop
                    // their argument.
                    onIntent1 = IntentReader.INSTANCE;
                }
                if ((defaultFlags & 1024) != 0) {
                    onDeposit1 = DepositReader.INSTANCE;
                }
            } else {
                // Defaults were already applied on an earlier pass, so the group is skipped and
                // only the slot clearing is repeated, which keeps the slots sent to the child the
                // same as in the first branch.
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
                if ((defaultFlags & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaultFlags & 256) != 0) {
                    dirty &= -234881025;
                }
                modifier2 = modifier1;
                text2 = text1;
                buttonBackgroundColor2 = buttonBackgroundColor1;
            }
            startRestartGroup.endDefaults();
            // Tracing work is done only while a trace is running, and traceEventEnd closes it
            // after the row.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114196377, dirty, dirty1, "mobile.banking.compose.widgets.selectcomponent.JCCharitySelect (JCCharitySelect.kt:72)");
            }
            // Remembers the wrapper around onDeposit so the same instance survives recomposition;
            // it is rebuilt only when onDeposit changes or nothing has been stored yet.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed2 = startRestartGroup.changed(onDeposit1);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                Function1<Deposit, Unit> onDeposit3 = onDeposit1;
                // Passes the deposit returned by the contract on to the caller
                final class DepositSelected extends Lambda<Unit> implements Function1<Deposit, Unit> {
                    private Function1<? super Deposit, Unit> onDeposit;

                    DepositSelected(Function1<? super Deposit, Unit> callback) {
                        super(1);
                        this.onDeposit = callback;
                    }

                    @Override
                    public final Unit invoke(Deposit deposit) {
                        // The Kotlin null check rejects a null deposit with an exception before
                        // the caller is reached.
                        Intrinsics.checkNotNullParameter((deposit), "");
                        this.onDeposit.invoke(deposit);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new DepositSelected(onDeposit3);
                startRestartGroup.updateRememberedValue((Function1) rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            final Function1 function1Rememberedvalue = (Function1) rememberedValue;
            // The deposit wrapper goes into the contract itself, while the launcher's own result
            // callback is ResultReader, which takes a Unit and does nothing with it.
            final ManagedActivityResultLauncher managedActivityResultLauncherRememberlauncherforactivityresult = ActivityResultRegistryKt.rememberLauncherForActivityResult(new IAccountChoseSelectContract(function1Rememberedvalue), (Function1) ResultReader.INSTANCE, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // The row places children from the start edge and aligns them to the top; its modifier
            // is the plain Modifier.Companion, so the caller's modifier applies only to the child.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 Constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Without an applier the composer cannot build layout nodes, so ComposablesKt reports
            // an error here.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(Constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl_2(startRestartGroup);
            Updater.set_impl_2(updaterComposer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids an update on every pass.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the row's modifier to the node before its children are composed.
            modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            final ManagedActivityResultLauncher managedActivityResultLauncher = managedActivityResultLauncherRememberlauncherforactivityresult;
            // Starts the activity result contract when the row is clicked
            final class LaunchContract extends Lambda<Unit> implements Function0<Unit> {
                private ManagedActivityResultLauncher<Unit, Unit> launcherRef;

                LaunchContract(ManagedActivityResultLauncher<Unit, Unit> launcher) {
                    super(0);
                    this.launcherRef = launcher;
                }

                @Override
                public final Unit invoke() {
                    this.launcherRef.launch(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            // The modifier, background and text slots copy straight across. From textColor on,
            // each slot moves left three bits because the 0.0f argument sits in fourth place, so
            // textColor's 2048 becomes 16384. The painter slot gets the fixed 1073741824, and the
            // trailing 8 marks that fourth argument as defaulted, the same way this method reads
            // its own defaultFlags.
            SelectComponent.SelectComponent(modifier2, background2, text2, 0.0f, textColor2, iconColor1, charityName1, buttonBackgroundColor2, textColor1, painter, new LaunchContract(managedActivityResultLauncher), startRestartGroup,
                    1073741824 | (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty << 3) & 57344) | ((dirty << 3) & 458752)
                            | ((dirty << 3) & 3670016) | ((dirty << 3) & 29360128) | ((dirty << 3) & 234881024), 0, 8);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Copies the resolved button background back so Restart stores the value that was
            // actually used.
            buttonBackgroundColor1 = buttonBackgroundColor2;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final int defaultFlags1 = defaultFlags;
            // Calls this composable again with the same arguments when the scope recomposes
            final class Restart extends Lambda<Unit> implements Function2<Composer, Number, Unit> {
                /**
                 * The constructor maps arguments to fields by position: color1 stores textColor,
                 * hourlyChartData stores iconColor, text1 stores charityName, textColor stores
                 * buttonBackgroundColor and color4 stores buttonTextColor.
                 */
                private Modifier modifier;
                private long background;
                private Painter painter;
                private long color1;
                private int changed;
                private String text1;
                private long textColor;
                private String text;
                private Function1<? super Intent, Unit> onIntent;
                private Function1<? super Deposit, Unit> onDeposit;
                private long hourlyChartData;
                private int changed1;
                private long color4;
                private int defaultFlags;

                Restart(Modifier modifier3, long background4, String text3, long textColor3, long iconColor2,
                        String charityName2, long buttonBackgroundColor3, long buttonTextColor2, Painter painter2,
                        Function1<? super Intent, Unit> onIntent2, Function1<? super Deposit, Unit> onDeposit2,
                        int changed2, int changed3, int defaultFlags2) {
                    super(2);
                    this.modifier = modifier3;
                    this.background = background4;
                    this.text = text3;
                    this.color1 = textColor3;
                    this.hourlyChartData = iconColor2;
                    this.text1 = charityName2;
                    this.textColor = buttonBackgroundColor3;
                    this.color4 = buttonTextColor2;
                    this.painter = painter2;
                    this.onIntent = onIntent2;
                    this.onDeposit = onDeposit2;
                    this.changed = changed2;
                    this.changed1 = changed3;
                    this.defaultFlags = defaultFlags2;
                }

                @Override
                public final Unit invoke(Composer composer, Number number) {
                    // ORing 1 into changed makes the rerun reuse stored defaults;
                    // updateChangedFlags adjusts both words before they are passed back in, and
                    // the Number argument is not read.
                    CharitySelect(this.modifier, this.background, this.text, this.color1, this.hourlyChartData, this.text1, this.textColor, this.color4, this.painter, this.onIntent, this.onDeposit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            // Restart is registered only when the composer hands back a scope; the captured values
            // already have defaults applied, while defaultFlags is passed unchanged.
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart(modifier2, background2, text2, textColor2, iconColor1, charityName1, buttonBackgroundColor1, textColor1, painter, onIntent1, onDeposit1, changed, changed1, defaultFlags1));
        }
    }

}
