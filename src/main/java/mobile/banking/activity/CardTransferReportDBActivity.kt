package mobile.banking.activity

import android.os.Bundle
import entity.CardTransferInfo
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import service.ServiceLocator
import support.amountValue
import support.destinationNumber

/**
 * A kept card transfer's report opened by its id ("keyReportId"; o.OpenCardTransferReport, the card transfer graph's
 * report step, and o.CardTransferReportAdapter open it): the card transfer report (CardTransferReportActivity) of the
 * record that the card transfer store keeps under that id.
 */
class CardTransferReportDBActivity : CardTransferReportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val id = intent.extras?.get("keyReportId")?.toString()?.toIntOrNull()
        if (id != null && !intent.hasExtra("report")) {
            intent.putExtra("report", store().findById(id, CardTransferInfo::class.java))
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        private fun store(): service.TransactionService {
            if (common.DatabaseManager.instance == null) {
                common.DatabaseManager.instance = common.DatabaseManager()
            }
            return ServiceLocator.getInstance().cardTransferStore
        }

        /** Keeps the done transfer of the inquiry's state, with the bank's reference number; its id. */
        @JvmStatic
        fun save(state: CardTransferViewState, referenceNumber: String?): String {
            val report = CardTransferInfo()
            report.sourceCardNumber = state.sourceCard?.cardNumber.orEmpty()
            report.destNumber = state.destinationNumber().orEmpty()
            report.destOwnerName = (state.cardToCardInquiryResponseDomainEntity?.cardHolderName
                ?: state.cardToDepositInquiryResponseDomainEntity?.depositOwnerName
                ?: state.cardToIbanInquiryResponseDomainEntity?.receiverName).orEmpty()
            report.amount = state.amountValue()?.toString().orEmpty()
            report.refNumber = referenceNumber.orEmpty()
            report.sourceDescription = state.sourceDescription.orEmpty()
            report.destDescription = state.destinationDescription.orEmpty()
            report.setRecId(store().save(report))
            return report.recId.toString()
        }
    }
}
