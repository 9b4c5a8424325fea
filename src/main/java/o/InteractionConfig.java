/*
 * Immutable holder for seven provider dependencies, built through an injected constructor. The
 * constructor rejects any null argument, then stores each in a public final field that callers
 * read directly.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionConfig {
    public final TransformOriginProvider transformOrigin;
    public final ComponentProvider component;
    public final CopyProvider copy;
    public final AnimateToProvider animateTo;
    public final AnimateColorProvider animateColor;
    public final ListenerProvider listener;
    public final AnimDataProvider animData;

    @InjectedConstructor
    public InteractionConfig(TransformOriginProvider transformOrigin, ComponentProvider component, CopyProvider copy, AnimateToProvider animateTo, AnimateColorProvider animateColor, ListenerProvider listener, AnimDataProvider animData) {
        super();
        // Each check throws with an empty message on a null argument before any field is assigned.
        // A constructed instance therefore never holds a null provider, and every field keeps the
        // object passed in for its whole life.
        Intrinsics.checkNotNull(transformOrigin, "");
        Intrinsics.checkNotNull(component, "");
        Intrinsics.checkNotNull(copy, "");
        Intrinsics.checkNotNull(animateTo, "");
        Intrinsics.checkNotNull(animateColor, "");
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(animData, "");
        this.transformOrigin = transformOrigin;
        this.component = component;
        this.copy = copy;
        this.animateTo = animateTo;
        this.animateColor = animateColor;
        this.listener = listener;
        this.animData = animData;
    }
}
