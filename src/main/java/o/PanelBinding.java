/*
 * Holds the views of one panel layout for Android data binding, taking every view through a single
 * constructor and storing each in its own field. The header, content and footer containers, the
 * action views, the rows that callers use and the lower view are public and final; the rest are
 * private, so neither subclasses nor callers can reach them through this class.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout headerContainer;
    public final TextView title;
    public final TouchAwareView primaryAction;
    public final TouchAwareView secondaryAction;
    private ImageView secondaryIcon;
    public final RelativeLayout contentContainer;
    private TextView subtitle;
    public final RelativeLayout footerContainer;
    public final TouchAwareView tertiaryAction;
    private View upperView;
    public final View lowerView;
    public final TouchAwareView extraAction;
    public final LinearLayout actionsRow;
    private LinearLayout detailsRow;
    private LinearLayout infoRow;
    public final LinearLayout optionsRow;
    private ImageView leadingIcon;
    private TextView leadingLabel;
    private ImageView trailingIcon;
    private TextView trailingLabel;

    /**
     * Arguments are assigned one-to-one in the same order as the fields; a caller that swaps two
     * views of the same type, such as title and subtitle, gets no error, just the wrong view in
     * each field.
     */
    protected PanelBinding(Object bindingComponent, View root, ImageView icon, RelativeLayout headerContainer, TextView title, TouchAwareView primaryAction, TouchAwareView secondaryAction, ImageView secondaryIcon, RelativeLayout contentContainer, TextView subtitle, RelativeLayout footerContainer, TouchAwareView tertiaryAction, View upperView, View lowerView, TouchAwareView extraAction, LinearLayout actionsRow, LinearLayout detailsRow, LinearLayout infoRow, LinearLayout optionsRow, ImageView leadingIcon, TextView leadingLabel, ImageView trailingIcon, TextView trailingLabel) {
        // The third argument is ViewDataBinding's local field count, here 4 observable slots for
        // the binding to track.
        super(bindingComponent, root, 4);
        this.icon = icon;
        this.headerContainer = headerContainer;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.secondaryIcon = secondaryIcon;
        this.contentContainer = contentContainer;
        this.subtitle = subtitle;
        this.footerContainer = footerContainer;
        this.tertiaryAction = tertiaryAction;
        this.upperView = upperView;
        this.lowerView = lowerView;
        this.extraAction = extraAction;
        this.actionsRow = actionsRow;
        this.detailsRow = detailsRow;
        this.infoRow = infoRow;
        this.optionsRow = optionsRow;
        this.leadingIcon = leadingIcon;
        this.leadingLabel = leadingLabel;
        this.trailingIcon = trailingIcon;
        this.trailingLabel = trailingLabel;
    }
}
