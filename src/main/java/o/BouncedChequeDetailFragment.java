/*
 * Shows the details of one bounced cheque. onCreateView inflates the data-binding layout and keeps
 * it in binding. setupViews later reads a Cheques object from the navigation arguments and fills
 * each row from it. Every value passes through textOf and then a row helper, which either writes
 * the text (formatted as an amount or a date where needed) or hides the row when the text is
 * empty. The two amount rows also get a currency icon, and the bounce reasons are joined into one
 * line. setupViews reads binding, so onCreateView must run first; exceptions are caught and passed
 * to NoOpLogger.logError.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import java.util.Iterator;
import java.util.List;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.ChannelKind;
import mobile.banking.rest.entity.Cheques;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.InquiryBouncedChequesViewModel;

public final class BouncedChequeDetailFragment extends hb.BaseFragment2<InquiryBouncedChequesViewModel> {
    /**
     * Arguments are read lazily from the fragment's Bundle; FragmentArgumentsProducer throws if the
     * fragment has none.
     */
    private final NavArgsLazy args$delegate;
    /**
     * Set in onCreateView and read by setupViews; it stays null until the view has been created.
     */
    private ChequeBouncedDetailsBaseBinding binding;
    /**
     * Never changed in this class, so isEnabled always returns true.
     */
    private boolean active = true;

    @Override
    public final boolean isEnabled() { return this.active; }

    /**
     * Nothing is observed; every shown value comes from the navigation arguments read once in
     * setupViews.
     */
    @Override
    protected final void observeViewModel() {
    }

    public BouncedChequeDetailFragment() {
        super(mob.banking.android.R.layout.fragment_detail_bounced_cheques);
        BouncedChequeDetailFragment fragment = this;
        // Only builds the lazy argument reader; the Bundle is not touched until setupViews calls
        // getValue.
        this.args$delegate = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailBouncedChequesFragmentArgs.class),
                new FragmentArgumentsProducer((Fragment) fragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The result is cast to ChequeBouncedDetailsBaseBinding, so getLayoutId must name that layout
        // or the cast throws.
        ViewDataBinding inflate = inflateBinding(getLayoutId(), container);
        Intrinsics.checkNotNull(inflate);
        // Stored so that setupViews can reach the row views after inflation.
        this.binding = (ChequeBouncedDetailsBaseBinding) inflate;
        ChequeBouncedDetailsBaseBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.checkNotNull("");
        }
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void setupViews() {
        try {
            // This is the first access to the lazy delegate. If it throws, the outer catch logs it
            // and no row is touched, so the layout stays as inflated.
            Cheques cheques = ((DetailBouncedChequesFragmentArgs) this.args$delegate.getValue()).getCheques();
            // The row helpers catch their own errors, so one bad row does not stop the rest. An
            // exception outside them, such as a getter called on a null cheques, jumps to the
            // inner catch and skips every later row.
            try {
                ChequeBouncedDetailsBaseBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent = viewBinding.chequeAmountField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent, "");
                // The icon goes on both amount rows before their values are set. If an amount is
                // empty, setAmountRow later hides the whole row, icon included.
                setCurrencyIcon(textRowComponent, cheques);
                ChequeBouncedDetailsBaseBinding viewBinding2 = this.binding;
                if (viewBinding2 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent2 = viewBinding2.bouncedAmountField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent2, "");
                setCurrencyIcon(textRowComponent2, cheques);
                ChequeBouncedDetailsBaseBinding viewBinding3 = this.binding;
                if (viewBinding3 == null) {
                    Intrinsics.checkNotNull("");
                }
                ResponsiveTextRowComponent responsiveTextRowComponent = viewBinding3.bouncedBranchNameField;
                Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
                // textOf turns a null getter result into an empty string before the emptiness
                // check, so the row is hidden.
                setResponsiveRow(responsiveTextRowComponent, textOf(cheques.getBouncedBranchName()));
                ChequeBouncedDetailsBaseBinding viewBinding4 = this.binding;
                if (viewBinding4 == null) {
                    Intrinsics.checkNotNull("");
                }
                ResponsiveTextRowComponent responsiveTextRowComponent2 = viewBinding4.branchCodeBouncedField;
                Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent2, "");
                setResponsiveRow(responsiveTextRowComponent2, textOf(cheques.getBranchBounced()));
                ChequeBouncedDetailsBaseBinding viewBinding5 = this.binding;
                if (viewBinding5 == null) {
                    Intrinsics.checkNotNull("");
                }
                ResponsiveTextRowComponent responsiveTextRowComponent3 = viewBinding5.originBranchNameField;
                Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent3, "");
                setResponsiveRow(responsiveTextRowComponent3, textOf(cheques.getOriginBranchName()));
                ChequeBouncedDetailsBaseBinding viewBinding6 = this.binding;
                if (viewBinding6 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent3 = viewBinding6.chequeAmountField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent3, "");
                // Amounts go through setAmountRow, which passes them through
                // DateUtils2.formatAmount and sets a bold face.
                setAmountRow(textRowComponent3, textOf(cheques.getAmount()));
                ChequeBouncedDetailsBaseBinding viewBinding7 = this.binding;
                if (viewBinding7 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent4 = viewBinding7.bouncedAmountField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent4, "");
                setAmountRow(textRowComponent4, textOf(cheques.getBouncedAmount()));
                ChequeBouncedDetailsBaseBinding viewBinding8 = this.binding;
                if (viewBinding8 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent5 = viewBinding8.sayadIdField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent5, "");
                // The cheque id and the serial are shown as plain text, with no formatting.
                setTextRow(textRowComponent5, textOf(cheques.getIdCheque()));
                ChequeBouncedDetailsBaseBinding viewBinding9 = this.binding;
                if (viewBinding9 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent6 = viewBinding9.serialNumberField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent6, "");
                setTextRow(textRowComponent6, textOf(cheques.getSerial()));
                ChequeBouncedDetailsBaseBinding viewBinding10 = this.binding;
                if (viewBinding10 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent7 = viewBinding10.chequeDueField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent7, "");
                // Both date rows pass through util.DateFormatter before display.
                setFormattedTextRow(textRowComponent7, textOf(cheques.getDeadlineDate()));
                ChequeBouncedDetailsBaseBinding viewBinding11 = this.binding;
                if (viewBinding11 == null) {
                    Intrinsics.checkNotNull("");
                }
                TextRowComponent textRowComponent8 = viewBinding11.bouncedDateField;
                Intrinsics.checkNotNullExpressionValue(textRowComponent8, "");
                setFormattedTextRow(textRowComponent8, textOf(cheques.getBouncedDate()));
                ChequeBouncedDetailsBaseBinding viewBinding12 = this.binding;
                if (viewBinding12 == null) {
                    Intrinsics.checkNotNull("");
                }
                ResponsiveTextRowComponent responsiveTextRowComponent4 = viewBinding12.ibanNumberField;
                Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent4, "");
                setResponsiveRow(responsiveTextRowComponent4, textOf(cheques.getIban()));
                ChequeBouncedDetailsBaseBinding viewBinding13 = this.binding;
                if (viewBinding13 == null) {
                    Intrinsics.checkNotNull("");
                }
                ResponsiveTextRowComponent responsiveTextRowComponent5 = viewBinding13.channelKindField;
                Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent5, "");
                ChannelKind channelKind = cheques.getChannelKind();
                // A missing channel kind passes null to textOf, which yields an empty string and
                // hides the row.
                setResponsiveRow(responsiveTextRowComponent5, textOf(channelKind == null ? null : channelKind.getDescription()));
                // Unlike the other rows, a null reason list leaves this row as inflated rather
                // than hiding it. An empty list yields an empty string from
                // joinChannelDescriptions, which hides the row.
                List<ChannelKind> list = cheques.getBouncedReason();
                if (list != null) {
                    ChequeBouncedDetailsBaseBinding viewBinding14 = this.binding;
                    if (viewBinding14 == null) {
                        Intrinsics.checkNotNull("");
                    }
                    ResponsiveTextRowComponent responsiveTextRowComponent6 = viewBinding14.bouncedReasonField;
                    Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent6, "");
                    setResponsiveRow(responsiveTextRowComponent6, joinChannelDescriptions(list));
                }
            } catch (Exception e) {
                e.getMessage(); NoOpLogger.logError();
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * Does nothing beyond rejecting a null view through the Kotlin parameter check.
     */
    protected final void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
    }

    /**
     * Shows the value unchanged, or hides the row when it is empty.
     */
    private static void setTextRow(TextRowComponent setTextRow, String value) {
        try {
            if (UiUtils.isNotEmpty(value)) {
                setTextRow.binding.valueText.setText((CharSequence) value);
            } else {
                // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
                setTextRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * Writes the value and recolours it with textColor1, or hides the row when the value is empty.
     */
    private static void setResponsiveRow(ResponsiveTextRowComponent setResponsiveRow, String value) {
        try {
            if (UiUtils.isNotEmpty(value)) {
                // The text is set before the colour. If resolving the colour fails, the value is
                // still shown in its previous colour and the error is logged.
                setResponsiveRow.views.valueView.setText((CharSequence) value);
                // The colour is resolved against the static GeneralActivity.currentActivity, not
                // against this fragment's own context.
                setResponsiveRow.views.valueView.setTextColor(ContextCompat.getColor(GeneralActivity.currentActivity, mob.banking.android.R.color.textColor1));
            } else {
                setResponsiveRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * The value is passed through util.DateFormatter; an empty value hides the row instead.
     */
    private static void setFormattedTextRow(TextRowComponent setFormattedTextRow, String value) {
        try {
            if (UiUtils.isNotEmpty(value)) {
                // If the formatter throws, setText is never reached, so the row stays visible with
                // its layout text and the error is logged.
                String formatted = util.DateFormatter.format(value);
                setFormattedTextRow.binding.valueText.setText((CharSequence) formatted);
            } else {
                setFormattedTextRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * Passes the value through DateUtils2.formatAmount and sets it in bold, or hides the row when
     * the value is empty.
     */
    private static void setAmountRow(TextRowComponent setAmountRow, String value) {
        try {
            if (UiUtils.isNotEmpty(value)) {
                TextView textView = setAmountRow.binding.valueText;
                // The text is written before the typeface, so a failed font load leaves the
                // formatted amount in the default face.
                textView.setText((CharSequence) DateUtils2.formatAmount(value));
                // The font is loaded from assets on every call.
                textView.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
            } else {
                setAmountRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * Chooses between the rial image and the generic currency image for a row's icon, based on the
     * cheque's currency code.
     */
    private static void setCurrencyIcon(TextRowComponent setCurrencyIcon, Cheques cheques) {
        try {
            // The icon is always shown. Only the choice of image depends on
            // comparing the currency code with "IRR".
            setCurrencyIcon.binding.iconView.setVisibility(View.VISIBLE);
            // contains with ignoreCase false is a case-sensitive substring test. "IRR" and any
            // code that includes it get ic_rial; "irr" or "USD" get ic_currency. If the check
            // throws, the catch leaves the icon visible with its previous image.
            if (kotlin.text.StringsKt.contains(cheques.getCurrencyCode(), "IRR", false)) {
                setCurrencyIcon.binding.iconView.setImageResource(mob.banking.android.R.drawable.ic_rial);
            } else {
                setCurrencyIcon.binding.iconView.setImageResource(mob.banking.android.R.drawable.ic_currency);
            }
        } catch (Exception e) {
            e.getMessage(); NoOpLogger.logError();
        }
    }

    /**
     * Every row setter treats an empty string as "hide", so null maps to "". Any other value
     * becomes its String.valueOf text; for example, the number 1500 becomes "1500".
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Joins each reason's description with an Arabic comma and a space, then cuts at the last
     * comma to drop the trailing separator.
     */
    private final String joinChannelDescriptions(List<ChannelKind> list) {
        try {
            // An empty list goes straight to the empty result, so lastIndexOf never runs on an
            // empty builder.
            if (list.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Iterator<ChannelKind> it = list.iterator();
                while (it.hasNext()) {
                    ChannelKind next = it.next();
                    // A separator follows every element, including the last, so the final one has
                    // to be cut after the loop.
                    builder.append(next.getDescription() + "، ");
                }
                // Example: descriptions A and B build "A، B، ". Its last comma is at index 4, so
                // substring(0, 4) gives "A، B". The appended separator is always the last comma,
                // so any commas inside a description are kept.
                String substring = builder.substring(0, builder.lastIndexOf("،"));
                Intrinsics.checkNotNullExpressionValue(substring, "");
                return substring;
            }
        } catch (Exception e) {
            // An exception, such as a null element in the list, is logged and falls through to the
            // empty result, which hides the row.
            e.getMessage(); NoOpLogger.logError();
        }
        return "";
    }
}
