/*
 * Supplies CharitySelect's default onDeposit: one shared stateless function that rejects a null
 * deposit with an exception and otherwise ignores it.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mobile.banking.entity.Deposit;

final class DepositReader extends Lambda<Unit> implements Function1<Deposit, Unit> {
    public static final DepositReader INSTANCE = new DepositReader();
    DepositReader() {
        super(1);
    }

    @Override
    public final Unit invoke(Deposit deposit) {
        Intrinsics.checkNotNullParameter((deposit), "");
        return Unit.INSTANCE;
    }
}
