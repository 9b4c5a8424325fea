/*
 * Abstract data-binding holder for a screen that combines source info, a periodic form, a status
 * switch, status text and an action button. It also keeps a nested destinations binding, a frame
 * layout, a barrier and an anchor view, with one observable field slot reserved.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.ViewPeriodicForm;

public abstract class SelectedPositionBinding extends ViewDataBinding {

    @NonNull
    private View anchorView;

    @NonNull
    public final Button actionButton;

    @NonNull
    private Barrier barrier;

    @NonNull
    public final DestinationsInfoBinding iconView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewPeriodicForm periodicForm;

    @NonNull
    public final SourceInfoComponent sourceInfo;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwitchCompat toggleSwitch;


    protected SelectedPositionBinding(Object _bindingComponent, View _root, Barrier barrier, DestinationsInfoBinding destinationsInfo, FrameLayout frameLayout, View iconView, Button hasRestrictedActions, SwitchCompat statusText, TextView statusHeader, SourceInfoComponent periodicForm, ViewPeriodicForm sourceInfo) {
        super(_bindingComponent, _root, 1);
        this.barrier = barrier;
        // Fields are filled by position, not by parameter name: destinationsInfo becomes iconView,
        // iconView becomes anchorView, hasRestrictedActions becomes actionButton, statusText
        // becomes toggleSwitch, statusHeader becomes statusText, and periodicForm and sourceInfo
        // cross over into sourceInfo and periodicForm.
        this.iconView = destinationsInfo;
        this.frameLayout = frameLayout;
        this.anchorView = iconView;
        this.actionButton = hasRestrictedActions;
        this.toggleSwitch = statusText;
        this.statusText = statusHeader;
        this.sourceInfo = periodicForm;
        this.periodicForm = sourceInfo;
    }
}
