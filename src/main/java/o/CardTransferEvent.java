/*
 * Defines the card-transfer report events a state holder can receive: fetching all reports or one
 * by id, deleting one or several, updating one, and querying transfer status. Each subclass
 * carries at most one payload, answers isValid with true and getName with a fixed key, and
 * compares by value, so two events with equal payloads are interchangeable. GetAllReports has no
 * payload and is used through its single shared INSTANCE. Constructors reject a null payload up
 * front, which lets equals, hashCode and toString use the field without null checks.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;

public abstract class CardTransferEvent implements StateEvent {

    private CardTransferEvent() {
    }

    /**
     * Every nested subclass calls this overload; the byte argument is never read.
     */
    public CardTransferEvent(byte b) {
    }

    public static final class GetAllReports extends CardTransferEvent {
        /**
         * Sole instance: the constructor is private, so code outside this class reuses this object
         * rather than creating new ones.
         */
        public static final GetAllReports INSTANCE = new GetAllReports();

        /**
         * With no payload, there is nothing to check.
         */
        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "GetAllReportTransferCardStateEvent";
        }

        private GetAllReports() {
            super((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GetAllReports;
        }

        /**
         * Every GetAllReports equals every other, so a fixed hash is all the equals/hashCode
         * contract needs.
         */
        public final int hashCode() {
            return 91150298;
        }

        public final String toString() {
            return "GetAllTransferCardReportStateEvent";
        }
    }

    public static final class DeleteMultiple extends CardTransferEvent {
        /**
         * Stores the caller's list reference as given; an empty list is accepted, and later
         * changes to that list change this event's equality and hash.
         */
        public final List<CardTransferReportDomainEntity> reports;

        /**
         * Returns true even for an empty list; no content check is done here.
         */
        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "DeleteMultipleCardTransferStateEvent";
        }

        public DeleteMultiple(List<CardTransferReportDomainEntity> list) {
            super((byte) 0);
            Intrinsics.checkNotNull(list, "");
            this.reports = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteMultiple)) {
                return false;
            }
            DeleteMultiple deleteMultiple = (DeleteMultiple) obj;
            // List equality is element-wise and order-sensitive, so the same reports in a
            // different order make a different event.
            if (!Intrinsics.areEqual(this.reports, deleteMultiple.reports)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.reports.hashCode();
        }

        public final String toString() {
            // For a typical List, the output looks like
            // DeleteMultipleCardTransferReportStateEvent(reportList=[a, b]).
            StringBuilder sb = new StringBuilder("DeleteMultipleCardTransferReportStateEvent(reportList=");
            sb.append(this.reports);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class DeleteReport extends CardTransferEvent {
        public final CardTransferReportDomainEntity report;

        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "DeleteReportTransferCardStateEvent";
        }

        public DeleteReport(CardTransferReportDomainEntity cardTransferReportDomainEntity) {
            super((byte) 0);
            // Fails immediately on null, so hashCode below can dereference report without a guard.
            Intrinsics.checkNotNull(cardTransferReportDomainEntity, "");
            this.report = cardTransferReportDomainEntity;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteReport)) {
                return false;
            }
            DeleteReport report2 = (DeleteReport) obj;
            if (!Intrinsics.areEqual(this.report, report2.report)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.report.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("DeleteTransferCardReportStateEvent(reportCardDomainEntity=");
            sb.append(this.report);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class UpdateReport extends CardTransferEvent {
        /**
         * Unlike the delete events' fields, this one is not final. Reassigning it after the event
         * is placed in a hash-based collection changes its hash and can make the event unfindable
         * there.
         */
        public CardTransferReportDomainEntity report;

        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "UpdateReportTransferCardStateEvent";
        }

        public UpdateReport(CardTransferReportDomainEntity cardTransferReportDomainEntity) {
            super((byte) 0);
            Intrinsics.checkNotNull(cardTransferReportDomainEntity, "");
            this.report = cardTransferReportDomainEntity;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateReport)) {
                return false;
            }
            UpdateReport updateReport = (UpdateReport) obj;
            if (!Intrinsics.areEqual(this.report, updateReport.report)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.report.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateTransferCardReportStateEvent(report=");
            sb.append(this.report);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class TransferStatus extends CardTransferEvent {
        /**
         * Also reassignable; equals and hashCode follow whatever value it currently holds.
         */
        public TransferStatusRequestDomainEntity request;

        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "TransferStatusStateEvent";
        }

        public TransferStatus(TransferStatusRequestDomainEntity transferStatusRequestDomainEntity) {
            super((byte) 0);
            Intrinsics.checkNotNull(transferStatusRequestDomainEntity, "");
            this.request = transferStatusRequestDomainEntity;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransferStatus)) {
                return false;
            }
            TransferStatus transferStatus = (TransferStatus) obj;
            if (!Intrinsics.areEqual(this.request, transferStatus.request)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.request.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("TransferStatusReportStateEvent(request=");
            sb.append(this.request);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class GetReport extends CardTransferEvent {
        /**
         * Only null is rejected; an empty id is accepted and compares equal to another empty id.
         */
        public final String reportId;

        @Override
        public final boolean isValid() {
            return true;
        }

        @Override
        public final String getName() {
            return "GetReportCardTransferStateEvent";
        }

        public GetReport(String str) {
            super((byte) 0);
            Intrinsics.checkNotNull((Object) str, "");
            this.reportId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetReport)) {
                return false;
            }
            GetReport getReport = (GetReport) obj;
            if (!Intrinsics.areEqual((Object) this.reportId, (Object) getReport.reportId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.reportId.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("GetCardTransferReportStateEvent(reportId=");
            sb.append(this.reportId);
            sb.append(')');
            return sb.toString();
        }
    }
}
