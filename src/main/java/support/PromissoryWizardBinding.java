/*
 * Data-binding implementation for the promissory-note wizard layout. The constructor collects 27
 * binding slots, passes 25 of them to the superclass, clears view tags, links the included
 * button-with-progress binding, and calls invalidateAll. The single variable, promissoryResponse,
 * is set through setPromissoryResponse or setVariable with id 4, and each setter or invalidation
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those flags,
 * reads the response's inputModel only when flag 0x2 or 0x4 is set, and writes its values into
 * nine text rows. It then always executes the included button binding.
 */
package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;

public final class PromissoryWizardBinding extends PromissoryWizardLayoutBinding {

    public PromissoryWizardBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, so indexes run from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private PromissoryWizardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the superclass constructor's parameters. Slot 11 is the included
        // binding rather than a View, and the root scroll view (slot 0) and content layout (slot
        // 10) are not passed up.
        super(bindingComponent, root
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (mobile.banking.view.ResponsiveTextRowComponent) bindings[6]
            , (mobile.banking.view.ResponsiveTextRowComponent) bindings[9]
            , (mobile.banking.view.TextRowComponent) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (mobile.banking.view.ResponsiveTextRowComponent) bindings[3]
            , (mobile.banking.view.TextRowComponent) bindings[2]
            , (mobile.banking.view.ResponsiveTextRowComponent) bindings[4]
            , (mobile.banking.view.ResponsiveTextRowComponent) bindings[7]
            , (mobile.banking.view.TextRowComponent) bindings[13]
            , (mobile.banking.view.TextRowComponent) bindings[5]
            , (mobile.banking.view.TextRowComponent) bindings[8]
            , (mobile.banking.view.TextRowComponent) bindings[18]
            , (mobile.banking.view.TextRowComponent) bindings[22]
            , (mobile.banking.view.TextRowComponent) bindings[14]
            , (ViewButtonWithProgressBinding) bindings[11]
            , (mobile.banking.view.LevelNavigationLayout) bindings[12]
            , (android.widget.CheckBox) bindings[24]
            );
        // These are the nine rows that executeBindings fills. Their tags, which mapBindings used
        // to find them, are cleared so only this binding refers to them.
        this.recipientAddressRow.setTag(null);
        this.issuerAddressRow.setTag(null);
        this.amountRow.setTag(null);
        this.descriptionRow.setTag(null);
        this.dueDateRow.setTag(null);
        this.recipientNameRow.setTag(null);
        this.issuerNameRow.setTag(null);
        this.recipientNnRow.setTag(null);
        this.issuerNnRow.setTag(null);
        // Slot 0 is the root scroll view and slot 10 the content layout, and only this class keeps
        // them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        // Links the included button binding as contained in this one before the first
        // invalidation.
        setContainedBinding(this.buttonWithProgress);
        setRootTag(root);
        // Must follow every assignment above, since invalidateAll dereferences buttonWithProgress.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It passes the 0x6 test in executeBindings, so
                // every row is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any of this binding's bits is set or the included button binding has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable handled here; any other id leaves state unchanged and returns
        // false.
        if (4 == variableId) {
            setPromissoryResponse((mobile.banking.rest.entity.PromissoryRequestResponseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPromissoryResponse(mobile.banking.rest.entity.PromissoryRequestResponseModel promissoryResponse) {
        // The value is stored before the flag is raised, so the pass triggered below reads the new
        // response.
        this.promissoryResponse = promissoryResponse;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from an earlier invalidation.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included button binding.
        buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding; any other local field id is ignored and
        // returns false.
        switch(localFieldId) {
            case 0 :
                return onFieldChanged((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChanged(ViewButtonWithProgressBinding ButtonWithProgress, int fieldId) {
        // Only field id 0 raises bit 0x1 and returns true. That bit alone fails the 0x6 test, so
        // such a change reruns only the included binding and leaves the rows untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside one lock, so a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promissoryResponseInputModelAddress = null;
        java.lang.Long promissoryResponseInputModelAmount = null;
        java.lang.String promissoryResponseInputModelDescription = null;
        java.lang.String promissoryResponseInputModelIssuerAddress = null;
        java.lang.String promissoryResponseInputModelRecipientNN = null;
        PromissoryResponseInputModel promissoryResponseInputModel = null;
        java.lang.String promissoryResponseInputModelDueDate = null;
        java.lang.String promissoryResponseInputModelRecipientFullName = null;
        // The variable is read once into a local, so the rest of the pass sees one consistent
        // value even if the setter runs meanwhile.
        PromissoryRequestResponseModel promissoryResponse = this.promissoryResponse;
        java.lang.String promissoryResponseInputModelAmountText = null;
        java.lang.String promissoryResponseInputModelIssuerNN = null;
        java.lang.String promissoryResponseInputModelIssuerFullName = null;

        // 0x6 is 0x2 | 0x4. For example, after setPromissoryResponse the flags are 0x2, 0x2 & 0x6
        // = 0x2, and the block runs. With only 0x1 set, 0x1 & 0x6 = 0, and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null response, inputModel stays null and every value below stays null.
                if (promissoryResponse != null) {
                    // read promissoryResponse.inputModel
                    promissoryResponseInputModel = promissoryResponse.getInputModel();
                }

                // A null inputModel leaves all nine text values and the amount null.
                if (promissoryResponseInputModel != null) {
                    // read promissoryResponse.inputModel.recipientAddress
                    promissoryResponseInputModelAddress = promissoryResponseInputModel.getRecipientAddress();
                    // read promissoryResponse.inputModel.issuerFullName
                    promissoryResponseInputModelIssuerFullName = promissoryResponseInputModel.getIssuerFullName();
                    // read promissoryResponse.inputModel.issuerNN
                    promissoryResponseInputModelIssuerNN = promissoryResponseInputModel.getIssuerNN();
                    // read promissoryResponse.inputModel.amount
                    promissoryResponseInputModelAmount = promissoryResponseInputModel.getAmount();
                    // read promissoryResponse.inputModel.issuerAddress
                    promissoryResponseInputModelIssuerAddress = promissoryResponseInputModel.getIssuerAddress();
                    // read promissoryResponse.inputModel.recipientNN
                    promissoryResponseInputModelRecipientNN = promissoryResponseInputModel.getRecipientNN();
                    // read promissoryResponse.inputModel.dueDate
                    promissoryResponseInputModelDueDate = promissoryResponseInputModel.getDueDate();
                    // read promissoryResponse.inputModel.recipientFullName
                    promissoryResponseInputModelRecipientFullName = promissoryResponseInputModel.getRecipientFullName();
                    // read promissoryResponse.inputModel.description
                    promissoryResponseInputModelDescription = promissoryResponseInputModel.getDescription();
                }

                // read safeUnbox(promissoryResponse.inputModel.amount)
                AmountFormatter formatter = AmountFormatter.INSTANCE;
                // safeUnbox turns a null Long into 0, so a missing amount is formatted from "0"
                // rather than throwing. A present amount is turned into its decimal string first
                // and then passed to AmountFormatter.format.
                promissoryResponseInputModelAmountText = AmountFormatter.format(java.lang.String.valueOf(ViewDataBinding.safeUnbox(promissoryResponseInputModelAmount)));
        }

        // Uses the same mask as the read block, so rows are written only in a pass that has just
        // read the values. A null response or inputModel therefore writes null into every row.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each row type has its own static setTextValue, and the method used must match the
            // row's component type.
            mobile.banking.view.ResponsiveTextRowComponent.setTextValue(this.recipientAddressRow, promissoryResponseInputModelAddress);
            mobile.banking.view.ResponsiveTextRowComponent.setTextValue(this.issuerAddressRow, promissoryResponseInputModelIssuerAddress);
            mobile.banking.view.TextRowComponent.setTextValue(this.amountRow, promissoryResponseInputModelAmountText);
            mobile.banking.view.ResponsiveTextRowComponent.setTextValue(this.descriptionRow, promissoryResponseInputModelDescription);
            mobile.banking.view.TextRowComponent.setTextValue(this.dueDateRow, promissoryResponseInputModelDueDate);
            mobile.banking.view.ResponsiveTextRowComponent.setTextValue(this.recipientNameRow, promissoryResponseInputModelRecipientFullName);
            mobile.banking.view.ResponsiveTextRowComponent.setTextValue(this.issuerNameRow, promissoryResponseInputModelIssuerFullName);
            mobile.banking.view.TextRowComponent.setTextValue(this.recipientNnRow, promissoryResponseInputModelRecipientNN);
            mobile.banking.view.TextRowComponent.setTextValue(this.issuerNnRow, promissoryResponseInputModelIssuerNN);
        }
        // Runs on every pass whatever the flags, so pending changes in the included button binding
        // are always executed.
        executeBindingsOn(buttonWithProgress);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonWithProgress
        flag 1 (0x2L): promissoryResponse
        flag 2 (0x4L): null
    flag mapping end*/
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    static {
        int[] indexes = new int[]{11};
        int[] layouts = new int[]{mob.banking.android.R.layout.view_button_with_progress};
        // Sized to the 27 slots. setIncludes(10, ...) records that slot 11's button include sits
        // inside the content layout in slot 10.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(27);
        INCLUDED_LAYOUTS.setIncludes(10, 
            new String[] {"view_button_with_progress"}, 
            indexes, 
            layouts);
    }

    private final static android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Maps view ids to slots 12 through 26. Slots 0 to 11 come from view tags and the include
        // table instead.
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.promissory_wizard, 12);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layoutIssueDate, 13);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layoutPromissoryId, 14);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.dividerReceiver, 15);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.importerIcon, 16);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.importerTitle, 17);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layoutPhoneReceiver, 18);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.dividerSender, 19);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.exporterIcon, 20);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.exporterTitle, 21);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layoutPhoneSender, 22);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layoutConfirm, 23);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.saveCheckBox, 24);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.confirmTv, 25);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.backButton, 26);
    }
}
