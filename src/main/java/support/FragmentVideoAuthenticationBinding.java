package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.LoadView;

/**
 * Binding of the layout fragment_video_authentication (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (VideoAuthenticationFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentVideoAuthenticationBinding extends ViewDataBinding {
    public final AutoFitTextureView cameraTextureView;
    public final ImageView imageRecord;
    public final TextView recordStatusText;
    public final LoadView recordProgress;
    public final TextView timerText;
    public final AutoFitTextureView playerTextureView;
    public final View permissionButton;
    public final ImageView playButton;
    public final ContinueButtonBinding continueButtonLayout;
    public final TextView guideText;
    public final TextView infoText;
    public final View refreshLayout;
    public final View indicatorView;
    public final View recordControls;
    public final View overlayView;
    public final View textureView;
    public final ImageView recordButton;
    public final TextView statusText;
    public final View previewView;
    public final View recordingIndicator;
    public final View playbackIndicator;
    public final TextView messageText;
    public final View recordLayout;
    public final View retryButton;
    public final TextView sendLayout;

    public FragmentVideoAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cameraTextureView = root.findViewById(R.id.camera_texture_view);
        this.imageRecord = root.findViewById(R.id.imageRecord);
        this.recordStatusText = root.findViewById(R.id.record_status_text);
        this.recordProgress = root.findViewById(R.id.record_progress);
        this.timerText = root.findViewById(R.id.timer_text);
        this.playerTextureView = root.findViewById(R.id.player_texture_view);
        this.permissionButton = root.findViewById(R.id.permission_button);
        this.playButton = root.findViewById(R.id.play_button);
        this.continueButtonLayout = new ContinueButtonBinding(root.findViewById(R.id.continue_button_layout));
        this.guideText = root.findViewById(R.id.guide_text);
        this.infoText = root.findViewById(R.id.info_text);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.indicatorView = root.findViewById(R.id.indicator_view);
        this.recordControls = root.findViewById(R.id.record_controls);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.textureView = root.findViewById(R.id.texture_view);
        this.recordButton = root.findViewById(R.id.record_button);
        this.statusText = root.findViewById(R.id.status_text);
        this.previewView = root.findViewById(R.id.preview_view);
        this.recordingIndicator = root.findViewById(R.id.recording_indicator);
        this.playbackIndicator = root.findViewById(R.id.playback_indicator);
        this.messageText = root.findViewById(R.id.messageText);
        this.recordLayout = root.findViewById(R.id.record_layout);
        this.retryButton = root.findViewById(R.id.retry_button);
        this.sendLayout = root.findViewById(R.id.send_layout);
        setRootTag(root);
    }

    /**
     * The send row (continue_button_layout) that VideoAuthenticationFragment reads: its button
     * (buttonContinue) and its label; while busy the button takes no taps.
     */
    public static final class ContinueButtonBinding {
        public final View root;
        public final Button buttonContinue;

        public ContinueButtonBinding(View root) {
            this.root = root;
            this.buttonContinue = root.findViewById(R.id.buttonContinue);
        }

        public void setButtonText(String text) {
            buttonContinue.setText(text);
        }

        public void setBusy(boolean busy) {
            buttonContinue.setEnabled(!busy);
        }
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
