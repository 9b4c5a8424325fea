/*
 * An ActivityChooserModel whose failure handler always declines by returning false for any
 * Throwable.
 */
package o;

public final class SilentChooserModel extends ActivityChooserModel
{
    public SilentChooserModel(final Component parent) {
        super(parent);
    }
    
    @Override
    public final boolean handleFailure(final Throwable t) {
        return false;
    }
}
