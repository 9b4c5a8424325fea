/*
 * A shared no-op callback that takes an Intent, throws on null and returns Unit; JCShebaSelect
 * uses it in place of onIntentResult when the caller omits that argument.
 */
package support;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: JCShebaSelect.kt */
final class ShebaSelectKt$IntentCallback extends Lambda<Unit> implements Function1<Intent, Unit> {
    public static final ShebaSelectKt$IntentCallback INSTANCE = new ShebaSelectKt$IntentCallback();

    ShebaSelectKt$IntentCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Intent it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
