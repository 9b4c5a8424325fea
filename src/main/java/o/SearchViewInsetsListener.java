package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Feeds the top system-window inset to the search view on every inset dispatch.
 */
public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener {
    private com.google.android.material.search.SearchView searchView;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        com.google.android.material.search.SearchView searchView = this.searchView;
        int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
        searchView.RemoteActionCompatParcelizer(systemWindowInsetTop);
        // Unless overridden, the view is shown only while there is a top inset.
        if (!searchView.MediaMetadataCompat$1) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view also stops taking layout
            // space.
            searchView.MediaBrowserCompat$MediaItem$1.setVisibility(systemWindowInsetTop > 0 ? 0 : 8);
        }
        // Returned unchanged, so nothing is consumed here.
        return windowInsetsCompat;
    }

    public SearchViewInsetsListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }
}
