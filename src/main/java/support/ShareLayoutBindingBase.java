package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mobile.banking.view.ExpandableHeightRecyclerView;

/**
 * Views of the layout that ShareLayoutBinding binds, found by its mapBindings table.
 */
public abstract class ShareLayoutBindingBase extends ViewDataBinding {
    public final ImageView appLogo;
    public final Button buttonCorrection;
    public final ConstraintLayout hourlyChartData;
    public final LinearLayout contentLayout;
    public final LinearLayout contentLayoutShare;
    public final ConstraintLayout layoutInfo;
    public final ConstraintLayout layoutInfoShare;
    public final LinearLayout linearContainer;
    public final LinearLayout linearContainerShare;
    public final ViewButtonWithProgressBinding buttonPayid;
    public final ExpandableHeightRecyclerView receiverViewRecyclerShare;
    public final LinearLayout receiversTitleLayout;
    public final ExpandableHeightRecyclerView recyclerViewReceivers;
    public final ExpandableHeightRecyclerView recyclerViewSigners;
    public final ExpandableHeightRecyclerView recyclerViewSignersShare;
    public final ConstraintLayout mboundView0;
    public final NestedScrollView scrollView;
    public final NestedScrollView shareLayout;
    public final TextView shareTitle;
    public final LinearLayout signersTitleLayout;
    public final View space;

    protected ShareLayoutBindingBase(DataBindingComponent bindingComponent, View root, ImageView appLogo, Button buttonCorrection, ConstraintLayout hourlyChartData, LinearLayout contentLayout, LinearLayout contentLayoutShare, ConstraintLayout layoutInfo, ConstraintLayout layoutInfoShare, LinearLayout linearContainer, LinearLayout linearContainerShare, ViewButtonWithProgressBinding buttonPayid, ExpandableHeightRecyclerView receiverViewRecyclerShare, LinearLayout receiversTitleLayout, ExpandableHeightRecyclerView recyclerViewReceivers, ExpandableHeightRecyclerView recyclerViewSigners, ExpandableHeightRecyclerView recyclerViewSignersShare, ConstraintLayout mboundView0, NestedScrollView scrollView, NestedScrollView shareLayout, TextView shareTitle, LinearLayout signersTitleLayout, View space) {
        super(bindingComponent, root, 1);
        this.appLogo = appLogo;
        this.buttonCorrection = buttonCorrection;
        this.hourlyChartData = hourlyChartData;
        this.contentLayout = contentLayout;
        this.contentLayoutShare = contentLayoutShare;
        this.layoutInfo = layoutInfo;
        this.layoutInfoShare = layoutInfoShare;
        this.linearContainer = linearContainer;
        this.linearContainerShare = linearContainerShare;
        this.buttonPayid = buttonPayid;
        this.receiverViewRecyclerShare = receiverViewRecyclerShare;
        this.receiversTitleLayout = receiversTitleLayout;
        this.recyclerViewReceivers = recyclerViewReceivers;
        this.recyclerViewSigners = recyclerViewSigners;
        this.recyclerViewSignersShare = recyclerViewSignersShare;
        this.mboundView0 = mboundView0;
        this.scrollView = scrollView;
        this.shareLayout = shareLayout;
        this.shareTitle = shareTitle;
        this.signersTitleLayout = signersTitleLayout;
        this.space = space;
    }
}
