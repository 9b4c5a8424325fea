/*
 * Declares the abstract data-binding holder for the loan details layout, keeping typed references
 * to its views so screen code can reach them as fields. Every reference arrives through the single
 * constructor. It passes the binding component and root view to ViewDataBinding, then copies each
 * view argument into its field in argument order. Nothing here reads or changes the fields after
 * construction.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * Abstract, so instances come only from a subclass calling the protected constructor below.
 */
public abstract class FragmentSamatLoanDetailsBinding extends ViewDataBinding {
    /**
     * The five private fields (rootLayout, relativeLayout, bottomLayout, contentLayout,
     * constraintLayout) are not final and have no accessors here, so only code inside this class
     * can reach them; the public fields are final and set once.
     */
    private LinearLayout rootLayout;
    public final PromissoryInfoView promissoryInfo;
    public final PromissoryInfoView promissoryInfo2;
    public final PromissoryInfoView promissoryInfo3;
    public final ResponsiveTextRowComponent titleRow;
    public final ResponsiveTextRowComponent subtitleRow;
    public final ResponsiveTextRowComponent amountRow;
    public final ResponsiveTextRowComponent dateRow;
    public final ResponsiveTextRowComponent iconRow;
    public final ResponsiveTextRowComponent debtRow;
    public final TextRowComponent textRow;
    public final ResponsiveTextRowComponent itemRow;
    public final Button button;
    private RelativeLayout relativeLayout;
    public final LevelNavigationLayout hourlyChartData;
    public final PromissoryInfoView amountView;
    public final RelativeLayout resultLayout;
    private LinearLayout bottomLayout;
    public final PromissoryInfoView barLayout;
    public final PromissoryInfoView promissoryInfo4;
    public final PromissoryInfoView hourlyDebitSet;
    public final ResponsiveTextRowComponent searchRow;
    public final ResponsiveTextRowComponent metadataRow;
    public final ResponsiveTextRowComponent ratingRow;
    public final ResponsiveTextRowComponent extraRow;
    public final ResponsiveTextRowComponent queueRow;
    public final ResponsiveTextRowComponent monthlyDebitColors;
    public final TextRowComponent hourlyDebitColors;
    public final ResponsiveTextRowComponent volumeRow;
    public final PromissoryInfoView dailyCreditTotals;
    private ConstraintLayout contentLayout;
    private ConstraintLayout constraintLayout;

    /**
     * Arguments bind by position only. Several types repeat (eight PromissoryInfoView, fourteen
     * ResponsiveTextRowComponent, two each of TextRowComponent, RelativeLayout, LinearLayout and
     * ConstraintLayout), so swapping two same-typed arguments still compiles but wires views to
     * the wrong fields.
     */
    protected FragmentSamatLoanDetailsBinding(Object obj, View view, LinearLayout linearLayout, PromissoryInfoView promissoryInfoView, PromissoryInfoView promissoryInfoView2, PromissoryInfoView promissoryInfoView3, ResponsiveTextRowComponent responsiveTextRowComponent, ResponsiveTextRowComponent responsiveTextRowComponent2, ResponsiveTextRowComponent responsiveTextRowComponent3, ResponsiveTextRowComponent responsiveTextRowComponent4, ResponsiveTextRowComponent responsiveTextRowComponent5, ResponsiveTextRowComponent responsiveTextRowComponent6, TextRowComponent textRowComponent, ResponsiveTextRowComponent responsiveTextRowComponent7, Button button, RelativeLayout relativeLayout, LevelNavigationLayout levelNavigationLayout, PromissoryInfoView promissoryInfoView4, RelativeLayout relativeLayout2, LinearLayout linearLayout2, PromissoryInfoView promissoryInfoView5, PromissoryInfoView promissoryInfoView6, PromissoryInfoView promissoryInfoView7, ResponsiveTextRowComponent responsiveTextRowComponent8, ResponsiveTextRowComponent responsiveTextRowComponent9, ResponsiveTextRowComponent responsiveTextRowComponent10, ResponsiveTextRowComponent responsiveTextRowComponent11, ResponsiveTextRowComponent responsiveTextRowComponent12, ResponsiveTextRowComponent responsiveTextRowComponent13, TextRowComponent textRowComponent2, ResponsiveTextRowComponent responsiveTextRowComponent14, PromissoryInfoView promissoryInfoView8, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        // The trailing 0 is ViewDataBinding's local field count, so this binding reserves no slots
        // for observed properties.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.promissoryInfo = promissoryInfoView;
        this.promissoryInfo2 = promissoryInfoView2;
        this.promissoryInfo3 = promissoryInfoView3;
        this.titleRow = responsiveTextRowComponent;
        this.subtitleRow = responsiveTextRowComponent2;
        this.amountRow = responsiveTextRowComponent3;
        this.dateRow = responsiveTextRowComponent4;
        this.iconRow = responsiveTextRowComponent5;
        this.debtRow = responsiveTextRowComponent6;
        this.textRow = textRowComponent;
        this.itemRow = responsiveTextRowComponent7;
        this.button = button;
        // The first RelativeLayout argument fills this private field; the second, which follows
        // the LevelNavigationLayout and a PromissoryInfoView, fills the public resultLayout.
        this.relativeLayout = relativeLayout;
        this.hourlyChartData = levelNavigationLayout;
        this.amountView = promissoryInfoView4;
        this.resultLayout = relativeLayout2;
        // Second LinearLayout argument; the first became rootLayout.
        this.bottomLayout = linearLayout2;
        this.barLayout = promissoryInfoView5;
        this.promissoryInfo4 = promissoryInfoView6;
        this.hourlyDebitSet = promissoryInfoView7;
        this.searchRow = responsiveTextRowComponent8;
        this.metadataRow = responsiveTextRowComponent9;
        this.ratingRow = responsiveTextRowComponent10;
        this.extraRow = responsiveTextRowComponent11;
        this.queueRow = responsiveTextRowComponent12;
        this.monthlyDebitColors = responsiveTextRowComponent13;
        // Second TextRowComponent argument; the first went to textRow.
        this.hourlyDebitColors = textRowComponent2;
        this.volumeRow = responsiveTextRowComponent14;
        this.dailyCreditTotals = promissoryInfoView8;
        // The two trailing ConstraintLayout arguments fill contentLayout and then
        // constraintLayout, in that order.
        this.contentLayout = constraintLayout;
        this.constraintLayout = constraintLayout2;
    }
}
