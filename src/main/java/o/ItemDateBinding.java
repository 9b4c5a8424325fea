/*
 * Binds a RequestStatusViewModel, set as variable 7, to a card. The binding shows a done layout
 * only for status code "1", puts the creation date in the date text, and writes the status name
 * into the status row, coloured by status code. mDirtyFlags records pending work. Bit 1 marks a
 * view-model change and bit 2 marks a full invalidation. executeBindings reads and clears the
 * flags under the lock and redraws the views when either bit is set. Changes from the observable
 * view model come back through onFieldChange, which sets bit 1.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

public final class ItemDateBinding extends BaseItemDateBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final CardView root;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 4–6, which mapBindings fills by id when it builds the
     * seven-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.topLayout, 4);
        sparseIntArray.put(R.id.dateLayout, 5);
        sparseIntArray.put(R.id.imageStartDate, 6);
        sViewsWithIds = sparseIntArray;
    }

    public ItemDateBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemDateBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order must match the base constructor: 5 is the date layout, 3 the done layout,
        // 6 the start-date image, 1 the date text, 2 the status row and 4 the top layout.
        super(component, view, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[6], (TextView) bindings[1], (TextRowComponent) bindings[2], (LinearLayout) bindings[4]);
        // Clears the tags that were used to find these views, so they are not matched again as
        // binding tags.
        this.doneLayout.setTag((Object) null);
        this.root = (CardView) bindings[0];
        this.root.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.statusRow.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. Together with bit 1 it lies inside the mask 3 that executeBindings
            // checks.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false and changes nothing.
        if (7 != variableId) {
            variableSet = false;
        } else {
            RequestStatusViewModel dateViewModel = (RequestStatusViewModel) variable;
            // Observes the view model as local field 0, which is why onFieldChange only handles
            // localFieldId 0.
            updateRegistration(0, dateViewModel);
            this.viewModel = dateViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RequestStatusViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(RequestStatusViewModel dateViewModel, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty. Returning true
        // tells the framework to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String statusNameFormatted;
        boolean showStatus;
        long j;
        int statusColor;
        int colorId;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RequestStatusViewModel dateViewModel = this.viewModel;
        String createDateFormatted = null;
        if ((dirtyFlags & 3) != 0) {
            if (dateViewModel != null) {
                statusNameFormatted = dateViewModel.request.getStatusName();
                createDateFormatted = dateViewModel.request.getCreateDate();
                // The done layout is shown only for the exact string "1". A null or other code
                // hides it.
                if (dateViewModel.request.getStatusCode() == null || !dateViewModel.request.getStatusCode().equals("1")) {
                    showStatus = false;
                } else {
                    showStatus = true;
                }
                // A null or non-numeric status code falls through to the unknown colour. Codes 3
                // and 5 share the rejected colour.
                int statusCode;
                try {
                    statusCode = Integer.parseInt(dateViewModel.request.getStatusCode());
                } catch (NumberFormatException e) {
                    statusCode = -1;
                }
                // Example: code "4" selects the checking colour with the done layout hidden, and
                // code "5" shares the rejected colour with code 3.
                switch (statusCode) {
                    case 1:
                        colorId = R.color.doneTextColor;
                        break;
                    case 2:
                        colorId = R.color.registeredTextColor;
                        break;
                    case 3:
                        colorId = R.color.rejectedTextColor;
                        break;
                    case 4:
                        colorId = R.color.checkingTextColor;
                        break;
                    case 5:
                        colorId = R.color.rejectedTextColor;
                        break;
                    default:
                        colorId = R.color.unknownTextColor;
                        break;
                }
                statusColor = dateViewModel.context.getColor(colorId);
            } else {
                // With no view model, every view is bound to null text, colour 0 and a hidden done
                // layout.
                statusNameFormatted = null;
                showStatus = false;
                statusColor = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                if (showStatus) {
                    j = 8;
                } else {
                    j = 4;
                }
                dirtyFlags |= j;
            }
            // After this swap, statusNameFormatted holds the creation date and createDateFormatted
            // holds the status name. The date text therefore gets the date and the status row gets
            // the name.
            String str = statusNameFormatted;
            statusNameFormatted = createDateFormatted;
            createDateFormatted = str;
        } else {
            statusNameFormatted = null;
            statusColor = 0;
            showStatus = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden done layout takes no space.
            this.doneLayout.setVisibility(showStatus ? 0 : 8);
            TextViewBindingAdapter.setText(this.dateText, statusNameFormatted);
            TextRowComponent.setTextColor(this.statusRow, statusColor);
            TextRowComponent.setTextValue(this.statusRow, createDateFormatted);
        }
    }
}
