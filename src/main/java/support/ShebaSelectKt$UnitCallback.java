/*
 * A shared no-op callback that takes Unit, throws on null and returns Unit; JCShebaSelect passes
 * it to the activity-result launcher as the launcher's own result callback.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: JCShebaSelect.kt */
final class ShebaSelectKt$UnitCallback extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final ShebaSelectKt$UnitCallback INSTANCE = new ShebaSelectKt$UnitCallback();

    ShebaSelectKt$UnitCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
