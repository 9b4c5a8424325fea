/*
 * Sorts SayadReasonModel objects by ascending getOrder(); equal orders compare as 0.
 */
package o;

import java.util.Comparator;

import mobile.banking.rest.entity.sayyad.SayadReasonModel;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be SayadReasonModel, or the cast throws ClassCastException.
        SayadReasonModel sayadReasonModel = (SayadReasonModel) obj;
        SayadReasonModel sayadReasonModel2 = (SayadReasonModel) obj2;
        if (sayadReasonModel.getOrder() == sayadReasonModel2.getOrder()) {
            return 0;
        }
        // Comparing with < returns -1 or 1 directly instead of subtracting the two orders.
        return sayadReasonModel.getOrder() < sayadReasonModel2.getOrder() ? -1 : 1;
    }
}
