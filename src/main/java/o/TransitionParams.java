/*
 * Immutable holder that groups an animatable, a color spec and a size modifier for a transition.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionParams {
    public final TransitionAnimatable animatable;
    public final TransitionColorSpec colorSpec;
    public final SizeAnimationModifier sizeModifier;

    @onTouchEvent
    public TransitionParams(TransitionAnimatable animatable, TransitionColorSpec colorSpec, SizeAnimationModifier sizeModifier) {
        // Kotlin null checks throw on a null argument before any field is assigned, so all three
        // fields are never null.
        Intrinsics.checkNotNullParameter(animatable, "");
        Intrinsics.checkNotNullParameter(colorSpec, "");
        Intrinsics.checkNotNullParameter(sizeModifier, "");
        this.animatable = animatable;
        this.colorSpec = colorSpec;
        this.sizeModifier = sizeModifier;
    }
}
