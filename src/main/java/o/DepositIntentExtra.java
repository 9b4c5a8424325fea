/*
 * A single-argument function object, shared through INSTANCE, that writes
 * DepositInvoiceHolder.HasDepositInvoice into the given Intent under the "deposit" key and returns
 * Unit.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import java.io.Serializable;

final class DepositIntentExtra extends Lambda implements Function1 {
    public static final DepositIntentExtra INSTANCE = new DepositIntentExtra();

    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent) o;
        Intrinsics.checkNotNullParameter(intent, "");
        intent.putExtra("deposit", (Serializable) DepositInvoiceHolder.HasDepositInvoice);
        return Unit.INSTANCE;
    }

    DepositIntentExtra() {
        // The 1 passed to Lambda is the function's arity, which matches invoke taking one Intent.
        super(1);
    }
}
