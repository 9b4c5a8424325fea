/*
 * Draws a Compose column that holds three things in order. First comes an optional deposit picker,
 * shown only when the flag is exactly true. Second come two value rows, shown only when a deposit
 * is given. Last comes a bottom spacer. The picker passes DepositIntentExtra.INSTANCE and the
 * caller's callback to InputField.show, so any result of picking reaches the caller only through
 * that callback. Missing alias, number or amount text falls back to string resources. After the
 * column is closed, the restart scope gets a lambda that reruns the same call with the saved
 * arguments, and Compose uses it to recompose the header.
 */
package o;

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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import mobile.banking.entity.Deposit;

/**
 * Header of the deposit invoice input form: an optional deposit selector,
 * followed by the chosen deposit's number and balance.
 */
public final class DepositInvoiceHeaderKt {

    /**
     * deposit may be null and then only the picker and spacers can appear. b is a nullable
     * Boolean. states must not be null. i holds the caller's Compose changed flags for these
     * parameters.
     */
    public static final void DepositInvoiceHeader(Deposit deposit, Boolean b, Function1<? super Deposit, Unit> states, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(states, "");
        // The same key appears in the trace event below. This restart group is closed by
        // endRestartGroup near the end, and the scope that call returns receives the rerun lambda.
        Composer composer1 = composer.startRestartGroup(1024219888);
        boolean traceEnabled = ComposerKt.isTraceInProgress();
        if (traceEnabled) {
            ComposerKt.traceEventStart(1024219888, i, -1, "mobile.banking.presentation.invoice.deposit.inputform.ui.composables.DepositInvoiceHeader (DepositInvoiceHeader.kt:26)");
        }
        // Every replaceable group opened here is closed in reverse order. The nested conditional
        // groups close first, then 2058660585, then endNode for the layout node, then -1323940314,
        // and finally this one.
        composer1.startReplaceableGroup(-483455358);
        Modifier modifier = (Modifier) Modifier.Companion_2;
        // Children are stacked from the top and aligned to the start edge, so the picker, rows and
        // spacer appear in code order.
        MeasurePolicy measureBlocks = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
        CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);

        // Check if the applier supports the required interface
        if (!(composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer1.startReusableNode();
        // A new layout node is built only while inserting, which is the first composition. On
        // recomposition the existing node is reused.
        if (composer1.getInserting()) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }

        Composer updater = Updater.constructor_impl_2(composer1);
        Updater.set_impl_2(updater, measureBlocks, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
        // The key hash is written to the node only when the node is new or the remembered hash
        // differs, so an unchanged hash causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }

        modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        composer1.startReplaceableGroup(-73104625);
        // The check compares against true, so both null and false hide the picker and its 16dp top
        // spacer.
        if (Intrinsics.areEqual(b, (Object) true)) {
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.size_VpY3zN4_2((Modifier) Modifier.Companion_2, Dp.constructor_impl_2(0.0f), Dp.constructor_impl_2(16.0f)), composer1, 6);
            Modifier modifier1 = (Modifier) Modifier.Companion_2;
            float spacing = SpacingTokens.INSTANCE.getSpacing();
            float spacing2 = SpacingTokens.INSTANCE.getSpacing();
            // The mask 10 (binary 1010) marks top and bottom as defaulted, so only start and end
            // get the spacing token and top and bottom stay 0.
            Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0$default_2(modifier1, spacing, 0.0f, spacing2, 0.0f, 10, (Object) null);
            String stringResource = StringResources_androidKt.stringResource(mob.banking.android.R.string.deposit_Select, composer1, 6);
            long primaryText = ColorTokens.INSTANCE.getPrimaryText();
            // The field text falls back to the "choose" string both when no deposit is given and
            // when the deposit has no alias or number.
            String aliasORNumber = deposit != null ? deposit.getAliasORNumber() : null;
            // The conditional stringResource call sits in its own group, so whether the fallback
            // runs does not shift group positions between recompositions.
            composer1.startReplaceableGroup(-73104082);
            if (aliasORNumber == null) {
                aliasORNumber = StringResources_androidKt.stringResource(mob.banking.android.R.string.choose, composer1, 6);
            }

            composer1.endReplaceableGroup();
            // i >> 6 & 14 moves the caller's flags for states into bits 1 to 3. Those are the bits
            // for the eleventh argument, the first one in the second flags word. The mask 410
            // (binary 110011010) marks arguments 1, 3, 4, 7 and 8 as defaulted, and these are
            // exactly the positions passed as 0L or null.
            InputField.show(modifier2, 0L, stringResource, 0L, 0L, aliasORNumber, primaryText, 0L, null, (Function1) DepositIntentExtra.INSTANCE, states, composer1, 805306368, i >> 6 & 14, 410);
        }
        composer1.endReplaceableGroup();
        composer1.startReplaceableGroup(-73103820);
        // The source and balance rows appear only for a non-null deposit, whatever b is.
        if (deposit != null) {
            Modifier.Companion companion = Modifier.Companion_2;
            float spacing3 = SpacingTokens.INSTANCE.getSpacing();
            float spacing4 = SpacingTokens.INSTANCE.getSpacing();
            float spacing5 = SpacingTokens.INSTANCE.getTopSpacing();
            // The mask 8 defaults only bottom padding, so start and end get the spacing token and
            // top gets the larger top spacing.
            Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0$default_2((Modifier) companion, spacing3, spacing5, spacing4, 0.0f, 8, (Object) null);
            String stringResource2 = StringResources_androidKt.stringResource(mob.banking.android.R.string.transfer_Source, composer1, 6);
            String aliasORNumber2 = deposit.getAliasORNumber();
            composer1.startReplaceableGroup(-73103430);
            if (aliasORNumber2 == null) {
                aliasORNumber2 = StringResources_androidKt.stringResource(mob.banking.android.R.string.unknown, composer1, 6);
            }

            composer1.endReplaceableGroup();
            // The mask 56 (binary 111000) defaults arguments 3 to 5, so this row has no icon.
            ValueRow.show(modifier2, stringResource2, aliasORNumber2, null, false, null, composer1, 0, 56);
            Modifier.Companion companion2 = Modifier.Companion_2;
            float spacing6 = SpacingTokens.INSTANCE.getSpacing();
            float spacing7 = SpacingTokens.INSTANCE.getSpacing();
            // The mask 9 (binary 1001) defaults start and bottom, so this row has no start
            // padding. Its top padding and end padding both use the spacing token.
            Modifier modifier3 = androidx.compose.foundation.layout.PaddingKt.padding_qDBjuR0$default_2((Modifier) companion2, 0.0f, spacing7, spacing6, 0.0f, 9, (Object) null);
            String stringResource3 = StringResources_androidKt.stringResource(mob.banking.android.R.string.deposit_Balance, composer1, 6);
            String amount = deposit.getAmount();
            composer1.startReplaceableGroup(-73103009);
            if (amount == null) {
                amount = StringResources_androidKt.stringResource(mob.banking.android.R.string.unknown, composer1, 6);
            }

             composer1.endReplaceableGroup();
            composer1.startReplaceableGroup(-73102832);
            // An icon id of 0 means no icon for the currency, and then painterResource is never
            // called. The surrounding group keeps that conditional call stable across
            // recompositions.
            int iconRes = CurrencyResources.iconRes(deposit.getCurrency());
            Painter currencyIconPainter = iconRes != 0 ? PainterResources_androidKt.painterResource(iconRes, composer1, 0) : null;
            composer1.endReplaceableGroup();
            // The mask 48 defaults only arguments 4 and 5, so the currency painter is passed
            // explicitly and may be null.
            ValueRow.show(modifier3, stringResource3, amount, currencyIconPainter, false, null, composer1, 4096, 48);
        }
        composer1.endReplaceableGroup();
        Modifier.Companion companion3 = Modifier.Companion_2;
        float bottomSpacing = SpacingTokens.INSTANCE.getBottomSpacing();
        float constructor_impl_2 = Dp.constructor_impl_2(0.0f);
        // The spacer has zero width, so it only adds the bottom spacing height, and it is drawn in
        // every case.
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.size_VpY3zN4_2((Modifier) companion3, constructor_impl_2, bottomSpacing), composer1, 0);
        composer1.endReplaceableGroup();
        composer1.endNode();

        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();

        boolean traceEnabled2 = ComposerKt.isTraceInProgress();
        if (traceEnabled2) {
            ComposerKt.traceEventEnd();
        }
        // A rerun lambda can be registered only when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes the header with the same arguments.
            final class DepositHeaderContent extends Lambda implements Function2 {
                private Deposit deposit;
                private Boolean b;
                private Function1<Deposit, Unit> states;
                private int changed;

                @Override
                public final Object invoke(Object o, Object o2) {
                    Composer composer = (Composer) o;
                    Number number = (Number) o2;
                    // ORing in bit 0 marks this as a forced rerun, so the header recomposes with
                    // the saved arguments instead of skipping.
                    DepositInvoiceHeaderKt.DepositInvoiceHeader(deposit, b, states, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
                DepositHeaderContent(Deposit deposit, Boolean b, Function1<? super Deposit, Unit> states, int i) {
                    super(2);
                    this.deposit = deposit;
                    this.b = b;
                    this.states = (Function1<Deposit, Unit>) states;
                    this.changed = i;
                }
            }
            endRestartGroup.updateScope((Function2) new DepositHeaderContent(deposit, b, states, i));
        }
    }
}
