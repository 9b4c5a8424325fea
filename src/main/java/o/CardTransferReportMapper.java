package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.text.StringsKt;

import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;
import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

public final class CardTransferReportMapper {

    /**
     * Returns null for a null entity or for a transfer type that matches none of the six
     * card-transfer kinds, so callers must check the result. Each branch differs only in where the
     * report id and the two destination strings land in the long constructor argument list, and in
     * the trailing int constant passed with them. Everything after the branch is shared.
     */
    public static CardTransferReportDomainEntity toDomain(final CardTransferReportCacheEntity cacheEntity) {
        if (cacheEntity == null) return null;

        final CardTransferReportDomainEntity reportDomainEntity;

        // CardToCardInquiry
        if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToCardInquiry.ordinal()) {
            // destNumber and destOwner go into the constructor slots that these locals call
            // sourceCard and destinationCard. Which domain fields they fill is decided by the
            // argument positions, not by these local names. transactionType repeats the matched
            // ordinal.
            String sourceCard = cacheEntity.destNumber;
            String destinationCard = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToCardInquiry.ordinal();
            String url = cacheEntity.reportId;

            // Card destinations fill argument positions five and thirteen, with the report id in
            // position one and the transfer type in position sixteen. The trailing constant is
            // passed unchanged and is shared only with the confirm branch below.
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
        else if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToCardConfirm.ordinal()) {
            String sourceCard = cacheEntity.destNumber;
            String destinationCard = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToCardConfirm.ordinal();
            String url = cacheEntity.reportId;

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
        else if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToIbanInquiry.ordinal()) {
            String sourceCard = cacheEntity.destNumber;
            String destinationIban = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToIbanInquiry.ordinal();
            String url = cacheEntity.reportId;

            // IBAN destinations place the two strings at argument positions three and fourteen
            // instead. The type stays at position sixteen, and a different trailing constant is
            // shared by both IBAN branches.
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
        else if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToIbanConfirm.ordinal()) {
            String sourceCard = cacheEntity.destNumber;
            String destinationIban = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToIbanConfirm.ordinal();
            String url = cacheEntity.reportId;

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
        else if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToDepositInquiry.ordinal()) {
            String sourceCard = cacheEntity.destNumber;
            String destinationDepositNumber = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToDepositInquiry.ordinal();
            String url = cacheEntity.reportId;

            // Deposit destinations use positions four and twelve. Together with the card and IBAN
            // layouts, this keeps the transfer type at position sixteen in all six branches.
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
        else if (cacheEntity.cardTransferType != null && cacheEntity.cardTransferType.intValue() == CardTransferType.CardToDepositConfirm.ordinal()) {
            String sourceCard = cacheEntity.destNumber;
            String destinationDepositNumber = cacheEntity.destOwner;
            int transactionType = CardTransferType.CardToDepositConfirm.ordinal();
            String url = cacheEntity.reportId;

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
            // Reached when cardTransferType is null or outside the six handled ordinals; no shared
            // fields are copied in that case.
            return null;
        }

        // From here on every transfer kind is treated alike. These fields are assigned straight
        // across without conversion, so null values in the cache stay null in the domain entity.
        reportDomainEntity.amount = cacheEntity.transferAmount;
        reportDomainEntity.referenceNumber = cacheEntity.referenceNumber;
        reportDomainEntity.sequenceNumber = cacheEntity.sequenceNumber;
        reportDomainEntity.message = cacheEntity.message;
        reportDomainEntity.state = cacheEntity.state;
        // Joins the two description parts with one space. StringBuilder.append writes a null
        // String as the four letters null, so a cached source of null and a destination of rent
        // yield the text null rent rather than a blank.
        reportDomainEntity.description = new StringBuilder().append(cacheEntity.sourceDescription).append(' ').append(cacheEntity.destinationDescription).toString();
        reportDomainEntity.resultCode = cacheEntity.resultCode;
        reportDomainEntity.sourceCardNumber = cacheEntity.cardNumber;
        reportDomainEntity.destinationName = cacheEntity.destinationName;
        reportDomainEntity.transactionDate = cacheEntity.date;
        reportDomainEntity.cacheStatus = cacheEntity.cacheStatus;
        reportDomainEntity.bankName = cacheEntity.bankName;
        reportDomainEntity.shaparakTID = cacheEntity.shaparakTID;
        reportDomainEntity.note = cacheEntity.note;

        return reportDomainEntity;
    }

    /**
     * Builds a cache entity from a domain entity and never returns null. A null input, a null
     * transfer type, or any type not matched earlier all fall into the final branch, which tags
     * the result as CardToDepositConfirm. The cache status is forced to CACHED whatever the input,
     * and the description is split back into its two parts only when it is present.
     */
    public static CardTransferReportCacheEntity toCache(final CardTransferReportDomainEntity reportDomainEntity) {
        final CardTransferReportCacheEntity cacheEntity;
        // Reading the type through a null check lets a null entity flow into the else branch
        // instead of failing here.
        Number type = reportDomainEntity != null ? reportDomainEntity.transferType : null;

        // Each branch passes the report id, the destination number and the destination name for
        // the matching kind (card, IBAN or deposit), plus the matched ordinal, to the
        // four-argument constructor.
        if (type != null && type.intValue() == CardTransferType.CardToCardInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.reportId,
                    reportDomainEntity.destinationCardNumber,
                    reportDomainEntity.destCardName,
                    Integer.valueOf(CardTransferType.CardToCardInquiry.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToCardConfirm.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.reportId,
                    reportDomainEntity.destinationCardNumber,
                    reportDomainEntity.destCardName,
                    Integer.valueOf(CardTransferType.CardToCardConfirm.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToIbanInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.reportId,
                    reportDomainEntity.destIban,
                    reportDomainEntity.destIbanName,
                    Integer.valueOf(CardTransferType.CardToIbanInquiry.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToIbanConfirm.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.reportId,
                    reportDomainEntity.destIban,
                    reportDomainEntity.destIbanName,
                    Integer.valueOf(CardTransferType.CardToIbanConfirm.ordinal())
            );
        }
        else if (type != null && type.intValue() == CardTransferType.CardToDepositInquiry.ordinal()) {
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity.reportId,
                    reportDomainEntity.destinationDepositNumber,
                    reportDomainEntity.destinationDepositName,
                    Integer.valueOf(CardTransferType.CardToDepositInquiry.ordinal())
            );
        } else {
            // Besides CardToDepositConfirm, this branch catches a null entity and every unmatched
            // or null type. For a null entity or a null report id, the id becomes an empty string,
            // whereas the earlier branches pass reportId through as it is.
            cacheEntity = new CardTransferReportCacheEntity(
                    reportDomainEntity != null ? (reportDomainEntity.reportId == null ? "" : reportDomainEntity.reportId) : "",
                    reportDomainEntity != null ? reportDomainEntity.destinationDepositNumber : null,
                    reportDomainEntity != null ? reportDomainEntity.destinationDepositName : null,
                    Integer.valueOf(CardTransferType.CardToDepositConfirm.ordinal())
            );
        }

        // Each copy repeats the null check because a null entity can reach this point through the
        // else branch; in that case every copied field ends up null.
        cacheEntity.transferAmount = reportDomainEntity != null ? reportDomainEntity.amount : null;
        cacheEntity.referenceNumber = reportDomainEntity != null ? reportDomainEntity.referenceNumber : null;
        cacheEntity.message = reportDomainEntity != null ? reportDomainEntity.message : null;
        cacheEntity.sequenceNumber = reportDomainEntity != null ? reportDomainEntity.sequenceNumber : null;
        cacheEntity.resultCode = reportDomainEntity != null ? reportDomainEntity.resultCode : null;
        cacheEntity.cardNumber = reportDomainEntity != null ? reportDomainEntity.sourceCardNumber : null;
        cacheEntity.destinationName = reportDomainEntity != null ? reportDomainEntity.destinationName : null;
        cacheEntity.date = reportDomainEntity != null ? reportDomainEntity.transactionDate : null;
        // The status is set to CACHED here rather than copied from the domain entity.
        cacheEntity.cacheStatus = CacheStatus.CACHED;
        cacheEntity.bankName = reportDomainEntity != null ? reportDomainEntity.bankName : null;
        cacheEntity.shaparakTID = reportDomainEntity != null ? reportDomainEntity.shaparakTID : null;

        cacheEntity.state = reportDomainEntity != null ? reportDomainEntity.state : null;
        cacheEntity.errorMessage = reportDomainEntity != null ? reportDomainEntity.errorMessage : null;
        cacheEntity.extraInfo = reportDomainEntity != null ? reportDomainEntity.extraInfo : null;
        cacheEntity.note = reportDomainEntity != null ? reportDomainEntity.note : null;
        cacheEntity.shaparakTID = reportDomainEntity != null ? reportDomainEntity.shaparakTID : null;

        // A null description leaves sourceDescription and destinationDescription unassigned on the
        // new entity.
        if (reportDomainEntity != null) {
            String str = reportDomainEntity.description;
            if (str != null) {
                splitDescription(str, cacheEntity);
            }
        }

        return cacheEntity;
    }

    private static void splitDescription(String description, final CardTransferReportCacheEntity cacheEntity) {
        // Empty text and the exact string null both set the two parts to empty strings instead of
        // being split.
        if (description.length() == 0 || Intrinsics.areEqual((Object) description, (Object) "null")) {
            cacheEntity.sourceDescription = "";
            cacheEntity.destinationDescription = "";
        } else {
            // A limit of 0 means no limit, and the match is case-sensitive. Consecutive or leading
            // spaces produce empty pieces, so text starting with a space yields an empty source
            // description.
            List split = StringsKt.split((CharSequence) description, new String[]{" "}, false, 0);
            cacheEntity.sourceDescription = (String) split.get(0);
            cacheEntity.destinationDescription = split.size() > 1 ? (String) split.get(1) : "";
        }
    }
}
