package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the notification card that NotificationItemBinding binds.
 */
public abstract class NotificationItemBaseBinding extends ViewDataBinding {
    public final ImageView appImage;
    public final TextView chatBodyTextView;
    public final TextView notificationDateAndTimeTextView;
    public final ImageView notificationDateImageView;
    public final LinearLayout notificationDateLinearLayout;

    protected NotificationItemBaseBinding(DataBindingComponent bindingComponent, View root, ImageView appImage, TextView chatBodyTextView, TextView notificationDateAndTimeTextView, ImageView notificationDateImageView, LinearLayout notificationDateLinearLayout) {
        super(bindingComponent, root, 0);
        this.appImage = appImage;
        this.chatBodyTextView = chatBodyTextView;
        this.notificationDateAndTimeTextView = notificationDateAndTimeTextView;
        this.notificationDateImageView = notificationDateImageView;
        this.notificationDateLinearLayout = notificationDateLinearLayout;
    }
}
