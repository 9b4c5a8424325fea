/*
 * Data-binding base class for the promissory info layout. It keeps that layout's image, text,
 * container and plain views as final fields. Its static inflate method builds
 * R.layout.layout_promissory_info through ViewDataBinding's inflateInternal with the default
 * binding component.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public abstract class PromissoryInfoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    /**
     * This field holds the third constructor argument, not the root view that is passed to super.
     */
    public final View view;
    public final ImageView secondImageView;
    public final ConstraintLayout constraintLayout;

    public final TextView secondTextView;
    public final LinearLayout linearLayout;
    public final LinearLayout secondLinearLayout;

    public final View secondView;

    protected PromissoryInfoBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, View view2, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, View view3) {
        // The 0 is the number of local observable fields, so no fields are observed.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.view = view2;
        this.secondImageView = imageView2;
        this.constraintLayout = constraintLayout;
        this.secondTextView = textView2;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = linearLayout2;
        this.secondView = view3;
    }

    public static PromissoryInfoBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned binding's root view to a hierarchy itself.
        return inflateInternal(layoutInflater, R.layout.layout_promissory_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
