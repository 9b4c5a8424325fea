/*
 * Keeps a Material SearchView in step with window insets. One callback feeds the top inset to the
 * view and shows or hides MediaBrowserCompat$MediaItem$1. The other pads the toolbar by the side
 * insets on top of its initial padding. Both return the insets unchanged so other views still
 * receive them.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, InsetsUtils.OnApplyInsetsListener {
    private com.google.android.material.search.SearchView searchView;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        searchView.RemoteActionCompatParcelizer(systemWindowInsetTop);
        // Unless overridden, the view is shown only while there is a top inset.
        if (!searchView.MediaMetadataCompat$1) {
            // Visibility 0 is VISIBLE and 8 is GONE, so a zero top inset removes the view from
            // layout.
            searchView.MediaBrowserCompat$MediaItem$1.setVisibility(systemWindowInsetTop > 0 ? 0 : 8);
        }
        return windowInsetsCompat;
    }

    public SearchViewInsetsListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsUtils.InitialPadding initialPadding) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        boolean isRtl = ViewCompat.getLayoutDirection(searchView.toolbar) == 1;
        // Layout direction 1 is right-to-left, where start is the right side. For example, in RTL
        // with start 16, end 8 and left inset 24, left padding is 8 + 24 = 32.
        int paddingLeft = isRtl ? initialPadding.end : initialPadding.start;
        int paddingRight = isRtl ? initialPadding.start : initialPadding.end;
        searchView.toolbar.setPadding(paddingLeft + windowInsetsCompat.getSystemWindowInsetLeft(), initialPadding.top, paddingRight + windowInsetsCompat.getSystemWindowInsetRight(), initialPadding.bottom);
        return windowInsetsCompat;
    }
}
