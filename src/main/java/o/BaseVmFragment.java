/*
 * Base fragment that creates its view model from the subclass's generic type, inflates a fixed
 * layout, and runs subclass setup in a set order. onCreate resolves and stores viewModel.
 * onViewCreated then calls setupViews, initData and initListeners, and registers back handling, so
 * each of those steps can rely on viewModel and the view. The other helpers show error dialogs and
 * toasts, check the network before requests, and replace empty server text with a standard
 * message.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import support.MessageToast;

/**
 * Abstract base class for ViewModel-based Fragments.
 * Centralizes ViewModel initialization and binding.
 */
public abstract class BaseVmFragment<VM extends androidx.lifecycle.AndroidViewModel> extends Fragment {

    private final int layoutId;
    /**
     * Null until onCreate runs, and it stays null when no view model class can be read from the
     * generic superclass.
     */
    public VM viewModel;

    public BaseVmFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void initData();
    protected abstract void setupViews(View view);
    protected abstract void initListeners();

    /**
     * True shares one view model instance with the host activity and its other fragments; false
     * gives this fragment its own.
     */
    public abstract boolean isActivityScoped();

    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Only the first type argument of the direct superclass is used, so it must name the view
        // model class itself. A type variable or a non-generic superclass leaves vmClass null.
        Type genericSuperclass = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = genericSuperclass instanceof ParameterizedType ? (ParameterizedType) genericSuperclass : null;
        
        Type type = null;
        if (parameterizedType != null) {
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            if (typeArguments != null) {
                // getLastIndex >= 0 only means the array is non-empty; index 0 is then taken.
                type = ArraysKt.getLastIndex(typeArguments) >= 0 ? typeArguments[0] : null;
            }
        }

        final Class<VM> vmClass = type instanceof Class ? (Class<VM>) type : null;
        if (vmClass != null) {
            // ViewModelProvider returns the instance already stored for that owner, so the
            // activity-scoped case hands the same object to every fragment that asks.
            if (isActivityScoped()) {
                FragmentActivity activity = requireActivity();
                viewModel = new ViewModelProvider(activity).get(vmClass);
            } else {
                viewModel = new ViewModelProvider(this).get(vmClass);
            }
        } else {
            NoOpLogger.debug();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Any exception from subclass setup is logged and rethrown, so a throw in initData, for
        // example, is not hidden behind a half-initialized fragment.
        try {
            super.onViewCreated(v, savedInstanceState);
            setupViews(v);
            initData();
            initListeners();
            setupBackPressed();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            throw e;
        }
    }

    protected final ViewDataBinding inflateBinding(int resId, ViewGroup container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(getLayoutInflater(), resId, container, false);
        View root = dataBinding != null ? dataBinding.getRoot() : null;
        // Fails here, rather than later, if no binding or root came back.
        Intrinsics.checkNotNull(root);

        // Every binding inflated here gets the bundled font on its root. The asset is read through
        // GeneralActivity.currentActivity, not this fragment's context.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        return dataBinding;
    }

    /**
     * Bridge for calling showError with its default flag. A non-null obj marks a super call with
     * defaults and is refused; otherwise the dialog is shown with cancelable false.
     */
    public static void showError$default(BaseVmFragment baseVmFragment, String str, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        baseVmFragment.showError(str, false);
    }

    /**
     * The title is the generic error string, the message is str, and there is one OK button; z is
     * passed as the cancelable flag.
     */
    protected final void showError(String str, boolean z) {
        Context context = (Context) requireActivity();
        MessageBox.Builder builder = new MessageBox.Builder(context);
        CharSequence string = getString(R.string.error);
        builder.params.title = string;
        CharSequence text = str;
        builder.params.message = text;
        builder.params.cancelable = z;
        CharSequence text2 = getString(R.string.cmd_Ok);
        ErrorOkListener listener = new ErrorOkListener();
        builder.params.positiveText = text2;
        builder.params.positiveListener = listener;
        builder.show();
    }

    /**
     * Shows the same alert text as checkInternetConnection, but passes 1 rather than 0 as the
     * second argument to MessageToast.show.
     */
    protected final void showNoInternetDialog() {
        MessageToast.show((Context) requireActivity(), 1, getString(R.string.alert_Internet1), MessageToast.Type.Fail);
    }

    /**
     * Here str ends up as the title, overwriting the generic error title set first. str2 is the
     * message, and the dialog is never cancelable.
     */
    protected final void showError(String str, String str2) {
        Context context = (Context) requireActivity();
        MessageBox.Builder builder = new MessageBox.Builder(context);
        CharSequence string = getString(R.string.error);
        builder.params.title = string;
        CharSequence text = str2;
        builder.params.message = text;
        builder.params.title = str;
        builder.params.cancelable = false;
        CharSequence text2 = getString(R.string.cmd_Ok);
        TitledErrorOkListener listener = new TitledErrorOkListener();
        builder.params.positiveText = text2;
        builder.params.positiveListener = listener;
        builder.show();
    }

    /**
     * The last check before a fragment sends its request: subclasses check their own fields first
     * and end with this one, which needs a network connection (checkInternetConnection tells the
     * user when there is none).
     */
    public boolean validateInput() {
        return checkInternetConnection();
    }

    /**
     * Uses the fragment's context, so the fragment must be attached. Returns false after showing
     * the failure toast.
     */
    public boolean checkInternetConnection() {
        if (!UiUtils.isNetworkAvailable(requireContext())) {
            MessageToast.show(requireContext(), 0, getString(R.string.alert_Internet1), MessageToast.Type.Fail);
            return false;
        }
        return true;
    }

    /**
     * Only UnavailableService produces a dialog; any other error type returns without feedback.
     */
    protected final void handleError(String str, ResponseErrorType errorType) {
        switch (errorType) {
            case UnavailableService:
                showError(str, false);
                return;
            default:
                return;
        }
    }

    public void setupBackPressed() {
        // Tying the callback to getViewLifecycleOwner removes it when the view is destroyed, so a
        // fragment on the back stack stops catching back presses. This also means it can only run
        // once the view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // navigateUp returns false when there is no destination to go up to; the host
                // activity is then finished instead.
                if (!FragmentKt.findNavController(BaseVmFragment.this).navigateUp()) {
                    Activity activity = BaseVmFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * While z is true the busy text replaces str. Example: showMessage(b, "Done", true) shows the
     * busy text, and a later call with false shows "Done".
     */
    public void showMessage(support.ViewButtonWithProgressBinding observable, String str, boolean z) {
        observable.setLoading(z);
        if (z) {
            observable.setMessage(getString(R.string.alert_Busy));
        } else {
            observable.setMessage(str);
        }
    }

    /**
     * A non-empty str comes back unchanged. Null or empty text, as judged by UiUtils.isNotEmpty,
     * or any exception during the check, becomes the server_error string.
     */
    public final String validateResponse(String str) {
        try {
            if (UiUtils.isNotEmpty(str)) {
                Intrinsics.checkNotNull(str);
            } else {
                str = getString(R.string.server_error);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warning();
            str = getString(R.string.server_error);
            Intrinsics.checkNotNull(str);
        }
        return str;
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Same null check and dismiss as dismissDialog.
     */
    public static void dismissDialogCompat(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
