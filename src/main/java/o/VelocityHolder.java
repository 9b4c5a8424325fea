/*
 * Bundles ten required collaborators into one immutable holder. The constructor rejects any null
 * argument, then stores each argument in a public final field that callers read directly. The
 * class has no behavior of its own.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VelocityHolder {

    public final clampToBounds clampBounds;
    public final animateColor_RIQooxk colorAnimation;
    public final ActualJvmKt actualJvm;
    public final asState state;
    public final access$runAnimation runAnimation;
    public final createVector vector;
    public final access$endAnimation endAnimationAccessor;
    public final animateDecay decay;
    public final animateDecay$default decayDefault;
    public final endAnimation endAnimation;

    @onTouchEvent
    public VelocityHolder(ActualJvmKt actualJvm, access$runAnimation runAnimation, createVector vector, animateDecay decay, endAnimation endAnimation, animateColor_RIQooxk colorAnimation, clampToBounds clampBounds, animateDecay$default decayDefault, access$endAnimation endAnimationAccessor, asState state) {
        // Checks follow parameter order, so when several arguments are null, the first one in this
        // list is the one reported.
        Intrinsics.checkNotNullParameter(actualJvm, "");
        Intrinsics.checkNotNullParameter(runAnimation, "");
        Intrinsics.checkNotNullParameter(vector, "");
        Intrinsics.checkNotNullParameter(decay, "");
        Intrinsics.checkNotNullParameter(endAnimation, "");
        Intrinsics.checkNotNullParameter(colorAnimation, "");
        Intrinsics.checkNotNullParameter(clampBounds, "");
        Intrinsics.checkNotNullParameter(decayDefault, "");
        Intrinsics.checkNotNullParameter(endAnimationAccessor, "");
        Intrinsics.checkNotNullParameter(state, "");
        // Field declaration order differs from parameter order, so match fields to parameters by
        // name, not position, when changing the signature.
        this.actualJvm = actualJvm;
        this.runAnimation = runAnimation;
        this.vector = vector;
        this.decay = decay;
        this.endAnimation = endAnimation;
        this.colorAnimation = colorAnimation;
        this.clampBounds = clampBounds;
        this.decayDefault = decayDefault;
        this.endAnimationAccessor = endAnimationAccessor;
        this.state = state;
    }
}
