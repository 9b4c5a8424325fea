package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * For its callers (the cheque screens' bindings and their destination
 * listeners): the views of a screen's toolbar, found under the screen's root. The screens name its
 * title text and its icons differently; the names of one view (title, titleText, titleView; the
 * back icon as backIcon, homeIcon, leftIcon; the action icon as actionIcon, actionImage, actionButton, icon,
 * rightIcon) are the same view.
 */
public class ToolbarBinding {
    public final TextView title;
    public final TextView titleText;
    public final TextView titleView;
    public final ImageView actionIcon;
    public final ImageView actionImage;
    public final ImageView actionButton;
    public final ImageView icon;
    public final ImageView backIcon;
    public final ImageView detailsIcon;
    public final ImageView homeIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView sayadIcon;
    public final ProgressBar progressBar;

    public ToolbarBinding(View root) {
        this.title = root.findViewById(R.id.toolbar_title);
        this.titleText = root.findViewById(R.id.toolbar_title);
        this.titleView = root.findViewById(R.id.toolbar_title);
        this.actionIcon = root.findViewById(R.id.toolbar_action);
        this.actionImage = root.findViewById(R.id.toolbar_action);
        this.actionButton = root.findViewById(R.id.toolbar_action);
        this.icon = root.findViewById(R.id.toolbar_action);
        this.backIcon = root.findViewById(R.id.toolbar_back);
        this.detailsIcon = root.findViewById(R.id.toolbar_details);
        this.homeIcon = root.findViewById(R.id.toolbar_back);
        this.leftIcon = root.findViewById(R.id.toolbar_back);
        this.rightIcon = root.findViewById(R.id.toolbar_action);
        this.sayadIcon = root.findViewById(R.id.toolbar_sayad);
        this.progressBar = root.findViewById(R.id.toolbar_progress);
    }
}
