/*
 * Abstract data-binding base that holds typed references to the views of one layout, plus a
 * bindable model that concrete bindings read. The constructor takes every view as an argument in a
 * fixed order and stores each one in its field, with no checks. Some fields are public final for
 * callers and others are private. Passing 1 to the superclass reserves one observable local field,
 * where this file's other binding bases reserve none.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuPopupWindow$Api23Impl extends ViewDataBinding {
    /**
     * The Bindable annotation registers this property with the binding framework, so a concrete
     * subclass can raise change notifications for it by its generated id.
     */
    @Bindable
    protected BindingModel model;
    public final TextView amount;
    public final TextView cReason;
    public final TextView stateTitle;
    public final TextView checkMessage;
    public final TextView confirmMessage;
    private ImageView imageViewA;
    private ImageView imageViewC;
    private ImageView imageViewD;
    private ImageView imageViewB;
    private LinearLayout layoutTop;
    private RelativeLayout layoutRelativeB;
    private RelativeLayout layoutRelativeA;
    private LinearLayout hourlyChartData;
    public final LinearLayout layoutBottom;
    private LinearLayout layoutLast;
    public final LinearLayout disableTopLayout;
    public final LinearLayout checkReason;
    private TextView status;
    private TextView errorMessage;
    private TextView createDate;

    protected MenuPopupWindow$Api23Impl(Object obj, View view, LinearLayout layoutTop, RelativeLayout layoutRelativeA, LinearLayout hourlyChartData, ImageView imageViewA, ImageView imageViewB, TextView amount, ImageView imageViewC, TextView cReason, ImageView imageViewD, TextView status, TextView stateTitle, TextView checkMessage, TextView errorMessage, LinearLayout disableTopLayout, LinearLayout layoutBottom, RelativeLayout layoutRelativeB, LinearLayout checkReason, TextView createDate, TextView confirmMessage, LinearLayout layoutLast) {
        // The third argument is the local field count, the number of observable fields
        // ViewDataBinding tracks for change callbacks; here that is one.
        super(obj, view, 1);
        this.layoutTop = layoutTop;
        this.layoutRelativeA = layoutRelativeA;
        this.hourlyChartData = hourlyChartData;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.amount = amount;
        this.imageViewC = imageViewC;
        this.cReason = cReason;
        this.imageViewD = imageViewD;
        this.status = status;
        this.stateTitle = stateTitle;
        this.checkMessage = checkMessage;
        this.errorMessage = errorMessage;
        this.disableTopLayout = disableTopLayout;
        this.layoutBottom = layoutBottom;
        this.layoutRelativeB = layoutRelativeB;
        this.checkReason = checkReason;
        this.createDate = createDate;
        this.confirmMessage = confirmMessage;
        this.layoutLast = layoutLast;
    }
}
