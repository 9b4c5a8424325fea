/*
 * Binds a cheque-screen layout two ways to a SayadChequeParentViewModel. Three inverse listeners
 * copy the amount text, the checkbox state and the description text back into view-model fields
 * whenever the user edits them. In the other direction, executeBindings pushes those same fields
 * into the views and hands the view model to the included receivers binding. Changes are tracked
 * in mDirtyFlags: 0x1 is the receivers include, 0x2 the header include, 0x4 a replaced view model
 * and 0x8 full invalidation. Two click callbacks route the action button and the selector view to
 * view-model handlers through onCallbackClick.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.SayadChequeParentViewModel;
import mobile.banking.viewmodel.TransactionBaseViewModel;

public final class SayadChequeParentBindingImpl extends SayadChequeParentBinding implements BindingClickCallback.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // listeners
  private InverseBindingListener amountTextandroidTextAttrChanged;
  private InverseBindingListener checkBoxandroidCheckedAttrChanged;
  private InverseBindingListener descriptionTextandroidTextAttrChanged;

  // dirty flag
  private long mDirtyFlags;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Click callback with source id 2; it is attached to actionButton and handled as the confirm
   * case in onCallbackClick.
   */
  @Nullable
  private final View.OnClickListener mCallback16;

  /**
   * Click callback with source id 1; it is attached to selectorView and handled as the selector
   * case.
   */
  @Nullable
  private final View.OnClickListener mCallback15;

  static {
    // Nineteen slots: 0 and 1 are the root and an inner LinearLayout, 2 to 6 are bound views, 7
    // and 8 are included bindings, and 9 to 18 are views located only by id.
    sIncludes = new IncludedLayouts(19);
    // Includes are declared per parent index: the header sits in the root (index 0) and fills slot
    // 7, while the receivers fields sit in mboundView1 (index 1) and fill slot 8.
    sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{7}, new int[]{mob.banking.android.R.layout.view_header_with_back});
    sIncludes.setIncludes(1, new String[]{"view_sayad_receivers_fields"}, new int[]{8}, new int[]{mob.banking.android.R.layout.view_sayad_receivers_fields});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mob.banking.android.R.id.layoutTopInfo, 9);
    sViewsWithIds.put(mob.banking.android.R.id.layoutLevelNavigation, 10);
    sViewsWithIds.put(mob.banking.android.R.id.layoutIdCode, 11);
    sViewsWithIds.put(mob.banking.android.R.id.textIdCodeTitle, 12);
    sViewsWithIds.put(mob.banking.android.R.id.inquiryDivider, 13);
    sViewsWithIds.put(mob.banking.android.R.id.inquiryButton, 14);
    sViewsWithIds.put(mob.banking.android.R.id.layoutSignature, 15);
    sViewsWithIds.put(mob.banking.android.R.id.layoutBottomInfo, 16);
    sViewsWithIds.put(mob.banking.android.R.id.textViewListTitle, 17);
    sViewsWithIds.put(mob.banking.android.R.id.recyclerViewItems, 18);
  }

  private SayadChequeParentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot casts must line up with the base constructor's parameter order; several parameters
    // share a type, so a swapped index would compile and bind the wrong view.
    super(bindingComponent, root, (Button) bindings[6]
        , (Button) bindings[2]
        , (CheckBox) bindings[4]
        , (CustomAutoCompleteTextView) bindings[3]
        , (Button) bindings[14]
        , (View) bindings[13]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[11]
        , (LevelNavigationLayout) bindings[10]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[9]
        , (ExpandableHeightRecyclerView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (ViewHeaderWithBackBinding) bindings[7]
        , (ViewSayadReceiversFieldsBinding) bindings[8]
    );
    // Reads the edited amount text and stores it on the view model; if no view model is set, the
    // edit is dropped.
    this.amountTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(amountText);
        SayadChequeParentViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.amountText = callbackArg_0;
        }
      }
    };
    this.checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        boolean callbackArg_0 = checkBox.isChecked();
        SayadChequeParentViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.hasDisclosure = callbackArg_0;
        }
      }
    };
    // The description passes through TextNormalizer.normalize before it is stored, so the stored
    // value can differ from the text on screen.
    this.descriptionTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionText);
        SayadChequeParentViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.disclosure = TextNormalizer.normalize(callbackArg_0);
        }
      }
    };
    // These set bits are overwritten when invalidateAll at the end of the constructor stores 0x8.
    this.mDirtyFlags = -1L;
    this.actionButton.setTag("ok");
    this.amountText.setTag(null);
    this.checkBox.setTag(null);
    this.descriptionText.setTag(null);
    this.selectorView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.includeSayadReceivers);
    setRootTag(root);
    // listeners
    this.mCallback16 = new BindingClickCallback(this, 2);
    this.mCallback15 = new BindingClickCallback(this, 1);
    // Leaves mDirtyFlags at 0x8, which also falls inside the 0xc view-model mask, so the first
    // executeBindings both installs the listeners and pushes the view-model values.
    invalidateAll();
  }

  public SayadChequeParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Full invalidation cascades to both included bindings before a rebind is requested.
    headerBinding.invalidateAll();
    includeSayadReceivers.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (includeSayadReceivers.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is the view model; any other id returns false, so the caller knows the
    // variable was not applied.
    if (6 == variableId) {
      setViewModel((SayadChequeParentViewModel) variable);
    }
    else 
    {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable SayadChequeParentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model as replaced; notifyPropertyChanged(6) then informs observers
      // of this binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    includeSayadReceivers.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the receivers include and 1 is the header include; fieldId 0 from either
    // one sets its own dirty bit, 0x1 or 0x2 respectively.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSayadReceivers((ViewSayadReceiversFieldsBinding) object, fieldId);
      case 1 :
        return onChangeHeaderBinding((ViewHeaderWithBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSayadReceivers(ViewSayadReceiversFieldsBinding includeSayadReceivers, int fieldId) {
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
  private boolean onChangeHeaderBinding(ViewHeaderWithBackBinding HeaderBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SayadChequeParentViewModel viewModel = mViewModel;
    // 0xc covers a replaced view model (0x4) and full invalidation (0x8). For example, flags of
    // 0x2 from a header change give 0, so no view-model values are pushed.
    long viewModelDirtyFlags = dirtyFlags & 0xcL;
    boolean viewModelDisclosure;
    java.lang.String androidString;
    java.lang.String viewModelDisclosureFlow;

    // When the mask is set but there is no view model, the else branch yields null texts and
    // false, and the push below writes these out, clearing the views.
    if (viewModelDirtyFlags != 0 && viewModel != null) {
      viewModelDisclosure = viewModel.hasDisclosure;
      // A null or empty amountText shows a fixed label in the amount field instead of blank text.
      if (StringChecks.isNullOrEmpty(viewModel.amountText)) {
        viewModel.getApplication();
        // default label while no value has been chosen
        androidString = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
      }
      else {
        androidString = viewModel.amountText;
      }
      viewModelDisclosureFlow = viewModel.disclosure;
    }
    else {
      viewModelDisclosure = false;
      androidString = null;
      viewModelDisclosureFlow = null;
    }
    // Listeners and click callbacks are attached only on full invalidation, so replacing the view
    // model reuses the ones already installed.
    if ((dirtyFlags & 0x8L) != 0) {
      this.actionButton.setOnClickListener(mCallback16);
      TextViewBindingAdapter.setTextWatcher(this.amountText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.descriptionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionTextandroidTextAttrChanged);
      this.selectorView.setOnClickListener(mCallback15);
    }
    if (viewModelDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.amountText, androidString);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDisclosure);
      TextViewBindingAdapter.setText(this.descriptionText, viewModelDisclosureFlow);
      // The receivers include receives the same view model, even when it is null.
      this.includeSayadReceivers.setViewModel(viewModel);
    }
    // The included bindings run their own pending bindings after this binding's views are updated.
    executeBindingsOn(headerBinding);
    executeBindingsOn(includeSayadReceivers);
  }

  @Override
  public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source id 2 is actionButton; the confirm handler is reached through the
      // TransactionBaseViewModel type of the same view model.
      case 2: {
        TransactionBaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onConfirmClick();
        }
        break;
      }
      // Source id 1 is selectorView, and the clicked view is passed on to onSelectorClick.
      case 1: {
        SayadChequeParentViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onSelectorClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
