/*
 * Data binding holder for the due date view, keeping its icon, due date text field, container and
 * footer text. inflate builds it from the view_due_date layout and attaches the result to the
 * given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDueDateBinding extends ViewDataBinding {
    public final ImageView imageView;

    private FrameLayout llContainer;
    public final EditText tvDueDate;
    public final TextView tvFooter;

    protected ViewDueDateBinding(Object obj, View view, ImageView imageView, EditText editText, FrameLayout frameLayout, TextView textView) {
        // The 0 tells ViewDataBinding that this layout has no local observable fields to track.
        super(obj, view, 0);
        this.imageView = imageView;
        this.tvDueDate = editText;
        this.llContainer = frameLayout;
        this.tvFooter = textView;
    }

    public static ViewDueDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true adds the inflated layout to viewGroup straight away, so callers must not
        // add the root view again; the default binding component is used.
        return (ViewDueDateBinding) ViewDataBinding.inflateInternal(layoutInflater, mob.banking.android.R.layout.view_due_date, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
