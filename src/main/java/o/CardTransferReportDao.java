package o;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;

/**
 * Each method is a Kotlin suspend function whose result arrives through the continuation: a Long
 * from insertReport, an Integer from delete, save and update, and entities from the queries.
 * Each method takes a continuation and may return the coroutine suspension marker instead of its
 * declared result.
 * (One copy of the two pieces that shared this name: they declared the same six calls of the
 * report_card_entity DAO, this one over the domain entity and the other over the cache entity that
 * dao.CardTransferReportDao_Impl and LongPressOrCancellationWorker use; the calls take the other
 * piece's names and entity, and its batch call is deleteAll, as the Impl does.)
 */
public interface CardTransferReportDao {
   Object deleteAll(List<CardTransferReportCacheEntity> reports, Continuation<? super Integer> continuation);

   Object update(CardTransferReportCacheEntity report, Continuation<? super Integer> continuation);

    /**
     * Looks up one report matching both keys.
     */
   Object findReport(String first, String second, Continuation<? super CardTransferReportCacheEntity> continuation);

   Object delete(CardTransferReportCacheEntity report, Continuation<? super Integer> continuation);

   Object insert(CardTransferReportCacheEntity report, Continuation<? super Long> continuation);

   Object findReports(String key, Continuation<? super List<CardTransferReportCacheEntity>> continuation);
}
