package support

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved source card of a customer (table source_card_entity), as SourceCardDaoImpl writes and reads it.
 */
@Entity(tableName = "source_card_entity")
class SourceCardEntity(
    @PrimaryKey
    @JvmField var id: String,
    @JvmField var cardNumber: String,
    @JvmField var customerNumber: String,
    @JvmField var order: Int?,
    @JvmField var expireDate: String?,
    @JvmField var holderName: String?,
    @JvmField var isSynced: Boolean?,
    @JvmField var needToDeleted: Boolean?
)
