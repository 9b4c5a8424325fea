package o;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    private SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsUtils.InitialPadding initialPadding) {
        SearchView searchView = this.searchView;
        // Value 1 is ViewCompat.LAYOUT_DIRECTION_RTL; in RTL the start padding goes on the right.
        boolean isRtl = ViewCompat.getLayoutDirection(searchView.toolbar) == 1;
        int paddingLeft = isRtl ? initialPadding.end : initialPadding.start;
        int paddingRight = isRtl ? initialPadding.start : initialPadding.end;
        // Only horizontal system insets are added; top and bottom keep their initial padding. E.g.
        // start 16, left inset 24, LTR gives left padding 40.
        searchView.toolbar.setPadding(paddingLeft + windowInsetsCompat.getSystemWindowInsetLeft(), initialPadding.top, paddingRight + windowInsetsCompat.getSystemWindowInsetRight(), initialPadding.bottom);
        // Insets are returned unconsumed so later listeners still see them.
        return windowInsetsCompat;
    }
}
