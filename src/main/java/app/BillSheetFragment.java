/*
 * Shows a bottom sheet with two bill cards for one mobile number, a MOBILENOW card and a MOBILE
 * card, each fed by its own LiveData in the shared BillViewModel. When the view is created it
 * starts both inquiries if the device is online, or shows an error in both cards if not. It then
 * observes both results and redraws each card from the result's status. onMobileNowSelected and
 * onMobileSelected store the chosen bill as the view model's lastBill, dismiss the sheet and
 * navigate to payment with the matching BillType, while the retry methods re-run one inquiry and
 * let the observers redraw that card.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.MCIBillResponseEntity;
import mobile.banking.rest.entity.PodInvoiceBillEntity;
import mobile.banking.viewmodel.BillViewModel;
import o.BaseBottomSheetFragment;
import support.ViewMciBillSheetBinding;
import o.ViewHelper;
import common.ErrorLogger;
import support.Resource;
import common.BillType;

public final class BillSheetFragment extends BaseBottomSheetFragment {
   /**
    * Set in onCreateView and read by both show methods, so those methods must only run once the
    * view has been inflated.
    */
   private ViewMciBillSheetBinding binding;
   private final String mobileNumber;
   private final NavController navController;
   private final BillViewModel billViewModel;
   /**
    * Read only by canContinueOnError, where error code 40 makes a card selectable only when mode
    * is 0.
    */
   private final int mode;

   public BillSheetFragment(String mobileNumber, NavController navController, BillViewModel billViewModel, int mode) {
      super();
      this.mobileNumber = mobileNumber;
      this.navController = navController;
      this.billViewModel = billViewModel;
      this.mode = mode;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced.
      setStyle(0, R.style.CustomBottomSheetDialogTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // The inflated binding is cast to ViewMciBillSheetBinding, so the layout must generate
      // that binding type.
      ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_mci_bill_sheet, container, false);
      binding = (ViewMciBillSheetBinding) inflated;
      View root = binding.getRoot();
      // Loads the typeface from the app's assets on every view creation; the root must be a
      // ViewGroup for this cast, and GeneralActivity.currentActivity must be non-null here.
      ViewHelper.applyFont((ViewGroup) root,
            Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
      return binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // When offline, the error resources go straight to the show methods and are not posted to
      // the view model, so its LiveData values stay unchanged.
      if (ViewHelper.isOnline(requireContext())) {
         BillViewModel viewModel = billViewModel;
         String number = mobileNumber;
         try {
            viewModel.inquireBillNow(number);
            viewModel.inquireBill(number);
         } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            viewModel.getMobileBillResult().postValue(new Resource<>(viewModel.getServerError()));
            viewModel.getMobileNowBillResult().postValue(new Resource<>(viewModel.getServerError()));
         }
      } else {
         Resource<MCIBillResponseEntity> noInternet =
               new Resource<>(Resource.Status.ERROR, null, getString(R.string.alert_Internet1));
         showMobileBill(noInternet);
         Resource<MCIBillResponseEntity> noInternetNow =
               new Resource<>(Resource.Status.ERROR, null, getString(R.string.alert_Internet1));
         showMobileNowBill(noInternetNow);
      }

      binding.retryButton.setOnClickListener(new BillSheetFragment$RetryClickListener(this));
      binding.actionButton.setOnClickListener(new BillSheetFragment$ActionClickListener(this));
      // Observers are added after the inquiries start; LiveData gives a new observer its latest
      // value once the view lifecycle is started, so a result posted earlier is still drawn.
      billViewModel.getMobileNowBillResult().observe(getViewLifecycleOwner(), resource -> showMobileNowBill(resource));
      billViewModel.getMobileBillResult().observe(getViewLifecycleOwner(), resource -> showMobileBill(resource));
      binding.closeButton.setOnClickListener(new BillSheetFragment$CloseClickListener(this));
      binding.detailsButton.setOnClickListener(new BillSheetFragment$ViewDetailsClickListener(this));
   }

   /**
    * Maps the MOBILE result's status to the visibility of that card's progress, amount, message
    * and action views. For example, LOADING hides the amount text and shows the progress inside
    * the amount layout; any status other than the three cases leaves the views untouched.
    */
   private final void showMobileBill(Resource<MCIBillResponseEntity> resource) {
      switch (resource.status) {
         case LOADING:
            binding.actionButton.setVisibility(View.GONE);
            binding.mobileAmountText.setVisibility(View.GONE);
            binding.mobileProgress.setVisibility(View.VISIBLE);
            binding.mobileAmountLayout.setVisibility(View.VISIBLE);
            binding.mobileMessageText.setVisibility(View.GONE);
            break;
         case SUCCESS: {
            binding.closeButton.setBackgroundTintList(null);
            binding.actionButton.setVisibility(View.GONE);
            binding.mobileAmountText.setVisibility(View.VISIBLE);
            binding.mobileProgress.setVisibility(View.GONE);
            binding.mobileMessageText.setVisibility(View.GONE);
            binding.mobileAmountLayout.setVisibility(View.VISIBLE);
            // A null amount means the list was missing or empty, its first bill was null, or
            // reading it threw; the card then hides the amount layout and shows actionButton
            // instead.
            Long amount = getAmount(resource.data);
            if (amount != null) {
               binding.mobileAmountText.setText((CharSequence) ViewHelper.formatDigits(amount.toString()));
               return;
            }
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.mobileAmountLayout.setVisibility(View.GONE);
            binding.mobileMessageText.setVisibility(View.GONE);
            return;
         }
         case ERROR: {
            ErrorResponseMessage message = resource.error;
            Number errorCode;
            // error code 40 is shown as a message and keeps the card selectable
            boolean isCode40 = message != null && (errorCode = message.getErrorCode()) != null && errorCode.intValue() == 40;
            if (isCode40) {
               binding.closeButton.setBackgroundTintList(null);
               binding.actionButton.setVisibility(View.GONE);
               binding.mobileAmountLayout.setVisibility(View.GONE);
               binding.mobileMessageText.setVisibility(View.VISIBLE);
               return;
            }
            // Any other error, including one with no error message or no code, hides the amount
            // and message and tints closeButton white, while SUCCESS and code 40 clear that tint.
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.mobileAmountLayout.setVisibility(View.GONE);
            binding.mobileMessageText.setVisibility(View.GONE);
            binding.closeButton.setBackgroundTintList(ColorStateList.valueOf(getResources()
                  .getColor(R.color.White, null)));
            return;
         }
         default:
            break;
      }
   }

   /**
    * Same status handling as showMobileBill for the MOBILENOW card, with retryButton and
    * detailsButton in place of actionButton and closeButton.
    */
   private final void showMobileNowBill(Resource<MCIBillResponseEntity> resource) {
      switch (resource.status) {
         case LOADING:
            binding.retryButton.setVisibility(View.GONE);
            binding.mobileNowAmountText.setVisibility(View.GONE);
            binding.mobileNowMessageText.setVisibility(View.GONE);
            binding.mobileNowProgress.setVisibility(View.VISIBLE);
            binding.mobileNowAmountLayout.setVisibility(View.VISIBLE);
            break;
         case SUCCESS: {
            binding.detailsButton.setBackgroundTintList(null);
            binding.retryButton.setVisibility(View.GONE);
            binding.mobileNowMessageText.setVisibility(View.GONE);
            binding.mobileNowProgress.setVisibility(View.GONE);
            binding.mobileNowAmountText.setVisibility(View.VISIBLE);
            binding.mobileNowAmountLayout.setVisibility(View.VISIBLE);
            Long amount = getAmount(resource.data);
            if (amount != null) {
               binding.mobileNowAmountText.setText((CharSequence) ViewHelper.formatDigits(amount.toString()));
               return;
            }
            binding.mobileNowMessageText.setVisibility(View.GONE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.mobileNowAmountLayout.setVisibility(View.GONE);
            return;
         }
         case ERROR: {
            ErrorResponseMessage message = resource.error;
            Number errorCode;
            // error code 40 is shown as a message and keeps the card selectable
            boolean isCode40 = message != null && (errorCode = message.getErrorCode()) != null && errorCode.intValue() == 40;
            if (isCode40) {
               binding.detailsButton.setBackgroundTintList(null);
               binding.retryButton.setVisibility(View.GONE);
               binding.mobileNowAmountLayout.setVisibility(View.GONE);
               binding.mobileNowMessageText.setVisibility(View.VISIBLE);
               return;
            }
            binding.mobileNowMessageText.setVisibility(View.GONE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.mobileNowAmountLayout.setVisibility(View.GONE);
            binding.detailsButton.setBackgroundTintList(ColorStateList.valueOf(getResources()
                  .getColor(R.color.White, null)));
            return;
         }
         default:
            break;
      }
   }

   /**
    * Returns the amount of the first bill in the list, or null. For example, a list whose first
    * bill has amount 125000 gives 125000, while a null entity, a null or empty list, or a null
    * first bill gives null. An exception while reading is logged and also gives null.
    */
   private static Long getAmount(MCIBillResponseEntity entity) {
      Long amount = null;
      try {
         ArrayList<PodInvoiceBillEntity> bills = entity != null ? entity.getPodInvoiceBills() : null;
         // Each failed check leaves amount null, so the caller only has to test for null.
         if (bills != null && !bills.isEmpty() && entity != null) {
            ArrayList<PodInvoiceBillEntity> podInvoiceBills = entity.getPodInvoiceBills();
            PodInvoiceBillEntity bill;
            if (podInvoiceBills != null) {
               bill = podInvoiceBills.get(0);
            } else {
               bill = null;
            }
            if (bill != null) {
               amount = bill.getAmount();
            }
         }
      } catch (Exception e) {
         e.getMessage();
         ErrorLogger.log();
      }
      return amount;
   }

   /**
    * True only for SUCCESS with a non-null, non-empty bill list. The amount is not checked, so a
    * success whose first bill has no amount still counts.
    */
   private static boolean hasBill(Resource<MCIBillResponseEntity> resource) {
      if (resource.status == Resource.Status.SUCCESS) {
         MCIBillResponseEntity data = resource.data;
         ArrayList<PodInvoiceBillEntity> podInvoiceBills;
         return data != null && (podInvoiceBills = data.getPodInvoiceBills()) != null && !podInvoiceBills.isEmpty();
      }
      return false;
   }

   /**
    * True only for an ERROR whose message carries error code 40 while mode is 0. For example, code
    * 40 with mode 1 returns false, and so does any other code with mode 0.
    */
   private final boolean canContinueOnError(Resource<MCIBillResponseEntity> resource) {
      if (resource.status == Resource.Status.ERROR) {
         ErrorResponseMessage message = resource.error;
         Number errorCode;
         boolean isCode40 = message != null && (errorCode = message.getErrorCode()) != null && errorCode.intValue() == 40;
         if (isCode40 && mode == 0) {
            return true;
         }
      }
      return false;
   }

   public static void onMobileNowSelected(BillSheetFragment fragment) {
      // Reads the LiveData's current value rather than a value passed in, so nothing happens
      // before the first result arrives, because the value is still null.
      Resource<MCIBillResponseEntity> value = fragment.billViewModel.getMobileNowBillResult().getValue();
      // A card is selectable on SUCCESS with a non-empty bill list, or on a continuable error. In
      // the error case lastBill becomes the error's data, which may be null.
      if (value != null && (hasBill(value) || fragment.canContinueOnError(value))) {
         fragment.billViewModel.setLastBill(value.data);
         BillType type = BillType.MOBILENOW;
         // The sheet is dismissed before navigating to payment, and lastBill is already set so
         // the next screen can read it.
         fragment.dismiss();
         NavController navController = fragment.navController;
         BillSheetDirections.Companion companion = BillSheetDirections.Companion;
         navController.navigate(new BillSheetDirections.ActionBillSheetToPayment(type));
      }
   }

   public static void onMobileSelected(BillSheetFragment fragment) {
      // Same rule and order as onMobileNowSelected, but for the MOBILE result and BillType.MOBILE.
      Resource<MCIBillResponseEntity> value = fragment.billViewModel.getMobileBillResult().getValue();
      if (value != null && (hasBill(value) || fragment.canContinueOnError(value))) {
         fragment.billViewModel.setLastBill(value.data);
         BillType type = BillType.MOBILE;
         fragment.dismiss();
         NavController navController = fragment.navController;
         BillSheetDirections.Companion companion = BillSheetDirections.Companion;
         navController.navigate(new BillSheetDirections.ActionBillSheetToPayment(type));
      }
   }

   /**
    * Offline, nothing happens and the card keeps its current state. Online, the new result arrives
    * through the observer set up in onViewCreated.
    */
   public static void retryMobileNowInquiry(BillSheetFragment fragment) {
      if (ViewHelper.isOnline(fragment.requireContext())) {
         fragment.billViewModel.inquireBillNow(fragment.mobileNumber);
      }
   }

   /**
    * Same as retryMobileNowInquiry, but re-runs the MOBILE inquiry, whose result goes to
    * showMobileBill.
    */
   public static void retryMobileInquiry(BillSheetFragment fragment) {
      if (ViewHelper.isOnline(fragment.requireContext())) {
         fragment.billViewModel.inquireBill(fragment.mobileNumber);
      }
   }
}
