/*
 * Fills a read-only Sayad cheque status screen made of fifteen text rows taken from the view
 * model, a bank-name row, top info and content areas, a receivers list and an included
 * back-header. The constructor resolves twenty-two views, passes seven to the base class and keeps
 * fourteen rows locally. setVariable stores the view model and flags it. executeBindings takes and
 * clears the flags under the lock, reads fifteen strings, writes one into each row, and then runs
 * the header binding.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;

public final class SayadChequeStatusBinding extends BaseSayadChequeStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // Twenty-two slots. The header include sits inside view 0 and fills slot 16, slots 17 to
        // 21 are found by id, and the rest come from the layout's binding tags.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                22);
        includedLayouts.setIncludes(
                0, new String[]{"view_header_with_back"},
                new int[]{16}, new int[]{
                        R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutContent, 17);
        viewIds.put(R.id.layoutTopInfo, 18);
        viewIds.put(R.id.layoutBankName, 19);
        viewIds.put(R.id.level3Text, 20);
        viewIds.put(R.id.recyclerViewReceivers, 21);
    }

    private final RelativeLayout rootLayout;
    private final TextRowComponent rowSecond;
    private final TextRowComponent rowSeventh;
    private final TextRowComponent rowFirst;
    private final TextRowComponent rowThird;
    private final TextRowComponent rowFourth;
    private final TextRowComponent rowFifth;
    private final TextRowComponent rowSixth;
    private final TextRowComponent rowEighth;
    private final TextRowComponent rowNinth;
    private final TextRowComponent rowEleventh;
    private final TextRowComponent rowTwelfth;
    private final TextRowComponent rowThirteenth;
    private final TextRowComponent rowFourteenth;
    private final TextRowComponent rowTenth;
    /**
     * Bit 0x4 is set by invalidateAll, 0x2 by a new view model, and 0x1 by a change on local field
     * 0.
     */
    private long dirtyFlags = -1L;

    public SayadChequeStatusBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 22, includedLayouts,
                        viewIds));
    }

    private SayadChequeStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 goes to the base class as ownerRow and slot 19 as a TextRowComponent. Slots 17,
        // 18 and 20 are LinearLayouts, 21 is the receivers list and 16 is the header binding.
        super(component, root,
                ((TextRowComponent) bindings[4]), ((TextRowComponent) bindings[19]),
                ((LinearLayout) bindings[17]), ((LinearLayout) bindings[18]),
                ((LinearLayout) bindings[20]), ((ExpandableHeightRecyclerView) bindings[21]),
                ((ViewHeaderWithBackBinding) bindings[16]));
        // Clears the binding tag used to locate the row; each row below gets the same treatment.
        ownerRow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Row names do not follow slot order: rowFirst is slot 1, rowEighth and rowNinth are 2 and
        // 3, rowTenth to rowFourteenth are 5 to 9, and rowSecond to rowSeventh are 10 to 15.
        this.rowFirst = (TextRowComponent) bindings[1];
        this.rowFirst.setTag(null);
        this.rowSecond = (TextRowComponent) bindings[10];
        this.rowSecond.setTag(null);
        this.rowThird = (TextRowComponent) bindings[11];
        this.rowThird.setTag(null);
        this.rowFourth = (TextRowComponent) bindings[12];
        this.rowFourth.setTag(null);
        this.rowFifth = (TextRowComponent) bindings[13];
        this.rowFifth.setTag(null);
        this.rowSixth = (TextRowComponent) bindings[14];
        this.rowSixth.setTag(null);
        this.rowSeventh = (TextRowComponent) bindings[15];
        this.rowSeventh.setTag(null);
        this.rowEighth = (TextRowComponent) bindings[2];
        this.rowEighth.setTag(null);
        this.rowNinth = (TextRowComponent) bindings[3];
        this.rowNinth.setTag(null);
        this.rowTenth = (TextRowComponent) bindings[5];
        this.rowTenth.setTag(null);
        this.rowEleventh = (TextRowComponent) bindings[6];
        this.rowEleventh.setTag(null);
        this.rowTwelfth = (TextRowComponent) bindings[7];
        this.rowTwelfth.setTag(null);
        this.rowThirteenth = (TextRowComponent) bindings[8];
        this.rowThirteenth.setTag(null);
        this.rowFourteenth = (TextRowComponent) bindings[9];
        this.rowFourteenth.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which still falls inside the 0x6 mask, so the
            // next pass rewrites every row.
            this.dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included header counts as pending here too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is taken, and the value is cast without a check, so a wrong type throws
        // ClassCastException. A null value passes the cast and empties the rows on the next pass.
        // Other ids change nothing and return false.
        if (6 == variableId) {
            viewModel = (SayadChequeStatusViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding before scheduling the pass that reads the new
            // model.
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the header binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and it sets bit 0x1; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged(fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so bits set by another thread during
        // this pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SayadChequeStatusViewModel viewModel = this.viewModel;
        java.lang.String textRowTag = null;
        java.lang.String textRowOfficial = null;
        java.lang.String textRowDeductibleCountry = null;
        java.lang.String textRowCurrentCard = null;
        java.lang.String textRowSubType = null;
        java.lang.String viewModelPaymentBankNo = null;
        java.lang.String viewModelPaymentBankCode = null;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelInquiryTransType = null;
        java.lang.String viewModelAccountNo = null;
        java.lang.String viewModelMethod = null;
        java.lang.String viewModelReso = null;
        java.lang.String viewModelBankName = null;
        java.lang.String viewModelInquiryRawData = null;
        java.lang.String viewModelOwner = null;
        // Mask 0x6 covers a new view model and invalidateAll, so a field change (0x1) alone skips
        // the rows and only the header runs. Example: after setVariable the flags are 0x2, 0x2 &
        // 0x6 = 0x2, so all fifteen rows are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model every string stays null, and each row is still set, to null.
            if (viewModel != null) {
                viewModelPaymentBankNo = viewModel.getPaymentBankNo();
                textRowTag = viewModel.getTagText();
                textRowCurrentCard = viewModel.getCurrentCard();
                textRowOfficial = viewModel.getOfficial();
                viewModelInquiryTransType = viewModel.getInquiryTransType();
                viewModelOwner = viewModel.getOwner();
                viewModelMethod = viewModel.getMethod();
                textRowDeductibleCountry = viewModel.getDeductibleCountry();
                viewModelAccountNo = viewModel.getAccountNo();
                viewModelInquiryRawData = viewModel.getInquiryRawData();
                viewModelPaymentBankCode = viewModel.getPaymentBankCode();
                viewModelReso = viewModel.getReso();
                viewModelBankName = viewModel.getBankName();
                textRowSubType = viewModel.getSubType();
                viewModelEntityName = viewModel.getEntityName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Row names don't match the getters: rowFirst shows getDeductibleCountry, rowSecond
            // getMethod and rowFourteenth getInquiryRawData. Check this list before moving a
            // field.
            TextRowComponent.setTextValue(this.ownerRow, viewModelOwner);
            TextRowComponent.setTextValue(this.rowFirst, textRowDeductibleCountry);
            TextRowComponent.setTextValue(this.rowSecond, viewModelMethod);
            TextRowComponent.setTextValue(this.rowThird, textRowTag);
            TextRowComponent.setTextValue(this.rowFourth, textRowSubType);
            TextRowComponent.setTextValue(this.rowFifth, viewModelAccountNo);
            TextRowComponent.setTextValue(this.rowSixth, viewModelReso);
            TextRowComponent.setTextValue(this.rowSeventh, viewModelBankName);
            TextRowComponent.setTextValue(this.rowEighth, viewModelPaymentBankNo);
            TextRowComponent.setTextValue(this.rowNinth, viewModelEntityName);
            TextRowComponent.setTextValue(this.rowTenth, textRowOfficial);
            TextRowComponent.setTextValue(this.rowEleventh, viewModelPaymentBankCode);
            TextRowComponent.setTextValue(this.rowTwelfth, viewModelInquiryTransType);
            TextRowComponent.setTextValue(this.rowThirteenth, textRowCurrentCard);
            TextRowComponent.setTextValue(this.rowFourteenth, viewModelInquiryRawData);
        }
        // The header's own pass runs after the rows, whichever bits were set.
        executeBindingsOn(this.header);
    }
}
