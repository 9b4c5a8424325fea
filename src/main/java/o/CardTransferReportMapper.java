package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;
import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

/**
 * Converts card transfer reports between cache and domain form. The transfer type is stored as a
 * CardTransferType ordinal, so reordering that enum changes what stored rows mean.
 */
public final class CardTransferReportMapper {

    /**
     * Null input, a null type or an unknown type yields null. Only the six listed transfer types
     * are mapped.
     */
    public static CardTransferReportDomainEntity toDomain(final CardTransferReportCacheEntity cacheEntity) {
        if (cacheEntity == null) return null;

        final CardTransferReportDomainEntity reportDomainEntity;

        // CardToCardInquiry
        if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToCardInquiry.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationCard = cacheEntity.destination;
            int transactionType = CardTransferType.CardToCardInquiry.ordinal();
            String url = cacheEntity.url;

            // Card-to-card layout: the url is in slot 1, the source in slot 5, the destination in
            // slot 13, the type in slot 16 and the constant in slot 25. Inquiry and confirm share
            // this layout and constant.
            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null, null, null,
                            sourceCard, null, null, null, null, null, null, null,
                            destinationCard, null, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33517550
                    );
        }
        // CardToCardConfirm
        else if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToCardConfirm.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationCard = cacheEntity.destination;
            int transactionType = CardTransferType.CardToCardConfirm.ordinal();
            String url = cacheEntity.url;

            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null, null, null,
                            sourceCard, null, null, null, null, null, null, null,
                            destinationCard, null, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33517550
                    );
        }
        // CardToIbanInquiry
        else if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToIbanInquiry.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationIban = cacheEntity.destination;
            int transactionType = CardTransferType.CardToIbanInquiry.ordinal();
            String url = cacheEntity.url;

            // IBAN layout: the source is in slot 3 and the destination in slot 14. The type stays
            // in slot 16, and toCache reads these values back from the cardToIban fields.
            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null,
                            sourceCard, null, null, null, null, null, null, null, null, null, null,
                            destinationIban, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33513466
                    );
        }
        // CardToIbanConfirm
        else if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToIbanConfirm.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationIban = cacheEntity.destination;
            int transactionType = CardTransferType.CardToIbanConfirm.ordinal();
            String url = cacheEntity.url;

            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null,
                            sourceCard, null, null, null, null, null, null, null, null, null, null,
                            destinationIban, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33513466
                    );
        }
        // CardToDepositInquiry
        else if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToDepositInquiry.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationDepositNumber = cacheEntity.destination;
            int transactionType = CardTransferType.CardToDepositInquiry.ordinal();
            String url = cacheEntity.url;

            // Deposit layout: the source is in slot 4 and the destination in slot 12. The type
            // stays in slot 16 and the constant in slot 25.
            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null, null,
                            sourceCard, null, null, null, null, null, null, null,
                            destinationDepositNumber, null, null, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33519606
                    );
        }
        // CardToDepositConfirm
        else if (cacheEntity.transferType != null && cacheEntity.transferType.intValue() == CardTransferType.CardToDepositConfirm.ordinal()) {
            String sourceCard = cacheEntity.source;
            String destinationDepositNumber = cacheEntity.destination;
            int transactionType = CardTransferType.CardToDepositConfirm.ordinal();
            String url = cacheEntity.url;

            reportDomainEntity =
                    new CardTransferReportDomainEntity(
                            url, null, null,
                            sourceCard, null, null, null, null, null, null, null,
                            destinationDepositNumber, null, null, null,
                            Integer.valueOf(transactionType),
                            null, null, null, null, null, null, null, null,
                            33519606
                    );
        } else {
            return null;
        }

        // These fields are copied after construction, the same way for every transfer type.
        reportDomainEntity.amount = cacheEntity.amount;
        reportDomainEntity.referenceNumber = cacheEntity.referenceNumber;
        reportDomainEntity.traceNumber = cacheEntity.traceNumber;
        reportDomainEntity.message = cacheEntity.message;
        reportDomainEntity.status = cacheEntity.status;
        // Rebuilds the text split by toCache, e.g. a head of "a" and a tail of "b" give "a b". A
        // null part is appended as the word null.
        reportDomainEntity.description = new StringBuilder().append(cacheEntity.descriptionHead).append(' ').append(cacheEntity.descriptionTail).toString();
        reportDomainEntity.resultCode = cacheEntity.resultCode;
        reportDomainEntity.sourceName = cacheEntity.sourceName;
        reportDomainEntity.destinationName = cacheEntity.destinationName;
        reportDomainEntity.transferDate = cacheEntity.transferDate;
        reportDomainEntity.cacheStatus = cacheEntity.cacheStatus;
        reportDomainEntity.bankName = cacheEntity.bankName;
        reportDomainEntity.trackingCode = cacheEntity.trackingCode;
        reportDomainEntity.note = cacheEntity.note;

        return reportDomainEntity;
    }

    /**
     * Never returns null. A null domain entity gives an entity with an empty url, null fields and
     * the CardToDepositConfirm type.
     */
    public static CardTransferReportCacheEntity toCache(final CardTransferReportDomainEntity reportDomainEntity) {
        final CardTransferReportCacheEntity cacheEntity;
        Number type = reportDomainEntity != null ? reportDomainEntity.transferType : null;

        if (type != null && type.intValue() == CardTransferType.CardToCardInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.url,
                    reportDomainEntity.cardToCardSource,
                    reportDomainEntity.cardToCardDestination,
                    Integer.valueOf(CardTransferType.CardToCardInquiry.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToCardConfirm.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.url,
                    reportDomainEntity.cardToCardSource,
                    reportDomainEntity.cardToCardDestination,
                    Integer.valueOf(CardTransferType.CardToCardConfirm.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToIbanInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.url,
                    reportDomainEntity.cardToIbanSource,
                    reportDomainEntity.cardToIbanDestination,
                    Integer.valueOf(CardTransferType.CardToIbanInquiry.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToIbanConfirm.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.url,
                    reportDomainEntity.cardToIbanSource,
                    reportDomainEntity.cardToIbanDestination,
                    Integer.valueOf(CardTransferType.CardToIbanConfirm.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToDepositInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.url,
                    reportDomainEntity.cardToDepositSource,
                    reportDomainEntity.cardToDepositDestination,
                    Integer.valueOf(CardTransferType.CardToDepositInquiry.ordinal())
            );
        } else {
            // Fallback for CardToDepositConfirm and for any other or missing type. Only this
            // branch turns a null url into "".
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity != null ? (reportDomainEntity.url == null ? "" : reportDomainEntity.url) : "",
                    reportDomainEntity != null ? reportDomainEntity.cardToDepositSource : null,
                    reportDomainEntity != null ? reportDomainEntity.cardToDepositDestination : null,
                    Integer.valueOf(CardTransferType.CardToDepositConfirm.ordinal())
            );
        }

        cacheEntity.amount = reportDomainEntity != null ? reportDomainEntity.amount : null;
        cacheEntity.referenceNumber = reportDomainEntity != null ? reportDomainEntity.referenceNumber : null;
        cacheEntity.message = reportDomainEntity != null ? reportDomainEntity.message : null;
        cacheEntity.traceNumber = reportDomainEntity != null ? reportDomainEntity.traceNumber : null;
        cacheEntity.resultCode = reportDomainEntity != null ? reportDomainEntity.resultCode : null;
        cacheEntity.sourceName = reportDomainEntity != null ? reportDomainEntity.sourceName : null;
        cacheEntity.destinationName = reportDomainEntity != null ? reportDomainEntity.destinationName : null;
        cacheEntity.transferDate = reportDomainEntity != null ? reportDomainEntity.transferDate : null;
        // Always CACHED, whatever status the domain entity carried.
        cacheEntity.cacheStatus = CacheStatus.CACHED;
        cacheEntity.bankName = reportDomainEntity != null ? reportDomainEntity.bankName : null;
        cacheEntity.trackingCode = reportDomainEntity != null ? reportDomainEntity.trackingCode : null;

        cacheEntity.status = reportDomainEntity != null ? reportDomainEntity.status : null;
        cacheEntity.errorMessage = reportDomainEntity != null ? reportDomainEntity.errorMessage : null;
        cacheEntity.extraInfo = reportDomainEntity != null ? reportDomainEntity.extraInfo : null;
        cacheEntity.note = reportDomainEntity != null ? reportDomainEntity.note : null;
        cacheEntity.trackingCode = reportDomainEntity != null ? reportDomainEntity.trackingCode : null;

        // A null description is not split, so the head and tail are not set here.
        if (reportDomainEntity != null) {
            String str = reportDomainEntity.description;
            if (str != null) {
                splitDescription(str, cacheEntity);
            }
        }

        return cacheEntity;
    }

    /**
     * Empty text or the literal "null" gives an empty head and tail. Otherwise the first two
     * pieces of a split on spaces are used, e.g. "a b" gives "a" and "b".
     */
    private static void splitDescription(String description, final CardTransferReportCacheEntity cacheEntity) {
        if (description.length() == 0 || Intrinsics.areEqual((Object) description, (Object) "null")) {
            cacheEntity.descriptionHead = "";
            cacheEntity.descriptionTail = "";
        } else {
            List split = StringUtil.split((CharSequence) description, new String[]{" "}, false, 0);
            cacheEntity.descriptionHead = (String) split.get(0);
            cacheEntity.descriptionTail = (String) split.get(1);
        }
    }
}
