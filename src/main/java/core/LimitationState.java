package core;

import o.BaseCounterState;

/**
 * Written for the build from its caller (mobile.banking.request.CardLimitationListRequest: createRequestState,
 * fillRequestState): the counter line of the card limitation list request, the card's number after the
 * counter.
 */
public final class LimitationState extends BaseCounterState {
    public String cardNumber;

    @Override
    protected String buildRecord() {
        return super.buildRecord() + "#" + cardNumber;
    }
}
