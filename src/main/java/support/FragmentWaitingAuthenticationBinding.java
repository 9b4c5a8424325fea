package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_waiting_authentication (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (WaitingAuthenticationFragment; each step's waiting images are the included waiting_images, support.WaitingImagesBinding) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentWaitingAuthenticationBinding extends ViewDataBinding {
    public final View birthdayLayout;
    public final WaitingImagesBinding birthdayWaitingImages;
    public final ImageView birthdayTickImage;
    public final ImageView birthdayImage;
    public final TextView birthdayText;
    public final View cardSerialLayout;
    public final WaitingImagesBinding cardSerialWaitingImages;
    public final ImageView cardSerialTickImage;
    public final ImageView cardSerialImage;
    public final TextView cardSerialText;
    public final View shahkarLayout;
    public final WaitingImagesBinding shahkarWaitingImages;
    public final ImageView shahkarTickImage;
    public final ImageView shahkarImage;
    public final TextView shahkarText;
    public final View videoLayout;
    public final WaitingImagesBinding videoWaitingImages;
    public final TextView retryButton;
    public final ImageView bannerImage;
    public final com.google.android.material.card.MaterialCardView videoCard;
    public final ImageView profileImage;
    public final TextView bannerText;
    public final TextView errorText;
    public final TextView videoText;

    public FragmentWaitingAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.birthdayLayout = root.findViewById(R.id.birthday_layout);
        this.birthdayWaitingImages = new WaitingImagesBinding(root.findViewById(R.id.birthday_waiting_images));
        this.birthdayTickImage = root.findViewById(R.id.birthday_tick_image);
        this.birthdayImage = root.findViewById(R.id.birthday_image);
        this.birthdayText = root.findViewById(R.id.birthday_text);
        this.cardSerialLayout = root.findViewById(R.id.card_serial_layout);
        this.cardSerialWaitingImages = new WaitingImagesBinding(root.findViewById(R.id.card_serial_waiting_images));
        this.cardSerialTickImage = root.findViewById(R.id.card_serial_tick_image);
        this.cardSerialImage = root.findViewById(R.id.card_serial_image);
        this.cardSerialText = root.findViewById(R.id.card_serial_text);
        this.shahkarLayout = root.findViewById(R.id.shahkar_layout);
        this.shahkarWaitingImages = new WaitingImagesBinding(root.findViewById(R.id.shahkar_waiting_images));
        this.shahkarTickImage = root.findViewById(R.id.shahkar_tick_image);
        this.shahkarImage = root.findViewById(R.id.shahkar_image);
        this.shahkarText = root.findViewById(R.id.shahkar_text);
        this.videoLayout = root.findViewById(R.id.video_layout);
        this.videoWaitingImages = new WaitingImagesBinding(root.findViewById(R.id.video_waiting_images));
        this.retryButton = root.findViewById(R.id.retry_button);
        this.bannerImage = root.findViewById(R.id.banner_image);
        this.videoCard = root.findViewById(R.id.video_card);
        this.profileImage = root.findViewById(R.id.profile_image);
        this.bannerText = root.findViewById(R.id.banner_text);
        this.errorText = root.findViewById(R.id.error_text);
        this.videoText = root.findViewById(R.id.video_text);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
