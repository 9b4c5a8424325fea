package o;

import java.util.function.Consumer;

import mobile.banking.rest.entity.sayyad.SayadReasonModel;

/**
 * Converts each SayadReasonModel into a SayadReasonItem and appends it to the shared static
 * ReasonHolder.reasons list.
 */
public final class SayadReasonConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        SayadReasonModel sayadReasonModel = (SayadReasonModel) obj;
        // Items are appended in call order, duplicates included. The third argument is always 0.
        ReasonHolder.reasons.add(new SayadReasonItem(sayadReasonModel.getOrder(), sayadReasonModel.getName(), 0, sayadReasonModel.getCode()));
    }
}
