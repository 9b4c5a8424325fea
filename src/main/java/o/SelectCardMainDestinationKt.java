/*
 * Compose UI for a card-transfer screen that draws exactly one destination row, chosen from the
 * view state's destination type: a card row, a sheba row or a deposit row. Each row's title comes
 * from the state and falls back to a string resource when missing. Each row's click handler is
 * remembered and wraps the caller's typed callbacks. The two private helpers build the sheba and
 * deposit titles. The nested lambda classes adapt untyped row clicks to typed callbacks, and
 * RestartLambda lets Compose rerun the function with its original arguments.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState;
import mobile.banking.entity.Deposit;

public final class SelectCardMainDestinationKt {

       /**
        * A null view state still draws the card row, with the default card logo and the
        * transfer_Dest title. Bit 0 of defaultFlags means the modifier was omitted.
        */
       public static final void SelectCardMainDestination(Modifier modifier, CardTransferViewState cardTransferViewState, UnaryFunction<? super CardDestination, UnitValue> onCardSelected, UnaryFunction<? super ShebaDestination, UnitValue> onDepositShebaSelected, UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected, UnaryFunction<? super Deposit, UnitValue> onDepositSelected, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(onCardSelected, "");
        Intrinsics.checkNotNullParameter(onDepositShebaSelected, "");
        Intrinsics.checkNotNullParameter(onShebaSelected, "");
        Intrinsics.checkNotNullParameter(onDepositSelected, "");
        // Opens the restart group that endRestartGroup closes below. Every path through the switch
        // opens and closes exactly one replaceable group between them.
        Composer startRestartGroup = composer.startRestartGroup(-1370907056);
        // For example, defaultFlags of 1 ignores the passed modifier and uses Modifier.Companion
        // instead.
        Modifier currentModifier = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        DestinationState destinationState = null;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1370907056, changedFlags, -1, "mobile.banking.presentation.transfer.card.ui.inquiry.composables.SelectCardMainDestination (SelectCardMainDestination.kt:32)");
        }
        if (cardTransferViewState != null) {
            destinationState = cardTransferViewState.destinationType;
        }
        // Without a destination type the card destination is shown.
        switch (destinationState != null ? destinationState : DestinationState.ToCardState) {
            case ToCardState: {
                startRestartGroup.startReplaceableGroup(1117213647);
                // All three rows get the same fixed height from DestinationDimens on top of the
                // caller's modifier.
                Modifier rowModifier = SizeKt.height_3ABfNKs_2(currentModifier, DestinationDimens.rowHeight());
                CardDestination destinationCard = cardTransferViewState != null ? cardTransferViewState.destinationCard : null;
                String cardNumber = destinationCard != null ? destinationCard.cardNumber : null;
                int logoResource = CardLogos.logoFor(cardNumber);
                // A logo resource of 0 means no logo was found for the card number, so the
                // default_card drawable is used. This includes a null card number.
                Painter painter = PainterResources_androidKt.painterResource(logoResource == 0 ? mob.banking.android.R.drawable.default_card : logoResource, startRestartGroup, 0);
                String title = null;
                if (cardTransferViewState != null) {
                    title = CardTransferViewStateTexts.cardTitle(cardTransferViewState);
                }
                // The fallback string lookup runs only when the title is null, so it sits in its
                // own group to keep the composer's group structure stable across recompositions.
                startRestartGroup.startReplaceableGroup(1117213990);
                if (title == null) {
                    title = StringResources_androidKt.stringResource(mob.banking.android.R.string.transfer_Dest, startRestartGroup, 6);
                }
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(1157296644);
                // The click wrapper is rebuilt only when the callback differs from the last
                // composition or nothing is stored yet; otherwise the row receives the same
                // instance.
                boolean changed = startRestartGroup.changed(onCardSelected);
                Object onClick = startRestartGroup.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new CardSelectionLambda(onCardSelected);
                    startRestartGroup.updateRememberedValue(onClick);
                }
                startRestartGroup.endReplaceableGroup();
                CardDestinationRowKt.CardDestinationRow(rowModifier, 0L, null, 0L, 0L, title, 0L, 0L, painter, null, (UnaryFunction) onClick, startRestartGroup, 134217728, 0, 734);
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case ToShebaState: {
                startRestartGroup.startReplaceableGroup(1117214237);
                Modifier rowModifier = SizeKt.height_3ABfNKs_2(currentModifier, DestinationDimens.rowHeight());
                // The helper returns null when the state has neither a usable name nor a sheba
                // number, which triggers the transfer_Sheba fallback.
                String title = getDestinationShebaName(cardTransferViewState, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1117214379);
                if (title == null) {
                    title = StringResources_androidKt.stringResource(mob.banking.android.R.string.transfer_Sheba, startRestartGroup, 6);
                }
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(onShebaSelected);
                Object onClick = startRestartGroup.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ShebaSelectionLambda(onShebaSelected);
                    startRestartGroup.updateRememberedValue(onClick);
                }
                startRestartGroup.endReplaceableGroup();
                ShebaDestinationRowKt.ShebaDestinationRow(rowModifier, 0L, null, 0L, 0L, title, 0L, 0L, null, null, (UnaryFunction) onClick, startRestartGroup, 0, 0, 990);
                startRestartGroup.endReplaceableGroup();
                break;
            }
            case ToDepositState: {
                startRestartGroup.startReplaceableGroup(1117214705);
                Modifier rowModifier = SizeKt.height_3ABfNKs_2(currentModifier, DestinationDimens.rowHeight());
                // The helper returns null only when the state is null or its deposit title is
                // null, which triggers the transfer_Dest_Deposit fallback.
                String title = getDestinationDepositName(cardTransferViewState, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1117214870);
                if (title == null) {
                    title = StringResources_androidKt.stringResource(mob.banking.android.R.string.transfer_Dest_Deposit, startRestartGroup, 6);
                }
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(511388516);
                // Both changed() calls always run, so the composer records both keys. A change to
                // either callback rebuilds the wrapper.
                boolean shebaChanged = startRestartGroup.changed(onDepositShebaSelected);
                boolean depositChanged = startRestartGroup.changed(onDepositSelected);
                Object onClick = startRestartGroup.rememberedValue();
                if (shebaChanged | depositChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new DepositSelectionLambda(onDepositShebaSelected, onDepositSelected);
                    startRestartGroup.updateRememberedValue(onClick);
                }
                startRestartGroup.endReplaceableGroup();
                DepositDestinationRowKt.DepositDestinationRow(rowModifier, 0L, null, 0L, 0L, title, 0L, 0L, false, null, null, (UnaryFunction) onClick, startRestartGroup, 0, 0, 2014);
                startRestartGroup.endReplaceableGroup();
                break;
            }
            // Any other destination type draws nothing but still opens and closes a group, keeping
            // the group count the same as in the other cases.
            default:
                startRestartGroup.startReplaceableGroup(1117215358);
                startRestartGroup.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the composer returns a scope, RestartLambda is registered so Compose can rerun this
        // function on its own with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((BinaryFunction) new RestartLambda(currentModifier, cardTransferViewState, onCardSelected, onDepositShebaSelected, onShebaSelected, onDepositSelected, changedFlags, defaultFlags));
        }
    }

    /**
     * Returns the sheba name from the state, or the destination sheba number when there is no
     * usable name. For example, a name equal to "null" with sheba number X returns X, and with no
     * sheba destination it returns null.
     */
    private static final String getDestinationShebaName(CardTransferViewState cardTransferViewState, Composer composer) {
        composer.startReplaceableGroup(-1099663837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1099663837, 8, -1, "mobile.banking.presentation.transfer.card.ui.inquiry.composables.getDestinationShebaName (SelectCardMainDestination.kt:81)");
        }
        String str = null;
        String name = cardTransferViewState != null ? CardTransferViewStateTexts.shebaName(cardTransferViewState) : null;
        // A name of "null" or the unknown text counts as no name.
        if (name != null && !Intrinsics.areEqual(name, "null") && !Intrinsics.areEqual(name, StringResources_androidKt.stringResource(mob.banking.android.R.string.unknown, composer, 6))) {
            str = name;
        }
        // Reached when the state is null, the name is null, or the name was rejected as "null" or
        // the unknown text.
        if (str == null) {
            if (cardTransferViewState != null) {
                ShebaDestination destinationSheba = cardTransferViewState.destinationSheba;
                if (destinationSheba != null) {
                    str = destinationSheba.shebaNumber;
                }
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Returns the deposit name from the state or, when that is missing or rejected as "null" or
     * the unknown text, the state's deposit title. A null state gives null.
     */
    private static final String getDestinationDepositName(CardTransferViewState cardTransferViewState, Composer composer) {
        composer.startReplaceableGroup(-606610862);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-606610862, 8, -1, "mobile.banking.presentation.transfer.card.ui.inquiry.composables.getDestinationDepositName (SelectCardMainDestination.kt:88)");
        }
        String str = null;
        String name = cardTransferViewState != null ? CardTransferViewStateTexts.depositName(cardTransferViewState) : null;
        // A name of "null" or the unknown text counts as no name.
        if (name != null && !Intrinsics.areEqual(name, "null") && !Intrinsics.areEqual(name, StringResources_androidKt.stringResource(mob.banking.android.R.string.unknown, composer, 6))) {
            str = name;
        }
        if (str == null) {
            if (cardTransferViewState != null) {
                str = CardTransferViewStateTexts.depositTitle(cardTransferViewState);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    /**
     * Adapts the card row's untyped click to the caller's card callback and returns UnitValue.
     */
    private static final class CardSelectionLambda extends LambdaBase implements UnaryFunction {
        private final UnaryFunction<? super CardDestination, UnitValue> onCardSelected;

        CardSelectionLambda(UnaryFunction<? super CardDestination, UnitValue> onCardSelected) {
            super(1);
            this.onCardSelected = onCardSelected;
        }

        @Override
        public final Object invoke(Object value) {
            CardDestination card = (CardDestination) value;
            // A null card throws here before the caller's callback is reached.
            Intrinsics.checkNotNullParameter(card, "");
            onCardSelected.invoke(card);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Adapts the sheba row's untyped click to the caller's sheba callback, rejecting a null value
     * the same way.
     */
    private static final class ShebaSelectionLambda extends LambdaBase implements UnaryFunction {
        private final UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected;

        ShebaSelectionLambda(UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected) {
            super(1);
            this.onShebaSelected = onShebaSelected;
        }

        @Override
        public final Object invoke(Object value) {
            ShebaDestination sheba = (ShebaDestination) value;
            Intrinsics.checkNotNullParameter(sheba, "");
            onShebaSelected.invoke(sheba);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The deposit row reports clicks as a general TransferDestination, so this lambda forwards
     * each value to one of two typed callbacks depending on its class.
     */
    private static final class DepositSelectionLambda extends LambdaBase implements UnaryFunction {
        private final UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected;
        private final UnaryFunction<? super Deposit, UnitValue> onDepositSelected;

        DepositSelectionLambda(UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected, UnaryFunction<? super Deposit, UnitValue> onDepositSelected) {
            super(1);
            this.onShebaSelected = onShebaSelected;
            this.onDepositSelected = onDepositSelected;
        }

        @Override
        public final Object invoke(Object value) {
            TransferDestination destination = (TransferDestination) value;
            Intrinsics.checkNotNullParameter(destination, "");
            // The deposit list holds both sheba destinations and deposits.
            if (Intrinsics.areEqual(destination.getClass(), ShebaDestination.class)) {
                onShebaSelected.invoke((ShebaDestination) destination);
            } else if (Intrinsics.areEqual(destination.getClass(), Deposit.class)) {
                onDepositSelected.invoke((Deposit) destination);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Holds every argument of one call so the restart scope can repeat that call.
     */
    private static final class RestartLambda extends LambdaBase implements BinaryFunction {
        private final Modifier modifier;
        private final CardTransferViewState cardTransferViewState;
        private final UnaryFunction<? super CardDestination, UnitValue> onCardSelected;
        private final UnaryFunction<? super ShebaDestination, UnitValue> onDepositShebaSelected;
        private final UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected;
        private final UnaryFunction<? super Deposit, UnitValue> onDepositSelected;
        private final int changedFlags;
        private final int defaultFlags;

        RestartLambda(Modifier modifier, CardTransferViewState cardTransferViewState, UnaryFunction<? super CardDestination, UnitValue> onCardSelected, UnaryFunction<? super ShebaDestination, UnitValue> onDepositShebaSelected, UnaryFunction<? super ShebaDestination, UnitValue> onShebaSelected, UnaryFunction<? super Deposit, UnitValue> onDepositSelected, int changedFlags, int defaultFlags) {
            super(2);
            this.modifier = modifier;
            this.cardTransferViewState = cardTransferViewState;
            this.onCardSelected = onCardSelected;
            this.onDepositShebaSelected = onDepositShebaSelected;
            this.onShebaSelected = onShebaSelected;
            this.onDepositSelected = onDepositSelected;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            // ORs bit 1 into the saved changed flags and passes the result through
            // updateChangedFlags before rerunning with the saved modifier, state, callbacks and
            // defaults.
            SelectCardMainDestination(modifier, cardTransferViewState, onCardSelected, onDepositShebaSelected, onShebaSelected, onDepositSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
            return UnitValue.INSTANCE;
        }
    }
}
