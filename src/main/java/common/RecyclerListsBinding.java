/*
 * Base data-binding class that holds the views of one scrollable layout: four
 * ExpandableHeightRecyclerView lists, two included layout bindings, a button, a text view, an
 * image view and several container layouts. The constructor stores each passed view into its field
 * one to one; the public final fields are what callers reach, while the private ones are kept only
 * inside this class. The 2 given to the ViewDataBinding constructor is its count of observed local
 * fields.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;

public abstract class RecyclerListsBinding extends ViewDataBinding {

    private ImageView imageView;

    public final Button button;

    public final ConstraintLayout topLayout;

    public final LinearLayout linearLayoutOne;

    public final LinearLayout linearLayoutTwo;

    public final TextView textView;

    /**
     * modeFirst and modeSecond are two included layouts bound through the same
     * IncludedLayoutBinding type.
     */
    public final IncludedLayoutBinding modeFirst;

    private ConstraintLayout constraintLayoutOne;

    private ConstraintLayout constraintLayoutTwo;

    private LinearLayout linearLayoutThree;

    private LinearLayout linearLayoutFour;

    public final IncludedLayoutBinding modeSecond;

    /**
     * The four lists are separate fields, listOne to listFour, in constructor order, so each is
     * chosen by field and not by index.
     */
    public final ExpandableHeightRecyclerView listOne;

    private LinearLayout linearLayoutFive;

    public final ExpandableHeightRecyclerView listTwo;

    public final ExpandableHeightRecyclerView listThree;

    public final ExpandableHeightRecyclerView listFour;

    public final ConstraintLayout constraintLayoutThree;

    /**
     * Two scroll containers are held: a plain ScrollView kept private and the NestedScrollView
     * exposed as rootLayout.
     */
    private ScrollView scrollView;

    public final NestedScrollView rootLayout;

    private LinearLayout linearLayoutSix;

    private View bottomView;

    /**
     * Arguments arrive in the same order the fields are declared; a subclass must keep this order
     * exactly, because many arguments share a type and a swapped pair would still compile.
     */
    protected RecyclerListsBinding(Object _bindingComponent, View _root, ImageView imageView, Button button, ConstraintLayout topLayout, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, TextView textView, IncludedLayoutBinding modeFirst, ConstraintLayout constraintLayoutOne, ConstraintLayout constraintLayoutTwo, LinearLayout linearLayoutThree, LinearLayout linearLayoutFour, IncludedLayoutBinding modeSecond, ExpandableHeightRecyclerView listOne, LinearLayout linearLayoutFive, ExpandableHeightRecyclerView listTwo, ExpandableHeightRecyclerView listThree, ExpandableHeightRecyclerView listFour, ConstraintLayout constraintLayoutThree, ScrollView scrollView, NestedScrollView rootLayout, LinearLayout linearLayoutSix, View bottomView) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.button = button;
        this.topLayout = topLayout;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.textView = textView;
        this.modeFirst = modeFirst;
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutFour = linearLayoutFour;
        this.modeSecond = modeSecond;
        this.listOne = listOne;
        this.linearLayoutFive = linearLayoutFive;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.constraintLayoutThree = constraintLayoutThree;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.linearLayoutSix = linearLayoutSix;
        this.bottomView = bottomView;
    }
}
