/*
 * Adds fuse to ActivityChooserView$Callbacks. Defaults.fuseWithDefaults applies default arguments
 * chosen by a bitmask before calling fuse.
 */
package o;

public interface Fusable <T> extends ActivityChooserView$Callbacks<T>
{
    /* Applies the default arguments of fuse */
     static final class Defaults
    {
        public static  ActivityChooserView$Callbacks fuseWithDefaults ( Fusable target, findItemIndex index, int capacity, isShowingPopup overflow, int mask, Object superCall)
        {
            if (superCall != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");

            // Bit 1 replaces index with getActionViewStatesKey.asBinder, bit 2 sets capacity to
            // -3, and bit 4 sets overflow to SUSPEND. For example, mask 6 keeps the given index
            // but replaces the other two arguments.
            if ( (mask & 1) != 0)
                index = ((findItemIndex) getActionViewStatesKey.asBinder);

            if ( (mask & 2) != 0)
                capacity = (-3);

            if ( (mask & 4) != 0)
                overflow = (isShowingPopup.SUSPEND);

            return target.fuse ( index, capacity, overflow);
        }
    }

    ActivityChooserView$Callbacks<T>  fuse ( findItemIndex index, int capacity, isShowingPopup overflow);
}
