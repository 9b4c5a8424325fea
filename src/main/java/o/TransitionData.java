/*
 * Immutable holder for an animatable, a runner, a change size and a target value, built through
 * dependency injection.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final Animatable animatable;

    public final AnimationRunner runner;
    public final TargetValue targetValue;
    public final ChangeSize changeSize;

    @Inject
    public TransitionData(final Animatable animatable, final AnimationRunner runner, final ChangeSize changeSize,
                          final TargetValue targetValue) {
        // Each argument is checked with a Kotlin non-null check before any field is assigned, so a
        // null argument makes construction throw.
        Intrinsics.checkNotNull(animatable, "");
        Intrinsics.checkNotNull(runner, "");
        Intrinsics.checkNotNull(changeSize, "");
        Intrinsics.checkNotNull(targetValue, "");
        this.animatable = animatable;
        this.runner = runner;
        this.changeSize = changeSize;
        this.targetValue = targetValue;
    }
}
