/*
 * Shows one loan inquiry record passed in through navigation arguments. onCreateView inflates the
 * layout through data binding, applies an asset font to its root, caches the host as
 * SamatLoanInquiryActivity and puts a resource string into that activity's binding.
 * onViewCreated(View) then reads the LoansInquiryModel, replaces that text with a title chosen by
 * request type, and fills rows through helpers. The helpers write a row and make it visible only
 * when its value passes AppUtil.hasValue, and they catch their own exceptions. binding and
 * activity are set only in onCreateView, so it must run first.
 */
package support;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import databinding.SamatLoanInquiryDetailsBinding;
import hb.BaseFragment2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SamatLoanInquiryActivity;
import mobile.banking.rest.entity.LoansInquiryModel;
import mobile.banking.util.AppUtil;
import mobile.banking.util.DateUtils;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.viewmodel.SamatViewModel;
import o.CurrencyIconResolver;
import o.SamatLoanInquiryDetailsFragmentArgs;
import o.ViewHelper;
import util.DateFormatter;

public final class SamatLoanDetailsFragment extends BaseFragment2<SamatViewModel> {
    /**
     * Set in onCreateView; onViewCreated skips the title step when it is still null.
     */
    private SamatLoanInquiryActivity activity;
    /**
     * Assigned only in onCreateView. Every later read goes through a guard that throws
     * UninitializedPropertyAccessException when it is null.
     */
    private SamatLoanInquiryDetailsBinding binding;
    /**
     * Resolved on the first getValue call, from the Bundle returned by
     * SamatLoanDetailsFragment$ArgumentsProvider; a fragment without arguments makes that call
     * throw IllegalStateException.
     */
    private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SamatLoanInquiryDetailsFragmentArgs.class), new SamatLoanDetailsFragment$ArgumentsProvider(this));
    /**
     * Starts true and no code in this class changes it, so isEnabled returns true.
     */
    private boolean enabled = true;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public SamatLoanDetailsFragment() {
        // Hands the layout id to BaseFragment2; onCreateView also inflates the same id itself.
        super(R.layout.fragment_samat_loan_details);
    }

    /**
     * Empty: this fragment subscribes to nothing in the view model; its data comes from navigation
     * arguments in onViewCreated.
     */
    @Override
    protected final void observeViewModel() {
    }

    @Override
    protected final void setupViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivitySamatLoanInquiryBinding inquiryBinding;
        Intrinsics.checkNotNullParameter(inflater, "");
        // Uses getLayoutInflater() rather than the inflater parameter. attachToParent is false
        // because the returned root is attached by the fragment framework.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_samat_loan_details, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        // The cast holds only while this layout id generates a SamatLoanInquiryDetailsBinding;
        // otherwise it throws ClassCastException.
        SamatLoanInquiryDetailsBinding detailsBinding = (SamatLoanInquiryDetailsBinding) binding;
        Intrinsics.checkNotNullParameter(detailsBinding, "");
        this.binding = detailsBinding;
        SamatLoanInquiryDetailsBinding currentBinding = null;
        // Guard pattern used throughout: throwUninitializedPropertyAccessException always throws,
        // so the null assignment after it is never reached.
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            detailsBinding = null;
        }
        View root = detailsBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font comes from the assets of the static GeneralActivity.currentActivity, not this
        // fragment's context. createFromAsset throws if the asset is missing.
        ViewHelper.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Assumes the host is a SamatLoanInquiryActivity; any other host fails here with
        // ClassCastException, and a detached fragment fails at the checkNotNull above.
        SamatLoanInquiryActivity samatLoanInquiryActivity2 = (SamatLoanInquiryActivity) activity;
        Intrinsics.checkNotNullParameter(samatLoanInquiryActivity2, "");
        this.activity = samatLoanInquiryActivity2;
        if (samatLoanInquiryActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            samatLoanInquiryActivity2 = null;
        }
        // The activity's binding must already exist, so the activity has to set it up before this
        // fragment creates its view.
        if (samatLoanInquiryActivity2.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inquiryBinding = null;
        } else {
            inquiryBinding = samatLoanInquiryActivity2.binding;
        }
        // Placeholder title; onViewCreated overwrites it with a request-type title once the model
        // is read.
        inquiryBinding.c.setText((CharSequence) getString(R.string.samat_details_title));
        // Runs after this fragment's own inflation, and its return value is discarded, so the view
        // handed back is always this fragment's binding root.
        super.onCreateView(inflater, container, savedInstanceState);
        SamatLoanInquiryDetailsBinding latestBinding = this.binding;
        if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            currentBinding = latestBinding;
        }
        View root2 = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "");
        return root2;
    }

    /**
     * Writes the title only when str passes AppUtil.hasValue. It writes the value and sets VISIBLE
     * only when str2 passes. Example: a title plus an empty value updates the title but leaves the
     * row's visibility as it was. Exceptions go to ErrorLogger.log() so the caller continues with
     * the next row.
     */
    private static void setTextAndVisible(ResponsiveTextRowComponent responsiveTextRowComponent, String str, String str2) {
        if (responsiveTextRowComponent != null) {
            try {
                if (AppUtil.hasValue(str)) {
                    responsiveTextRowComponent.views.titleView.setText((CharSequence) str);
                }
                if (AppUtil.hasValue(str2)) {
                    responsiveTextRowComponent.views.valueView.setText((CharSequence) str2);
                    responsiveTextRowComponent.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }
    }

    /**
     * Value-only variant. A null row or a value failing AppUtil.hasValue leaves the row untouched.
     */
    private static void setTextAndVisible(ResponsiveTextRowComponent responsiveTextRowComponent, String str) {
        try {
            if (responsiveTextRowComponent == null) {
                return;
            }
            if (AppUtil.hasValue(str)) {
                responsiveTextRowComponent.views.valueView.setText((CharSequence) str);
                responsiveTextRowComponent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Returns before touching the row when str fails AppUtil.hasValue, so neither its text nor its
     * icon changes. The outer catch covers formatAmount failures; the inner one covers view
     * updates.
     */
    private static void setAmount(ResponsiveTextRowComponent responsiveTextRowComponent, String str, Integer num) {
        String formatted;
        try {
            if (AppUtil.hasValue(str)) {
                DateUtils dateConverter = DateUtils.INSTANCE;
                formatted = DateUtils.formatAmount(str);
            } else {
                return;
            }
            if (responsiveTextRowComponent != null) {
                try {
                    if (AppUtil.hasValue(formatted)) {
                        responsiveTextRowComponent.views.valueView.setText((CharSequence) formatted);
                        // Amounts render bold in the same font the
                        // rest of the screen uses.
                        responsiveTextRowComponent.views.valueView.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
                        responsiveTextRowComponent.setVisibility(View.VISIBLE);
                    }
                    // num > 0 sets that image resource and shows the icon; num <= 0 hides it; null
                    // leaves the icon as it was. Example: an icon lookup returning 0 makes the
                    // icon GONE.
                    if (num != null) {
                        int intValue = num.intValue();
                        if (intValue > 0) {
                            responsiveTextRowComponent.views.iconView.setImageResource(intValue);
                            responsiveTextRowComponent.views.iconView.setVisibility(View.VISIBLE);
                        } else {
                            // The hidden icon takes no space in the row.
                            responsiveTextRowComponent.views.iconView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.log();
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
            ErrorLogger.log();
        }
    }

    /**
     * Joins two parts with one space and trims the result. ("A", "B") gives "A B"; a missing first
     * part gives " B", trimmed to "B". When neither part passes AppUtil.hasValue, str is reset to
     * "" and "" is returned. null comes back only from the catch.
     */
    private static String joinNonEmpty(String str, String str2) {
        try {
            if (!AppUtil.hasValue(str)) {
                str = "";
            }
            if (AppUtil.hasValue(str2)) {
                str = str + ' ' + str2;
            }
            if (str != null) {
                return StringsKt.trim((CharSequence) str).toString();
            }
            return null;
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            return null;
        }
    }

    /**
     * Does nothing when the arguments carry no LoansInquiryModel. Otherwise it fills every row in
     * a fixed order.
     */
    @Override
    protected final void onViewCreated(View view) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(view, "");
        // First getValue here triggers NavArgsLazy to parse the argument Bundle.
        LoansInquiryModel loansInquiryModel = ((SamatLoanInquiryDetailsFragmentArgs) this.args.getValue()).getLoansInquiryModel();
        if (loansInquiryModel != null) {
            SamatLoanInquiryDetailsBinding finalBinding = null;
            if (this.activity != null) {
                SamatLoanInquiryActivity samatLoanInquiryActivity = this.activity;
                if (samatLoanInquiryActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    samatLoanInquiryActivity = null;
                }
                ActivitySamatLoanInquiryBinding inquiryBinding = samatLoanInquiryActivity.binding;
                if (inquiryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    inquiryBinding = null;
                }
                TextView textView = inquiryBinding.c;
                String requestType = loansInquiryModel.getRequestType();
                if (requestType == null) {
                    // A null request type is treated as "", which falls to the default title
                    // branch.
                    requestType = "";
                }
                // Toolbar title depends on the request type ("1", "2", "3" or anything else)
                int hashCode = requestType.hashCode();
                if (hashCode != 49) {
                    if (hashCode != 50) {
                        if (hashCode != 51 || !requestType.equals("3")) {
                            requireContext();
                            // Same literal as the other fallback branches, used for an unmatched
                            // hash or a hash collision.
                            str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a";
                            Intrinsics.checkNotNullExpressionValue(str2, "");
                        } else {
                            requireContext();
                            str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a \u062a\u0633\u0647\u06cc\u0644\u0627\u062a";
                            Intrinsics.checkNotNullExpressionValue(str2, "");
                        }
                    } else if (requestType.equals("2")) {
                        requireContext();
                        str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a \u0627\u0639\u062a\u0628\u0627\u0631 \u0627\u0633\u0646\u0627\u062f\u06cc";
                        Intrinsics.checkNotNullExpressionValue(str2, "");
                    } else {
                        requireContext();
                        str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a";
                        Intrinsics.checkNotNullExpressionValue(str2, "");
                    }
                } else if (requestType.equals("1")) {
                    requireContext();
                    str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a \u0636\u0645\u0627\u0646\u062a\u200c\u0646\u0627\u0645\u0647";
                    Intrinsics.checkNotNullExpressionValue(str2, "");
                } else {
                    requireContext();
                    str2 = "\u062c\u0632\u06cc\u06cc\u0627\u062a";
                    Intrinsics.checkNotNullExpressionValue(str2, "");
                }
                textView.setText((CharSequence) str2);
            }
            SamatLoanInquiryDetailsBinding dateRowBinding = this.binding;
            if (dateRowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                dateRowBinding = null;
            }
            // Made VISIBLE for every record, unlike the rows below, which appear only when they
            // receive a value.
            dateRowBinding.x1.setVisibility(View.VISIBLE);
            // Both values come from the same currency code and differ only by the boolean.
            // setAmount uses them as image resource ids: the true variant goes to the two rows
            // that follow, the false variant to the other eight amount rows.
            int positiveColor = CurrencyIconResolver.getCurrencyIcon(loansInquiryModel.getArzCode(), true);
                        int negativeColor = CurrencyIconResolver.getCurrencyIcon(loansInquiryModel.getArzCode(), false);
            SamatLoanInquiryDetailsBinding amountRowBinding = this.binding;
            if (amountRowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                amountRowBinding = null;
            }
            ResponsiveTextRowComponent responsiveTextRowComponent = amountRowBinding.y1;
            SamatTextResolver typeResolver = SamatTextResolver.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            // The row gets a title from the record type and the formatted getDate value; it
            // becomes visible only when the formatted date passes AppUtil.hasValue.
            setTextAndVisible(responsiveTextRowComponent, SamatTextResolver.getTypeTitle(requireContext, loansInquiryModel.getType()), DateFormatter.format(loansInquiryModel.getDate()));
            SamatLoanInquiryDetailsBinding branchNameBinding = this.binding;
            if (branchNameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                branchNameBinding = null;
            }
            setTextAndVisible(branchNameBinding.q, loansInquiryModel.getShobeName());
            SamatLoanInquiryDetailsBinding branchCodeBinding = this.binding;
            if (branchCodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                branchCodeBinding = null;
            }
            setTextAndVisible(branchCodeBinding.d, loansInquiryModel.getShobeCode());
            SamatLoanInquiryDetailsBinding requestTypeBinding = this.binding;
            if (requestTypeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                requestTypeBinding = null;
            }
            // L1 is written again further down with a title and getTypeDescription. That later
            // write replaces this value when getTypeDescription has content; otherwise this value
            // stays under the new title.
            setTextAndVisible(requestTypeBinding.L1, loansInquiryModel.getRequestTypeDescription());
            // Joins the first and last name parts so that a missing part leaves no stray space.
            String joinNonEmpty = joinNonEmpty(loansInquiryModel.getMainName(), loansInquiryModel.getMainLName());
            SamatLoanInquiryDetailsBinding nameBinding = this.binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                nameBinding = null;
            }
            setTextAndVisible(nameBinding.C1, joinNonEmpty);
            SamatLoanInquiryDetailsBinding idBinding = this.binding;
            if (idBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                idBinding = null;
            }
            ResponsiveTextRowComponent responsiveTextRowComponent2 = idBinding.F1;
            String mainIdNo = loansInquiryModel.getMainIdNo();
            String mainLgId = loansInquiryModel.getMainLgId();
            // Falls back to the second id when the first one is empty
            if (AppUtil.hasValue(mainIdNo)) {
                str = mainIdNo;
            } else {
                // Example: empty getMainIdNo with getMainLgId "X" gives "X"; when both fail
                // AppUtil.hasValue, null is passed on.
                str = AppUtil.hasValue(mainLgId) ? mainLgId : null;
            }
            setTextAndVisible(responsiveTextRowComponent2, str);
            SamatLoanInquiryDetailsBinding typeBinding = this.binding;
            if (typeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                typeBinding = null;
            }
            ResponsiveTextRowComponent responsiveTextRowComponent3 = typeBinding.L1;
            SamatTextResolver requestTypeResolver = SamatTextResolver.INSTANCE;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "");
            // Read again with the same null-to-"" rule as the title switch.
            String requestType2 = loansInquiryModel.getRequestType();
            if (requestType2 == null) {
                requestType2 = "";
            }
            setTextAndVisible(responsiveTextRowComponent3, SamatTextResolver.getRequestTypeTitle(requireContext2, requestType2), loansInquiryModel.getTypeDescription());
            SamatLoanInquiryDetailsBinding originalAmountBinding = this.binding;
            if (originalAmountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                originalAmountBinding = null;
            }
            // Positive-variant icon for the getAmOriginal and getAmBenefit amounts.
            setAmount(originalAmountBinding.G1, loansInquiryModel.getAmOriginal(), Integer.valueOf(positiveColor));
            SamatLoanInquiryDetailsBinding benefitBinding = this.binding;
            if (benefitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                benefitBinding = null;
            }
            setAmount(benefitBinding.c, loansInquiryModel.getAmBenefit(), Integer.valueOf(positiveColor));
            SamatLoanInquiryDetailsBinding overdueBinding = this.binding;
            if (overdueBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                overdueBinding = null;
            }
            // From here on, all eight amount rows use the false-variant icon.
            setAmount(overdueBinding.H1, loansInquiryModel.getAmMoavagh(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding doubtfulBinding = this.binding;
            if (doubtfulBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                doubtfulBinding = null;
            }
            setAmount(doubtfulBinding.A1, loansInquiryModel.getAmMashkuk(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding writtenOffBinding = this.binding;
            if (writtenOffBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                writtenOffBinding = null;
            }
            setAmount(writtenOffBinding.E1, loansInquiryModel.getAmSukht(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding obligationBinding = this.binding;
            if (obligationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                obligationBinding = null;
            }
            setAmount(obligationBinding.M1, loansInquiryModel.getAmEltezam(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding totalDebtBinding = this.binding;
            if (totalDebtBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                totalDebtBinding = null;
            }
            setAmount(totalDebtBinding.z1, loansInquiryModel.getAmBedehiKol(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding dueBinding = this.binding;
            if (dueBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                dueBinding = null;
            }
            setAmount(dueBinding.I1, loansInquiryModel.getAmSarResid(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding delayBinding = this.binding;
            if (delayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                delayBinding = null;
            }
            setAmount(delayBinding.D1, loansInquiryModel.getAmDirkard(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding commitmentBinding = this.binding;
            if (commitmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                commitmentBinding = null;
            }
            // Last amount row; the remaining rows are plain text set only when their value has
            // content.
            setAmount(commitmentBinding.y, loansInquiryModel.getAmTahod(), Integer.valueOf(negativeColor));
            SamatLoanInquiryDetailsBinding collateralBinding = this.binding;
            if (collateralBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                collateralBinding = null;
            }
            setTextAndVisible(collateralBinding.N1, loansInquiryModel.getRsrcTaminDescription());
            SamatLoanInquiryDetailsBinding maturityBinding = this.binding;
            if (maturityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                maturityBinding = null;
            }
            setTextAndVisible(maturityBinding.O1, loansInquiryModel.getEstehalDescription());
            SamatLoanInquiryDetailsBinding maturityDateBinding = this.binding;
            if (maturityDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                maturityDateBinding = null;
            }
            // Formatted like the getDate value above, so an empty or failed format leaves the row
            // unchanged.
            setTextAndVisible(maturityDateBinding.P1, DateFormatter.format(loansInquiryModel.getDateEstehal()));
            SamatLoanInquiryDetailsBinding categoryBinding = this.binding;
            if (categoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                categoryBinding = null;
            }
            setTextAndVisible(categoryBinding.x, loansInquiryModel.getDasteBandiDescription());
            SamatLoanInquiryDetailsBinding purposeBinding = this.binding;
            if (purposeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                purposeBinding = null;
            }
            setTextAndVisible(purposeBinding.K1, loansInquiryModel.getHadafAzDaryaftDescription());
            SamatLoanInquiryDetailsBinding usagePlaceBinding = this.binding;
            if (usagePlaceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                usagePlaceBinding = null;
            }
            setTextAndVisible(usagePlaceBinding.J1, loansInquiryModel.getPlaceCdMasraf());
            SamatLoanInquiryDetailsBinding securityDocBinding = this.binding;
            if (securityDocBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                finalBinding = securityDocBinding;
            }
            // Like every earlier binding read, this throws UninitializedPropertyAccessException if
            // onCreateView never set binding.
            setTextAndVisible(finalBinding.B1, loansInquiryModel.getAdamSabtSanadEntezami());
        }
    }

    /**
     * Delegates to the public constructor, so it uses the same layout id; being private, only this
     * class can call it.
     */
    private SamatLoanDetailsFragment(byte b) {
        this();
    }
}
