/*
 * Displays a digital-sign authentication status as four rows (shahkar, birthday, card serial and
 * video), each switching between an animated waiting look and a ticked or failed look. The first
 * status is applied once in initData. It comes from the host AuthenticationActivity when this
 * screen is the graph's start destination, and from navigation arguments otherwise. Later statuses
 * and errors arrive through two view-model LiveData streams. Their observers act only after the
 * retry button clears the waiting flag, and then set it again, so each retry handles at most one
 * result. Every status path ends in applyStatus, which maps a state string to calls on the four
 * row methods.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;
import mobile.banking.activity.AuthenticationActivity;
import mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult;
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import mobile.banking.viewmodel.AuthenticationViewModel;
import common.ErrorLogger;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import support.ActivityAuthenticationBinding;
import support.FragmentWaitingAuthenticationBinding;
import support.WaitingImagesBinding;
import ui.WaitingAuthenticationArgs;

public final class WaitingAuthenticationFragment extends BaseVmFragment<AuthenticationViewModel> {
    /**
     * Parsed lazily: the arguments bundle is read and turned into WaitingAuthenticationArgs only
     * on the first getValue in initData, not at construction, when no arguments exist yet.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WaitingAuthenticationArgs.class), (Function0)new FragmentArgumentsProducer((Fragment)this));
    private FragmentWaitingAuthenticationBinding binding;
    /**
     * Starts true, and no code in this class assigns it again.
     */
    private boolean shouldShowBack = true;
    // While true, state and error updates are ignored; a retry clears it so the next update is handled once.
    private boolean waiting = true;

    public WaitingAuthenticationFragment() {
        super(R.layout.fragment_waiting_authentication);
    }

    @Override
    public final boolean isActivityScoped() {
        // Returns shouldShowBack, so with the shown code this always reports true.
        return this.shouldShowBack;
    }

    @Override
    protected final void initData() {
        // Checking the start destination separates the two entry routes. When the graph starts
        // here, no navigation arguments were passed, so the state is taken from the activity. When
        // the screen was reached by navigation, the arguments carry the state and message.
        if (FragmentKt.findNavController((Fragment)this).getGraph().getStartDestinationId() == R.id.waitingAuthenticationFragment) {
            // The host must be an AuthenticationActivity, or the cast on the next line throws
            // ClassCastException.
            FragmentActivity activity = this.getActivity();
            DigitalSignAuthenticationStateResponse stateResponse = ((AuthenticationActivity)activity).getDigitalSignState();
            // A missing state response or inquiry result leaves every row in its layout default,
            // with no call to applyStatus.
            if (stateResponse != null) {
                DigitalSignAuthenticationInquiryResult inquiryResult = stateResponse.getInquiryResult();
                if (inquiryResult != null) {
                    this.applyStatus(inquiryResult.getState(), inquiryResult.getResultMessage());
                }
            }
        } else {
            WaitingAuthenticationArgs waitingArgs = (WaitingAuthenticationArgs)((Lazy)this.argsLazy).getValue();
            if (waitingArgs != null) {
                this.applyStatus(waitingArgs.getStatus(), waitingArgs.getMessage());
            }
        }
    }

    @Override
    protected final void setupViews(View view) {
    }

    @Override
    protected final void initListeners() {
        // switchMap starts a new state load each time compareResult emits; both observers are tied
        // to the view lifecycle, so they detach when the view is destroyed.
        AuthenticationViewModel model = this.viewModel;
        // compareResult emissions are mapped by the model's lambda to another LiveData, and
        // StatusObserver receives that LiveData's values. The error stream below is observed
        // separately, so a retry ends on whichever of the two emits first.
        Transformations.switchMap(model.getCompareResult(), (Function1)new AuthenticationViewModel.VideoCompareResponseLambda(model))
                .observe(this.getViewLifecycleOwner(), (Observer)new FunctionObserver((Function1)new StatusObserver(this)));
        AuthenticationViewModel currentModel = this.viewModel;
        ((LiveData)currentModel.getErrorMessage())
                .observe(this.getViewLifecycleOwner(), (Observer)new FunctionObserver((Function1)new ErrorObserver(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = this.requireActivity();
        // The host must be an AuthenticationActivity whose binding is already set, because its
        // header is changed before this view exists.
        ActivityAuthenticationBinding activityBinding = ((AuthenticationActivity)activity).binding;
        // The activity header stays hidden for as long as this screen is shown.
        activityBinding.headerLayout.setVisibility(View.GONE);
        ViewDataBinding inflated = this.inflateBinding(this.getLayoutId(), viewGroup);
        FragmentWaitingAuthenticationBinding waitingBinding = (FragmentWaitingAuthenticationBinding)inflated;
        // The row methods dereference this.binding, so they must not run before this assignment.
        this.binding = waitingBinding;
        View root = waitingBinding.getRoot();
        return root;
    }

    /**
     * state must not be null, because hashCode is called on it directly. Each case value is
     * compared with state.hashCode() and then confirmed with equals, so an unknown state or a hash
     * collision only breaks out and changes nothing. Example: "VIDEO_UPLOADED" with message "x"
     * ticks the shahkar, birthday and card-serial rows and shows the video row as failed, with
     * errorText "x" and a retry button labelled check_again. With an empty message, the video
     * banner image is swapped instead and the button keeps its layout text.
     */
    private final void applyStatus(String state, String message) {
        switch (state.hashCode()) {
            default: {
                break;
            }
            case 227318360: {
                if (!state.equals("WAITING_FOR_SHAHKAR")) break;
                // Only the first row is set, and it is set to waiting. The other three rows keep
                // their layout defaults.
                this.setSuccessState(false);
                break;
            }
            case 103498561: {
                if (!state.equals("WAITING_FOR_VIDEO_CONFIRMATION")) break;
                this.setSuccessState(true);
                this.showStatusIcon(true);
                this.showSecondStatus(true);
                // The video row is put in its animated waiting state and the retry button is
                // hidden, so the user has nothing to press.
                this.showWaitingState(true, null);
                break;
            }
            case 77617604: {
                if (!state.equals("VIDEO_UPLOADED")) break;
                this.binding.videoLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
                this.setSuccessState(true);
                this.showStatusIcon(true);
                this.showSecondStatus(true);
                this.showWaitingState(false, message);
                break;
            }
            case -106370019: {
                if (!state.equals("IMAGE_UPLOADING")) break;
                this.setSuccessState(true);
                this.showStatusIcon(true);
                // Passing false animates the card-serial row, so the rows before it show as done
                // and this row shows as in progress.
                this.showSecondStatus(false);
                break;
            }
            case -344044909: {
                if (!state.equals("WAITING_FOR_IMAGE")) break;
                this.setSuccessState(true);
                this.showStatusIcon(true);
                this.showSecondStatus(false);
                break;
            }
            case -834715420: {
                if (!state.equals("IMAGE_UPLOADED")) break;
                this.binding.videoLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
                this.setSuccessState(true);
                this.showStatusIcon(true);
                this.showSecondStatus(true);
                this.showWaitingState(false, null);
                break;
            }
            case -1888817347: {
                if (!state.equals("VIDEO_UPLOADING")) break;
                this.binding.videoLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
                this.setSuccessState(true);
                this.showStatusIcon(true);
                this.showSecondStatus(true);
                this.showWaitingState(true, null);
                break;
            }
            case 233926878: {
                if (!state.equals("WAITING_FOR_BIRTH_DATE_CONFIRMATION")) break;
                this.setSuccessState(true);
                // This is the last case, so leaving it without a break just ends the switch. The
                // shahkar row is ticked and the birthday row animates.
                this.showStatusIcon(false);
            }
        }
    }

    /**
     * true shows the green tick and grays the row image; false shows the waiting images and starts
     * their flippers. The row background and text color are set in both branches.
     */
    private final void setSuccessState(boolean bl) {
        try {
            this.binding.shahkarLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
            if (bl) {
                this.binding.shahkarWaitingImages.root.setVisibility(View.GONE);
                ImageView successIcon = this.binding.shahkarTickImage;
                successIcon.setVisibility(View.VISIBLE);
                successIcon.setImageDrawable(ResourcesCompat.getDrawable(successIcon.getResources(), R.drawable.tick_green_light, null));
                ImageView successTint = this.binding.shahkarImage;
                ImageTinter.tint(successTint, R.color.lightGray10);
            } else {
                this.binding.shahkarWaitingImages.root.setVisibility(View.VISIBLE);
                this.binding.shahkarTickImage.setVisibility(View.GONE);
                WaitingImagesBinding flipperSet = this.binding.shahkarWaitingImages;
                this.startFlippers(flipperSet);
            }
            TextView contentText = this.binding.shahkarText;
            Context context = this.requireContext();
            TextStyler.applyTextColor(contentText, context, R.color.textColor1);
        }
        catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            exception.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Does the same for the birthday row that setSuccessState does for the shahkar row: true gives
     * a tick, false gives animated waiting.
     */
    private final void showStatusIcon(boolean bl) {
        try {
            this.binding.birthdayLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
            if (bl) {
                this.binding.birthdayWaitingImages.root.setVisibility(View.GONE);
                ImageView statusIcon = this.binding.birthdayTickImage;
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(statusIcon.getResources(), R.drawable.tick_green_light, null));
                ImageView statusTint = this.binding.birthdayImage;
                ImageTinter.tint(statusTint, R.color.lightGray10);
            } else {
                this.binding.birthdayTickImage.setVisibility(View.GONE);
                this.binding.birthdayWaitingImages.root.setVisibility(View.VISIBLE);
                WaitingImagesBinding flipperSet = this.binding.birthdayWaitingImages;
                this.startFlippers(flipperSet);
            }
            TextView statusText = this.binding.birthdayText;
            Context context = this.requireContext();
            TextStyler.applyTextColor(statusText, context, R.color.textColor1);
        }
        catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            exception.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Applies the same tick-or-waiting switch to the card-serial row.
     */
    private final void showSecondStatus(boolean bl) {
        try {
            this.binding.cardSerialLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
            if (bl) {
                this.binding.cardSerialWaitingImages.root.setVisibility(View.GONE);
                ImageView secondStatusIcon = this.binding.cardSerialTickImage;
                secondStatusIcon.setVisibility(View.VISIBLE);
                secondStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(secondStatusIcon.getResources(), R.drawable.tick_green_light, null));
                ImageView secondStatusTint = this.binding.cardSerialImage;
                ImageTinter.tint(secondStatusTint, R.color.lightGray10);
            } else {
                this.binding.cardSerialTickImage.setVisibility(View.GONE);
                this.binding.cardSerialWaitingImages.root.setVisibility(View.VISIBLE);
                WaitingImagesBinding flipperSet = this.binding.cardSerialWaitingImages;
                this.startFlippers(flipperSet);
            }
            TextView secondStatusText = this.binding.cardSerialText;
            Context context = this.requireContext();
            TextStyler.applyTextColor(secondStatusText, context, R.color.textColor1);
        }
        catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            exception.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * true shows the video row as in progress: waiting banner, no stroke, hidden retry button and
     * error text, running flippers. false shows it as failed: red stroke of width 1, error tint,
     * visible retry button.
     */
    private final void showWaitingState(boolean bl, String message) {
        try {
            if (bl) {
                this.binding.videoLayout.setBackgroundColor(this.getResources().getColor(R.color.White, null));
                this.binding.videoWaitingImages.root.setVisibility(View.VISIBLE);
                this.binding.retryButton.setVisibility(View.GONE);
                this.binding.bannerImage.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.waiting_authentication, null));
                // The width is reset to 0 because the failure branch sets it to 1, and this row
                // can move back to waiting on a later status.
                this.binding.videoCard.setStrokeWidth(0);
                ImageView waitingTint = this.binding.profileImage;
                ImageTinter.tint(waitingTint, R.color.lightGray1);
                this.binding.bannerText.setText((CharSequence)this.getString(R.string.digital_authentication_waiting_banner));
                this.binding.errorText.setVisibility(View.GONE);
                WaitingImagesBinding flipperSet = this.binding.videoWaitingImages;
                this.startFlippers(flipperSet);
            } else {
                this.binding.retryButton.setVisibility(View.VISIBLE);
                this.binding.videoLayout.setBackgroundColor(this.getResources().getColor(R.color.authentication_failed_layout, null));
                this.binding.videoCard.setStrokeColor(this.getResources().getColor(R.color.error_color_bold, null));
                this.binding.videoCard.setStrokeWidth(1);
                this.binding.errorText.setVisibility(View.VISIBLE);
                ImageView waitingTint = this.binding.profileImage;
                ImageTinter.tint(waitingTint, R.color.error_color_bold);
                this.binding.videoWaitingImages.root.setVisibility(View.GONE);
                this.binding.bannerText.setText((CharSequence)this.getString(R.string.digital_authentication_waiting_banner_error));
                CharSequence messageSequence = (CharSequence)message;
                // Only a non-empty message relabels the button to check_again. That label is what
                // onButtonClick tests to choose between re-checking and navigating.
                if (messageSequence == null || messageSequence.length() == 0) {
                    this.binding.bannerImage.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_video_recording_banner, null));
                } else {
                    this.binding.errorText.setText((CharSequence)message);
                    this.binding.retryButton.setText((CharSequence)this.getString(R.string.check_again));
                }
                TextView errorButton = this.binding.retryButton;
                // The listener is replaced on each failure render, so only the latest one is
                // active.
                errorButton.setOnClickListener(view -> onButtonClick(errorButton, this));
            }
            TextView waitingText = this.binding.videoText;
            Context context = this.requireContext();
            TextStyler.applyTextColor(waitingText, context, R.color.textColor1);
        }
        catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            exception.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * All three flippers share one try, so if the first throws, the later ones are not started.
     */
    private final void startFlippers(WaitingImagesBinding flipperSet) {
        try {
            flipperSet.firstFlipper.startFlipping();
            flipperSet.secondFlipper.startFlipping();
            flipperSet.thirdFlipper.startFlipping();
        }
        catch (Exception exception) {
            Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            exception.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * The action depends on the button text, not on stored state. When the text is check_again, a
     * wait toast is shown, the device id is posted to the model when a connection is available,
     * and waiting is cleared in either case. Any other text navigates to video authentication.
     */
    public static void onButtonClick(TextView button, WaitingAuthenticationFragment waitingAuthenticationFragment) {
        if (button.getText().toString().equals(waitingAuthenticationFragment.getString(R.string.check_again))) {
            Toaster.show(waitingAuthenticationFragment.requireContext(), waitingAuthenticationFragment.getString(R.string.waitMessage));
            if (waitingAuthenticationFragment.checkInternetConnection()) {
                AuthenticationViewModel model = waitingAuthenticationFragment.viewModel;
                String string = UiUtils.getDeviceId();
                // postValue hands the value to the main thread, and the model's processing of
                // deviceIdInput decides what request follows.
                model.getDeviceIdInput().postValue(string);
            }
            // Clearing the flag even without a connection lets the next status or error emission
            // be handled.
            waitingAuthenticationFragment.waiting = false;
            return;
        }
        NavController controller = FragmentKt.findNavController((Fragment)waitingAuthenticationFragment);
        controller.navigate((NavDirections)new ActionOnlyNavDirections(R.id.waiting_to_videoAuthentication));
    }

    /**
     * Static bridges like this one let the inner observer classes reach the fragment's private
     * method and field.
     */
    public static final void access$applyStatus(WaitingAuthenticationFragment waitingAuthenticationFragment, String string, String string2) {
        waitingAuthenticationFragment.applyStatus(string, string2);
    }

    public static final boolean access$isWaiting$p(WaitingAuthenticationFragment waitingAuthenticationFragment) {
        return waitingAuthenticationFragment.waiting;
    }

    /**
     * Always sets the flag to true, which re-arms the guard after one handled emission.
     */
    public static final void access$setWaiting$p(WaitingAuthenticationFragment waitingAuthenticationFragment) {
        waitingAuthenticationFragment.waiting = true;
    }

    /**
     * Shows the error text, run through validateResponse, only while a retry is pending. The toast
     * shown by onButtonClick is hidden first, and the waiting guard is restored afterwards.
     */
    private final class ErrorObserver
    extends Lambda implements Function1 {
        private WaitingAuthenticationFragment fragment;

        @Override
        public final Object invoke(Object object) {
            String message = (String)object;
            if (!WaitingAuthenticationFragment.access$isWaiting$p(this.fragment)) {
                Toaster.hide();
                BaseVmFragment base = this.fragment;
                BaseVmFragment.showError$default(base, base.validateResponse(message), null);
                // The flag is set again after showing the error, so later error emissions are
                // ignored until the next retry.
                WaitingAuthenticationFragment.access$setWaiting$p(this.fragment);
            }
            return Unit.INSTANCE;
        }

        ErrorObserver(WaitingAuthenticationFragment waitingAuthenticationFragment) {
            super(1);
            this.fragment = waitingAuthenticationFragment;
        }
    }

    /**
     * Handles a state response only while a retry is pending. It hides the retry toast, re-applies
     * the status and re-arms the waiting guard.
     */
    private final class StatusObserver
    extends Lambda implements Function1 {
        private WaitingAuthenticationFragment fragment;

        @Override
        public final Object invoke(Object object) {
            DigitalSignAuthenticationStateResponse response = (DigitalSignAuthenticationStateResponse)object;
            if (!WaitingAuthenticationFragment.access$isWaiting$p(this.fragment)) {
                Toaster.hide();
                // A response without an inquiry result leaves the screen as it is, as the first load does.
                DigitalSignAuthenticationInquiryResult inquiryResult = response.getInquiryResult();
                if (inquiryResult != null) {
                    WaitingAuthenticationFragment.access$applyStatus(this.fragment, inquiryResult.getState(),
                            inquiryResult.getResultMessage());
                }
                // The guard is re-armed whether or not an inquiry result was present, so an empty
                // response still uses up the retry.
                WaitingAuthenticationFragment.access$setWaiting$p(this.fragment);
            }
            return Unit.INSTANCE;
        }

        StatusObserver(WaitingAuthenticationFragment waitingAuthenticationFragment) {
            super(1);
            this.fragment = waitingAuthenticationFragment;
        }
    }

}
