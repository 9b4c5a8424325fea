package o

import android.content.Context
import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel

class ChequeTransferService(context: Context) :
    SayadBaseMapper<SayadChequeTransferEntity, SayadChequeTransferModel>(context) {

    /**
     * A null entity yields a model whose fields are null rather than a null model.
     */
    override fun toModel(entity: SayadChequeTransferEntity?): SayadChequeTransferModel {
        val response = SayadChequeTransferModel.getInstance().apply {
            sayadId = entity?.sayadId
            bankCode = entity?.bankCode
            description = entity?.description
            shebaNumber = entity?.shebaNumber
            receivers = toReceiverModelList(entity?.receivers)
            signers = toReceiverModelList(entity?.signers)
            signerList = toSignerModelList(entity?.signerList)
            reason = entity?.reason
            reasonName = entity?.reasonName
            bankName = entity?.bankName
            // A null logo leaves bankLogo at whatever the instance from getInstance() already
            // holds.
            entity?.bankLogo?.let {
                bankLogo = it
            }
        }
        return response
    }

    companion object {
        @JvmStatic
        fun toEntity(
            model: SayadChequeTransferModel?,
            timestamp: Long?
        ): SayadChequeTransferEntity? {
            // A null model gives a null entity. customerNumber comes from PanChangeConstants when
            // this runs, not from the model.
            return model?.let { data ->
                SayadChequeTransferEntity(
                    customerNumber = PanChangeConstants.customerNumber,
                    sayadId = data.sayadId,
                    bankCode = data.bankCode,
                    description = data.description,
                    shebaNumber = data.shebaNumber,
                    signerList = toSignerEntityList(data.signerList),
                    receivers = toReceiverEntityList(data.receivers),
                    signers = toReceiverEntityList(data.signers),
                    reason = data.reason,
                    bankName = data.bankName,
                    bankLogo = data.bankLogo,
                    reasonName = data.reasonName,
                    date = DateConverter.formatDate(timestamp),
                    time = DateConverter.formatTime(timestamp)
                )
            }
        }
    }
}
