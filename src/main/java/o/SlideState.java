/*
 * Holds eight injected collaborators, each in a public final field set once in the constructor.
 * The constructor rejects any null argument before it assigns a field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SlideState {
    public final ClampToBoundsAction clampToBounds;
    public final AnimateToAction animateTo;
    public final ColorAnimationTask colorAnimation;
    public final UpdateBoundsAction updateBounds;
    public final SpringConfigProvider springSpec;
    public final RunningAction running;
    public final RunningStateAction runningState;
    public final TargetValueAction targetValue;

    @Injectable
    public SlideState(ClampToBoundsAction clampToBounds, AnimateToAction animateTo, RunningAction running, SpringConfigProvider springSpec, UpdateBoundsAction updateBounds, ColorAnimationTask colorAnimation, RunningStateAction runningState, TargetValueAction targetValue) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException on null, so a caller
        // outside Kotlin's null checks still fails before any field is set.
        Intrinsics.checkNotNullParameter(clampToBounds, "");
        Intrinsics.checkNotNullParameter(animateTo, "");
        Intrinsics.checkNotNullParameter(running, "");
        Intrinsics.checkNotNullParameter(springSpec, "");
        Intrinsics.checkNotNullParameter(updateBounds, "");
        Intrinsics.checkNotNullParameter(colorAnimation, "");
        Intrinsics.checkNotNullParameter(runningState, "");
        Intrinsics.checkNotNullParameter(targetValue, "");
        this.clampToBounds = clampToBounds;
        this.animateTo = animateTo;
        this.running = running;
        this.springSpec = springSpec;
        this.updateBounds = updateBounds;
        this.colorAnimation = colorAnimation;
        this.runningState = runningState;
        this.targetValue = targetValue;
    }
}
