/*
 * Routes a transaction type to its logging or card-handling step and then refreshes the shared
 * edge effect state; other types do nothing.
 */
package o;

import common.ErrorLogger;

public final class PullDistanceHandler {

    private EdgeEffectState edgeEffectState;

    public PullDistanceHandler(EdgeEffectState edgeEffectState) {
        this.edgeEffectState = edgeEffectState;
    }

    public final void dispatch(TransactionType transactionType) {
        switch (transactionType) {
            case DepositTransaction:
                // A deposit mode of "1" selects write(), and any other value, including null,
                // selects writeDefault().
                if ("1".equals(AppState.depositMode)) {
                    ErrorLogger.write();
                } else {
                    ErrorLogger.writeDefault();
                }
                edgeEffectState.refresh();
                break;
            case CardTransaction:
                AppState.handleCardTransaction();
                edgeEffectState.refresh();
                break;
        }
    }
}
