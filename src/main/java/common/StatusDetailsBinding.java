/*
 * Abstract data binding holder for a status-details view. It holds two text rows, two status
 * labels each inside its own layout, a scroll view, an icon and several container layouts. A
 * subclass maps these views and passes them to the constructor. Only the rows, status layouts,
 * labels and scroll view are public, and the rest are kept private.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public abstract class StatusDetailsBinding extends ViewDataBinding {
    public final LinearLayout secondStatusLayout;
    public final LinearLayout firstStatusLayout;
    public final ResponsiveTextRowComponent firstRow;
    public final StatusTextView firstStatus;
    public final ResponsiveTextRowComponent secondRow;
    public final StatusTextView secondStatus;
    public final NestedScrollView scrollView;
    /**
     * Private and set only from the constructor arguments; callers cannot reach these containers
     * or the icon.
     */
    private LinearLayout topLayout;
    private ImageView iconImage;
    private LinearLayout bottomLayout;
    private LinearLayout contentLayout;

    protected StatusDetailsBinding(Object obj, View view, LinearLayout topLayout, LinearLayout contentLayout, ImageView iconImage, ResponsiveTextRowComponent firstRow, NestedScrollView scrollView, ResponsiveTextRowComponent secondRow, LinearLayout firstStatusLayout, StatusTextView firstStatus, LinearLayout secondStatusLayout, StatusTextView secondStatus, LinearLayout bottomLayout) {
        // The 0 means no observable local fields, so this base registers no change listeners.
        super(obj, view, 0);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.scrollView = scrollView;
        this.secondRow = secondRow;
        this.firstStatusLayout = firstStatusLayout;
        this.firstStatus = firstStatus;
        this.secondStatusLayout = secondStatusLayout;
        this.secondStatus = secondStatus;
        this.bottomLayout = bottomLayout;
    }
}
