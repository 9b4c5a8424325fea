/*
 * Holds the 23 views of a loan cell layout. These are the type, start-date and end-date texts, the
 * total and remaining amount rows with their icons and titles, two progress views, and the pay,
 * pay-immediate and installments rows with texts and images. A QR code layout, a date container
 * and a remaining-amount container complete the set. A subclass passes all the views to the
 * protected constructor, which assigns them one by one. Callers can reach only the views declared
 * public final, and no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoanCellBaseBinding extends ViewDataBinding {
    private ImageView loanCellInstallmentsImage;
    public final LinearLayout loanCellInstallmentsLayout;
    private TextView loanCellInstallmentsTextview;
    private ImageView loanCellPayImage;
    private ImageView loanCellPayImmediateImage;
    private LinearLayout loanCellPayImmediateLayout;
    private TextView loanCellPayImmediateTextview;
    public final LinearLayout loanCellPayLayout;
    private TextView loanCellPayTextview;
    private ImageView loanCellRemainAmountIcon;
    public final TextView loanCellRemainAmountTextview;
    private TextView loanCellRemainAmountTitleTextview;
    public final TextView loanCellStartDateTextview;
    private ImageView loanCellTotalAmountIcon;
    public final TextView loanCellTotalAmountTextview;
    private TextView loanCellTotalAmountTitleTextview;
    public final TextView loanCellTypeTextview;
    /**
     * These two progress views are public and final, like the amount and date texts, so callers
     * can size or style them directly.
     */
    public final View progressEmptyView;
    public final View progressFillView;
    private LinearLayout generateQrCodeLayout;
    private RelativeLayout loanCellDateRelative;
    public final TextView loanCellEndDateTextview;

    private RelativeLayout loanRemainLayout;


    /**
     * The parameters are in alphabetical order of their names, not in the order of the fields
     * above, and a subclass must pass its views in exactly this order. The list has ten TextViews,
     * five ImageViews, four LinearLayouts, two RelativeLayouts and two plain Views. Swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    protected LoanCellBaseBinding(Object _bindingComponent, View _root, LinearLayout generateQrCodeLayout, RelativeLayout loanCellDateRelative, TextView loanCellEndDateTextview, ImageView loanCellInstallmentsImage, LinearLayout loanCellInstallmentsLayout, TextView loanCellInstallmentsTextview, ImageView loanCellPayImage, ImageView loanCellPayImmediateImage, LinearLayout loanCellPayImmediateLayout, TextView loanCellPayImmediateTextview, LinearLayout loanCellPayLayout, TextView loanCellPayTextview, ImageView loanCellRemainAmountIcon, TextView loanCellRemainAmountTextview, TextView loanCellRemainAmountTitleTextview, TextView loanCellStartDateTextview, ImageView loanCellTotalAmountIcon, TextView loanCellTotalAmountTextview, TextView loanCellTotalAmountTitleTextview, TextView loanCellTypeTextview, RelativeLayout loanRemainLayout, View progressEmptyView, View progressFillView) {
        // Zero observed local fields, because this layout binds no variables.
        super(_bindingComponent, _root, 0);
        // Each argument is copied into the field of the same name. A new view needs a parameter
        // here, an assignment here and a matching argument in the subclass.
        this.generateQrCodeLayout = generateQrCodeLayout;
        this.loanCellDateRelative = loanCellDateRelative;
        this.loanCellEndDateTextview = loanCellEndDateTextview;
        this.loanCellInstallmentsImage = loanCellInstallmentsImage;
        this.loanCellInstallmentsLayout = loanCellInstallmentsLayout;
        this.loanCellInstallmentsTextview = loanCellInstallmentsTextview;
        this.loanCellPayImage = loanCellPayImage;
        this.loanCellPayImmediateImage = loanCellPayImmediateImage;
        this.loanCellPayImmediateLayout = loanCellPayImmediateLayout;
        this.loanCellPayImmediateTextview = loanCellPayImmediateTextview;
        this.loanCellPayLayout = loanCellPayLayout;
        this.loanCellPayTextview = loanCellPayTextview;
        this.loanCellRemainAmountIcon = loanCellRemainAmountIcon;
        this.loanCellRemainAmountTextview = loanCellRemainAmountTextview;
        this.loanCellRemainAmountTitleTextview = loanCellRemainAmountTitleTextview;
        this.loanCellStartDateTextview = loanCellStartDateTextview;
        this.loanCellTotalAmountIcon = loanCellTotalAmountIcon;
        this.loanCellTotalAmountTextview = loanCellTotalAmountTextview;
        this.loanCellTotalAmountTitleTextview = loanCellTotalAmountTitleTextview;
        this.loanCellTypeTextview = loanCellTypeTextview;
        this.loanRemainLayout = loanRemainLayout;
        this.progressEmptyView = progressEmptyView;
        this.progressFillView = progressFillView;
    }

}
