/*
 * Shows a screen with the rootDeny message and a quit button. initHook inflates the shared
 * safe-environment layout and finds its views. initViews then sets the quit label, gives the ok
 * and close controls one ActionClickListener built with code 1, hides the close control, and calls
 * addDenyRootText. That method builds a gray, centered, 14sp text view and adds it to the extra
 * title layout.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import mob.banking.android.pasargad.R;

@StabilityInferred(parameters = 0)
public final class DenyRootedDeviceActivity extends BaseSafeEnvironmentActivity {
  public static final int $stable = 0;
  public Button okCommand;
  public ImageView imageViewClose;
  public TextView denyRootTextView;
  public LinearLayout extraAlertLinearLayout;

  public final void addDenyRootText() {
    try {
      // The text view is created in the context of GeneralActivity.currentActivity, which is not
      // necessarily this activity.
      Activity lastActivity = GeneralActivity.currentActivity;
      TextView textViewTitle;

      try {
        // Give the text view a generated id
        int viewId = new o.XorWowRandom(1000, 0).nextInt();
        textViewTitle = new TextView(lastActivity);
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewTitle.setId(viewId);
      } catch (Exception e) {
        e.getMessage();
        // Fallback: a plain text view without an assigned id.
        textViewTitle = new TextView(lastActivity);
      }

      this.denyRootTextView = textViewTitle;
      textViewTitle.setText(getString(R.string.rootDeny));

      denyRootTextView.setTextColor(ContextCompat.getColor(GeneralActivity.currentActivity, R.color.Gray));
      denyRootTextView.setTextSize(14.0F);
      denyRootTextView.setGravity(Gravity.CENTER_HORIZONTAL);

      // Needs the extraAlertLinearLayout that initHook found; if it is null, the outer catch takes
      // the error and no text is added.
      extraAlertLinearLayout.addView(denyRootTextView);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public String getScreenTitle() {
    String title = this.getString(R.string.bank_name);
    return title;
  }

  @Override
  public void initHook() {
    try {
      setContentView(R.layout.activity_base_safe_environment);
      View viewById = this.findViewById(R.id.extra_title_layout);
      this.extraAlertLinearLayout = (LinearLayout) viewById;

      viewById = this.findViewById(R.id.okButton);
      this.okCommand = (Button) viewById;
      viewById = this.findViewById(R.id.image_close);
      this.imageViewClose = (ImageView) viewById;

    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public void initViews() {
    super.initViews();
    try {
      // One listener instance serves both controls, so ok and close act alike.
      ActionClickListener cl = new ActionClickListener(this, 1);
      okCommand.setText(this.getString(R.string.cmd_Quit));
      okCommand.setOnClickListener(cl);
      imageViewClose.setOnClickListener(cl);
      imageViewClose.setVisibility(View.GONE);

      this.addDenyRootText();
    } catch (Exception e) {
      e.getMessage();
    }
  }
}
