/*
 * Declares the Room queries for the sayad_cheque_register table: inserts that replace existing
 * rows, reading one customer's rows with the newest id first, and deletes by id, by a list of ids
 * or by customer number.
 */
package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChequeRegisterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SayadChequeRegisterReport)

    /**
     * Each Int that a delete returns is the number of rows removed, so 0 means that no row
     * matched.
     */
    @Query(value = "DELETE FROM sayad_cheque_register WHERE id = :id")
    suspend fun deleteById(id: Int): Int

    @Query(value = "SELECT * FROM sayad_cheque_register WHERE customerNumber = :customerNumber ORDER BY id DESC")
    suspend fun getByCustomerNumber(customerNumber: String): List<SayadChequeRegisterReport>

    @Query(value = "DELETE FROM sayad_cheque_register  WHERE customerNumber = :customerNumber")
    suspend fun deleteByCustomerNumber(customerNumber: String): Int

    @Query(value = "Delete from sayad_cheque_register Where id in (:ids)")
    suspend fun deleteByIds(ids: List<Int>): Int
}
