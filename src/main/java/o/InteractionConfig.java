package o;

/**
 * Holds seven providers injected together; every field is set once in the constructor and never
 * reassigned.
 */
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
        // Null checks on all seven providers run before any field is assigned.
        Checks.requireNotNull(transformOrigin, "");
        Checks.requireNotNull(component, "");
        Checks.requireNotNull(copy, "");
        Checks.requireNotNull(animateTo, "");
        Checks.requireNotNull(animateColor, "");
        Checks.requireNotNull(listener, "");
        Checks.requireNotNull(animData, "");
        this.transformOrigin = transformOrigin;
        this.component = component;
        this.copy = copy;
        this.animateTo = animateTo;
        this.animateColor = animateColor;
        this.listener = listener;
        this.animData = animData;
    }
}
