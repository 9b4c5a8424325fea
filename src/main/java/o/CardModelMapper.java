/*
 * Converts stored source-card rows into domain models and back. Each stored row is keyed by its
 * card number joined with the current user key, so the same card saved under two users gets two
 * keys. The reverse mapping needs a non-null user key and returns null for models without a card
 * number. List conversion keeps nulls, so a null entity yields a null element.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import support.SourceCardEntity;
import support.CollectionUtils;
import state.AppState;

public final class CardModelMapper
{
    private static SourceCardResponseDomainModel toDomainModel(SourceCardEntity entity)
    {
        SourceCardResponseDomainModel domainModel = null;
        if (entity != null)
        {
            Integer sortOrder = entity.order;
            String cardNumber = entity.cardNumber;
            String description = entity.expireDate;
            String title = entity.holderName;
            Boolean isDefault = entity.isSynced;
            Boolean isActive = entity.needToDeleted;
            // Only the card number, the title and the four values near the end are set. The two
            // trailing ints are the masks the Kotlin default-argument constructor uses to choose
            // which parameters get their defaults.
            domainModel = new SourceCardResponseDomainModel(cardNumber, title, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, isDefault, sortOrder, description, isActive, null, null, null, 1073741820, 28);
        }
        return domainModel;
    }

    public static SourceCardEntity toCardModel(SourceCardResponseDomainModel domainModel)
    {
        SourceCardEntity entity = null;
        if (domainModel != null && domainModel.cardNumber != null)
        {
            // Example: card number 6037 with user key 42 gives the key 603742.
            String key = (new StringBuilder()).append(domainModel.cardNumber).append(AppState.getUserKey()).toString();
            String cardNumber = domainModel.cardNumber;
            Integer sortOrder = domainModel.order;
            String suffix = AppState.getUserKey();
            // Throws if no user key is set, so this method must only run once one is available.
            Intrinsics.checkNotNull((Object)suffix);
            String title = domainModel.expireDate;
            String description = domainModel.holderName;
            Boolean isDefault = domainModel.isSynced;
            Boolean isActive = domainModel.needToDeleted;
            entity = new SourceCardEntity(key, cardNumber, suffix, sortOrder, title, description, isDefault, isActive);
        }
        return entity;
    }

    public static List<SourceCardResponseDomainModel> toDomainModels(List<SourceCardEntity> list)
    {
        List result;
        if (list != null)
        {
            Iterable<SourceCardEntity> iterable = (Iterable)list;
            // The list is presized through CollectionUtils.sizeOrDefault, with 10 passed as the
            // fallback.
            Collection collection = (Collection)new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (SourceCardEntity entity : iterable)
            {
                // A null entity becomes a null element, so the result keeps the input's length and
                // order.
                collection.add(toDomainModel(entity));
            }

            result = (List)collection;
        } else
        {
            // A null input list gives null, not an empty list.
            result = null;
        }
        return result;
    }

}
