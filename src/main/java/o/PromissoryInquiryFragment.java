/*
 * Screen for looking up a promissory note by inquiry ID and national code, hosted inside
 * RegisterPromissoryActivity. onCreateView inflates the binding, applies a font, shows the level
 * navigation at step 1 and changes the host activity's header. setupViews then wires the submit
 * button to onClickSearch, which calls validateInput and, if that passes, asks PromissoryViewModel
 * for the inquiry. initListeners observes the view model's inquiry LiveData, switches the submit
 * button between busy and idle, and navigates to the confirm-details screen on a success that
 * carries data. Every method that touches views reads the binding field, so onCreateView must run
 * before them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.PromissoryInquiryResponseModel;
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.PromissoryViewModel;
import support.ActivityRegisterPromissoryBinding;
import support.FragmentPromissoryInquiryBinding;
import support.Resource;
import support.ViewButtonWithProgressBinding;

public final class PromissoryInquiryFragment extends BaseVmFragment<PromissoryViewModel> {
    private FragmentPromissoryInquiryBinding binding;
    private RegisterPromissoryActivity registerActivity;
    /**
     * Set to true in the constructor and returned by isActivityScoped. Because the field is
     * private and nothing else here assigns it, it stays true.
     */
    private boolean enabled;

    public PromissoryInquiryFragment() {
        // Passes the same layout id that onCreateView inflates itself.
        super(R.layout.fragment_promissory_inquiry);
        this.enabled = true;
    }

    @Override
    public final boolean isActivityScoped() {
        return this.enabled;
    }

    @Override
    protected final void initData() {
        String string = this.getString(R.string.promissory_inquiry);
        Intrinsics.checkNotNullExpressionValue(string, "");
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding = this.binding;
        // The null branch throws, so the null assignment after it is never reached; any call
        // before onCreateView sets the binding fails here, and the same guard repeats throughout
        // this class.
        if (fragmentPromissoryInquiryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding = null;
        }
        final ViewButtonWithProgressBinding toolbar = fragmentPromissoryInquiryBinding.submitButton;
        toolbar.setMessage(string);
        toolbar.setLoading(false);
    }

    @Override
    protected final void initListeners() {
        PromissoryViewModel promissoryViewModel;
        if ((promissoryViewModel = this.viewModel) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryViewModel = null;
        }
        ((LiveData) promissoryViewModel.getInquiryLiveData()).observe(this.getViewLifecycleOwner(), (Observer) value -> {
            final Resource viewState = (Resource) value;
            switch (viewState.status) {
                // While the request runs, the button shows the busy text with its spinner.
                case LOADING: {
                    String string = this.getString(R.string.alert_Busy);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    PromissoryInquiryFragment.updateToolbar(this, true, string);
                    break;
                }
                case SUCCESS: {
                    // Navigation happens only when data is non-null, but the button is reset in
                    // both cases, so a success without data just returns the button to idle.
                    if ((PromissoryInquiryResponseModel) viewState.data != null) {
                        NavController controller = FragmentKt.findNavController(this);
                        PromissoryDirections.Defaults defaults = PromissoryDirections.defaults;
                        // The directions carry only the action id and pass no arguments.
                        controller.navigate(new ActionOnlyNavDirections(R.id.to_confirmPromissoryDetailsFragment));
                    }
                    String string = this.getString(R.string.promissory_inquiry);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    PromissoryInquiryFragment.updateToolbar(this, false, string);
                    break;
                }
                // The button is restored before the error is shown, and the message first passes
                // through validateResponse.
                case ERROR: {
                    String string = this.getString(R.string.promissory_inquiry);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    PromissoryInquiryFragment.updateToolbar(this, false, string);
                    BaseVmFragment.showError$default(this, this.validateResponse(viewState.message), null);
                    break;
                }
                default:
                    break;
            }
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The view is inflated with attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        final ViewDataBinding inflate = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_promissory_inquiry, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        final FragmentPromissoryInquiryBinding binding = (FragmentPromissoryInquiryBinding)inflate;
        Intrinsics.checkNotNullParameter(binding, "");
        this.binding = binding;
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        // The cast requires the host to be a RegisterPromissoryActivity; any other host throws
        // ClassCastException.
        this.registerActivity = (RegisterPromissoryActivity)activity;
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding;
        if ((fragmentPromissoryInquiryBinding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding = null;
        }
        final View root = fragmentPromissoryInquiryBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font comes from GeneralActivity.currentActivity's assets, so that static must be set
        // when this view is created, and the font is applied to the whole view tree.
        ViewHelper.applyFont((ViewGroup)root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding2;
        if ((fragmentPromissoryInquiryBinding2 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding2 = null;
        }
        final LevelNavigationLayout levelNavigation = fragmentPromissoryInquiryBinding2.levelNavigation;
        levelNavigation.setVisibility(View.VISIBLE);
        // The level labels come from a string array resource.
        final String[] stringArray = levelNavigation.getResources().getStringArray(R.array.promissory_guarantee_levels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        // Any exception from setting the levels is rethrown as IllegalStateException, so view
        // creation fails instead of going on silently.
        try { levelNavigation.setLevelsText(java.util.Arrays.asList(stringArray));
        // setStep runs only after the level texts are set.
        levelNavigation.setStep(1); } catch (Exception e) { throw new IllegalStateException(e); }
        RegisterPromissoryActivity registerPromissoryActivity;
        if ((registerPromissoryActivity = this.registerActivity) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            registerPromissoryActivity = null;
        }
        ActivityRegisterPromissoryBinding header = registerPromissoryActivity.binding;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            header = null;
        }
        // Hides both step views on the host activity's header and sets its title; this needs the
        // activity's binding to be already inflated.
        header.firstStep.setVisibility(View.GONE);
        header.secondStep.setVisibility(View.GONE);
        header.titleText.setText((CharSequence)this.getString(R.string.promissory_guarantee_title));
        // super.onCreateView runs after this fragment's own setup, its return value is ignored,
        // and the fragment's own binding root is returned instead.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding3;
        if ((fragmentPromissoryInquiryBinding3 = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding3 = null;
        }
        final View root2 = fragmentPromissoryInquiryBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "");
        return root2;
    }

    @Override
    protected final void setupViews(final View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding;
        if ((fragmentPromissoryInquiryBinding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding = null;
        }
        // Each click goes to the static onClickSearch with this fragment.
        fragmentPromissoryInquiryBinding.submitButton.submitButton.setOnClickListener(v -> onClickSearch(this));
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows: with an empty
     * inquiry ID, the empty-ID error appears and the national code is never checked.
     */
    @Override
    public final boolean validateInput() {
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding;
        if ((fragmentPromissoryInquiryBinding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding = null;
        }
        final String string = fragmentPromissoryInquiryBinding.inquiryIdField.getText().toString();
        boolean inquiryIdValid;
        if (string == null || string.length() == 0) {
            BaseVmFragment.showError$default(this, this.getString(R.string.promissory_inquiry_id_empty), null);
            inquiryIdValid = false;
        }
        else if (string.length() >= 16) {
            inquiryIdValid = true;
        }
        else {
            BaseVmFragment.showError$default(this, this.getString(R.string.promissory_inquiry_id_error), null);
            inquiryIdValid = false;
        }
        boolean valid = false;
        if (inquiryIdValid) {
            FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding2;
            if ((fragmentPromissoryInquiryBinding2 = this.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentPromissoryInquiryBinding2 = null;
            }
            final String string2 = fragmentPromissoryInquiryBinding2.nationalCodeField.getText().toString();
            boolean nationalCodeValid = true;
            if (string2 == null || string2.length() == 0) {
                BaseVmFragment.showError$default(this, this.getString(R.string.empty_national_code), null);
                nationalCodeValid = false;
            }
            else if (string2.length() < 10) {
                BaseVmFragment.showError$default(this, this.getString(R.string.invalid_national_code), null);
                nationalCodeValid = false;
            }
            if (nationalCodeValid) {
                // The base class checks run only after both checks here have passed, and they have
                // the final say.
                valid = super.validateInput();
            }
        }
        return valid;
    }

    /**
     * Static entry point for the submit click; no request is sent unless validateInput returns
     * true, and by then any error has already been shown.
     */
    public static void onClickSearch(final PromissoryInquiryFragment promissoryInquiryFragment) {
        Intrinsics.checkNotNullParameter(promissoryInquiryFragment, "");
        if (promissoryInquiryFragment.validateInput()) {
            PromissoryViewModel promissoryViewModel;
            if ((promissoryViewModel = promissoryInquiryFragment.viewModel) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                promissoryViewModel = null;
            }
            FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding;
            if ((fragmentPromissoryInquiryBinding = promissoryInquiryFragment.binding) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentPromissoryInquiryBinding = null;
            }
            // The entity takes the national code first and the inquiry ID second, both read fresh
            // from the same fields that were just validated.
            promissoryViewModel.inquirePromissory(new PromissoryRequestInquiryEntity(fragmentPromissoryInquiryBinding.nationalCodeField.getText().toString(), fragmentPromissoryInquiryBinding.inquiryIdField.getText().toString()));
        }
    }

    /**
     * Sets the submit button's text and spinner together; LOADING passes true with the busy text,
     * and SUCCESS and ERROR pass false with the inquiry title.
     */
    public static final void updateToolbar(final PromissoryInquiryFragment promissoryInquiryFragment, final boolean progressVisible, final String title) {
        FragmentPromissoryInquiryBinding fragmentPromissoryInquiryBinding;
        if ((fragmentPromissoryInquiryBinding = promissoryInquiryFragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentPromissoryInquiryBinding = null;
        }
        final ViewButtonWithProgressBinding toolbar = fragmentPromissoryInquiryBinding.submitButton;
        toolbar.setMessage(title);
        toolbar.setLoading(progressVisible);
    }
}
