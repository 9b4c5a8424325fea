package mobile.banking.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.SearchScope;
import support.ViewState;

/**
 * The search view reports each typed query trimmed, lower-cased and with Persian digits and Arabic
 * letters folded, and clearing the field reports nothing; the loading view switches its panels on
 * the state.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSearchViewTest {

    private String lastQuery;
    private SearchScope lastScope;

    @Test
    public void typedQueryIsReportedNormalized() {
        Context context = ApplicationProvider.getApplicationContext();
        CustomSearchView view = new CustomSearchView(context);
        assertNotNull(view.searchField);
        view.setSearchInterface((text, scope) -> {
            lastQuery = text;
            lastScope = scope;
        });

        view.searchField.setText("  Ali \u0643\u064A \u06F1\u06F2\u0663  ");
        assertEquals("ali \u06A9\u06CC 123", lastQuery);
        assertEquals(SearchScope.DEFAULT, lastScope);

        lastQuery = null;
        view.clearText();
        assertNull(lastQuery);
        assertEquals("", view.searchField.getText().toString());
    }

    @Test
    public void loadingViewShowsOnePanelPerState() {
        Context context = ApplicationProvider.getApplicationContext();
        LoadingTryAgainView view = new LoadingTryAgainView(context);
        View loading = view.findViewById(mob.banking.android.R.id.loading_layout);
        View tryAgain = view.findViewById(mob.banking.android.R.id.try_again_layout);

        view.setState(ViewState.Error);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, tryAgain.getVisibility());

        view.setState(ViewState.Loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, tryAgain.getVisibility());
    }
}
