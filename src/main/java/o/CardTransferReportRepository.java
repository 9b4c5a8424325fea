/*
 * Storage contract for card transfer reports, written as Kotlin suspending functions: each method
 * takes a Continuation and returns either its result or the coroutine suspension marker. Lookups
 * take one or two string keys, update and delete calls complete with an Integer, and insert
 * completes with a Long.
 */
package o;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

public interface CardTransferReportRepository {
    Object getReport(String firstKey, String secondKey, Continuation<? super CardTransferReportDomainEntity> continuation);

    Object getReports(String key, Continuation<? super List<CardTransferReportDomainEntity>> continuation);

    Object updateReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Integer> continuation);

    Object deleteReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Integer> continuation);

    Object deleteReports(List<CardTransferReportDomainEntity> list, Continuation<? super Integer> continuation);

    Object insertReport(CardTransferReportDomainEntity cardTransferReportDomainEntity, Continuation<? super Long> continuation);
}
