package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

import mob.banking.android.R;

import o.NoOpLogger;
import support.SearchScope;
import support.TextNormalizer;

/**
 * A customizable search input view that can
 * trigger a callback when the user types in the search field.
 * <p>
 * The query is trimmed, lower-cased and normalized with {@link TextNormalizer}.
 */
public class CustomSearchView extends LinearLayout implements TextWatcher {

    // The listener to be notified when the search query changes
    private OnSearchListener onSearchListener = null;

    // The actual EditText input field for search
    public EditText searchField;

    /** The button beside the field (the card book's search bar opens its card-number search with it). */
    public ImageView actionButton;

    // ------------------------
    // Constructors
    // ------------------------

    /**
     * Programmatic constructor.
     *
     * @param context Context
     */
    public CustomSearchView(Context context) {
        super(context);
        setupView();
    }

    /**
     * XML-based constructor.
     *
     * @param context Context
     * @param attrs   Attribute set from XML
     */
    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    /**
     * Constructor with style resource.
     *
     * @param context      Context
     * @param attrs        Attribute set from XML
     * @param defStyleAttr Style resource ID
     */
    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    // ------------------------
    // Interface
    // ------------------------

    /**
     * Interface for any object that wants to be notified
     * when the search text changes.
     */
    public interface OnSearchListener {
        /**
         * text is trimmed, lower-cased and normalized; an emptied field is reported as an empty
         * string.
         */
        void onSearch(String text, SearchScope scope);
    }

    /**
     * Sets the search interface for the current view.
     *
     * @param listener The listener to be notified
     */
    public void setSearchInterface(OnSearchListener listener) {
        // Passing null stops notifications; queries are still computed but dropped.
        onSearchListener = listener;
    }

    // ------------------------
    // Internal Setup
    // ------------------------

    /**
     * Initializes the view from the layout XML and attaches listeners.
     */
    private void setupView() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // With attachToRoot true the returned view is this layout, so the lookup below
            // searches the inflated children.
            View rootView = inflater.inflate(R.layout.view_search, this, true);

            // If inflation throws, the exception is swallowed and searchField stays null; later
            // calls then fail inside their own catch blocks.
            searchField = (EditText) rootView.findViewById(R.id.searchField);
            actionButton = (ImageView) rootView.findViewById(R.id.searchAction);
            searchField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            searchField.addTextChangedListener(this);
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Clears the text in the search field without triggering a search.
     */
    public final void clearText() {
        try {
            // Detaching the watcher around setText keeps afterTextChanged from running, so the
            // listener is not told about the cleared query.
            searchField.removeTextChangedListener(this);
            searchField.setText("");
            searchField.addTextChangedListener(this);
        } catch (Exception expt) {
            expt.getMessage();
            NoOpLogger.log();
        }
    }

    // ------------------------
    // TextWatcher Implementation
    // ------------------------

    /**
     * Called after the text in the field has changed.
     * Applies normalization and notifies the listener.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Lower-casing follows the device locale, so the same input can give different queries
            // on different locales.
            String query = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());
            if (query != null) {
                // Normalize the query before passing it on
                query = TextNormalizer.fold(query);
                query = TextNormalizer.clean(query);
            }

            // Exceptions thrown by the listener are also caught by the block below.
            if (onSearchListener != null) {
                onSearchListener.onSearch(query, SearchScope.DEFAULT);
            }
        } catch (Exception expt) {
            expt.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
