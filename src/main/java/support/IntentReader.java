/*
 * Supplies CharitySelect's default onIntent: one shared stateless function that rejects a null
 * intent with an exception and otherwise does nothing.
 */
package support;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntentReader extends Lambda<Unit> implements Function1<Intent, Unit> {
    public static final IntentReader INSTANCE = new IntentReader();
    IntentReader() {
        super(1);
    }

    @Override
    public final Unit invoke(Intent intent) {
        Intrinsics.checkNotNullParameter((intent), "");
        return Unit.INSTANCE;
    }
}
