/*
 * A sheet fragment that inquires about, and changes, the activation of a digital cheque book
 * through DigitalChequeViewModel. onViewCreated inflates nothing itself; it titles the header,
 * starts the first inquiry, wires click listeners and subscribes four observer lambdas to
 * activationInquiry, activationRequest, statusChange and deactivation. Each request helper starts
 * a call only when canSendRequest() allows it. The observers then drive the UI back through the
 * static bridges showState, getBinding, updateActiveState and showSuccessDialog. All of them share
 * the binding field, which must have been set by onCreateView before any of them runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CustomerInquiryResponseEntity;
import mobile.banking.viewmodel.DigitalChequeViewModel;
import mobile.banking.viewmodel.DigitalChequeViewModel$ChangeStatus;
import mobile.banking.viewmodel.DigitalChequeViewModel$Deactivate;
import mobile.banking.viewmodel.DigitalChequeViewModel$InquireActivation;
import mobile.banking.viewmodel.DigitalChequeViewModel$RequestActivation;

public final class DigitalChequeSheet extends HiltInjectedFragment {
  /**
   * Assigned in onCreateView and read by every UI helper; until then it is null, and each access
   * throws an uninitialized-property exception.
   */
  private DigitalChequeSheetBinding binding;

  /**
   * Resolved on first getValue(), using the store, extras and factory producers built in the
   * constructor.
   */
  private final Lazy viewModel;

  /**
   * Lets the observer lambdas reach the views; returns null if the view has not been inflated yet.
   */
  public static final DigitalChequeSheetBinding getBinding(DigitalChequeSheet sheet) {
    return sheet.binding;
  }

  /**
   * Static bridge so the observers can reach the private renderState.
   */
  public static final void showState(DigitalChequeSheet sheet, ViewState state) {
    sheet.renderState(state);
  }

  public DigitalChequeSheet() {
    // The owner chain resolves to this fragment itself, so the view model lives in the fragment's
    // own ViewModelStore, not the activity's.
    Fragment fragment = (Fragment) this;
    Function0 fragmentProvider = (Function0) new FragmentProvider(fragment);
    // one owner lazy is shared by the store, extras and factory providers
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelOwnerProvider(fragmentProvider));
    // Nothing here creates the view model: the three producers run only on the first getValue().
    // Passing null as the extras producer makes the owner's default creation extras apply.
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(DigitalChequeViewModel.class), (Function0) new ViewModelStoreProvider(owner), (Function0) new ViewModelExtrasProvider(null, owner), (Function0) new ViewModelFactoryProvider(fragment, owner));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "");
    // attachToRoot is false, because the returned root is attached by the framework, not here.
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_state_digital_cheque_sheet, container, false);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "");
    DigitalChequeSheetBinding digitalChequeSheetBinding = (DigitalChequeSheetBinding)viewDataBinding;
    this.binding = digitalChequeSheetBinding;
    if (digitalChequeSheetBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding = null;
    } 
    View view = digitalChequeSheetBinding.getRoot();
    Intrinsics.checkNotNull(view);
    // The typeface is loaded from a font asset through GeneralActivity.currentActivity, which must
    // be non-null when the view is created.
    UiUtils.applyTypeface((ViewGroup)view, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
    ViewDataBinding viewDataBinding1 = this.binding;
    viewDataBinding = viewDataBinding1;
    if (viewDataBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      viewDataBinding = null;
    } 
    View view1 = viewDataBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view1, "");
    return view1;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "");
    super.onViewCreated(view, savedInstanceState);
    DigitalChequeSheetBinding digitalChequeSheetBinding = binding;
    if (digitalChequeSheetBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding = null;
    } 
    ActivationCard activationCard1 = digitalChequeSheetBinding.header;
    Intrinsics.checkNotNullExpressionValue(activationCard1, "");
    ActivationCard activationCard2 = activationCard1;
    String string = getString(R.string.digital_cheque_book_activation_request);
    Intrinsics.checkNotNullParameter(activationCard2, "");
    // Hides the header's back action and titles it with the activation-request string.
    activationCard2.setShowBack(Boolean.valueOf(false));
    activationCard2.setTitle(string);
    // If no request may be sent, the sheet opens directly in the Error state and no inquiry is
    // made.
    if (canSendRequest()) {
      DigitalChequeViewModel value = (DigitalChequeViewModel) viewModel.getValue();
      // The inquiry starts before the observers below are attached; LiveData still hands its
      // latest value to an observer once it becomes active.
      value.execute((MutableLiveData) value.activationInquiry, (Function1) new DigitalChequeViewModel$InquireActivation(value, null));
    } else {
      renderState(ViewState.Error);
    } 
    DigitalChequeSheetBinding digitalChequeSheetBinding1 = binding;
    DigitalChequeSheetBinding digitalChequeSheetBinding2 = digitalChequeSheetBinding1;
    if (digitalChequeSheetBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding2 = null;
    } 
    digitalChequeSheetBinding2.stateView.setOnClick(new ClickListener(this));
    DigitalChequeSheetBinding digitalChequeSheetBinding3 = binding;
    DigitalChequeSheetBinding digitalChequeSheetBinding4 = digitalChequeSheetBinding3;
    if (digitalChequeSheetBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding4 = null;
    } 
    digitalChequeSheetBinding4.header.closeButton.setOnClickListener(new CloseClickListener(this));
    DigitalChequeSheetBinding digitalChequeSheetBinding5 = binding;
    DigitalChequeSheetBinding digitalChequeSheetBinding6 = digitalChequeSheetBinding5;
    if (digitalChequeSheetBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding6 = null;
    } 
    digitalChequeSheetBinding6.dismissButton.setOnClickListener(new DismissClickListener(this));
    DigitalChequeSheetBinding digitalChequeSheetBinding7 = binding;
    DigitalChequeSheetBinding digitalChequeSheetBinding8 = digitalChequeSheetBinding7;
    if (digitalChequeSheetBinding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding8 = null;
    } 
    // Each listener is given this sheet, matching the static helpers below that take the sheet as
    // a parameter.
    digitalChequeSheetBinding8.activateButton.setOnClickListener(new ActivateClickListener(this));
    ((LiveData)((DigitalChequeViewModel)viewModel.getValue()).activationInquiry).observe(getViewLifecycleOwner(), new ObserverAdapter((Function1)new ActivationInquiryObserver(this)));
    ((LiveData)((DigitalChequeViewModel)viewModel.getValue()).activationRequest).observe(getViewLifecycleOwner(), new ObserverAdapter((Function1)new ActivationRequestObserver(this)));
    ((LiveData)((DigitalChequeViewModel)viewModel.getValue()).statusChange).observe(getViewLifecycleOwner(), new ObserverAdapter((Function1)new ActivationResultObserver(this)));
    ((LiveData)((DigitalChequeViewModel)viewModel.getValue()).deactivation).observe(getViewLifecycleOwner(), new ObserverAdapter((Function1)new StatusObserver(this)));
  }

  /**
   * Turns a ViewState into visibility changes. Loading and Error hide the content and show the
   * state view set to that state. Empty and Success show the content and hide the state view. Any
   * other value leaves the views as they are.
   */
  private final void renderState(ViewState state) {
    switch (state) {
      case Loading: {
        DigitalChequeSheetBinding digitalChequeSheetBinding1 = this.binding;
        if (digitalChequeSheetBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding1 = null;
        } 
        // 4 is View.INVISIBLE, so the content keeps its space while the state view shows over the
        // sheet.
        digitalChequeSheetBinding1.contentLayout.setVisibility(4);
        DigitalChequeSheetBinding digitalChequeSheetBinding2 = this.binding;
        if (digitalChequeSheetBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding2 = null;
        } 
        digitalChequeSheetBinding2.stateView.setVisibility(0);
        DigitalChequeSheetBinding digitalChequeSheetBinding3 = this.binding;
        if (digitalChequeSheetBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding3 = null;
        } 
        digitalChequeSheetBinding3.stateView.setState(ViewState.Loading);
        break;
      }
      // Empty is handled exactly like Success: the content is shown.
      case Empty:
      case Success: {
        DigitalChequeSheetBinding digitalChequeSheetBinding1 = this.binding;
        if (digitalChequeSheetBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding1 = null;
        } 
        digitalChequeSheetBinding1.contentLayout.setVisibility(0);
        DigitalChequeSheetBinding digitalChequeSheetBinding2 = this.binding;
        if (digitalChequeSheetBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding2 = null;
        } 
        digitalChequeSheetBinding2.stateView.setVisibility(4);
        return;
      }
      case Error: {
        DigitalChequeSheetBinding digitalChequeSheetBinding1 = this.binding;
        if (digitalChequeSheetBinding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding1 = null;
        } 
        digitalChequeSheetBinding1.contentLayout.setVisibility(4);
        DigitalChequeSheetBinding digitalChequeSheetBinding2 = this.binding;
        if (digitalChequeSheetBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding2 = null;
        } 
        digitalChequeSheetBinding2.stateView.setVisibility(0);
        DigitalChequeSheetBinding digitalChequeSheetBinding3 = this.binding;
        if (digitalChequeSheetBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          digitalChequeSheetBinding3 = null;
        } 
        digitalChequeSheetBinding3.stateView.setState(ViewState.Error);
        return;
      }
      default:
        break;
    }
  }

  /**
   * Starts a deactivation call only when canSendRequest() allows; otherwise it returns with no UI
   * change. Results reach the deactivation observer.
   */
  public static void requestDeactivation(DigitalChequeSheet sheet) {
    Intrinsics.checkNotNullParameter(sheet, "");
    if (sheet.canSendRequest()) {
      DigitalChequeViewModel value = (DigitalChequeViewModel) sheet.viewModel.getValue();
      value.execute((MutableLiveData) value.deactivation, (Function1) new DigitalChequeViewModel$Deactivate(value, null));
    } 
  }

  /**
   * Same gate as requestDeactivation; results arrive at the statusChange observer, not at the
   * deactivation one.
   */
  public static void requestStatusChange(DigitalChequeSheet sheet) {
    Intrinsics.checkNotNullParameter(sheet, "");
    if (sheet.canSendRequest()) {
      DigitalChequeViewModel value = (DigitalChequeViewModel) sheet.viewModel.getValue();
      value.execute((MutableLiveData) value.statusChange, (Function1) new DigitalChequeViewModel$ChangeStatus(value, null));
    } 
  }

  /**
   * Re-sends the activation inquiry. When no request may be sent it shows the Error state instead,
   * the same outcome as the first attempt in onViewCreated.
   */
  public static void retryInquiry(DigitalChequeSheet sheet) {
    Intrinsics.checkNotNullParameter(sheet, "");
    if (sheet.canSendRequest()) {
      DigitalChequeViewModel value = (DigitalChequeViewModel) sheet.viewModel.getValue();
      value.execute((MutableLiveData) value.activationInquiry, (Function1) new DigitalChequeViewModel$InquireActivation(value, null));
      return;
    } 
    sheet.renderState(ViewState.Error);
  }

  /**
   * Accepts a null dialog and does nothing in that case.
   */
  public static void dismissDialog(DialogInterface dialog) {
    if (dialog != null)
      dialog.dismiss(); 
  }

  /**
   * Sends the activation request when allowed; a success ends with the success dialog shown and
   * the sheet dismissed by its observer.
   */
  public static void requestActivation(DigitalChequeSheet sheet) {
    Intrinsics.checkNotNullParameter(sheet, "");
    if (sheet.canSendRequest()) {
      DigitalChequeViewModel value = (DigitalChequeViewModel) sheet.viewModel.getValue();
      value.execute((MutableLiveData) value.activationRequest, (Function1) new DigitalChequeViewModel$RequestActivation(value, null));
    } 
  }

  /**
   * Switches all active-dependent views together. true hides the header's inactive indicator,
   * labels and styles the status as active, shows activeLayout (0) and sets the active
   * description. false does the reverse, with activeLayout set to GONE (8) so it takes no space.
   */
  public static final void updateActiveState(DigitalChequeSheet sheet, boolean active) {
    if (active) {
      DigitalChequeSheetBinding digitalChequeSheetBinding1 = sheet.binding;
      if (digitalChequeSheetBinding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        digitalChequeSheetBinding1 = null;
      } 
      digitalChequeSheetBinding1.header.inactiveIndicator.setVisibility(8);
      DigitalChequeSheetBinding digitalChequeSheetBinding2 = sheet.binding;
      if (digitalChequeSheetBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        digitalChequeSheetBinding2 = null;
      } 
      digitalChequeSheetBinding2.statusView.setText(sheet.getString(R.string.active));
      DigitalChequeSheetBinding digitalChequeSheetBinding3 = sheet.binding;
      if (digitalChequeSheetBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        digitalChequeSheetBinding3 = null;
      } 
      digitalChequeSheetBinding3.statusView.setStatusStyle((StatusStyle) StatusStyles.Active.INSTANCE);
      DigitalChequeSheetBinding digitalChequeSheetBinding4 = sheet.binding;
      if (digitalChequeSheetBinding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        digitalChequeSheetBinding4 = null;
      } 
      digitalChequeSheetBinding4.activeLayout.setVisibility(0);
      DigitalChequeSheetBinding digitalChequeSheetBinding5 = sheet.binding;
      if (digitalChequeSheetBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        digitalChequeSheetBinding5 = null;
      } 
      digitalChequeSheetBinding5.descriptionText.setText((CharSequence) sheet.getString(R.string.digital_cheque_book_state_active_description));
      return;
    } 
    DigitalChequeSheetBinding digitalChequeSheetBinding1 = sheet.binding;
    if (digitalChequeSheetBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding1 = null;
    } 
    digitalChequeSheetBinding1.header.inactiveIndicator.setVisibility(0);
    DigitalChequeSheetBinding digitalChequeSheetBinding2 = sheet.binding;
    if (digitalChequeSheetBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding2 = null;
    } 
    digitalChequeSheetBinding2.statusView.setText(sheet.getString(R.string.deactivate));
    DigitalChequeSheetBinding digitalChequeSheetBinding3 = sheet.binding;
    if (digitalChequeSheetBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding3 = null;
    } 
    digitalChequeSheetBinding3.statusView.setStatusStyle((StatusStyle) StatusStyles.Inactive.INSTANCE);
    DigitalChequeSheetBinding digitalChequeSheetBinding4 = sheet.binding;
    if (digitalChequeSheetBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding4 = null;
    } 
    digitalChequeSheetBinding4.activeLayout.setVisibility(8);
    DigitalChequeSheetBinding digitalChequeSheetBinding5 = sheet.binding;
    if (digitalChequeSheetBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      digitalChequeSheetBinding5 = null;
    } 
    digitalChequeSheetBinding5.descriptionText.setText((CharSequence) sheet.getString(R.string.digital_cheque_book_state_deactivate_description));
  }

  /**
   * Only a status whose intValue() is exactly 1 counts as active. A null entity, a null status, or
   * values such as 0 or 2 give false. Because intValue() truncates, a status of 1.5 would also
   * count as active.
   */
  public static final boolean isActive(CustomerInquiryResponseEntity entity) {
    if (entity != null) {
      Number status = entity.getStatus();
      if (status != null && status.intValue() == 1)
        return true; 
    } 
    return false;
  }

  /**
   * Builds a message dialog on the host activity with a title, a message, cancelable set to false
   * and a single positive button wired to DismissDialogListener. requireActivity throws if the
   * sheet is no longer attached, so this must run while it is.
   */
  public static final void showSuccessDialog(DigitalChequeSheet sheet) {
    Context context = (Context) sheet.requireActivity();
    MessageDialog.Builder builder = new MessageDialog.Builder(context);
    CharSequence title = (CharSequence) sheet.getString(R.string.digital_cheque_book_title_success_activation_request_message);
    builder.params.title = title;
    CharSequence message = (CharSequence) sheet.getString(R.string.digital_cheque_book_text_success_activation_request_message);
    builder.params.message = message;
    builder.params.cancelable = false;
    CharSequence buttonText = (CharSequence) sheet.getString(R.string.understood);
    DismissDialogListener listener = new DismissDialogListener();
    builder.params.positiveButtonText = buttonText;
    builder.params.positiveButtonListener = listener;
    builder.show();
  }
}
