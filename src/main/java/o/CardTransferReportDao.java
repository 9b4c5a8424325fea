package o;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

/**
 * Each method is a Kotlin suspend function whose result arrives through the continuation: a Long
 * from insertReport, an Integer from delete, save and update, and entities from the queries.
 */
public interface CardTransferReportDao {
    Object deleteReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Integer> continuation);

    /**
     * Looks up one report matching both keys.
     */
    Object findReport(String firstKey, String secondKey, Continuation<? super CardTransferReportDomainEntity> continuation);

    Object getReports(String key, Continuation<? super List<CardTransferReportDomainEntity>> continuation);

    Object insertReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Long> continuation);

    Object saveReports(List<CardTransferReportDomainEntity> list, Continuation<? super Integer> continuation);

    Object updateReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Integer> continuation);
}
