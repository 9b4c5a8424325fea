/*
 * Drives the cheque status inquiry screen: the user enters a 16-character cheque id by typing it
 * or scanning a QR code, may switch to inquiring for another person chosen through the agent text,
 * and taps the header to submit. submitInquiry validates the input, builds a single-entry request
 * and hands it to the view model's inquiryCheque. The fragment observes inquiryLiveData through
 * InquiryStateObserver, which toggles the header's loading state and then either navigates to the
 * accept screen or shows an error. The static helpers take the fragment explicitly so listener
 * classes such as ScanQrClickListener can call them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.ErrorLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.AbstractList;
import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PichakChequeConfirmActivity;
import mobile.banking.activity.ScanSayadChequeQRActivity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.viewmodel.PichakChequeConfirmViewModel;
import support.FragmentPichakChequeInquiryStatusBinding;
import support.MessageToast;
import support.Resource;

public final class PichakChequeInquiryStatusFragment
    extends BaseVmFragment<PichakChequeConfirmViewModel> {

  /**
   * Inflated in onCreateView; the other methods dereference it, so they assume onCreateView has
   * already run.
   */
  private FragmentPichakChequeInquiryStatusBinding binding;

  /**
   * The host activity, cast in onCreateView; initListeners edits its toolbar and openScanner uses
   * it for the camera permission request.
   */
  private PichakChequeConfirmActivity activity;

  /**
   * Registered in setupViews; openScanner launches through it, so the scanner can only open after
   * setupViews.
   */
  private ActivityResultLauncher<Intent> scanLauncher;

  /**
   * Returned by isActivityScoped; it starts true and nothing here changes it.
   */
  private boolean keepState = true;

  public PichakChequeInquiryStatusFragment() {
    super(R.layout.fragment_pichak_cheque_inquiry_status);
  }

  @Override
  protected void initData() {
    ((LiveData) viewModel.inquiryLiveData).observe(getViewLifecycleOwner(),
        (Observer) new PichakChequeAcceptObserver(new InquiryStateObserver(this)));
  }

  @Override
  public boolean isActivityScoped() {
    return keepState;
  }

  @Override
  protected void initListeners() {
    // Reuses the host activity's toolbar for this screen and hides its back icon.
    activity.binding.toolbar.title.setText(getString(R.string.cheque_Status_Inquiry));
    activity.binding.toolbar.backIcon.setVisibility(View.GONE);
    final var beneficiary = viewModel.beneficiary;
    if (beneficiary != null) {
      // Stays null when there is no first name, so the agent text is then set to null; with first
      // name A and no last name the text becomes "A " with a trailing space.
      StringBuilder fullName = null;
      String firstName = beneficiary.getFirstName();
      if (firstName != null) {
        fullName = new StringBuilder(firstName);
        fullName.append(" ");
        fullName.append(beneficiary.getLastName() != null ? beneficiary.getLastName() : "");
      }
      binding.agentText.setText(fullName);
    }
  }

  @Override
  public View
  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with getLayoutInflater rather than the passed inflater, without attaching to the
    // container.
    binding = DataBindingUtil.inflate(
        getLayoutInflater(), R.layout.fragment_pichak_cheque_inquiry_status, container, false);
    final View root = binding.getRoot();
    Intrinsics.checkNotNull(root);
    // Applies the bundled font asset across the inflated hierarchy, loading it through the assets
    // of GeneralActivity.currentActivity.
    UiUtils.applyFont(
        (ViewGroup) root,
        Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
    FragmentActivity fragmentActivity = getActivity();
    Intrinsics.checkNotNull(fragmentActivity);
    // Throws ClassCastException under any other host, since the fragment relies on this activity's
    // binding and permission helper.
    activity = (PichakChequeConfirmActivity) fragmentActivity;
    // Called after binding and activity are set; its returned view is discarded and the binding
    // root is returned instead.
    super.onCreateView(inflater, container, savedInstanceState);
    return binding.getRoot();
  }

  @Override
  protected void setupViews(View view) {
    // The input layout's back button acts as the QR scan trigger.
    binding.toolbarBinding.inputLayout.backButton.setVisibility(View.VISIBLE);
    binding.toolbarBinding.inputLayout.backButton.setOnClickListener(new ScanQrClickListener(this));
    final String inquiry = getString(R.string.inquiry);
    binding.header.setTitle(inquiry);
    // The header doubles as the submit button and starts hidden; setLoading controls its
    // visibility afterwards.
    binding.header.setVisible(false);
    binding.header.header.setOnClickListener(v -> submitInquiry(this));
    binding.otherRadio.setOnCheckedChangeListener(new PichakRadioCheckListener(this));
    binding.agentText.setOnClickListener(new ParentClickListener(this));
    // The launcher writes the scanned text into the cheque id input.
    scanLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
          if (result.getResultCode() == Activity.RESULT_OK) {
            String scanResult = null;
            Intent data = result.getData();
            if (data != null) {
              Bundle extras = data.getExtras();
              if (extras != null) {
                // Stays null when the result carries no data or no extras.
                scanResult = extras.getString("SCAN_RESULT");
              }
            }
            binding.toolbarBinding.inputLayout.input.setText(
                Editable.Factory.getInstance().newEditable(scanResult));
          } else if (result.getResultCode() == Activity.RESULT_CANCELED
              && result.getData() != null
              && result.getData().hasExtra("SCAN_RESULT")) {
            // A cancelled scan shows the QR error toast only when the scanner reported FAILED;
            // other cancellations show nothing.
            if ("FAILED".equals(result.getData().getStringExtra("SCAN_RESULT"))) {
              MessageToast.show((Context) GeneralActivity.currentActivity, 1,
                  getString(R.string.QRCodeError), MessageToast.Type.Fail);
            }
          }
        });
  }

  @Override
  public boolean validateInput() {
    final CharSequence chequeId = binding.toolbarBinding.inputLayout.input.getText();
    String errorMessage;
    // Example: an empty id gets cheque_Alert32, while a 15-character id passes this check and
    // fails the length check with cheque_Alert33.
    if (TextUtils.isEmpty(chequeId)) {
      errorMessage = getString(R.string.cheque_Alert32);
    } else if (chequeId.length() != 16) {
      // the cheque id must be exactly 16 characters long
      errorMessage = getString(R.string.cheque_Alert33);
    } else {
      errorMessage = null;
    }
    if (!TextUtils.isEmpty(errorMessage)) {
      BaseVmFragment.showError$default(this, errorMessage, null);
      return false;
    }
    // The agent must be filled whenever the agent text is not GONE, so INVISIBLE also requires it.
    if (binding.agentText.getVisibility() != View.GONE) {
      if (TextUtils.isEmpty(binding.agentText.getText())) {
        errorMessage = getString(R.string.cheque_Status_Inquiry_agent_error);
      }
      if (!TextUtils.isEmpty(errorMessage)) {
        BaseVmFragment.showError$default(this, errorMessage, null);
        return false;
      }
    }
    // Reached only after both checks pass; the base class then has the final say.
    return super.validateInput();
  }

  /**
   * Opens the agent list through the navigation graph action.
   */
  public static void navigateToAgents(PichakChequeInquiryStatusFragment fragment) {
    FragmentKt.findNavController(fragment)
        .navigate(new ActionOnlyNavDirections(R.id.toPichakChequeAgentsFragment));
  }

  public static void openScanner(PichakChequeInquiryStatusFragment fragment) {
    try {
      // The scanner starts from the callback given to requestPermission with request code 1302;
      // exceptions from the request or from the launch are logged and not rethrown.
      fragment.activity.requestPermission(1302, () -> {
        try {
          final Context context = fragment.activity;

          Intent intent = new Intent(context, ScanSayadChequeQRActivity.class);

          fragment.scanLauncher.launch(intent);
        } catch (Exception e) {
          e.getMessage();
          ErrorLogger.logLaunchError();
        }
      }, null);
    } catch (Exception e) {
      e.getMessage();
      ErrorLogger.logPermissionError();
    }
  }

  public static void submitInquiry(PichakChequeInquiryStatusFragment fragment) {
    // Nothing is sent when validation fails, because validateInput has already shown the error.
    if (fragment.validateInput()) {
      PichakChequeConfirmViewModel viewModel = fragment.viewModel;
      String nationalCode;
      ArrayList<PichakChequeInquiryEntity> chequesInfo = new ArrayList<>();

      // Only VISIBLE counts as an agent inquiry here: the input text is paired with the
      // beneficiary's national code, or with null if no beneficiary is selected.
      if (fragment.binding.agentText.getVisibility() == View.VISIBLE) {
        nationalCode = fragment.binding.toolbarBinding.inputLayout.input.getText().toString();
        PichakChequeBeneficiariesEntity beneficiary = fragment.viewModel.beneficiary;

        chequesInfo.add(new PichakChequeInquiryEntity(
            nationalCode, beneficiary != null ? beneficiary.getNationalCode() : null));
      } else {
        nationalCode = fragment.binding.toolbarBinding.inputLayout.input.getText().toString();
        chequesInfo.add(new PichakChequeInquiryEntity(nationalCode, null));
        // Clears the stored beneficiary so the view model no longer holds an agent from an earlier
        // choice.
        fragment.viewModel.beneficiary = null;
      }
      // The request always holds exactly one entry.
      viewModel.inquiryCheque(new PichakChequeInquiryRequestEntity(chequesInfo));
    }
  }

  /**
   * Receives the checked radio id; ids other than the two inquiry types leave the agent text as it
   * is.
   */
  public static void setInquiryType(
      PichakChequeInquiryStatusFragment fragment, int inquiryTypeRadioId) {
    if (inquiryTypeRadioId == R.id.myselfInquiryType) {
      fragment.binding.agentText.setVisibility(View.GONE);
    } else if (inquiryTypeRadioId == R.id.otherInquiryType) {
      fragment.binding.agentText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The header is visible only while loading and shows either the busy or the inquiry title.
   */
  public static final void setLoading(
      PichakChequeInquiryStatusFragment fragment, String title, boolean isLoading) {
    fragment.binding.header.setTitle(title);
    fragment.binding.header.setVisible(isLoading);
  }

  /**
   * Kotlin Function1 lambda of arity one that turns each Resource from inquiryLiveData into UI
   * changes.
   */
  private static class InquiryStateObserver
      extends
        kotlin.jvm.internal.Lambda
      implements
        kotlin.jvm.functions.Function1 {
    private PichakChequeInquiryStatusFragment fragment;

    InquiryStateObserver(PichakChequeInquiryStatusFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
      // Bridge for the untyped Function1 call; a value that is not a Resource throws
      // ClassCastException.
      return invoke((Resource) state);
    }

    public UnitValue invoke(final Resource viewState) {
      switch (viewState.status) {
        case LOADING:
          String inquiryLoading =
              fragment.getString(R.string.alert_Busy);
          setLoading(fragment, inquiryLoading, true);
          break;
        case SUCCESS:
          setLoading(fragment, fragment.getString(R.string.inquiry), false);
          final PichakChequeInquiryResponseEntity data =
              (PichakChequeInquiryResponseEntity) viewState.data;
          if (data != null) {
            // Only the first result is examined, matching the single-entry request built in
            // submitInquiry.
            final AbstractList inquiryChequeResultList = data.getInquiryChequeResultList();
            if (inquiryChequeResultList != null) {
              final PichakChequeInquiryResultResponseEntity inquiryResultResponse =
                  (PichakChequeInquiryResultResponseEntity) inquiryChequeResultList.get(0);
              if (inquiryResultResponse != null) {
                // Success must be Boolean true; false or null falls through to showing the
                // message.
                if (Intrinsics.areEqual(inquiryResultResponse.getSuccess(), true)) {
                  FragmentKt.findNavController(fragment)
                      .navigate(new ActionOnlyNavDirections(R.id.toPichakChequeAcceptFragment));
                  // Leaves the switch without showing any message.
                  break;
                }
                String message = inquiryResultResponse.getMessage();
                if (message != null) {
                  BaseVmFragment.showError$default(fragment, message, null);
                }
              }
            }
          }
          // Null data, list or first item also end here, with the header reset and no message
          // shown.
          break;
        case ERROR:
          String inquiry = fragment.getString(R.string.inquiry);
          setLoading(fragment, inquiry, false);
          // The raw message is passed through validateResponse before it is shown.
          BaseVmFragment.showError$default(fragment, fragment.validateResponse(viewState.message), null);
          break;
        default:
          break;
      }
      // UnitValue.INSTANCE is returned for every status, since Function1 must return a value.
      return UnitValue.INSTANCE;
    }
  }
}
