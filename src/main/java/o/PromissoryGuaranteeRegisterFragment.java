package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.PromissoryViewModel;

/**
 * A screen in the promissory registration flow. It shares its view model with the host activity
 * and must be hosted by RegisterPromissoryActivity.
 */
public final class PromissoryGuaranteeRegisterFragment extends access$clampPlayTime {
    private RegisterPromissoryActivity activity;

    public PromissoryGuaranteeRegisterFragment() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity hostActivity = requireActivity();
        setVisibleInt.asInterface(hostActivity, "");
        // The view model is scoped to the activity, not the fragment, so all fragments of that
        // activity get the same PromissoryViewModel instance.
        collectIsFocusedAsState promissoryViewModel = new ViewModelProvider((ViewModelStoreOwner) hostActivity).get(PromissoryViewModel.class);
        setVisibleInt.read(promissoryViewModel, "");
        this.viewModel = promissoryViewModel;
        // The view model is assigned before super.onCreate, so the field is already set for any
        // base-class code that runs from there.
        super.onCreate(bundle);
    }

    /**
     * Sets up the shared activity header and this screen's views: hides one header view, sets the
     * title, and shows the action view and the level indicator.
     */
    @Override
    protected final void asBinder() {
        try {
            super.asBinder();
            FragmentActivity hostActivity = getActivity();
            setVisibleInt.read(hostActivity);
            // This cast throws ClassCastException if any other activity hosts the fragment.
            RegisterPromissoryActivity registerActivity = (RegisterPromissoryActivity) hostActivity;
            setVisibleInt.read(registerActivity, "");
            this.activity = registerActivity;
            setPressedItem fragmentBinding = null;
            if (registerActivity == null) {
                setVisibleInt.read("");
                registerActivity = null;
            }
            applyCompoundDrawablesTints headerBinding = registerActivity.asInterface;
            if (headerBinding == null) {
                setVisibleInt.read("");
                headerBinding = null;
            }
            // 8 is View.GONE; the 0 used below is View.VISIBLE.
            headerBinding.read.setVisibility(8);
            registerActivity = this.activity;
            if (registerActivity == null) {
                setVisibleInt.read("");
                registerActivity = null;
            }
            headerBinding = registerActivity.asInterface;
            if (headerBinding == null) {
                setVisibleInt.read("");
                headerBinding = null;
            }
            headerBinding.asBinder.setText((CharSequence) getString(mob.banking.android.R.string.promissory_guarantee_title));
            setPressedItem currentBinding = this.binding;
            if (currentBinding == null) {
                setVisibleInt.read("");
                currentBinding = null;
            }
            currentBinding.setInternalConnectionCallback.setVisibility(0);
            currentBinding = this.binding;
            if (currentBinding != null) {
                fragmentBinding = currentBinding;
            } else {
                setVisibleInt.read("");
            }
            LevelNavigationLayout levelNavigationLayout = fragmentBinding.MediaBrowserCompat$MediaItem$1;
            levelNavigationLayout.setVisibility(0);
            // Level labels come from a string array resource and are passed on in resource order.
            String[] stringArray = levelNavigationLayout.getResources().getStringArray(mob.banking.android.R.array.promissory_guarantee_levels);
            setVisibleInt.asInterface(stringArray, "");
            levelNavigationLayout.setLevelsText(setHorizontalOffset.read((Object[]) stringArray));
            levelNavigationLayout.RemoteActionCompatParcelizer();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected final void asInterface(View view) {
        setVisibleInt.read(view, "");
        setPressedItem currentBinding = this.binding;
        if (currentBinding == null) {
            setVisibleInt.read("");
            currentBinding = null;
        }
        // A click on the action view is handled by a listener that holds this fragment.
        currentBinding.setInternalConnectionCallback.setOnClickListener(new estimateAnimationDurationMillis(this));
    }

    /**
     * Navigates by a fixed action id with no arguments. findNavController throws
     * IllegalStateException if the fragment has no NavController.
     */
    public static final void navigateToGuaranteeRegister(PromissoryGuaranteeRegisterFragment promissoryGuaranteeRegisterFragment) {
        setVisibleInt.read((Object) promissoryGuaranteeRegisterFragment, "");
        NavController findNavController = FragmentKt.findNavController((Fragment) promissoryGuaranteeRegisterFragment);
        getIterations.asBinder directionsCompanion = getIterations.asInterface;
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.to_promissoryGuaranteeRegisterFragment));
    }

    // Rethrows the given throwable as is, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates without being
        // declared. The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
