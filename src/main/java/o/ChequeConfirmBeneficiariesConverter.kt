package o

import com.google.gson.Gson
import mobile.banking.database.entity.sayad.ChequeConfirmBeneficiariesReport

/**
 * For its caller (ChequeConfirmReportDao, the Room DAO of the confirmed Sayad cheques): the
 * agent of a confirmed cheque as JSON text in the `agent` column; no agent is stored as NULL and read back as none.
 */
object ChequeConfirmBeneficiariesConverter {
    private val gson = Gson()

    fun toDatabaseValue(agent: ChequeConfirmBeneficiariesReport?): String? = agent?.let { gson.toJson(it) }

    fun fromDatabaseValue(value: String?): ChequeConfirmBeneficiariesReport? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, ChequeConfirmBeneficiariesReport::class.java)
}
