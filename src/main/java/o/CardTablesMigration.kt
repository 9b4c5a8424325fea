/*
 * Upgrades a Room database from schema version 2 to 3 by creating two tables: source_card_entity,
 * keyed by a text id, and report_card_entity, keyed by a text reportId. No existing table or row
 * is touched. Room checks the resulting schema against its entity definitions after migrate
 * returns, so the names, types and NOT NULL flags here must match those entities exactly.
 */
package o

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CardTablesMigration : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this succeed when the table already exists, but it then leaves any
        // older column layout unchanged. The order column is quoted with backticks because ORDER
        // is an SQL keyword.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `source_card_entity` (" +
                    "`id` TEXT NOT NULL, " +
                    "`cardNumber` TEXT NOT NULL, " +
                    "`customerNumber` TEXT NOT NULL, " +
                    "`order` INTEGER, " +
                    "`expireDate` TEXT, " +
                    "`holderName` TEXT, " +
                    "`isSynced` INTEGER, " +
                    "`needToDeleted` INTEGER, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `report_card_entity` (" +
                    "`reportId` TEXT NOT NULL, " +
                    "`cardNumber` TEXT, " +
                    "`sequenceNumber` TEXT, " +
                    "`referenceNumber` TEXT, " +
                    "`destNumber` TEXT, " +
                    "`destOwner` TEXT, " +
                    "`transferAmount` TEXT, " +
                    "`balance` TEXT, " +
                    "`sourceDescription` TEXT, " +
                    "`destinationDescription` TEXT, " +
                    "`encryptedSMS` TEXT, " +
                    "`date` TEXT, " +
                    "`time` TEXT, " +
                    "`cardTransferType` INTEGER, " +
                    "`state` INTEGER, " +
                    "`description` TEXT, " +
                    "`customerNumber` TEXT, " +
                    "`transactionId` TEXT, " +
                    "`registrationDate` TEXT, " +
                    "`shaparakTID` TEXT, " +
                    "`persianDate` TEXT, " +
                    "PRIMARY KEY(`reportId`))"
        )
    }
}
