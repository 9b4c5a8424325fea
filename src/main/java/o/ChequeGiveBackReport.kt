package o

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of cheque give-back records. An id of 0 means not yet stored, and the three lists are
 * kept as converted strings.
 */
@Entity(tableName = "sayad_cheque_give_back")
data class ChequeGiveBackReport (
    @PrimaryKey(autoGenerate = true)
    val id: Long=0,
    val customerNumber: String?,

    val sayadId:String?,
    val bankCode:String?,
    val description:String?,
    val shebaNumber:String?,
    val signerList: java.util.ArrayList<SignerInfo>?,
    val receivers: java.util.ArrayList<ReceiverInfo>?,
    val signers: java.util.ArrayList<ReceiverInfo>?,
    val reason: String?,

    val bankName: String?,
    val bankLogo: Int?,
    val reasonName: String?,

    val date: String?,
    val time: String?
)
