package app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

@Composable
fun DepositTransferConfirmScreen(
    state: DepositTransferViewState?,
    enabled: DepositTransferType?,
    default: () -> Unit,
    style: () -> Unit,
    imageLoader: () -> Unit
) {
    // The close icon calls default without a ripple, because its indication is null. Because the
    // padding comes before the background, the white rounded card is inset from the screen edges,
    // and the card's content scrolls inside it.
    ScreenScaffold(
        title = stringResource(R.string.transfer_Confirm_title),
        headerIcon = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.iconPadding)
                    .size(Sizes.icon)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) { default() }
            )
        },
        body = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.normal, vertical = Spacing.normal)
                    .background(Color.White, RoundedCornerShape(Corners.card))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligning to End overrides the column's centred alignment for this title only.
                TitleText(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            start = Spacing.normal,
                            top = Spacing.normal,
                            end = Spacing.normal,
                            bottom = Spacing.normal
                        ),
                    text = stringResource(id = R.string.transfer_Confirm)
                )
                // The source row appears only when state, deposit and number are all non-null.
                // Otherwise it is left out and nothing takes its place.
                state?.deposit?.number?.let {
                    LabelValueRow(
                        modifier = Modifier.padding(
                            start = Spacing.normal,
                            end = Spacing.normal,
                            bottom = Spacing.normal
                        ),
                        label = stringResource(id = R.string.transfer_Source),
                        value = it
                    )
                }

                // Details section that depends on the kind of transfer
                when (enabled) {
                    // Each details block gets the same state, which may be null.
                    DepositTransferType.Normal -> NormalTransferDetails(state)
                    DepositTransferType.Paya ->
                        PayaTransferDetails(state)
                    DepositTransferType.Satna ->
                        SatnaTransferDetails(state)
                    DepositTransferType.Pol ->
                        PolTransferDetails(state)
                    DepositTransferType.Sheba ->
                        ShebaTransferDetails(state)
                    DepositTransferType.Card ->
                        CardTransferDetails(state)
                    DepositTransferType.Own ->
                        OwnTransferDetails(state)
                    DepositTransferType.Loan ->
                        LoanTransferDetails(state)
                    DepositTransferType.Group ->
                        GroupTransferDetails(state)
                    DepositTransferType.Scheduled ->
                        ScheduledTransferDetails(state)
                    // A null type, or any type not listed above, draws no details section. The
                    // card then shows only the title, the optional source row and the buttons.
                    null -> {}
                    else -> {}
                }

                Spacer(modifier = Modifier.height(Spacing.normal))

                // Each button fills 48% of this box and they sit at opposite ends, which leaves a
                // 4% gap between them. Raising the fraction above 0.5 makes them overlap.
                Box(
                    modifier = Modifier
                        .padding(start = Spacing.normal, end = Spacing.normal, bottom = Spacing.normal)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The confirm button sits at the end side and calls imageLoader.
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_Ok),
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        onClick = imageLoader,
                    )
                    // The correction button sits at the start side and calls style. It is drawn as
                    // an outline, using the confirm button's fill colour for its text and border.
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.48f),
                        text = stringResource(id = R.string.cmd_correction),
                        backgroundColor = Color.White,
                        contentColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        border = BorderStroke(
                            Sizes.border,
                            colorResource(id = R.color.OKButtonBackGroundColorNormal)
                        ),
                        onClick = style
                    )
                }
            }
        }
    )
}
