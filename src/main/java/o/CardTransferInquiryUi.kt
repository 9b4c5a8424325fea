/*
 * Builds the card transfer inquiry screen in Jetpack Compose. CardTransferInquiryRoute collects
 * the view model's flows into Compose state and runs a one-time setup that picks the source card
 * and recipient. It also turns each pending state message into an error dialog or a navigation
 * callback, then passes all values and view-model method references to CardTransferInquiryScreen.
 * The screen is stateless: it lays out a scrolling column and forwards every user action through
 * its lambdas. CardTransferInquiryUi.Content adapts a CardEntity into a DestCard and passes its
 * own arguments on to the route.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import core.CardDestinationState as TransferDestinationType
import support.CardSourceInfo as DestDeposit
import support.RecipientState as DestCard

/**
 * Wires the view model to the screen. The view model defaults to the Hilt-provided instance, so
 * callers usually supply only the inputs and the navigation callback.
 */
@Composable
fun CardTransferInquiryRoute(
    viewModel: CardTransferInquiryViewModel = hiltViewModel(),
    sourceCard: SourceCardResponseDomainModel?,
    destinationCard: DestCard?,
    isConnected: Boolean?,
    onNavigation: (CardTransferViewState) -> Unit,
) {
    // Every collectAsState below triggers recomposition whenever its flow emits, so the screen
    // always reflects the view model's latest values.
    val viewState by viewModel.viewState.collectAsState()
    val transferAmount by viewModel.transferAmount.collectAsState()
    // This flow needs an explicit initial value. Until it first emits, destinationTypes is null
    // and the destination type selector stays hidden.
    val destinationTypes by viewModel.transferOptions.destinationTypes.collectAsState(initial = null)
    val sourceDescription by viewModel.sourceDescription.collectAsState()
    val destinationDescription by viewModel.destinationDescription.collectAsState()
    val moreState by viewModel.transferOptions.moreState.collectAsState()
    val buttonState by viewModel.confirmState.collectAsState()
    val stateEvent by viewModel.stateEventManager.dataState.stateFlow.collectAsState()

    // rememberSaveable stores the flag in saved instance state, so the one-time setup is not
    // repeated after the activity is recreated.
    var started by rememberSaveable {
        mutableStateOf(false)
    }

    // Keyed on isConnected, so the effect relaunches each time the value changes. A null value
    // makes no call at all.
    LaunchedEffect(isConnected) {
        isConnected?.let { viewModel.onConnectedState(it) }
    }

    // Initial setup runs only once, also across configuration changes.
    if (!started) {
        LaunchedEffect(Unit) {
            // With a source card, that card is selected. Without one, onConnectedState(true) is
            // called instead.
            sourceCard?.let { viewModel.selectSourceCard(it) } ?: viewModel.onConnectedState(true)
            destinationCard?.let { viewModel.setRecipient(it) }
            // Setting the flag removes this effect from composition on the next pass, which
            // cancels its coroutine. Setting it last means the selection calls above have already
            // been issued.
            started = true
        }
    }

    // Shows an error or navigates on success, then resets the handled event.
    stateEvent?.stateMessage?.let { stateMessage ->
        val messageType = stateMessage.messageType
        // Only Error and Success are handled. Any other message type reaches the reset below
        // without any action.
        if (messageType == MessageType.Error) {
            MessageDialog(stateMessage.message, stateMessage.details)
        } else if (messageType == MessageType.Success) {
            // Navigation happens only when a view state exists. A success message with a null
            // viewState is still cleared below.
            viewState?.let { onNavigation(it) }
        }
        // The reset runs during composition on every pass that sees a message, so each message is
        // acted on once.
        viewModel.updateStateEvent(null)
    }

    // Method references hand the view model's functions straight to the screen, so every user
    // action goes back through the view model.
    CardTransferInquiryScreen(
        sourceCardViewState = viewState,
        items = destinationTypes,
        amountValue = transferAmount,
        sourceDescriptionValue = sourceDescription,
        destinationValue = destinationDescription,
        confirmLoading = buttonState,
        onSourceClick = viewModel::selectSourceCard,
        onMainDestinationClick = viewModel::indexState,
        moreState = moreState,
        onDestinationCardClick = viewModel::setRecipient,
        onOtherDestinationDepositClick = viewModel::setSourceInfo,
        onDestinationShebaClick = viewModel::setDestinationInfo,
        onSelfDestinationDepositClick = viewModel::setDeposit,
        onAmountChange = viewModel::setTransferAmount,
        onMoreClick = viewModel::changeMoreState,
        onSourceDescriptionChange = viewModel::setSourceDescription,
        onDestinationDescriptionChange = viewModel::setDestinationDescription,
        onConfirmClick = viewModel::fireStateEvent,
    )
}

/**
 * Holds no state of its own. All values arrive as parameters and all changes leave through the
 * callbacks, so it can be driven by any caller.
 */
@Composable
fun CardTransferInquiryScreen(
    sourceCardViewState: CardTransferViewState?,
    items: List<TransferDestinationType>?,
    amountValue: TextFieldValue?,
    sourceDescriptionValue: TextFieldValue?,
    destinationValue: TextFieldValue?,
    confirmLoading: Boolean,
    onSourceClick: (SourceCardResponseDomainModel) -> Unit,
    onMainDestinationClick: (Int) -> Unit,
    moreState: MoreState,
    onDestinationCardClick: (DestCard) -> Unit,
    onOtherDestinationDepositClick: (DestDeposit) -> Unit,
    onDestinationShebaClick: (DestDeposit) -> Unit,
    onSelfDestinationDepositClick: (Deposit) -> Unit,
    onAmountChange: (TextFieldValue) -> Unit,
    onMoreClick: () -> Unit,
    onSourceDescriptionChange: (TextFieldValue) -> Unit,
    onDestinationDescriptionChange: (TextFieldValue) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Used by the amount field's keyboard action to move focus down to the next field.
    val focusManager = LocalFocusManager.current

    ScreenContainer(stringResource(id = R.string.card_transfer)) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding)
                .background(Color.White, RoundedCornerShape(CornerRadius.medium))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null view state yields no selected card, selected = false and isToCard = false.
            val selectedCard = sourceCardViewState?.sourceCard
            val selected = sourceCardViewState?.isSelected == true
            val isToCard = sourceCardViewState?.transferType == TransferDestinationType.ToCardState

            SourceCardSection(
                selectedCard,
                selected,
                isToCard,
                if (sourceCardViewState?.transferType == TransferDestinationType.ToCardState) {
                    // For ToCardState no card list is offered. Every other transfer type,
                    // including a null view state, gets PrimaryCards.
                    CardListType.None
                } else {
                    CardListType.PrimaryCards
                },
                { onSourceClick(it) },
            )

            // Both checks are needed. Because the null check is a smart cast, transferType can be
            // passed below as a non-null value.
            if (items != null && sourceCardViewState?.transferType != null) {
                DestinationTypeSelector(
                    items,
                    sourceCardViewState.transferType,
                    { onMainDestinationClick(it) },
                )
            }

            DestinationSection(
                Modifier.padding(
                    start = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    bottom = Dimens.itemSpacing,
                ),
                sourceCardViewState,
                { onDestinationCardClick(it) },
                { onOtherDestinationDepositClick(it) },
                { onDestinationShebaClick(it) },
                { onSelfDestinationDepositClick(it) },
            )

            // A null amount shows an empty field. The supporting text comes from the view state's
            // amount string, so "1500" gives amountToText(1500L), while null or a non-numeric
            // value such as "12a" gives amountToText(0L).
            AmountTextField(
                modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                value = amountValue ?: TextFieldValue(),
                label = stringResource(id = R.string.transfer_Amount4),
                keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
                singleLine = true,
                supportingText = amountToText(sourceCardViewState?.amount?.toLongOrNull() ?: 0L),
                onValueChange = { onAmountChange(it) },
            )

            // Adds the standard item gap between the amount field and the more section.
            Spacer(Modifier.padding(bottom = Dimens.itemSpacing))

            // moreState and the two description values come from the view model. The toggle and
            // each text change are forwarded through the callbacks.
            TransferMoreSection(
                Modifier.padding(
                    start = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    bottom = Dimens.itemSpacing,
                ),
                moreState,
                sourceDescriptionValue,
                destinationValue,
                { onMoreClick() },
                { onSourceDescriptionChange(it) },
                { onDestinationDescriptionChange(it) },
            )

            // confirmLoading comes from the view model's confirmState and controls the button's
            // loading display.
            OkButtonWithLoading(
                Modifier
                    .padding(
                        start = Dimens.screenPadding,
                        end = Dimens.screenPadding,
                        bottom = Dimens.screenPadding,
                    )
                    .fillMaxWidth(),
                stringResource(id = R.string.cmd_Ok),
                colorResource(id = R.color.OKButtonBackGroundColorNormal),
                { onConfirmClick() },
                confirmLoading,
            )
        }
    }
}

/**
 * The inquiry step of the card transfer graph (o.CardTransferContent): the route with the card that the host was
 * started with as its source, the destination card that it was started with (key_transfer_card) as its destination,
 * and the source made selectable again when the confirmation hands back "selectableCard".
 */
object CardTransferInquiryUi {
    /**
     * selectable is passed as isConnected, so the route's connectivity effect receives it. Only
     * the card number is copied into DestCard, with null as its second argument. A null
     * destinationCard gives a null recipient, so setRecipient is not called during setup.
     */
    @Composable
    fun Content(
        sourceCard: SourceCardResponseDomainModel?,
        destinationCard: entity.CardEntity?,
        selectable: Boolean,
        onConfirm: (CardTransferViewState) -> Unit,
    ) = CardTransferInquiryRoute(
        sourceCard = sourceCard,
        destinationCard = destinationCard?.let { DestCard(it.cardNumber, null) },
        isConnected = selectable,
        onNavigation = onConfirm,
    )
}
