/*
 * Upgrades a Room database from schema version 1 to 2 by creating five Sayad cheque tables:
 * register, confirm, transfer, give-back and digital cheque issue. Each table has an INTEGER id
 * declared PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids and does not reuse the
 * ids of deleted rows. No table references another, so the five statements may run in any order.
 * IF NOT EXISTS keeps a rerun from failing but leaves an existing table's columns as they are.
 */
package o

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SayadTablesMigration : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Only bankCode and chequeType are NOT NULL here, so an insert that lacks either one
        // fails. customerNumber may be null, and the delete statement in SayadChequeDeleteDaoImpl,
        // which matches customerNumber = ?, never removes such rows.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`sayad_cheque_register` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`customerNumber` TEXT, " +
                    "`bankCode` TEXT NOT NULL, " +
                    "`receivers` TEXT, " +
                    "`identificationNumberSigners` TEXT, " +
                    "`sayadId` TEXT, " +
                    "`serialNo` TEXT, " +
                    "`seriesNo` TEXT, " +
                    "`amount` INTEGER, " +
                    "`dueDate` TEXT, " +
                    "`description` TEXT, " +
                    "`shebaNumber` TEXT, " +
                    "`reason` TEXT, " +
                    "`chequeType` INTEGER NOT NULL, " +
                    "`date` TEXT, " +
                    "`time` TEXT)"
        )

        // amount is TEXT in this table but INTEGER in sayad_cheque_register, so the entity fields
        // mapped to each must use the matching type.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`sayad_cheque_confirm` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`sayadId` TEXT, " +
                    "`bankCode` TEXT, " +
                    "`chequeStatusStr` TEXT, " +
                    "`serialNo` TEXT, " +
                    "`seriesNo` TEXT, " +
                    "`amount` TEXT, " +
                    "`dueDate` TEXT, " +
                    "`agent` TEXT, " +
                    "`description` TEXT, " +
                    "`customerNumber` TEXT, " +
                    "`date` TEXT, " +
                    "`time` TEXT)"
        )

        // The column list matches sayad_cheque_give_back one for one, but a change to one table's
        // entity does not carry over to the other.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`sayad_cheque_transfer` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`customerNumber` TEXT, " +
                    "`sayadId` TEXT, " +
                    "`bankCode` TEXT, " +
                    "`description` TEXT, " +
                    "`shebaNumber` TEXT, " +
                    "`signerList` TEXT, " +
                    "`receivers` TEXT, " +
                    "`signers` TEXT, " +
                    "`reason` TEXT, " +
                    "`bankName` TEXT, " +
                    "`bankLogo` INTEGER, " +
                    "`reasonName` TEXT, " +
                    "`date` TEXT, " +
                    "`time` TEXT)"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`sayad_cheque_give_back` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`customerNumber` TEXT, " +
                    "`sayadId` TEXT, " +
                    "`bankCode` TEXT, " +
                    "`description` TEXT, " +
                    "`shebaNumber` TEXT, " +
                    "`signerList` TEXT, " +
                    "`receivers` TEXT, " +
                    "`signers` TEXT, " +
                    "`reason` TEXT, " +
                    "`bankName` TEXT, " +
                    "`bankLogo` INTEGER, " +
                    "`reasonName` TEXT, " +
                    "`date` TEXT, " +
                    "`time` TEXT)"
        )

        // Unlike the other four tables, this one declares customerNumber NOT NULL, so every
        // issued-cheque row must carry a customer number.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`digital_cheque_issue` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`customerNumber` TEXT NOT NULL, " +
                    "`date` TEXT, " +
                    "`time` TEXT, " +
                    "`depositNumber` TEXT, " +
                    "`sayadId` TEXT, " +
                    "`chequeSerialNumber` TEXT, " +
                    "`chequeSeriesNumber` TEXT, " +
                    "`amount` TEXT, " +
                    "`dueDate` TEXT, " +
                    "`toIban` TEXT, " +
                    "`reason` TEXT, " +
                    "`receivers` TEXT, " +
                    "`signers` TEXT, " +
                    "`description` TEXT)"
        )
    }
}
