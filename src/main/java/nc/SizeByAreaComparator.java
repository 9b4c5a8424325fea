package nc;

import android.util.Size;

import java.util.Comparator;

/**
 * For its caller (VideoAuthenticationFragment.chooseOptimalSize, which takes the smallest of
 * the sizes big enough for the view): orders camera sizes by their area (width times height, as a long so that large
 * sizes do not overflow).
 */
public final class SizeByAreaComparator implements Comparator<Size> {
    @Override
    public int compare(Size a, Size b) {
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
