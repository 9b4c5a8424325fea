/*
 * Shows the issue receipt inside DigitalChequeIssueActivity. setupViews hides the details button
 * row and turns the activity's toolbar action button into a share button. It also attaches the
 * base class's details and share adapters and sets a watermark background. Back presses finish the
 * whole activity instead of returning to an earlier step. shareReceipt hands the share content
 * layout to ShareHelper.shareView.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.activity.DigitalChequeIssueActivity;

public final class ReceiptFragment extends hb.BaseDetailsFragment {
    public ReceiptFragment() {
        super();
    }

    @Override
    protected final void setupViews() {
        hb.DigitalChequeDetailsBinding loadingBinding = this.binding;
        hb.DigitalChequeDetailsBinding rootBinding = null;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loadingBinding = null;
        }
        // The button row of the details layout is hidden, and sharing moves to the toolbar action
        // set below.
        loadingBinding.getButtonsLayout().setVisibility(View.GONE);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // The host must be a DigitalChequeIssueActivity with its binding set. A null activity
        // fails checkNotNull, and any other activity type fails the cast.
        support.ActivityDigitalChequeIssueBinding activityBinding = ((DigitalChequeIssueActivity) activity).binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        activityBinding.toolbarViews.actionButton.setOnClickListener(new ReceiptClickListener(this));
        hb.DigitalChequeDetailsBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            contentBinding = null;
        }
        ViewGroup linearLayout = contentBinding.getContentLayoutShare();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        // Here onViewCreated receives the share content layout, not the fragment root view.
        onViewCreated(linearLayout);
        hb.DigitalChequeDetailsBinding firstListBinding = this.binding;
        if (firstListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            firstListBinding = null;
        }
        // The two recycler views get separate adapters from the base class, one for the details
        // list and one for the share list.
        firstListBinding.getDetailsRecyclerView().setAdapter((RecyclerView.Adapter) getDetailsAdapter());
        hb.DigitalChequeDetailsBinding secondListBinding = this.binding;
        if (secondListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            secondListBinding = null;
        }
        secondListBinding.getShareRecyclerView().setAdapter((RecyclerView.Adapter) getShareAdapter());
        hb.DigitalChequeDetailsBinding currentBinding = this.binding;
        if (currentBinding != null) {
            rootBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The watermark drawable is loaded through requireContext, which throws if the fragment is
        // not attached.
        rootBinding.getWatermarkLayout().setBackground(ContextCompat.getDrawable(requireContext(),
                mob.banking.android.R.drawable.report_not_certain_watermark));
    }

    @Override
    public final void registerBackCallback() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        // The callback is enabled from the start and tied to the view lifecycle, so it is removed
        // with the view. The dispatcher tries the most recently added enabled callback first, so
        // this one runs ahead of callbacks added before it.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                FragmentActivity activity = ReceiptFragment.this.getActivity();
                // getActivity is null once the fragment is detached, in which case finish is
                // skipped.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public static void shareReceipt(ReceiptFragment receiptFragment) {
        // Static so ReceiptClickListener can call it. binding must be set, otherwise
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.checkNotNullParameter(receiptFragment, "");
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        hb.DigitalChequeDetailsBinding binding = receiptFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        ViewGroup shareLayout = binding.getContentLayoutShare();
        Intrinsics.checkNotNullExpressionValue(shareLayout, "");
        // The share copy of the rows is captured on a white background.
        ShareHelper.shareView(shareLayout, "digital cheque issue receipt", receiptFragment.requireContext(), -1);
    }

    /**
     * Empty because the receipt observes nothing from a view model.
     */
    @Override
    protected final void observeViewModel() {
    }
}
