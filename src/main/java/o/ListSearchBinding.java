/*
 * Base data binding class for a searchable list screen: a search box, a two-option segmented radio
 * group, a list, loading and empty views, and an action button. A generated subclass passes the
 * views in, while the icon, the header layout and the empty-title text stay private.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class ListSearchBinding extends ViewDataBinding {

    public final Button actionButton;
    public final EmptyMessageWithImageView emptyView;
    public final LinearLayout contentLayout;
    public final ListView listView;
    public final LoadingTryAgainView loadingView;
    public final EditText searchInput;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final SegmentedRadioGroup segmentedGroup;
    private ImageView iconImage;
    private RelativeLayout headerLayout;
    private TextView emptyTitle;

    /**
     * Parameters follow their own order, not the field order: the empty title comes first and the
     * search input last, so a caller must pass views in exactly this sequence.
     */
    protected ListSearchBinding(Object component, View view, TextView emptyTitle,
                                SegmentedRadioGroup radioGroup, RadioButton firstRadio,
                                LinearLayout contentLayout, Button actionButton,
                                EmptyMessageWithImageView emptyView, ImageView icon,
                                LoadingTryAgainView loadingView, RadioButton secondRadio,
                                RelativeLayout headerLayout, ListView listView, EditText searchInput) {
        // No local observable fields are tracked.
        super(component, view, 0);
        this.emptyTitle = emptyTitle;
        this.segmentedGroup = radioGroup;
        this.radioFirst = firstRadio;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.iconImage = icon;
        this.loadingView = loadingView;
        this.radioSecond = secondRadio;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.searchInput = searchInput;
    }
}
