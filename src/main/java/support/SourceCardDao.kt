package support

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Source cards of the customers (table source_card_entity); SourceCardDaoImpl implements it.
 */
@Dao
interface SourceCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SourceCardEntity): Long

    @Delete
    suspend fun delete(entity: SourceCardEntity): Int

    @Update
    suspend fun update(entity: SourceCardEntity): Int

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateAll(entities: List<SourceCardEntity>)

    @Query("DELETE FROM source_card_entity WHERE customerNumber = :customerNumber AND needToDeleted = 1")
    suspend fun deleteByCustomer(customerNumber: String)

    @Query("UPDATE source_card_entity SET expireDate = :expireDate ,holderName= :holderName WHERE customerNumber = :customerNumber AND cardNumber LIKE :cardNumber")
    fun updateExpireAndHolder(customerNumber: String, cardNumber: String, expireDate: String, holderName: String): Int?

    @Query("UPDATE source_card_entity SET expireDate = :expireDate WHERE customerNumber = :customerNumber AND cardNumber LIKE :cardNumber")
    fun updateExpire(customerNumber: String, cardNumber: String, expireDate: String): Int?

    @Query("SELECT * FROM source_card_entity WHERE customerNumber = :customerNumber")
    suspend fun getByCustomer(customerNumber: String): List<SourceCardEntity>

    @Query("SELECT * FROM source_card_entity WHERE customerNumber = :customerNumber AND isSynced = :isSynced")
    suspend fun getUnsynced(isSynced: Boolean, customerNumber: String): List<SourceCardEntity>
}
