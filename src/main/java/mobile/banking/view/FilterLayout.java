/*
 * A shadowed bar with a filter button and a remove-filter view that reports taps on either one to
 * a single FilterClickListener. Each constructor inflates the layout, wires both views to one
 * shared click handler and starts in the unfiltered look. Callers then switch between the filtered
 * and unfiltered looks with setFilterLayout or setFilter. These swap the button drawable and show
 * or hide the remove view.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import mob.banking.android.R;

import o.UiUtils;
import o.NoOpLogger;

public class FilterLayout extends ShadowLayout {

    /**
     * Found in initViews and public so callers can reach the button directly; it stays null if the
     * inflated layout lacks buttonFilter.
     */
    public Button filterButton;
    private TextView removeFilterView;
    /**
     * Optional; while it is null, taps on either view do nothing beyond the remove view's
     * animation.
     */
    private FilterClickListener filterClickListener;


    public void setFilterClickListener(FilterClickListener listener){
        this.filterClickListener = listener;
    }

    public FilterLayout(Context context) {
        super(context);
        initViews();
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs in each constructor after super returns, so the clickListener field initializer has
     * already run and both setOnClickListener calls get a non-null handler. Any exception, such as
     * a missing view id, is caught so construction still finishes.
     */
    private void initViews() {
        try {
            inflateLayout();

            filterButton = findViewById(R.id.buttonFilter);
            this.removeFilterView = findViewById(R.id.textViewRemoveFilter);

            filterButton.setOnClickListener(clickListener);
            removeFilterView.setOnClickListener(clickListener);
            try {
                // Starts in the unfiltered state, the same one setFilterLayout(false) restores.
                setViewRemoveFilterVisibility(View.GONE);
                UiUtils.setButtonDrawable(getContext(), filterButton,0, R.drawable.deposit_filter);
            }catch (Exception e){
                e.getMessage();
                NoOpLogger.log();
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Subclasses may override this to inflate a different layout, which must still contain the
     * buttonFilter and textViewRemoveFilter ids for initViews to find.
     */
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_filter, this, true);
    }

    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public final void onClick(View v) {
            try {
                // Both views share this handler, so the tapped view is told apart by identity.
                if (v == filterButton) {
                    if (filterClickListener != null) {
                        filterClickListener.onFilterClick();
                    }
                } else if (v == removeFilterView) {
                    // The animation starts before the callback, so it plays even when no listener
                    // is set.
                    removeFilterView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.image_click));
                    if (filterClickListener != null) {
                        filterClickListener.onRemoveFilterClick();
                    }
                }
            }catch (Exception e){
                e.getMessage();
                NoOpLogger.log();
            }
        }
    };

    /**
     * false restores the look set in initViews; true gives the same result as calling setFilter.
     */
    public void setFilterLayout(boolean isFilterSet){
        try {
            if(!isFilterSet) {
                setViewRemoveFilterVisibility(View.GONE);
                UiUtils.setButtonDrawable(getContext(), filterButton,0, R.drawable.deposit_filter);
            }else {
                setFilter();
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public void setFilter() {
        try {
            setViewRemoveFilterVisibility(View.VISIBLE);
            UiUtils.setButtonDrawable(getContext(), filterButton,0, R.drawable.deposit_filter_colored);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public void setViewRemoveFilterVisibility(int visibility){
        try {
            this.removeFilterView.setVisibility(visibility);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public void setViewFilterVisibility(int visibility){
        try {
            filterButton.setVisibility(visibility);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * A null text leaves the current label unchanged.
     */
    public void setTextFilter(String text){
        if (text != null){
            filterButton.setText(text);
        }
    }

    public interface FilterClickListener{
        void onFilterClick();
        void onRemoveFilterClick();
    }
}
