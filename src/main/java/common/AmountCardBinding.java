/*
 * Binds a limit view model to a card that shows a title, an amount, an action-and-period text, and
 * two action layouts (hold and edit). Setting the view model, or a change notification from it,
 * sets a dirty bit and schedules a rebind. executeBindings later takes those bits and, when the
 * view-model bit 0x1 or the full-invalidation bit 0x2 is set, recomputes every displayed value and
 * pushes it to the views. A held limit dims and disables the hold layout. An unlimited limit dims
 * and disables the edit layout, hides the amount icon and shows a fixed text instead of a
 * formatted amount.
 */
package common;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AmountCardBinding
    extends BaseAmountCardBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 14 are found by id; slots 0 to 6
     * are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(mob.banking.android.R.id.mainLayout, 7);
        sViewsWithIds.put(mob.banking.android.R.id.ceilingLayout, 8);
        sViewsWithIds.put(mob.banking.android.R.id.line, 9);
        sViewsWithIds.put(mob.banking.android.R.id.buttons, 10);
        sViewsWithIds.put(mob.banking.android.R.id.reduceText, 11);
        sViewsWithIds.put(mob.banking.android.R.id.reduceImage, 12);
        sViewsWithIds.put(mob.banking.android.R.id.increaseText, 13);
        sViewsWithIds.put(mob.banking.android.R.id.increaseImage, 14);
    }

    /**
     * The root card at slot 0 and the action-and-period text at slot 3 are held here, not in the
     * base class.
     */
    private final androidx.cardview.widget.CardView cardView;
    private final TextView periodView;

    public AmountCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 15-slot array (indices 0 to 14),
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AmountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. A wrong index would bind the wrong
        // view or fail its cast with a ClassCastException.
        super(bindingComponent, root
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (View) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
        );
        // Marks everything dirty until invalidateAll below narrows the state to the
        // full-invalidation bit 0x2.
        this.dirtyFlags = -1L;
        // Clears the tags on the bound views; the root gets its own tag through setRootTag.
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.amountIcon.setTag(null);
        this.editLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.periodView = (TextView) bindings[3];
        this.periodView.setTag(null);
        this.holdLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show view-model data, or defaults if none
        // is set, without a manual call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full invalidation. executeBindings treats it like a view-model change
            // because it tests the mask 0x3. Writing under the lock keeps this consistent with the
            // snapshot-and-clear in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the bits; any later setVariable or change
            // notification makes it true again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            LimitItemViewModel viewModel = (LimitItemViewModel) variable;
            // Registers for change notifications in local slot 0, so later changes on the view
            // model reach onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setVariable; notifications from other
                // slots report no change.
                return onChangeViewModel((LimitItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LimitItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view-model bit. Returning true asks the framework for a rebind,
        // and false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under one lock. A change that arrives while views are being
        // updated then sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetUsage = null;
        String viewModelGetAmount = null;
        boolean viewModelIsUnlimited = false;
        int amountIconVisibility = 0;
        float amountPaddingLeft = 0;
        boolean holdLayoutClickable = false;
        float editLayoutAlpha = 0;
        float holdLayoutAlpha = 0;
        boolean editLayoutClickable = false;
        SpannableStringBuilder viewModelGetTitle = null;

        LimitItemViewModel viewModel = this.viewModel;
        boolean viewModelIsHold = false;

        // Either bit in mask 0x3 (0x1 view model, 0x2 full invalidation) causes every value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all texts stay null and both flags stay false, which
                // leaves both layouts clickable at full opacity.
                if (viewModel != null) {
                    viewModelGetTitle = viewModel.getTitle();
                    if (viewModel.limit.isUnlimited()) {
                        // An unlimited limit shows a fixed text; otherwise the request amount is
                        // turned into a string and passed through AmountFormatter.
                        viewModelGetAmount = "\u0646\u0627\u0645\u062d\u062f\u0648\u062f";
                    } else {
                        viewModelGetAmount = AmountFormatter.format(String.valueOf(viewModel.limit.getRequestAmount()));
                    }
                    viewModelIsHold = viewModel.isHold();
                    StringBuilder builder = new StringBuilder()
                            .append(ActionNames.getName(viewModel.limit.getActionCode()))
                            .append(" (");
                    // The text is the action name, a space and one of four fixed labels in
                    // parentheses. Example: code 30 passes the != 1 and != 7 tests and fails !=
                    // 30, picking the second literal; code 2 passes all three tests and gets the
                    // first literal, the fallback.
                    int periodKindCode = (int) viewModel.limit.getPeriodKindCode();
                    // period label: 1 daily, 7 weekly, 30 monthly, anything else unspecified
                    viewModelGetUsage = builder.append(periodKindCode != 1
                            ? periodKindCode != 7
                            ? periodKindCode != 30 ? "\u0646\u0627\u0645\u0634\u062e\u0635" : "\u0645\u0627\u0647\u0627\u0646\u0647"
                            : "\u0647\u0641\u062a\u06af\u06cc" : "\u0631\u0648\u0632\u0627\u0646\u0647").append(")")
                            .toString();
                    viewModelIsUnlimited = viewModel.limit.isUnlimited();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsHold) {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsUnlimited) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

            // Example: a held, unlimited limit gives both layouts alpha 0.5 and no clicks, hides
            // the icon and uses padding_left. A null view model gives alpha 1.0, clickable
            // layouts, a visible icon and dashed_title_value_padding_large.
            holdLayoutAlpha = ((viewModelIsHold) ? (0.5f) : (1.0f));
            holdLayoutClickable = !viewModelIsHold;
            // The dimension is resolved in pixels through the amount view's resources.
            amountPaddingLeft = amountText.getResources().getDimension(viewModelIsUnlimited
                    ? mob.banking.android.R.dimen.padding_left
                    : mob.banking.android.R.dimen.dashed_title_value_padding_large);
            // The values 8 and 0 are View.GONE and View.VISIBLE, so an unlimited limit removes the
            // amount icon from the layout.
            amountIconVisibility = ((viewModelIsUnlimited) ? (8) : (0));
            editLayoutClickable = !viewModelIsUnlimited;
            editLayoutAlpha = ((viewModelIsUnlimited) ? (0.5f) : (1.0f));
        }
        // Views are touched only when one of the two bits was set, so a pass with no bits leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.amountText, amountPaddingLeft);
            TextViewBindingAdapter.setText(this.amountText, viewModelGetAmount);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
            this.amountIcon.setVisibility(amountIconVisibility);
            this.editLayout.setClickable(editLayoutClickable);
            TextViewBindingAdapter.setText(this.periodView, viewModelGetUsage);
            this.holdLayout.setClickable(holdLayoutClickable);
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // setAlpha exists from API level 11. On older builds the layouts keep full opacity
                // and only their clickability reflects the state.
                this.editLayout.setAlpha(editLayoutAlpha);
                this.holdLayout.setAlpha(holdLayoutAlpha);
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
