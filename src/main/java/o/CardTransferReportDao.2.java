package o;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;

/**
 * Each method takes a continuation and may return the coroutine suspension marker instead of its
 * declared result.
 */
public interface CardTransferReportDao {
   Object updateAll(List<CardTransferReportCacheEntity> reports, Continuation<? super Integer> continuation);

   Object update(CardTransferReportCacheEntity report, Continuation<? super Integer> continuation);

   Object findReport(String first, String second, Continuation<? super CardTransferReportCacheEntity> continuation);

   Object delete(CardTransferReportCacheEntity report, Continuation<? super Integer> continuation);

   Object insert(CardTransferReportCacheEntity report, Continuation<? super Long> continuation);

   Object findReports(String key, Continuation<? super List<CardTransferReportCacheEntity>> continuation);
}
