/*
 * Extends ActivityChooserModel$ActivityResolveInfo with accessors for a findItemIndex element and
 * for the scope itself.
 */
package o;

public interface ActorScope<S> extends ActivityChooserModel$ActivityResolveInfo<S> {
    findItemIndex getElement();

    ActorScope<S> getSelf();
}
