/*
 * Renders, as a Compose UI function, the main destination input of a deposit transfer screen,
 * choosing one of three widgets by destination type. The digital case shows a typed text field.
 * The sheba and deposit cases show pickers whose title comes from
 * getDestinationDepositOrShebaName, or from a string resource when no name is available. Selection
 * callbacks are wrapped in small lambda classes and remembered in the composer, so the same
 * wrapper is reused until the wrapped callbacks change. After the body runs, a restart scope is
 * registered that calls the function again with the same arguments on recomposition.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import mob.banking.android.R;
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState;
import mobile.banking.entity.Deposit;

public final class SelectMainDestination {
    /**
     * Draws the widget for destinationType. state may be null: every title then falls back to its
     * string resource, and the charity check is false. Bit 1 of i2 marks modifier as left out by
     * the caller. i carries the caller's changed flags, which are masked and shifted before being
     * forwarded to child widgets.
     */
    public static final void SelectMainDestination(Modifier modifier, DestinationType destinationType, DepositTransferViewState state, TextFieldValue value, Function1<? super TextFieldValue, Unit> onValueChange, Function1<? super Sheba, Unit> onDestinationSelected, Function1<? super Deposit, Unit> onDepositSelected, Composer composer, int i, int i2) {
        Modifier companion;
        // state and modifier are not checked; these five arguments fail at once if null.
        Intrinsics.checkNotNullParameter(destinationType, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(onValueChange, "");
        Intrinsics.checkNotNullParameter(onDestinationSelected, "");
        Intrinsics.checkNotNullParameter(onDepositSelected, "");
        // The restart group opened here closes only after the switch, so the whole body forms one
        // restartable scope.
        Composer startRestartGroup = composer.startRestartGroup(-1953361202);
        // When bit 1 of i2 is set, the empty Modifier.Companion is used. For example, i2 = 1
        // ignores the passed modifier even when it is non-null.
        if ((i2 & 1) != 0) {
            companion = Modifier.Companion;
        } else {
            companion = modifier;
        }
        // Tracing is paired: this start is matched by traceEventEnd after the switch, and both run
        // only while a trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1953361202, i, -1, "mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.SelectMainDestination (SelectMainDestination.kt:31)");
        }
        // Each case opens its own replaceable group, so changing the type between recompositions
        // replaces the previous widget's slots rather than reusing them.
        switch (destinationType) {
            case ToDigitalState: {
                startRestartGroup.startReplaceableGroup(490633251);
                InputType inputType = InputType.INSTANCE;
                // The text shown is the caller-held value, and edits go straight back through
                // onValueChange, so the field displays only what the caller stores.
                DestinationTextFieldKt.DestinationTextField(companion, null, InputType.getDefault(), value, 0, 0.0F, 0, null, 0, ColorResources_androidKt.colorResource(R.color.NormalButtonBackGroundColorNormal, startRestartGroup, 6), onValueChange, startRestartGroup, i & 14 | i & 7168, i >> 12 & 14, 498);
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case ToShebaState: {
                startRestartGroup.startReplaceableGroup(490633702);
                // Returns null when neither a usable deposit name nor a sheba name exists.
                String string = getDestinationDepositOrShebaName(state, startRestartGroup);
                String string2 = null;
                if (string != null) {
                    // The bank of the sheba is shown in parentheses after the name
                    StringBuilder builder = new StringBuilder().append(string).append('(');
                    Sheba sheba;
                    String number;
                    // The bank is looked up from the sheba number in state; with no state or no
                    // sheba, findBankInfo receives null.
                    if (state != null && (sheba = state.sheba) != null) {
                        number = sheba.number;
                    } else {
                        number = null;
                    }
                    BankInfo bankInfo = BankInfoKt.findBankInfo(number);
                    // With no known bank, the plain name is used and the partly built text in
                    // builder is dropped. For example, name N with bank B gives "N(B)", but with
                    // no bank just "N".
                    if (bankInfo != null) {
                        string2 = builder.append(bankInfo.name).append(')').toString();
                    } else {
                        string2 = string;
                    }
                }
                startRestartGroup.startReplaceableGroup(490633794);
                // A null name, which always happens when state is null, falls back to the sheba
                // label resource.
                String title = string2 == null ? StringResources_androidKt.stringResource(R.string.transfer_Sheba, startRestartGroup, 6) : string2;
                startRestartGroup.endReplaceableGroup();
                // Only onDestinationSelected reaches the sheba picker; onDepositSelected is not
                // used in this branch.
                ShebaDestinationKt.ShebaDestination(companion, 0L, null, 0L, 0L, title, 0L, 0L, null, null, onDestinationSelected, startRestartGroup, i & 14, i >> 15 & 14, 990);
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case ToDepositState:
                startRestartGroup.startReplaceableGroup(490634272);
                // A null state or a null isCharity both count as not charity, so only an explicit
                // true takes the charity path.
                if (state != null ? Intrinsics.areEqual(state.isCharity, Boolean.TRUE) : false) {
                    startRestartGroup.startReplaceableGroup(490634320);
                    String string = getDestinationDepositOrShebaName(state, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(490634427);
                    // With no usable name, the charity organization label is shown.
                    String title = string == null ? StringResources_androidKt.stringResource(R.string.charityOrganization, startRestartGroup, 6) : string;
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.startReplaceableGroup(1157296644);
                    // The wrapper is rebuilt only when onDepositSelected changes or nothing has
                    // been remembered yet. Otherwise the stored instance is passed, keeping the
                    // argument stable across recompositions.
                    boolean changed = startRestartGroup.changed(onDepositSelected);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function1) new DepositCallback(onDepositSelected);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The charity picker reports deposits only, through DepositCallback.
                    DepositDestinationKt.DepositDestination(companion, 0L, null, 0L, 0L, title, 0L, 0L, null, null, (Function1) rememberedValue, startRestartGroup, i & 14, 0, 990);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(490634662);
                    String string = getDestinationDepositOrShebaName(state, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(490634777);
                    // With no usable name, the destination deposit label is shown.
                    String title = string == null ? StringResources_androidKt.stringResource(R.string.transfer_Dest_Deposit, startRestartGroup, 6) : string;
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.startReplaceableGroup(511388516);
                    boolean changed = startRestartGroup.changed(onDestinationSelected);
                    boolean changed2 = startRestartGroup.changed(onDepositSelected);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    // A change in either callback rebuilds the dispatching wrapper, since it
                    // captures both.
                    if (changed | changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function1) new DestinationCallback(onDestinationSelected, onDepositSelected);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // This picker can yield a sheba or a deposit, and the remembered
                    // DestinationCallback routes each to its matching callback.
                    DepositOrShebaDestinationKt.DepositOrShebaDestination(companion, 0L, null, 0L, 0L, title, 0L, 0L, false, null, null, (Function1) rememberedValue, startRestartGroup, i & 14, 0, 2014);
                    startRestartGroup.endReplaceableGroup();
                }
                startRestartGroup.endReplaceableGroup();
                break;
            // Any other destination type draws nothing, but still opens and closes an empty group
            // of its own.
            default:
                startRestartGroup.startReplaceableGroup(490635279);
                startRestartGroup.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the composer returns a scope, a lambda capturing every argument is attached so this
        // function alone can be rerun later.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new SelectMainDestinationContent(companion, destinationType, state, value, onValueChange, onDestinationSelected, onDepositSelected, i, i2));
        }
    }

    /**
     * Picks the display name: the deposit name if usable, otherwise the sheba name from state,
     * otherwise null. It uses its own replaceable group because it reads a string resource through
     * the composer.
     */
    private static final String getDestinationDepositOrShebaName(DepositTransferViewState depositTransferViewState, Composer composer) {
        String depositName;
        String str = null;
        composer.startReplaceableGroup(-1301869930);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1301869930, 8, -1, "mobile.banking.presentation.transfer.deposit.ui.inquiry.composables.getDestinationDepositOrShebaName (SelectMainDestination.kt:92)");
        }
        if (depositTransferViewState != null) {
            depositName = DepositNameKt.getDepositName(depositTransferViewState);
        } else {
            depositName = null;
        }
        // A deposit name of "null" or the unknown placeholder counts as missing
        int i2 = 1;
        // The placeholder is compared with the localized unknown resource, so the check follows
        // the current locale. For example, a deposit name equal to that resource is discarded and
        // the sheba name is tried instead.
        if (depositName != null && !Intrinsics.areEqual((Object) depositName, (Object) "null") && !Intrinsics.areEqual((Object) depositName, (Object) StringResources_androidKt.stringResource(R.string.unknown, composer, 6))) {
            i2 = 0;
        }
        if (i2 != 0) {
            depositName = null;
        }
        if (depositName == null) {
            if (depositTransferViewState != null) {
                // The sheba name is returned as is, with no filtering for "null" or the
                // placeholder.
                str = DepositNameKt.getShebaName(depositTransferViewState);
            }
        } else {
            str = depositName;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Restart lambda that stores every argument of one call so the composable can be rerun with
     * the same inputs.
     */
    private static final class SelectMainDestinationContent extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final DestinationType $destinationType;
        private final DepositTransferViewState $state;
        private final TextFieldValue $value;
        private final Function1<TextFieldValue, Unit> $onValueChange;
        private final Function1<Sheba, Unit> $onDestinationSelected;
        private final Function1<Deposit, Unit> $onDepositSelected;
        private final int $changed;
        private final int $defaultFlags;

        SelectMainDestinationContent(Modifier modifier, DestinationType destinationType, DepositTransferViewState depositTransferViewState, TextFieldValue textFieldValue, Function1<? super TextFieldValue, Unit> function1, Function1<? super Sheba, Unit> function12, Function1<? super Deposit, Unit> function13, int i, int i2) {
            super(2);
            this.$modifier = modifier;
            this.$destinationType = destinationType;
            this.$state = depositTransferViewState;
            this.$value = textFieldValue;
            this.$onValueChange = (Function1<TextFieldValue, Unit>) function1;
            this.$onDestinationSelected = (Function1<Sheba, Unit>) function12;
            this.$onDepositSelected = (Function1<Deposit, Unit>) function13;
            this.$changed = i;
            this.$defaultFlags = i2;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // ORs 1 into the saved changed flags before updateChangedFlags. defaultFlags passes
            // through unchanged, so a defaulted modifier stays defaulted on every rerun.
            SelectMainDestination.SelectMainDestination(this.$modifier, this.$destinationType, this.$state, this.$value, this.$onValueChange, this.$onDestinationSelected, this.$onDepositSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards a selected deposit unchanged to onDepositSelected after a null check.
     */
    private static final class DepositCallback extends Lambda implements Function1 {
        private final Function1<Deposit, Unit> $onDepositSelected;

        DepositCallback(Function1<? super Deposit, Unit> function1) {
            super(1);
            this.$onDepositSelected = (Function1<Deposit, Unit>) function1;
        }

        @Override
        public final Object invoke(Object obj) {
            Deposit deposit = (Deposit) obj;
            Intrinsics.checkNotNullParameter(deposit, "");
            this.$onDepositSelected.invoke(deposit);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives any selected destination item and hands it to the callback matching its class.
     */
    private static final class DestinationCallback extends Lambda implements Function1 {
        private final Function1<Sheba, Unit> $onDestinationSelected;
        private final Function1<Deposit, Unit> $onDepositSelected;

        DestinationCallback(Function1<? super Sheba, Unit> function1, Function1<? super Deposit, Unit> function12) {
            super(1);
            this.$onDestinationSelected = (Function1<Sheba, Unit>) function1;
            this.$onDepositSelected = (Function1<Deposit, Unit>) function12;
        }

        @Override
        public final Object invoke(Object obj) {
            DestinationItem item = (DestinationItem) obj;
            Intrinsics.checkNotNullParameter(item, "");
            // Dispatch by the exact runtime class of the selected destination
            if (Intrinsics.areEqual(item.getClass(), Sheba.class)) {
                this.$onDestinationSelected.invoke((Sheba) item);
            } else if (Intrinsics.areEqual(item.getClass(), Deposit.class)) {
                this.$onDepositSelected.invoke((Deposit) item);
            }
            return Unit.INSTANCE;
        }
    }
}
