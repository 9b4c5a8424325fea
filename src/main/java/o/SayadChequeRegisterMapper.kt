/*
 * Maps between a SayadChequeRegisterReport and a SayadChequeRegisterModel. toModel fills the model
 * returned by SayadChequeRegisterModel.getInstance field by field, looks up the bank name and logo
 * from the bank code, and builds one signer entry per identification number. toReport, in the
 * companion, builds a report from a model and an optional timestamp, taking its first value from
 * the session. Receivers go through toReceiverModels in one direction and toReceiverEntities in
 * the other.
 */
package o

import android.content.Context
import common.TransferFormUtils
import mobile.banking.util.BankUtil
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel
import mobile.banking.rest.entity.sayyad.SayadSignerModel
import support.SessionInfo

class SayadChequeRegisterMapper(context: Context) : SayadBaseMapper<SayadChequeRegisterReport, SayadChequeRegisterModel>(context) {

    fun toModel(report: SayadChequeRegisterReport?): SayadChequeRegisterModel {
        val sayadChequeRegisterModel = SayadChequeRegisterModel.getInstance()

        sayadChequeRegisterModel.sayadId = report?.sayadId
        // amount is written only when present; unlike most fields, which become null, a missing
        // amount leaves the model's earlier value.
        report?.amount?.let { sayadChequeRegisterModel.amount = it }
        sayadChequeRegisterModel.bankCode = report?.bankCode
        report?.bankCode?.let { bankCode ->
            val code = bankCode.toInt()
            // Name and logo both come from a bank lookup by the numeric code, while bankCode
            // itself is stored unchanged.
            sayadChequeRegisterModel.bankName = BankUtil.getBankById(context, code).text
            sayadChequeRegisterModel.bankLogo = BankUtil.getBankById(context, code).icon
        }

        sayadChequeRegisterModel.receivers = toReceiverModels(report?.receivers)
        // Each signer code appends one entry to the adapter list. Existing entries are
        // removed first.
        sayadChequeRegisterModel.adapterSignerList.clear()
        report?.identificationNumberSigners?.forEach { code ->
            SayadChequeRegisterModel.getInstance().adapterSignerList.add(
                    SayadSignerModel().apply {
                        this.idCode = code
                        context
                        this.idTitle = "\u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc"
                    }
            )
        }

        // With a null report, chequeType also keeps whatever the model already held.
        if (report != null) {
            sayadChequeRegisterModel.chequeType = report.chequeType
        }
        sayadChequeRegisterModel.description = report?.description
        sayadChequeRegisterModel.dueDate = report?.dueDate
        sayadChequeRegisterModel.identificationNumberSigners = report?.identificationNumberSigners
        // getDescription receives report?.reason, so it is called even when the report is null.
        sayadChequeRegisterModel.reasonName = TransferFormUtils.getDescription(context, report?.reason)
        sayadChequeRegisterModel.serialNo = report?.serialNo
        sayadChequeRegisterModel.seriesNo = report?.seriesNo
        sayadChequeRegisterModel.shebaNumber = report?.shebaNumber

        return sayadChequeRegisterModel
    }


    companion object {

        @JvmStatic
        fun toReport(item: SayadChequeRegisterModel?, time: Long?): SayadChequeRegisterReport? {
            // A null model gives a null report.
            return item?.let {
                // The report is kept under the session's customer number, the key its list loads by.
                val status = SessionInfo.customerPan
                val bankCode = it.bankCode
                val amount = it.amount
                val receivers = toReceiverEntities(it.receivers)
                val identificationNumberSigners = it.identificationNumberSigners
                val sayadId = it.sayadId
                val serialNo = it.serialNo
                val seriesNo = it.seriesNo
                val dueDate = it.dueDate
                val description = it.description
                val shebaNumber = it.shebaNumber
                val reason = it.reason
                val type = it.chequeType
                // A null time falls back to 0L; both strings come from the same timestamp, one
                // through formatDate and one through formatTime.
                val registerTime = DateUtils2.formatDate(time ?: 0L)
                val expireTime = DateUtils2.formatTime(time ?: 0L)

                // Arguments are positional, so their order must match the report constructor; the
                // first position takes the session value.
                SayadChequeRegisterReport(status, bankCode, receivers, identificationNumberSigners, sayadId, serialNo, seriesNo, amount, dueDate, description, shebaNumber, reason, type, registerTime, expireTime)
            }
        }

    }
}
