package support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/** What the destination of the form is: a deposit, a Sheba number or a digital account, one segment each. */
enum class DestinationState(private val titleId: Int) {
    ToDepositState(R.string.transfer_Dest_Deposit),
    ToShebaState(R.string.transfer_Dest_sheba),
    ToDigitalState(R.string.transfer_DigitalTransfer);

    /** The segment of this destination kind. */
    val segmentItemModel: SegmentItemModel get() = SegmentItemModel(ordinal.toLong())

    class SegmentItemModel(val index: Long)

    companion object {
        fun fromOrdinal(ordinal: Int): DestinationState = entries[ordinal]

        /** The segment titles of the given destination kinds. */
        @Composable
        fun showSelectedTexts(states: List<DestinationState>): List<String> = states.map { stringResource(it.titleId) }
    }
}

/** Whether the form's optional fields (descriptions, payment id) are open. */
enum class ExpandState(private val titleId: Int) {
    Collapsed(R.string.transfer_Description_plus_open),
    Expanded(R.string.transfer_Description_plus_close);

    val title: String @Composable get() = stringResource(titleId)
}

/** The network of a transfer to a Sheba number. */
typealias TransferOption = common.ShebaTransferType

/** The periodic-transfer switch of the form: hidden, shown or checked. */
enum class PeriodicCheckState { CheckedState, VisibleState, HideState }
typealias PeriodicState = PeriodicCheckState

/** The step of an inquiry request. */
enum class StateData { IDLE, LOADING, SUCCESS, ERROR, DONE }

/** The destination number of the form: the number typed, else the destination picked. */
object TransferDestinationResolver {
    @JvmStatic
    fun resolve(state: DepositTransferViewState?): String? =
        state?.destinationNumber?.takeIf { it.isNotEmpty() } ?: state?.destination?.getNumber()?.takeIf { it.isNotEmpty() }
}

/** Amounts as typed: Persian and Arabic digits made Latin, grouping separators dropped. */
object AmountNormalizer {
    @JvmStatic
    fun normalize(text: String?, stripSeparators: Boolean): String =
        util.DigitNormalizer.normalize(text ?: "").let { if (stripSeparators) util.DigitNormalizer.stripSeparators(it) else it }
}
