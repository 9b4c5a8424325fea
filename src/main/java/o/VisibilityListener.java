/*
 * A Component that is told when a VisibilityOwner's visibility changes.
 */
package o;

public interface VisibilityListener extends Component
{
    void onVisibilityChanged(final VisibilityOwner p0);
}
