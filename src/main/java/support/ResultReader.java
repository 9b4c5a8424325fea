/*
 * Serves as the result callback for CharitySelect's launcher: one shared function that checks the
 * Unit result is not null and then discards it.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultReader extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final ResultReader INSTANCE = new ResultReader();
    ResultReader() {
        super(1);
    }

    @Override
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter((unit), "");
        return Unit.INSTANCE;
    }
}
