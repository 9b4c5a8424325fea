/*
 * Hosts the card payment block, where the user requests a one-time password for a card and sees
 * its resend timer on the receive button. The view binding is built in onCreateView and must exist
 * before onViewCreated, the static helpers or any handler run, because each of them dereferences
 * it. onViewCreated subscribes three handlers to the view model under the view lifecycle and wires
 * the receive and toggle clicks. A receive click posts a request to the view model, and its
 * results flow back through those handlers into setLoading, setCardItem and the binding's fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.Harim1RequestEntity;
import mobile.banking.viewmodel.HarimOtpViewModel;
import model.CardInfo;
import support.Resource;
import support.ViewCardPaymentComponentBinding;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AlertUtil;

public final class CardPaymentFragment extends HiltFragmentBase {
    /**
     * Null until onCreateView; every access goes through a check that throws an uninitialized
     * property exception while it is still null.
     */
    public ViewCardPaymentComponentBinding cardBinding;
    /**
     * The card whose number keys the OTP timer and is sent in requests.
     */
    public CardInfo cardItem;
    private HarimOtpViewModel viewModel;
    /**
     * Sent with the normalized card number in each OTP request.
     */
    private long entityId;
    private boolean isPinRequired;

    /**
     * Throws if the view model or card is null; the id and flag are stored as given.
     */
    public CardPaymentFragment(HarimOtpViewModel harimOtpViewModel, CardInfo cardItem, long j, boolean z) {
        Intrinsics.checkNotNull(harimOtpViewModel, "");
        Intrinsics.checkNotNull(cardItem, "");
        this.viewModel = harimOtpViewModel;
        this.cardItem = cardItem;
        this.entityId = j;
        this.isPinRequired = z;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNull(layoutInflater, "");
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.view_card_payment_component, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        // Stored before use so later steps and the static helpers can reach the views.
        this.cardBinding = (ViewCardPaymentComponentBinding) inflate;
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = this.cardBinding;
        if (viewCardPaymentComponentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding = null;
        }
        View root = viewCardPaymentComponentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        // The bundled font is loaded from the assets of the currently active GeneralActivity and
        // applied across the inflated tree, so that static activity must be set at this point.
        UiUtils.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding2 = this.cardBinding;
        if (viewCardPaymentComponentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding2 = null;
        }
        return viewCardPaymentComponentBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNull(view, "");
        super.onViewCreated(view, bundle);
        // Each switchMap rebuilds its source whenever the OTP jobs value changes, feeding the V1
        // and V2 handlers. Observing with the view lifecycle owner stops delivery once the view is
        // destroyed.
        Transformations.switchMap(this.viewModel.getOtpJobs(), new HarimOtpViewModel.V1ResponseSource(this.viewModel)).observe(getViewLifecycleOwner(), (Observer) new CardPaymentFragment$ObserverWrapper(new CardPaymentFragment$OtpV1StateHandler(this)));
        Transformations.switchMap(this.viewModel.getOtpJobs(), new HarimOtpViewModel.V2ResponseSource(this.viewModel)).observe(getViewLifecycleOwner(), (Observer) new CardPaymentFragment$ObserverWrapper(new CardPaymentFragment$OtpV2StateHandler(this)));
        ((LiveData) this.viewModel.getErrorMessage()).observe(getViewLifecycleOwner(), (Observer) new CardPaymentFragment$ObserverWrapper(new CardPaymentFragment$ErrorStateHandler(this)));
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = null;
        if (!mobile.banking.util.AppUtils.isCardNumberValid(this.cardItem.cardNumber)) {
            if (!(!mobile.banking.util.AppUtils.isCardNumberValid(this.cardItem.cardNumber))) {
                ViewCardPaymentComponentBinding viewCardPaymentComponentBinding2 = this.cardBinding;
                if (viewCardPaymentComponentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    viewCardPaymentComponentBinding2 = null;
                }
                viewCardPaymentComponentBinding2.receiveOtpButton.setVisibility(View.INVISIBLE);
            }
        }
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding3 = this.cardBinding;
        if (viewCardPaymentComponentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding3 = null;
        }
        // The receive button is shown and given a SendOtpClickListener for this fragment.
        viewCardPaymentComponentBinding3.receiveOtpButton.setVisibility(View.VISIBLE);
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding4 = this.cardBinding;
        if (viewCardPaymentComponentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding4 = null;
        }
        viewCardPaymentComponentBinding4.receiveOtpButton.setOnClickListener(new SendOtpClickListener(this));
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding5 = this.cardBinding;
        if (viewCardPaymentComponentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding5 = null;
        }
        // The toggle row is shown, while the extra layout is collapsed with GONE so it takes no
        // space.
        viewCardPaymentComponentBinding5.toggleLayout.setVisibility(View.VISIBLE);
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding6 = this.cardBinding;
        if (viewCardPaymentComponentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding6 = null;
        }
        LinearLayout linearLayout = viewCardPaymentComponentBinding6.extraLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        ((View) linearLayout).setVisibility(View.GONE);
        // Binding the card restores or resets the receive button's timer state before any user
        // input.
        bindCardNumber(this.cardItem);
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding7 = this.cardBinding;
        if (viewCardPaymentComponentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            viewCardPaymentComponentBinding = viewCardPaymentComponentBinding7;
        }
        // Clicking the toggle row flips the checkbox through toggleCheckbox.
        viewCardPaymentComponentBinding.toggleLayout.setOnClickListener(new ToggleClickListener(this));
    }

    /**
     * Decides, from PhoneValidator.isValid on the card number, whether to restore the card's saved
     * OTP timer on the receive button or to stop the shared countdown. Any exception, including a
     * missing binding, is caught and only NoOpLogger.log is called, so the OTP handlers that
     * rebind never see it.
     */
    private final void bindCardNumber(CardInfo cardItem) {
        try {
            ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = null;
            // When the check fails, the saved timer for this card is restored onto the receive
            // button and the method returns.
            if (!PhoneValidator.isValid(cardItem.cardNumber)) {
                String str = cardItem.cardNumber;
                ViewCardPaymentComponentBinding viewCardPaymentComponentBinding2 = this.cardBinding;
                if (viewCardPaymentComponentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    viewCardPaymentComponentBinding = viewCardPaymentComponentBinding2;
                }
                common.CardOtpTimer.restoreTimer(str, viewCardPaymentComponentBinding.receiveOtpButton);
                return;
            }
            // Stop any active timer and reset the button
            ViewCardPaymentComponentBinding viewCardPaymentComponentBinding3 = this.cardBinding;
            if (viewCardPaymentComponentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewCardPaymentComponentBinding3 = null;
            }
            Button resendButton = viewCardPaymentComponentBinding3.receiveOtpButton;
            try {
                // The countdown is held statically in CardOtpTimer; null means no timer exists to
                // cancel.
                CountDownTimer countDownTimer = common.CardOtpTimer.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The button text is reset even when no timer existed; failures here are caught
                // separately from the outer catch.
                common.CardOtpTimer.resetButtonText(resendButton);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Inverts the checkbox's checked state, so checked becomes unchecked and the reverse; throws
     * if the binding is not yet created.
     */
    public static void toggleCheckbox(CardPaymentFragment cardPaymentFragment) {
        Intrinsics.checkNotNull(cardPaymentFragment, "");
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = cardPaymentFragment.cardBinding;
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding2 = null;
        if (viewCardPaymentComponentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding = null;
        }
        CompoundButton compoundButton = viewCardPaymentComponentBinding.checkBox;
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding3 = cardPaymentFragment.cardBinding;
        if (viewCardPaymentComponentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            viewCardPaymentComponentBinding2 = viewCardPaymentComponentBinding3;
        }
        compoundButton.setChecked(!viewCardPaymentComponentBinding2.checkBox.isChecked());
    }

    /**
     * Requests an OTP only when the receive button's text equals the receive command string; any
     * other text shows a wait alert and sends nothing.
     */
    public static void sendOtp(CardPaymentFragment cardPaymentFragment) {
        Intrinsics.checkNotNull(cardPaymentFragment, "");
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = cardPaymentFragment.cardBinding;
        if (viewCardPaymentComponentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding = null;
        }
        if (!Intrinsics.areEqual((Object) viewCardPaymentComponentBinding.receiveOtpButton.getText(), (Object) cardPaymentFragment.getString(R.string.cmd_receive_otp))) {
            AlertUtil.show((Context) cardPaymentFragment.requireActivity(), 1, cardPaymentFragment.getString(R.string.otpTimerWaitMessage), AlertUtil.AlertType.Fail);
            return;
        }
        HarimOtpViewModel harimOtpViewModel = cardPaymentFragment.viewModel;
        // The card number is normalized before sending and must not normalize to null.
        String normalizeCardNumber = CardNumberHelper.normalize(cardPaymentFragment.cardItem.cardNumber);
        Intrinsics.checkNotNullExpressionValue(normalizeCardNumber, "");
        long j = cardPaymentFragment.entityId;
        Harim1RequestEntity harim1RequestEntity = new Harim1RequestEntity(normalizeCardNumber, j);
        Intrinsics.checkNotNull(harim1RequestEntity, "");
        // LOADING is queued on the V1 response before the request is posted, so that state is
        // dispatched first.
        harimOtpViewModel.getV1Response().postValue(new Resource<>(Resource.Status.LOADING, null, null));
        harimOtpViewModel.getRequest().postValue(harim1RequestEntity);
    }

    /**
     * Tolerates null: a null dialog is ignored, and any other dialog is dismissed.
     */
    public static void dismissDialog(final DialogInterface dialogInterface) {
        if (dialogInterface == null) {
            return;
        }
        dialogInterface.dismiss();
    }

    /**
     * true hides the receive button with INVISIBLE, which keeps its space, and shows the progress
     * view. false shows the button and removes the progress view with GONE. Both paths need the
     * binding.
     */
    public static final void setLoading(CardPaymentFragment cardPaymentFragment, boolean z) {
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding = null;
        if (z) {
            ViewCardPaymentComponentBinding viewCardPaymentComponentBinding2 = cardPaymentFragment.cardBinding;
            if (viewCardPaymentComponentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewCardPaymentComponentBinding2 = null;
            }
            viewCardPaymentComponentBinding2.receiveOtpButton.setVisibility(View.INVISIBLE);
            ViewCardPaymentComponentBinding viewCardPaymentComponentBinding3 = cardPaymentFragment.cardBinding;
            if (viewCardPaymentComponentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                viewCardPaymentComponentBinding = viewCardPaymentComponentBinding3;
            }
            viewCardPaymentComponentBinding.progressView.setVisibility(View.VISIBLE);
            return;
        }
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding4 = cardPaymentFragment.cardBinding;
        if (viewCardPaymentComponentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewCardPaymentComponentBinding4 = null;
        }
        viewCardPaymentComponentBinding4.receiveOtpButton.setVisibility(View.VISIBLE);
        ViewCardPaymentComponentBinding viewCardPaymentComponentBinding5 = cardPaymentFragment.cardBinding;
        if (viewCardPaymentComponentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            viewCardPaymentComponentBinding = viewCardPaymentComponentBinding5;
        }
        viewCardPaymentComponentBinding.progressView.setVisibility(View.GONE);
    }

    /**
     * Re-runs bindCardNumber with the given card, letting the OTP handlers refresh the timer
     * button after saving a window.
     */
    public static final void setCardItem(CardPaymentFragment cardPaymentFragment, CardInfo cardItem) {
        cardPaymentFragment.bindCardNumber(cardItem);
    }

    /**
     * Returns the binding as stored, which is null before onCreateView; callers check it.
     */
    public static final ViewCardPaymentComponentBinding getBinding(CardPaymentFragment cardPaymentFragment) {
        return cardPaymentFragment.cardBinding;
    }

    /**
     * Shows a cancelable dialog with the PIN OTP message and an OK button whose listener is a new
     * DialogDismissListener.
     */
    public static final void showPinAlert(CardPaymentFragment cardPaymentFragment) {
        AlertDialog2.DialogBuilder alertDialogBuilder = new AlertDialog2.DialogBuilder((Context) cardPaymentFragment.requireActivity());
        alertDialogBuilder.params.message = cardPaymentFragment.getString(R.string.card_Pin2_OTP_Alert0);
        alertDialogBuilder.params.cancelable = true;
        AlertDialog2.DialogBuilder alertDialogBuilder2 = alertDialogBuilder;
        String string = cardPaymentFragment.getString(R.string.cmd_Ok);
        DialogDismissListener dialogDismissListener = new DialogDismissListener();
        alertDialogBuilder2.params.positiveButtonText = string;
        alertDialogBuilder2.params.positiveButtonListener = dialogDismissListener;
        alertDialogBuilder2.show();
    }
}
