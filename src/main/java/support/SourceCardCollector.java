/*
 * A BiConsumer that, for each key and SourceCardResponseDomainModel pair it receives, passes its
 * held list and the model to CardNumberHelper.access$2300.
 */
package support;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class SourceCardCollector implements BiConsumer {

    /**
     * The list given to the constructor, kept by reference and shared with the caller.
     */
    private ArrayList list;

    public SourceCardCollector(ArrayList accountID) {
        this.list = accountID;
    }

    @Override
    public final void accept(Object accountNumber, Object domainModel) {
        ArrayList list = this.list;

        String str = (String) accountNumber;
        SourceCardResponseDomainModel cardRespModel = (SourceCardResponseDomainModel) domainModel;
        CardNumberHelper.access$2300(list, cardRespModel);
    }
}
