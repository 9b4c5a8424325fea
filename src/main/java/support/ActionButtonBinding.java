package support;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mob.banking.android.R;

/**
 * For its callers (the digital cheque steps' ok buttons: DigitalChequeInquiryCashingFragment,
 * the preview steps, BaseFragment2.setOkButton): the views of the included view_action_button under its root, the
 * tappable area, the row with the label and the second row; setIsOneRow hides the second row, setButtonText sets the label.
 * RevokeDigitalChequeFragment's revoke button sets the layout's isEnabled variable (setIsEnabled): while it is true the
 * revocation is being sent (the fragment blanks the label then) and the button takes no taps.
 */
public class ActionButtonBinding {
    public final View root;
    public final ConstraintLayout mainLayout;
    public final View clickableLayout;
    public final View contentLayout;
    public final View secondRowLayout;
    public final TextView buttonText;

    public ActionButtonBinding(View root) {
        this.root = root;
        this.mainLayout = (ConstraintLayout) root;
        this.clickableLayout = root.findViewById(R.id.clickable_layout);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.secondRowLayout = root.findViewById(R.id.second_row_layout);
        this.buttonText = root.findViewById(R.id.button_text);
    }

    public void setIsOneRow(boolean isOneRow) {
        secondRowLayout.setVisibility(isOneRow ? View.GONE : View.VISIBLE);
    }

    public void setIsEnabled(boolean isEnabled) {
        clickableLayout.setEnabled(!isEnabled);
    }

    public void setButtonText(String text) {
        buttonText.setText(text);
    }
}
