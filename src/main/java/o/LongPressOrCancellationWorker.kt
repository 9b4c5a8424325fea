/*
 * Copies card transfer report records from the record store into the card transfer report DAO, one
 * entity per record. migrate loads the records, drops duplicates and records without a usable
 * report id, and passes each to migrateRecord. migrateRecord builds the entity in the shared
 * report holder and then inserts it. After the loop, migrate clears the storage manager's storage
 * and writes false under the migration preference key. A failure in one record is logged and
 * skipped, a failure elsewhere ends the run, and onFinished runs in every case.
 */
package o

import android.app.Application
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Inject
import mobile.banking.application.MobileApplication
import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity

class LongPressOrCancellationWorker @Inject constructor(private val application: Application) {

    /**
     * All three dependencies come from the same entry point, resolved against the application when
     * the worker is constructed.
     */
    private var recordStore: RecordStore =
        EntryPointResolver.resolve(application, TransferReportEntryPoint::class.java)
            .recordStore()

    private var reportHolder: CardTransferReportHolder =
        EntryPointResolver.resolve(application, TransferReportEntryPoint::class.java).cardTransferReportHolder()

    private var cardTransferReportDao: CardTransferReportDao =
        EntryPointResolver.resolve(application, TransferReportEntryPoint::class.java)
            .cardTransferReportDao()

    // Copies the stored card transfer records into the report table, then clears the old
    // storage and resets the preference flag; onFinished is always called at the end.
    suspend fun migrate(onFinished: () -> Unit) {
        try {
            // When loadRecords returns null, including for an empty store, nothing is inserted,
            // but storage is still cleared and the flag is still reset.
            val records = loadRecords()?.distinct()
            if (records != null) {
                val validRecords = records.filter {
                    // Skips records whose id is null and also records whose id is the literal text
                    // "null".
                    it.reportId != null && !it.reportId.equals("null")
                }
                for (record in validRecords) {
                    migrateRecord(record)
                }
            }
            AppLogger.log()
            // Creates the singleton on demand, so the clear below still runs when no instance
            // existed yet.
            if (StorageManager.instance == null) {
                StorageManager.instance = StorageManager()
            }
            StorageManager.instance?.storage?.clear()
            AppLogger.log()
            val key = PreferenceKeys.cardTransferMigrationKey()
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", 0)
            }
            // commit writes the preference synchronously, so false is stored before onFinished is
            // called.
            val editor: SharedPreferences.Editor = PreferenceCache.preferences.edit()
            editor.putBoolean(key, false)
            editor.commit()
        } catch (e: Exception) {
            // Nothing is rethrown, and records inserted before the failure stay in the DAO.
            e.message
            AppLogger.log()
        } finally {
            onFinished()
        }
    }

    private suspend fun migrateRecord(record: CardTransferReportRecord?) {
        try {
            val holder = reportHolder
            var entity: CardTransferReportDomainEntity? = null
            if (record != null) {
                val reportId: String = record.reportId
                // The date is set only when year, month and day all have text. It is joined as
                // "year/month/day time", and time is appended as it stands.
                val date = if (StringUtil.hasText(record.year)
                    && StringUtil.hasText(record.month)
                    && StringUtil.hasText(record.day)
                ) "${record.year}/${record.month}/${record.day} ${record.time}" else null
                val status = record.status?.let { TransferStatusMapper.toStatusCode(it) }
                // The holder's report is replaced for each record, so the fields set below and the
                // inserted entity always belong to the record being migrated.
                holder.report = CardTransferReportDomainEntity(
                    reportId = reportId,
                    sourceCard = record.sourceCard,
                    amount = record.amount,
                    trackingNumber = record.trackingNumber,
                    referenceNumber = record.referenceNumber,
                    date = date,
                    description = record.description,
                    sourceName = record.sourceName,
                    status = status,
                    transferTime = TimestampFormatter.format(record.timestamp),
                    comment = record.comment
                )
                val rawDestination = record.destination
                // Trimming and uppercasing first lets a lowercase or space-padded IBAN prefix
                // still match.
                val isIban = rawDestination != null && rawDestination.trim()
                    .uppercase(Locale.getDefault())
                    .startsWith(IBAN_PREFIX)
                val destination: String = record.destination
                val hasDash = destination.contains("-", false)
                // The IBAN prefix is checked before the dash, so an IBAN that also contains a dash
                // counts as an IBAN. Otherwise a value such as 1234-5678 is treated as a card, and
                // anything else as a deposit.
                if (isIban) {
                    val report = holder.report
                    report.destinationIban = record.destination
                    report.destinationIbanOwner = record.destinationOwner
                    report.transferType = CardTransferType.CardToIbanConfirm.ordinal
                } else if (hasDash) {
                    val report = holder.report
                    report.destinationCard = record.destination
                    report.destinationCardOwner = record.destinationOwner
                    report.transferType = CardTransferType.CardToCardConfirm.ordinal
                } else {
                    val report = holder.report
                    report.destinationDeposit = record.destination
                    report.destinationDepositOwner = record.destinationOwner
                    report.transferType = CardTransferType.CardToDepositConfirm.ordinal
                }
                entity = holder.report
            }
            if (entity != null) {
                cardTransferReportDao.insert(entity)
            }
        } catch (e: Exception) {
            // Only this record is lost. The loop in migrate continues with the next one.
            AppLogger.logError()
        }
    }

    private fun loadRecords(): List<CardTransferReportRecord>? {
        try {
            val records = recordStore.findAll(CardTransferReportRecord::class.java, null)
            if (records != null) {
                val recordList = records.toList()
                // Only the first element's type is checked before the cast. An empty list falls
                // through to return null.
                if (recordList.isNotEmpty() && recordList.first() is CardTransferReportRecord) {
                    @Suppress("UNCHECKED_CAST")
                    return recordList as List<CardTransferReportRecord>
                }
            }
        } catch (e: Exception) {
            // Errors from the store are logged and reported to migrate as null.
            e.message
            AppLogger.log()
        }
        return null
    }
}
