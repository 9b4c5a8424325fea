/*
 * Fragment that shows a generated loan QR code and lets the user share it. onCreateView inflates
 * and stores the binding, which later steps read. setupViews takes a one-time snapshot of the view
 * model's QR result and loan amount to fill the images and a styled title, and onViewCreated wires
 * the host activity's header share icon. Because observeViewModel does nothing, later QR updates
 * are not shown until setupViews runs again. Pressing back finishes the host activity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import hb.BaseFragment2;
import mobile.banking.activity.GenerateQRCodeForLoansActivity;
import mobile.banking.model.QRCodeLoanModel;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel;
import support.ActivityGenerateQrcodeForLoansBinding;
import support.FragmentShareQrCodeForLoanBinding;
import support.Resource;

public final class ShareQrCodeForLoanFragment extends BaseFragment2<GenerateQRCodeForLoansViewModel> {
    private FragmentShareQrCodeForLoanBinding binding;
    /**
     * Never changed in this class, so isEnabled always reports true.
     */
    private boolean enabled = true;

    /**
     * This is the public no-argument constructor the fragment framework needs. It chains through
     * the private constructors to pass the layout to the base class.
     */
    public ShareQrCodeForLoanFragment() {
        this((byte) 0);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The base helper inflates the layout returned by getLayoutId; a null result fails here
        // rather than later.
        ViewDataBinding inflateBinding = inflateBinding(getLayoutId(), viewGroup);
        Intrinsics.checkNotNull(inflateBinding);
        this.binding = (FragmentShareQrCodeForLoanBinding) inflateBinding;
        FragmentShareQrCodeForLoanBinding fragmentBinding = this.binding;
        // Reading the binding before onCreateView has run throws an uninitialized-property
        // exception, and the same guard repeats at every later read.
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        View root = fragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public final void registerBackCallback() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        final ShareQrCodeForLoanFragment fragment = this;
        // The callback is registered against the view lifecycle, so it is removed when the view is
        // destroyed and a recreated view adds a fresh one; it is created enabled.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected final void observeViewModel() {
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Casts the host activity, so this fragment only works inside
        // GenerateQRCodeForLoansActivity, and that activity's binding must already be set.
        ActivityGenerateQrcodeForLoansBinding activityBinding = ((GenerateQRCodeForLoansActivity) activity).binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }
        // The share icon lives in the activity's header, not in this fragment's layout, and the
        // listener holds a reference to this fragment.
        activityBinding.header.shareImageView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected final void setupViews() {
        Bitmap bitmap;
        GenerateQRCodeForLoansViewModel generateQRCodeForLoansViewModel = getViewModel();
        FragmentShareQrCodeForLoanBinding fragmentBinding = null;
        if (generateQRCodeForLoansViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            generateQRCodeForLoansViewModel = null;
        }
        // Reads the current value once instead of observing it. If no result has been posted or
        // its data is null, both images are left unchanged.
        Resource qrResult = (Resource) ((LiveData) generateQRCodeForLoansViewModel.qrCodeLiveData).getValue();
        if (!(qrResult == null || (bitmap = (Bitmap) qrResult.data) == null)) {
            FragmentShareQrCodeForLoanBinding fragmentBinding2 = this.binding;
            if (fragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding2 = null;
            }
            // The same bitmap fills both the QR view and this fragment's share image view.
            fragmentBinding2.qrImageView.setImageBitmap(bitmap);
            FragmentShareQrCodeForLoanBinding fragmentBinding3 = this.binding;
            if (fragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding3 = null;
            }
            fragmentBinding3.shareImageView.setImageBitmap(bitmap);
        }
        GenerateQRCodeForLoansViewModel generateQRCodeForLoansViewModel2 = getViewModel();
        if (generateQRCodeForLoansViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            generateQRCodeForLoansViewModel2 = null;
        }
        QRCodeLoanModel loanModel = generateQRCodeForLoansViewModel2.loanModel;
        // A missing loan model passes null on to the digit formatter.
        String am = loanModel != null ? loanModel.getAm() : null;
        SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) getString(mob.banking.android.R.string.share_qr_code_for_loans_start_title)).append(' ');
        Intrinsics.checkNotNullExpressionValue(append, "");
        int color = ContextCompat.getColor(requireContext(), mob.banking.android.R.color.textColor1);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The colour span starts here and the bold span at the same offset, so both cover exactly
        // the formatted amount. For example, with a 12-character start title plus its space, both
        // begin at 13.
        int length = append.length();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        int boldStart = append.length();
        append.append((CharSequence) ViewHelper.formatDigits(am));
        // The space and closing text appended next stay
        // outside the bold and colour spans.
        append.setSpan(boldSpan, boldStart, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        append.setSpan(colorSpan, length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The same spannable is shown in both the title and the description views.
        SpannableStringBuilder append2 = append.append(' ').append((CharSequence) getString(mob.banking.android.R.string.share_qr_code_for_loans_end_title));
        FragmentShareQrCodeForLoanBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding4 = null;
        }
        fragmentBinding4.titleTextView.setText(append2);
        FragmentShareQrCodeForLoanBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            fragmentBinding = fragmentBinding5;
        }
        fragmentBinding.descriptionTextView.setText(append2);
    }

    private ShareQrCodeForLoanFragment(byte b) {
        this(true);
    }

    private ShareQrCodeForLoanFragment(boolean ignored) {
        super(mob.banking.android.R.layout.fragment_share_qr_code_for_loan);
    }

    /**
     * Shares a screenshot of this fragment's root layout with a fixed label; the fragment's view
     * must have been created first.
     */
    public static void showLoanReceiptBanner(ShareQrCodeForLoanFragment shareQrCodeForLoanFragment) {
        Intrinsics.checkNotNullParameter(shareQrCodeForLoanFragment, "");
        FragmentShareQrCodeForLoanBinding fragmentBinding = shareQrCodeForLoanFragment.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        View constraintLayout = fragmentBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "");
        ScreenshotUtils.shareScreenshot(constraintLayout, "generate QR for pay loanreceipt");
    }
}
