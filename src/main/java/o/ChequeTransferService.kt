/*
 * Converts Sayad cheque transfer data both ways between the stored SayadChequeTransferReport
 * entity and the SayadChequeTransferModel. toModel runs on an instance built with a Context, while
 * toEntity lives in the companion and needs no instance. List fields go through the inherited
 * receiver and signer converters in each direction.
 */
package o

import android.content.Context
import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel
import common.SessionStore

class ChequeTransferService(context: Context) :
    SayadBaseMapper<SayadChequeTransferReport, SayadChequeTransferModel>(context) {

    /**
     * A null entity still yields a model, and every field copied from it except bankLogo is then
     * null.
     */
    fun toModel(entity: SayadChequeTransferReport?): SayadChequeTransferModel {
        val response = SayadChequeTransferModel.getInstance().apply {
            sayadId = entity?.sayadId
            bankCode = entity?.bankCode
            description = entity?.description
            shebaNumber = entity?.shebaNumber
            receivers = toReceiverModels(entity?.receivers)
            signers = toReceiverModels(entity?.hourlyChartData)
            signerList = toSignerModels(entity?.signerList)
            reason = entity?.reason
            reasonName = entity?.reasonName
            bankName = entity?.bankName
            // bankLogo is set only when the entity has one, so a null logo leaves whatever value
            // the model from getInstance already holds.
            entity?.bankLogo?.let {
                bankLogo = it
            }
        }
        return response
    }

    companion object {
        /**
         * Makes toEntity callable from Java as a static method on ChequeTransferService. A null
         * timestamp leaves both date and time null.
         */
        @JvmStatic
        fun toEntity(
            model: SayadChequeTransferModel?,
            timestamp: Long?
        ): SayadChequeTransferReport? {
            // A null model gives a null entity. customerNumber comes from SessionStore when
            // this runs, not from the model.
            return model?.let { data ->
                SayadChequeTransferReport(
                    /* customerNumber = */ SessionStore.customerNumber,
                    /* sayadId = */ data.sayadId,
                    /* bankCode = */ data.bankCode,
                    /* description = */ data.description,
                    /* shebaNumber = */ data.shebaNumber,
                    /* signerList = */ toSignerEntities(data.signerList),
                    /* receivers = */ toReceiverEntities(data.receivers),
                    /* signers = */ toReceiverEntities(data.signers),
                    /* reason = */ data.reason,
                    /* bankName = */ data.bankName,
                    /* bankLogo = */ data.bankLogo,
                    /* reasonName = */ data.reasonName,
                    /* date = */ timestamp?.let { DateUtils2.formatDate(it) },
                    /* time = */ timestamp?.let { DateUtils2.formatTime(it) }
                )
            }
        }
    }
}
