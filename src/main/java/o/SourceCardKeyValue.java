/*
 * Draws the source-card area of a Compose screen as one column that has top padding and ends in a
 * fixed-height spacer. When visibility is false the column shows two read-only key-value rows, the
 * card name and its formatted balance with a rial icon, followed by a horizontal line. When
 * visibility is true it shows a CardSelector with the card name and bank logo instead. A null
 * sourceCard is allowed, and every null text or logo falls back to a string or drawable resource.
 * Selection reaches onSelect through a remembered wrapper, and the restart scope re-runs the whole
 * function with the same arguments.
 */
package o;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

import mob.banking.android.R;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class SourceCardKeyValue {
    public static final void sourceCardKeyValue(SourceCardResponseDomainModel sourceCard, boolean visibility, boolean enabled, CardSelectorTransition transition, UnaryFunction<? super SourceCardResponseDomainModel, UnitResult> onSelect, Composer composer, int changed) {
        // transition and onSelect must not be null; sourceCard may be, and each use below checks
        // for it.
        Checks.checkNotNull(transition, "");
        Checks.checkNotNull(onSelect, "");
        // The restart group opened here is closed by endRestartGroup at the end. Each
        // startReplaceableGroup below likewise has a matching endReplaceableGroup, and adding or
        // removing one without its pair corrupts the composer's slot table.
        Composer startRestartGroup = composer.startRestartGroup(1128538515);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1128538515, changed, -1, "mobile.banking.presentation.transfer.card.ui.inquiry.composables.SourceCardKeyValue (SourceCardKeyValue.kt:28)");
        }
        Modifier.Companion companion = Modifier.Companion_2;
        Dimens columnDimens = Dimens.INSTANCE;
        // The $default mask 13 sets bits 1, 4 and 8, so start, end and bottom take their defaults
        // and only the top padding from Dimens.topPadding is applied.
        Modifier columnModifier = PaddingKt.padding_qDBjuR0$default_2(companion, 0.0f, Dimens.topPadding(), 0.0f, 0.0f, 13, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        NullaryFunction<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
        TernaryFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, UnitResult> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
        // The column node needs a real Applier; otherwise invalidApplier reports the error before
        // any node is created.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition a new layout node is built from the ComposeUiNode constructor; on
        // later passes the existing node is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl_2(startRestartGroup);
        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        BinaryFunction setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when the node is new or the remembered
        // hash differs, which avoids redundant updates on each recomposition.
        if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the column modifier, with its top padding, to the node just created or reused.
        modifierMaterializerOf.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // visibility false takes the read-only branch of name row, balance row and divider; true
        // takes the selector branch.
        if (!visibility) {
            startRestartGroup.startReplaceableGroup(-79194684);
            Modifier.Companion companion2 = Modifier.Companion_2;
            Dimens nameStartDimens = Dimens.INSTANCE;
            float nameStartPadding = Dimens.defaultPadding();
            Dimens nameEndDimens = Dimens.INSTANCE;
            // Mask 10 sets bits 2 and 8, so top and bottom take their defaults and only the start
            // and end paddings are applied.
            Modifier namePadding = PaddingKt.padding_qDBjuR0$default_2(companion2, nameStartPadding, 0.0f, Dimens.defaultPadding(), 0.0f, 10, null);
            String stringResource = StringResources_androidKt.stringResource(R.string.transfer_CardName2, startRestartGroup, 6);
            String name = sourceCard != null ? sourceCard.name : null;
            // The fallback lookup sits in its own group, so the group layout stays the same
            // whether or not the unknown string is read.
            startRestartGroup.startReplaceableGroup(-79194370);
            if (name == null) {
                name = StringResources_androidKt.stringResource(R.string.unknown, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            KeyValueRowKt.KeyValueRow(namePadding, stringResource, name, null, false, null, startRestartGroup, 0, 56);
            Modifier.Companion companion3 = Modifier.Companion_2;
            Dimens balanceEndDimens = Dimens.INSTANCE;
            float balanceEndPadding = Dimens.defaultPadding();
            Dimens balanceTopDimens = Dimens.INSTANCE;
            float balanceTopPadding = Dimens.defaultPadding();
            Dimens balanceBottomDimens = Dimens.INSTANCE;
            float balanceBottomPadding = Dimens.defaultPadding();
            // Mask 1 sets only bit 1, so the start padding takes its default while top, end and
            // bottom all use defaultPadding.
            Modifier balancePadding = PaddingKt.padding_qDBjuR0$default_2(companion3, 0.0f, balanceTopPadding, balanceEndPadding, balanceBottomPadding, 1, null);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.deposit_Balance, startRestartGroup, 6);
            String balanceText;
            // A null card leaves balanceText null. Otherwise the balance goes to formatNumber as
            // its decimal string, or as null when the card has no balance, and any null result
            // falls back to the card_neetToUpdate string below.
            if (sourceCard != null) {
                DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                Long balance = sourceCard.balance;
                balanceText = DateUtils2.formatNumber(balance != null ? balance.toString() : null);
            } else {
                balanceText = null;
            }
            startRestartGroup.startReplaceableGroup(-79193882);
            if (balanceText == null) {
                balanceText = StringResources_androidKt.stringResource(R.string.card_neetToUpdate, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            KeyValueRowKt.KeyValueRow(balancePadding, stringResource2, balanceText, PainterResources_androidKt.painterResource(R.drawable.rial, startRestartGroup, 6), false, null, startRestartGroup, 4096, 48);
            Dimens dividerStartDimens = Dimens.INSTANCE;
            float dividerStartPadding = Dimens.defaultPadding();
            Dimens dividerEndDimens = Dimens.INSTANCE;
            // The divider is inset by defaultPadding on both sides and closes the read-only
            // branch.
            HorizontalLineKt.HorizontalLine(dividerStartPadding, 0.0f, Dimens.defaultPadding(), 0.0f, 0L, startRestartGroup, 0, 26);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-79193491);
            Modifier.Companion companion4 = Modifier.Companion_2;
            Dimens selectorStartDimens = Dimens.INSTANCE;
            float selectorStartPadding = Dimens.defaultPadding();
            Dimens selectorEndDimens = Dimens.INSTANCE;
            float selectorEndPadding = Dimens.defaultPadding();
            Dimens selectorTopDimens = Dimens.INSTANCE;
            float selectorTopPadding = Dimens.defaultPadding();
            // Mask 8 defaults only the bottom padding; the selector is then fixed to
            // CardDimens.cardHeight.
            Modifier selectorPadding = PaddingKt.padding_qDBjuR0$default_2(companion4, selectorStartPadding, selectorTopPadding, selectorEndPadding, 0.0f, 8, null);
            CardDimens cardDimens = CardDimens.INSTANCE;
            Modifier selectorModifier = SizeKt.height_3ABfNKs_2(selectorPadding, CardDimens.cardHeight());
            String name2 = sourceCard != null ? sourceCard.name : null;
            startRestartGroup.startReplaceableGroup(-79193063);
            // A missing card name shows the transfer_SourceCard1 string instead, wrapped in its
            // own group like the name fallback above.
            if (name2 == null) {
                name2 = StringResources_androidKt.stringResource(R.string.transfer_SourceCard1, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            // A logo id of 0 means no logo is known for the card
            int logoRes;
            // Example: logoOf returning 0 makes number null, so logoRes becomes default_card; any
            // other id is used as is. A null card skips the lookup and also uses default_card.
            if (sourceCard != null) {
                int resolvedLogo = BankLogos.logoOf(sourceCard.cardNumber);
                Number number = resolvedLogo == 0 ? null : resolvedLogo;
                logoRes = number != null ? number.intValue() : R.drawable.default_card;
            } else {
                logoRes = R.drawable.default_card;
            }
            Painter painter = PainterResources_androidKt.painterResource(logoRes, startRestartGroup, 0);
            // Keep the same callback instance until onSelect changes
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean onSelectChanged = startRestartGroup.changed(onSelect);
            Object onCardSelected = startRestartGroup.rememberedValue();
            // On first composition the slot holds the Empty marker, so a wrapper is built and
            // stored; later passes reuse the stored one unless changed reports a different
            // onSelect.
            if (onSelectChanged || onCardSelected == Composer.Companion_2.getEmpty()) {
                onCardSelected = (UnaryFunction) new OnSourceCardSelected(onSelect);
                startRestartGroup.updateRememberedValue(onCardSelected);
            }
            startRestartGroup.endReplaceableGroup();
            // The three trailing ints are Compose's change and default flags for CardSelector, so
            // they must stay in step with its parameter list.
            CardSelectorKt.CardSelector(selectorModifier, 0L, "", 0L, 0L, name2, 0L, 0L, painter, enabled, transition, (UnaryFunction) onCardSelected, startRestartGroup, (changed << 21) & 0x70000000 | 0x8000180, (changed >> 9) & 0xe, 218);
            startRestartGroup.endReplaceableGroup();
        }
        Modifier.Companion companion5 = Modifier.Companion_2;
        Dimens spacerDimens = Dimens.INSTANCE;
        float spacerHeight = Dimens.spacerHeight();
        float spacerWidth = Dp.constructor_impl_2(0.0f);
        // A zero-width spacer of Dimens.spacerHeight ends the column in both branches.
        SpacerKt.Spacer(SizeKt.size_VpY3zN4_2((Modifier) companion5, spacerWidth, spacerHeight), startRestartGroup, 0);
        // These calls close the content group, the layout node and the two outer replaceable
        // groups, in the reverse of the order they were opened.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when Compose does not need this scope again; otherwise the
        // scope gets a lambda that re-calls this function with the captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((BinaryFunction) new SourceCardKeyValueUpdate(sourceCard, visibility, enabled, transition, onSelect, changed));
        }
    }

    /**
     * The adapter that CardSelector receives: it rejects a null card with checkNotNull, passes the
     * card to onSelect and returns Unit.
     */
    public static final class OnSourceCardSelected extends BaseLambda implements UnaryFunction {
        final UnaryFunction $onSelect;

        @Override
        public final Object invoke(Object obj) {
            SourceCardResponseDomainModel sourceCard = (SourceCardResponseDomainModel) obj;
            Checks.checkNotNull(sourceCard, "");
            this.$onSelect.invoke(sourceCard);
            return UnitResult.INSTANCE;
        }

        OnSourceCardSelected(UnaryFunction onSelect) {
            super(1);
            this.$onSelect = onSelect;
        }
    }

    /**
     * Restart lambda holding a copy of every argument of sourceCardKeyValue, so recomposition can
     * repeat the call without its caller.
     */
    public static final class SourceCardKeyValueUpdate extends BaseLambda implements BinaryFunction {
        final int $$changed;
        final boolean $enabled;
        final UnaryFunction $onSelect;
        final SourceCardResponseDomainModel $sourceCard;
        final CardSelectorTransition $transition;
        final boolean $visibility;

        @Override
        public final Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            Number number = (Number) num;
            SourceCardKeyValue.sourceCardKeyValue(this.$sourceCard, this.$visibility, this.$enabled, this.$transition, this.$onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return UnitResult.INSTANCE;
        }

        SourceCardKeyValueUpdate(SourceCardResponseDomainModel sourceCard, boolean visibility, boolean enabled, CardSelectorTransition transition, UnaryFunction onSelect, int changed) {
            super(2);
            this.$sourceCard = sourceCard;
            this.$visibility = visibility;
            this.$enabled = enabled;
            this.$transition = transition;
            this.$onSelect = onSelect;
            this.$$changed = changed;
        }
    }
}
