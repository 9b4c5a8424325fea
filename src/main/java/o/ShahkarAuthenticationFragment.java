/*
 * Screen that collects a mobile number and a national code, checks them, and posts a
 * DigitalSignShahkarRequestEntity into the AuthenticationViewModel's shahkarInput. Results come
 * back through a switchMap over getShahkarResult: a confirmed state moves on to the birthday step,
 * a waiting state opens the inquiry result screen with its arguments, and any other state only
 * ends loading. Errors arrive as text on getErrorMessage and are shown only while the idle flag is
 * false; onContinueClicked clears that flag before sending, and the error observer sets it again.
 * Every path reads binding, so onCreateView must have stored it first.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity;
import mobile.banking.viewmodel.AuthenticationViewModel;
import common.ErrorLogger;
import kotlin.text.StringsKt;
import support.FragmentShahkarAuthenticationBinding;

public final class ShahkarAuthenticationFragment extends BaseVmFragment<AuthenticationViewModel> {
    
    /**
     * Set in onCreateView. The checkNotNull calls below are given a string literal rather than the
     * binding, so a missing binding surfaces as a NullPointerException on the next dereference.
     */
    private FragmentShahkarAuthenticationBinding binding;

    /**
     * The public no-argument constructor chains through the private byte and boolean constructors,
     * which pass the layout id to the base class.
     */
    public ShahkarAuthenticationFragment() {
        this((byte) 0);
    }

    
    /**
     * Switches the continue button between a busy state showing alert_Busy and a normal state
     * showing cmd_continue. Any exception, including one from a null binding, is caught and only
     * triggers the logger calls, so callers never see it.
     */
    private final void setLoading(boolean loading) {
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding = null;
        try {
            if (loading) {
                FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding2 = this.binding;
                if (fragmentShahkarAuthenticationBinding2 == null) {
                    Intrinsics.checkNotNull("");
                    fragmentShahkarAuthenticationBinding2 = null;
                }
                fragmentShahkarAuthenticationBinding2.continueButton.setIsLoading(true);
                FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding3 = this.binding;
                if (fragmentShahkarAuthenticationBinding3 != null) {
                    fragmentShahkarAuthenticationBinding = fragmentShahkarAuthenticationBinding3;
                } else {
                    Intrinsics.checkNotNull("");
                }
                fragmentShahkarAuthenticationBinding.continueButton.setButtonText(getString(R.string.alert_Busy));
                return;
            }
            FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding4 = this.binding;
            if (fragmentShahkarAuthenticationBinding4 == null) {
                Intrinsics.checkNotNull("");
                fragmentShahkarAuthenticationBinding4 = null;
            }
            fragmentShahkarAuthenticationBinding4.continueButton.setIsLoading(false);
            FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding5 = this.binding;
            if (fragmentShahkarAuthenticationBinding5 != null) {
                fragmentShahkarAuthenticationBinding = fragmentShahkarAuthenticationBinding5;
            } else {
                Intrinsics.checkNotNull("");
            }
            fragmentShahkarAuthenticationBinding.continueButton.setButtonText(getString(R.string.cmd_continue));
        } catch (Exception e) {
            NoOpLogger.forClass(getClass()).log();
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Nothing is loaded up front; all data reaches this screen through the observers registered in
     * initListeners.
     */
    protected final void initData() {
    }

    
    @Override
    protected final void initListeners() {
        try {
            AuthenticationViewModel authenticationViewModel = this.viewModel;
            // switchMap drops the previous source on each new shahkarResult value, so only
            // responses to the latest request reach the observer.
            LiveData mediatorLiveData = Transformations.switchMap(authenticationViewModel.getShahkarResult(), new AuthenticationViewModel.ShahkarResponseLambda(authenticationViewModel));
            // Observing with the view's lifecycle owner removes each observer when that view is
            // destroyed, so a recreated view does not keep the old observers.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            
            // Turns each DigitalSignAuthenticationStateResponse into navigation; it keeps the
            // fragment so invoke can reach the fragment's static helpers and NavController.
            final 
            class StateObserver extends Lambda implements Function1 {
                
                private ShahkarAuthenticationFragment fragment;
                
                StateObserver(ShahkarAuthenticationFragment shahkarAuthenticationFragment) {
                    super(1);
                    fragment = shahkarAuthenticationFragment;
                }
                
                public final Object invoke(Object obj) {
                    DigitalSignAuthenticationStateResponse digitalSignAuthenticationStateResponse = (DigitalSignAuthenticationStateResponse) obj;
                    // Loading ends before the state is examined, so the button resets for every
                    // response, including states that cause no navigation.
                    ShahkarAuthenticationFragment.hideLoading(fragment);
                    String state = digitalSignAuthenticationStateResponse.getInquiryResult().getState();
                    // Intrinsics.areEqual accepts a null state; a null state, like any state other
                    // than the two tested here, leaves the user on this screen.
                    if (Intrinsics.areEqual(state, (Object) "SHAHKAR_CONFIRMED")) {
                        NavController findNavController = FragmentKt.findNavController(fragment);
                        ShahkarAuthenticationDirections.Marker companion = ShahkarAuthenticationDirections.marker;
                        // On a confirmed state, move to the birthday authentication step with no
                        // arguments.
                        NavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_shahkar_to_birthdayAuthenticationFragment);
                        findNavController.navigate(actionOnlyNavDirections);
                    } else if (Intrinsics.areEqual(state, (Object) "WAITING_FOR_SHAHKAR")) {
                        NavController findNavController2 = FragmentKt.findNavController(fragment);
                        ShahkarAuthenticationDirections.Marker companion2 = ShahkarAuthenticationDirections.marker;
                        // This reads the same state as above. The waiting screen's arguments
                        // (ui.WaitingAuthenticationArgs) are the state and the result message.
                        String state2 = digitalSignAuthenticationStateResponse.getInquiryResult().getState();
                        boolean status = digitalSignAuthenticationStateResponse.getInquiryResult().getStatus();
                        String resultMessage = digitalSignAuthenticationStateResponse.getInquiryResult().getResultMessage();
                        Intrinsics.checkNotNullParameter((Object) state2, "");
                        // The arguments are packed with toBundle, so the destination receives them
                        // as ordinary navigation arguments.
                        findNavController2.navigate(R.id.action_shahkar_to_inquiryResult,
                                new ui.WaitingAuthenticationArgs(state2, resultMessage).toBundle());
                    }
                    // FunctionObserver throws this return value away.
                    return Unit.INSTANCE;
                }
            }
            
            mediatorLiveData.observe(viewLifecycleOwner, new FunctionObserver(new StateObserver(this)));
            // Errors come as the view model's errorMessage text, so the observer always gets a String.
            LiveData map = this.viewModel.getErrorMessage();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            // Reports an error only for a request that is still in flight, and in every case marks
            // the fragment idle afterwards.
            final 
            class ErrorObserver extends Lambda implements Function1 {
                
                private ShahkarAuthenticationFragment fragment;
                
                ErrorObserver(ShahkarAuthenticationFragment shahkarAuthenticationFragment) {
                    super(1);
                    fragment = shahkarAuthenticationFragment;
                }

                public final Object invoke(Object obj) {
                    String str = (String) obj;
                    
                    // isIdle is true when no request is waiting, e.g. before the first Continue
                    // tap or right after a previous error was handled.
                    if (!ShahkarAuthenticationFragment.isIdle(fragment)) {
                        ShahkarAuthenticationFragment.hideLoading(fragment);
                        ShahkarAuthenticationFragment shahkarAuthenticationFragment = fragment;
                        // The dialog title is the generic error string; the body is
                        // validateResponse applied to the received text.
                        String string = shahkarAuthenticationFragment.getString(R.string.error);Intrinsics.checkNotNullExpressionValue(string, "");
                        shahkarAuthenticationFragment.showError(string, fragment.validateResponse(str));
                    }
                    // idle is set whether or not an error was shown, so later errors are
                    // suppressed until another request clears the flag.
                    ShahkarAuthenticationFragment.markIdle(fragment);
                    return Unit.INSTANCE;
                }
            }
            
            map.observe(viewLifecycleOwner2, new FunctionObserver(new ErrorObserver(this)));
        } catch (Exception e) {
            NoOpLogger.forClass(getClass()).log();
            e.getMessage();
            ErrorLogger.log();
        }
    }
    
    @Override
    public final boolean isActivityScoped() {
        return enabled;
    }
    
     private boolean enabled = true;
     // False while a Shahkar request is in flight; errors are only reported then.
     private boolean idle;

    
    /**
     * Both constructor parameters are unused; the chain ends in the constructor that supplies the
     * layout.
     */
    private ShahkarAuthenticationFragment(byte b) {
        this(true);
    }

    
    private ShahkarAuthenticationFragment(boolean z) {
        super(R.layout.fragment_shahkar_authentication);
        // Starting idle matters because LiveData hands its latest value to a newly attached
        // observer; an error text the view model already holds is then dropped instead of shown.
        idle = true;
    }

    /**
     * hideLoading, isIdle and markIdle are the entry points the local observer classes use to
     * reach the fragment's state.
     */
    public static final void hideLoading(ShahkarAuthenticationFragment fragment) {
        fragment.setLoading(false);
    }

    public static final boolean isIdle(ShahkarAuthenticationFragment fragment) {
        return fragment.idle;
    }

    public static final void markIdle(ShahkarAuthenticationFragment fragment) {
        fragment.idle = true;
    }

    
    /**
     * Inflates the layout through the base class's inflateBinding, stores the result as binding,
     * and resets the button before returning the root view. checkNotNull on the inflation result
     * throws if inflation yields null.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "");
        ViewDataBinding viewDataBinding = inflateBinding(getLayoutId(), viewGroup);
        Intrinsics.checkNotNull((Object) viewDataBinding);
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding = (FragmentShahkarAuthenticationBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter((Object) fragmentShahkarAuthenticationBinding, "");
        this.binding = fragmentShahkarAuthenticationBinding;
        // Called here so the button starts with the continue text and no loading indicator.
        setLoading(false);
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding2 = this.binding;
        if (fragmentShahkarAuthenticationBinding2 == null) {
            Intrinsics.checkNotNull("");
            fragmentShahkarAuthenticationBinding2 = null;
        }
        View root = fragmentShahkarAuthenticationBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    
    @Override
    protected final void setupViews(View view) {
        // Attaches a ContinueClickListener holding this fragment to the inner button of
        // continueButton; this needs the binding stored by onCreateView.
        Intrinsics.checkNotNullParameter((Object) view, "");
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding = this.binding;
        if (fragmentShahkarAuthenticationBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentShahkarAuthenticationBinding = null;
        }
        fragmentShahkarAuthenticationBinding.continueButton.button.setOnClickListener(new ContinueClickListener(this));
    }
    
    /**
     * Validates the two fields, then marks a request in flight, shows loading and posts the
     * request. Invalid input stops at isInputValid, which has already shown its own error, so idle
     * stays true and nothing is sent.
     */
    public static void onContinueClicked(ShahkarAuthenticationFragment shahkarAuthenticationFragment) {
        Intrinsics.checkNotNullParameter((Object)shahkarAuthenticationFragment, "");
        try {
            if (shahkarAuthenticationFragment.isInputValid()) {
                // idle is cleared before posting, so an error produced by this request passes the
                // ErrorObserver's check.
                shahkarAuthenticationFragment.idle = false;
                shahkarAuthenticationFragment.setLoading(true);
                AuthenticationViewModel authenticationViewModel = shahkarAuthenticationFragment.viewModel;
                Object creator = DigitalSignShahkarRequestEntity.CREATOR;
                // The request combines the device id from UiUtils with the national code and
                // mobile number read from the fields.
                String identifier = UiUtils.getDeviceId();
                Intrinsics.checkNotNullExpressionValue(identifier, "");
                FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding = shahkarAuthenticationFragment.binding;
                if (fragmentShahkarAuthenticationBinding == null) {
                    Intrinsics.checkNotNull("");
                    fragmentShahkarAuthenticationBinding = null;
                }
                String nationalCode = fragmentShahkarAuthenticationBinding.nationalCode.getText().toString();
                FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding2 = shahkarAuthenticationFragment.binding;
                if (fragmentShahkarAuthenticationBinding2 == null) {
                    Intrinsics.checkNotNull("");
                    fragmentShahkarAuthenticationBinding2 = null;
                }
                DigitalSignShahkarRequestEntity digitalSignShahkarRequestEntity = new DigitalSignShahkarRequestEntity(identifier, nationalCode, fragmentShahkarAuthenticationBinding2.mobileNumber.getText().toString());
                Intrinsics.checkNotNullParameter((Object)digitalSignShahkarRequestEntity, "");
                // postValue hands the value to the main thread asynchronously; if several posts
                // happen before it runs, only the last one is delivered.
                authenticationViewModel.getShahkarInput().postValue(digitalSignShahkarRequestEntity);
            }
        } catch (Exception e) {
            NoOpLogger.forClass(shahkarAuthenticationFragment.getClass()).log();
            e.getMessage();
            ErrorLogger.log();
        }
    }
    
    /**
     * Runs three checks in order and stops at the first failure, showing its dialog: mobile number
     * length, mobile prefix, then national code length. Both mobile checks use the same title and
     * message pair.
     */
    public final boolean isInputValid() {
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding = this.binding;
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding2 = null;
        if (fragmentShahkarAuthenticationBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentShahkarAuthenticationBinding = null;
        }
        CharSequence text = fragmentShahkarAuthenticationBinding.mobileNumber.getText();
        Intrinsics.checkNotNullExpressionValue(text, "");
        // The length is measured on the trimmed text (StringsKt.trim). This is a
        // minimum, not an exact length, so longer input passes.
        if (StringsKt.trim(text).length() < 11) {
            // For example, "0912345678" has 10 characters and is rejected here with the mobile
            // number error.
            String string = getString(R.string.digital_authentication_mobilenumber_title_error);Intrinsics.checkNotNullExpressionValue(string, "");
            String string2 = getString(R.string.digital_authentication_mobilenumber_message_error);Intrinsics.checkNotNullExpressionValue(string2, "");
            showError(string, string2);
            return false;
        }
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding3 = this.binding;
        if (fragmentShahkarAuthenticationBinding3 == null) {
            Intrinsics.checkNotNull("");
            fragmentShahkarAuthenticationBinding3 = null;
        }
        CharSequence text2 = fragmentShahkarAuthenticationBinding3.mobileNumber.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "");
        // The prefix test uses the untrimmed text with case sensitivity on, so " 09123456789"
        // passes the trimmed length check (11 characters) but fails here because of its leading
        // space.
        if (!StringsKt.startsWith(text2, (CharSequence)"09", false)) {
            String string3 = getString(R.string.digital_authentication_mobilenumber_title_error);Intrinsics.checkNotNullExpressionValue(string3, "");
            String string4 = getString(R.string.digital_authentication_mobilenumber_message_error);Intrinsics.checkNotNullExpressionValue(string4, "");
            showError(string3, string4);
            return false;
        }
        FragmentShahkarAuthenticationBinding fragmentShahkarAuthenticationBinding4 = this.binding;
        if (fragmentShahkarAuthenticationBinding4 == null) {
            Intrinsics.checkNotNull("");
        } else {
            fragmentShahkarAuthenticationBinding2 = fragmentShahkarAuthenticationBinding4;
        }
        CharSequence text3 = fragmentShahkarAuthenticationBinding2.nationalCode.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "");
        // The national code needs at least 10 trimmed characters, e.g. "123456789" (9) is
        // rejected; this dialog uses the activation_Alert8 title.
        if (StringsKt.trim(text3).length() < 10) {
            String string5 = getString(R.string.activation_Alert8);Intrinsics.checkNotNullExpressionValue(string5, "");
            String string6 = getString(R.string.digital_authentication_nationalcode_message_error);Intrinsics.checkNotNullExpressionValue(string6, "");
            showError(string5, string6);
            return false;
        }
        return true;
    }

}
