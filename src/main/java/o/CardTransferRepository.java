/*
 * Declares card-transfer report operations as Kotlin suspend functions seen from Java. Each method
 * takes a Continuation that receives the typed result and returns Object, which is either that
 * result or the coroutine-suspended marker. The operations fetch a report by barcode, save one or
 * many reports, list stored reports, and check a report. A further operation queries transfer
 * status from a request plus a string property map.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity;

public interface CardTransferRepository {
    Object fetchTransferReport(
            String barcode,
            Continuation<? super CardTransferReportDomainEntity> continuation);

    Object saveReports(
            List<CardTransferReportDomainEntity> reports,
            Continuation<? super Integer> continuation);

    Object saveReport(
            CardTransferReportDomainEntity report,
            Continuation<? super Integer> continuation);

    Object getReports(Continuation<? super List<CardTransferReportDomainEntity>> continuation);

    Object checkTransferReport(
            CardTransferReportDomainEntity report,
            Continuation<? super Integer> continuation);

    Object getTransferStatus(
            TransferStatusRequestDomainEntity request,
            Map<String, String> properties,
            Continuation<? super TransferStatusResponseDomainEntity> continuation);
}
