package support;

import android.view.View;
import android.widget.ViewFlipper;

import mob.banking.android.R;

/**
 * For its caller (WaitingAuthenticationFragment's steps that wait for the bank): the views
 * of the included waiting_images under its root, the three flippers that the step's waiting animation starts.
 */
public class WaitingImagesBinding {
    public final View root;
    public final ViewFlipper firstFlipper;
    public final ViewFlipper secondFlipper;
    public final ViewFlipper thirdFlipper;

    public WaitingImagesBinding(View root) {
        this.root = root;
        this.firstFlipper = root.findViewById(R.id.firstFlipper);
        this.secondFlipper = root.findViewById(R.id.secondFlipper);
        this.thirdFlipper = root.findViewById(R.id.thirdFlipper);
    }

    public View getRoot() {
        return root;
    }
}
