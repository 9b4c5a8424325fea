package o;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.activity.DigitalChequeIssueActivity;

/**
 * Final receipt screen. It hides the loading view, shows the receipt lists with a watermark, and
 * makes back close the whole activity.
 */
public final class ReceiptFragment extends DigitalChequeIssueFragment {
    public ReceiptFragment() {
        super((byte) 0);
    }

    @Override
    protected final void setupViews() {
        DigitalChequeBinding loadingBinding = this.binding;
        DigitalChequeBinding rootBinding = null;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loadingBinding = null;
        }
        // 8 is View.GONE.
        loadingBinding.loadingView.setVisibility(8);
        FragmentActivity activity = getActivity();
        // The host must be DigitalChequeIssueActivity; any other host fails the cast, and a
        // detached fragment fails the null check.
        Intrinsics.checkNotNull(activity);
        ActivityDigitalChequeIssueBinding activityBinding = ((DigitalChequeIssueActivity) activity).binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        activityBinding.toolbar.actionButton.setOnClickListener(new ReceiptClickListener(this));
        DigitalChequeBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            contentBinding = null;
        }
        LinearLayout linearLayout = contentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        // onViewCreated is given the content layout, not the fragment root.
        onViewCreated(linearLayout);
        DigitalChequeBinding firstListBinding = this.binding;
        if (firstListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            firstListBinding = null;
        }
        firstListBinding.firstList.setAdapter((RecyclerView.Adapter) buildFirstAdapter());
        DigitalChequeBinding secondListBinding = this.binding;
        if (secondListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            secondListBinding = null;
        }
        secondListBinding.secondList.setAdapter((RecyclerView.Adapter) buildSecondAdapter());
        DigitalChequeBinding currentBinding = this.binding;
        if (currentBinding != null) {
            rootBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The watermark is cleared again by ResultFragment.setupViews on its own rootLayout.
        rootBinding.rootLayout.setBackground(ContextCompat.getDrawable(requireContext(),
                mob.banking.android.R.drawable.report_not_certain_watermark));
    }

    /**
     * Registered with the view lifecycle owner, so the callback goes away with the view. The true
     * argument enables it at once.
     */
    @Override
    public final void registerBackCallback() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Back finishes the activity instead of returning to an earlier step. If the
                // fragment is detached, nothing happens.
                FragmentActivity activity = ReceiptFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Shares a capture of the receipt scroll view.
     */
    public static void shareReceipt(ReceiptFragment receiptFragment) {
        Intrinsics.checkNotNullParameter(receiptFragment, "");
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        DigitalChequeBinding binding = receiptFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        NestedScrollView nestedScrollView = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "");
        // Runs in the fragment's lifecycle scope, so the work is cancelled when the fragment is
        // destroyed.
        DateUtils2.captureAndShare(nestedScrollView, "digital cheque issue receipt",
                (CoroutineScope) LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) receiptFragment));
    }

    /**
     * The receipt screen observes nothing.
     */
    @Override
    protected final void observeViewModel() {
    }
}
