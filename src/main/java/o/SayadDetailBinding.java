package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ReceiptButtons;
import mob.banking.android.R;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.SayadViewModel;
import support.ViewButtonWithProgressBinding;

/**
 * For its callers (SayadChequePreviewActivity and the register, transfer and give-back
 * previews and receipts that extend it; DataBinderMapperImpl builds it for activity_sayad_preview as
 * SayadDetailBindingImpl): the binding of the Sayad preview/receipt screen: the cheque's rows, the receivers
 * and signers lists, the request button, the receipt's title, text and buttons, and the view model whose
 * values the rows show (requestData).
 */
public abstract class SayadDetailBinding extends ViewDataBinding {
    public final ViewButtonWithProgressBinding orientationModeLayout;
    public final ExpandableHeightRecyclerView firstRecyclerView;
    public final ExpandableHeightRecyclerView secondRecyclerView;
    public final Button nextButton;
    public final View sourceRow;
    public final View destinationRow;
    public final View amountRow;
    public final View dateRow;
    public final View branchRow;
    public final TextRowComponent chequeTypeRow;
    public final View actionLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ReceiptButtons receiptButtons;
    public final View screenshotTarget;
    protected SayadViewModel mRequestData;

    protected SayadDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.orientationModeLayout = new ViewButtonWithProgressBinding(component, root.findViewById(R.id.sayadPreviewSubmit));
        this.firstRecyclerView = root.findViewById(R.id.sayadPreviewFirstList);
        this.secondRecyclerView = root.findViewById(R.id.sayadPreviewSecondList);
        this.nextButton = root.findViewById(R.id.sayadPreviewNextButton);
        this.sourceRow = root.findViewById(R.id.sayadPreviewSourceRow);
        this.destinationRow = root.findViewById(R.id.sayadPreviewDestinationRow);
        this.amountRow = root.findViewById(R.id.sayadPreviewAmountRow);
        this.dateRow = root.findViewById(R.id.sayadPreviewDateRow);
        this.branchRow = root.findViewById(R.id.sayadPreviewBranchRow);
        this.chequeTypeRow = root.findViewById(R.id.sayadPreviewChequeTypeRow);
        this.actionLayout = root.findViewById(R.id.sayadPreviewActionLayout);
        this.titleText = root.findViewById(R.id.sayadPreviewTitleText);
        this.descriptionText = root.findViewById(R.id.sayadPreviewDescriptionText);
        this.receiptButtons = new ReceiptButtons(root);
        this.screenshotTarget = root.findViewById(R.id.sayadPreviewReceipt);
    }

    /** The view model whose values (Sayad id, bank, amount, date, Sheba number, reason) the rows show. */
    public abstract void setRequestData(SayadViewModel requestData);

    public SayadViewModel getRequestData() {
        return mRequestData;
    }
}
