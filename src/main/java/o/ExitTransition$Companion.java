/*
 * Adapts a NationalIdValidator to ExitTransition by passing it the size's onTransact value, or
 * null when no size is given. Any result whose onTransact differs from
 * ResultType.asBinder.asBinder is replaced by a new result with
 * ResultType.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer and an empty string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ExitTransition$Companion implements ExitTransition {
    private final NationalIdValidator onTransact;

    @onTouchEvent
    public ExitTransition$Companion(NationalIdValidator nationalIdValidator) {
        Intrinsics.checkNotNullParameter(nationalIdValidator, "");
        this.onTransact = nationalIdValidator;
    }

    @Override // o.ExitTransition
    public final EnterExitTransitionKt$WhenMappings RemoteActionCompatParcelizer(colGetSize size) {
        EnterExitTransitionKt$WhenMappings mappings = this.onTransact.RemoteActionCompatParcelizer(size != null ? size.onTransact : null);
        Intrinsics.checkNotNullParameter(mappings, "");
        return !Intrinsics.areEqual(mappings.onTransact, ResultType.asBinder.asBinder) ? new EnterExitTransitionKt$WhenMappings((ResultType) ResultType.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer, "") : mappings;
    }
}
