package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * For its callers (the Room DAOs of the Sayad cheque reports: ChequeGiveBackDaoImpl,
 * ChequeRegisterDaoImpl, ChequeTransferDao): the party lists of a stored cheque report as JSON text in one column.
 * A null list is stored as NULL; a NULL or empty column reads back as an empty list.
 */
object ChequeConverters {
    private val gson = Gson()

    fun signerListToString(list: ArrayList<SignerInfo>?): String? = list?.let { gson.toJson(it) }

    fun receiversToString(list: ArrayList<ReceiverInfo>?): String? = list?.let { gson.toJson(it) }

    fun stringToSignerList(value: String?): ArrayList<SignerInfo> =
        if (value.isNullOrEmpty()) ArrayList() else gson.fromJson(value, object : TypeToken<ArrayList<SignerInfo>>() {}.type)

    fun stringToReceiverList(value: String?): ArrayList<ReceiverInfo> =
        if (value.isNullOrEmpty()) ArrayList() else gson.fromJson(value, object : TypeToken<ArrayList<ReceiverInfo>>() {}.type)
}
