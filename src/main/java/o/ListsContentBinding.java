/*
 * Abstract data-binding base for a lists content layout that keeps references to its views:
 * several containers, two scroll views, four expandable recycler views, an action button and an
 * included OrientationModeBinding. A subclass hands the views to the constructor. Only some of
 * them are exposed as public final fields; the rest sit in private mutable fields that this class
 * does not read.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;

public abstract class ListsContentBinding extends ViewDataBinding {
    public final Button actionButton;
    private TextView barLayout;
    private LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final ConstraintLayout headerLayout;
    private LinearLayout hourlyDebitSet;
    public final ConstraintLayout hourlyChartData;
    public final NestedScrollView innerScrollView;
    private ImageView iconView;
    public final LinearLayout footerLayout;
    public final ExpandableHeightRecyclerView firstRecyclerView;
    public final ExpandableHeightRecyclerView secondRecyclerView;
    public final ExpandableHeightRecyclerView thirdRecyclerView;
    public final ExpandableHeightRecyclerView fourthRecyclerView;
    public final ConstraintLayout rootLayout;
    public final OrientationModeBinding orientationMode;
    private LinearLayout getHelpSubjectsAndToken;
    private LinearLayout middleLayout;
    private ConstraintLayout topLayout;
    private View monthlyDebitColors;
    private NestedScrollView outerScrollView;

    /**
     * Parameters arrive in a fixed order that differs from the field order. Several parameters
     * share a type: six LinearLayouts, four ConstraintLayouts, four recycler views and two scroll
     * views. A subclass must pass each view in its matching position, since a swap would still
     * compile but store the wrong view.
     */
    protected ListsContentBinding(Object obj, View view, ImageView imageView, Button button, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout3, LinearLayout linearLayout4, OrientationModeBinding orientationModeBinding, ExpandableHeightRecyclerView expandableHeightRecyclerView, LinearLayout linearLayout5, ExpandableHeightRecyclerView expandableHeightRecyclerView2, ExpandableHeightRecyclerView expandableHeightRecyclerView3, ExpandableHeightRecyclerView expandableHeightRecyclerView4, ConstraintLayout constraintLayout4, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, TextView textView, LinearLayout linearLayout6, View view2) {
        // The 1 is the count of local observable fields that ViewDataBinding reserves for this
        // binding.
        super(obj, view, 1);
        this.iconView = imageView;
        this.actionButton = button;
        this.headerLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.rootLayout = constraintLayout2;
        this.topLayout = constraintLayout3;
        this.middleLayout = linearLayout3;
        this.hourlyDebitSet = linearLayout4;
        // The included layout is kept as its own binding object, not as a view.
        this.orientationMode = orientationModeBinding;
        this.firstRecyclerView = expandableHeightRecyclerView;
        this.bottomLayout = linearLayout5;
        this.secondRecyclerView = expandableHeightRecyclerView2;
        this.thirdRecyclerView = expandableHeightRecyclerView3;
        this.fourthRecyclerView = expandableHeightRecyclerView4;
        this.hourlyChartData = constraintLayout4;
        // nestedScrollView goes to the private outerScrollView and nestedScrollView2 to the public
        // innerScrollView, so only the second scroll view is reachable from outside.
        this.outerScrollView = nestedScrollView;
        this.innerScrollView = nestedScrollView2;
        this.barLayout = textView;
        this.getHelpSubjectsAndToken = linearLayout6;
        this.monthlyDebitColors = view2;
    }
}
