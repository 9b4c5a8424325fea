/*
 * A shared no-op callback that takes a ShebaSelectResult, throws on null and returns Unit;
 * JCShebaSelect uses it in place of onSelect when the caller omits that argument.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: JCShebaSelect.kt */
final class ShebaSelectKt$NanosCallback extends Lambda<Unit> implements Function1<ShebaSelectResult, Unit> {
    public static final ShebaSelectKt$NanosCallback INSTANCE = new ShebaSelectKt$NanosCallback();

    ShebaSelectKt$NanosCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(ShebaSelectResult it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
