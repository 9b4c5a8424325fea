/*
 * Drives an info panel inside the host Activity's layout: show formats a message around a phrase,
 * styles that phrase, and opens or closes the text area, after which taps toggle it. The expanded
 * flag is state shared by show and the click listeners, and each tap that changes it reports the
 * new value through Callback.onToggle. Animations are posted to the UI thread through the
 * Activity, so the Context passed in must be an Activity. Failures are caught and logged through
 * NoOpLogger instead of being thrown.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

public final class ExpandableInfoView {
    /**
     * The phrase inserted into the message and styled; its position in the formatted text is kept
     * in clickableStart.
     */
    private String clickableText;
    private int clickableStart;
    /**
     * True while the text area is open; show writes it and the click listeners flip it, then call
     * expand or collapse to match.
     */
    boolean expanded;
    private String message;
    Callback callback;
    /**
     * Container looked up by id in the Activity; show makes it visible.
     */
    public View root;
    /**
     * Row whose taps toggle the panel both ways; mode 0 hides it.
     */
    private View cancelLayout;
    private View mainLayout;
    /**
     * Icon turned to 45 degrees when expanded and back to 0 when collapsed.
     */
    View cancelImage;
    private Context context;
    TextView infoText;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Looks up every view once. If the Activity lacks the container, the resulting exception is
     * logged here, and later calls to show then fail inside their own catch.
     */
    public ExpandableInfoView(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        try {
            this.root = ((Activity) context).findViewById(R.id.layoutSupportedBank);
            this.mainLayout = this.root.findViewById(R.id.layoutMain);
            this.infoText = (TextView) this.root.findViewById(R.id.textViewInfoContent);
            this.cancelImage = this.root.findViewById(R.id.imageViewCancel);
            this.cancelLayout = this.root.findViewById(R.id.layoutCancel);
            this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Mode 1 underlines the phrase and gives it the link color, mode 0 colors it black and hides
     * the cancel row, and any other mode leaves the current text as it was.
     */
    public final void show(String clickableText, String messageFormat, boolean expanded, int mode) {
        try {
            this.clickableText = clickableText;
            this.message = messageFormat;
            this.expanded = expanded;
            this.root.setVisibility(View.VISIBLE);
            // Formats once to find where the phrase landed: "Tap %s now" with "here" gives "Tap
            // here now" and a start of 4, so the spans cover 4 to 8. If the phrase is absent the
            // start is -1 and setSpan throws into the outer catch.
            this.clickableStart = String.format(this.message, this.clickableText).indexOf(this.clickableText);
            this.message = String.format(this.message, this.clickableText);
            SpannableString spannableString = null;
            if (mode == 1) {
                // Underline the clickable part and show it in the link color
                spannableString = new SpannableString(this.message);
                spannableString.setSpan(new UnderlineSpan(), this.clickableStart, this.clickableText.length() + this.clickableStart, 0);
                SpannableString linkString = spannableString;
                linkString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.link_Color)), this.clickableStart, this.clickableText.length() + this.clickableStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (mode == 0) {
                Context context = this.context;
                SpannableString plainString = new SpannableString(this.message);
                plainString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), this.clickableStart, this.clickableText.length() + this.clickableStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString = plainString;
                this.cancelLayout.setVisibility(View.GONE);
            }
            // Null only when mode was neither 0 nor 1.
            if (spannableString != null) {
                this.infoText.setText(spannableString);
            }
            // Applies the requested state at once; neither branch calls onToggle.
            if (this.expanded) {
                expand();
            } else {
                collapse();
            }
            // Taps on the main area act only while expanded: the flag is set to false, so the
            // inner test always takes the collapse branch, and false is reported.
            this.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        if (ExpandableInfoView.this.expanded) {
                            ExpandableInfoView.this.expanded = false;
                            if (ExpandableInfoView.this.expanded) {
                                ExpandableInfoView.this.expand();
                            } else {
                                ExpandableInfoView.this.collapse();
                            }
                            ExpandableInfoView.this.callback.onToggle(ExpandableInfoView.this.expanded);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
            // Taps on the cancel row flip the state both ways through toggleListener, which is
            // already assigned because field initializers run before the constructor body.
            this.cancelLayout.setOnClickListener(this.toggleListener);
            // Taps on the text itself do not toggle anything; they are only forwarded to
            // onInfoClick.
            this.infoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        ExpandableInfoView.this.callback.onInfoClick();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Flips expanded, runs the matching animation and reports the new value. It has no try block,
     * so an exception from the callback propagates out of the click.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            ExpandableInfoView.this.expanded = !ExpandableInfoView.this.expanded;
            if (ExpandableInfoView.this.expanded) {
                ExpandableInfoView.this.expand();
            } else {
                ExpandableInfoView.this.collapse();
            }
            ExpandableInfoView.this.callback.onToggle(ExpandableInfoView.this.expanded);
        }
    };

    /**
     * Posts to the UI thread, turns the icon to 45 degrees and starts a CollapseAnimation sized
     * from the text's current measured height.
     */
    final void expand() {
        try {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ExpandableInfoView.this.cancelImage.setRotation(45.0f);
                    View view = ExpandableInfoView.this.infoText;
                    try {
                        int measuredHeight = view.getMeasuredHeight();
                        CollapseAnimation animation = new CollapseAnimation(view, measuredHeight);
                        // The duration in ms equals the height in dp: 300 px at density 2.0 gives
                        // 150 ms, so taller text animates for longer.
                        animation.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
                        view.startAnimation(animation);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Posts to the UI thread and turns the icon back to 0. It then measures the text, sets its
     * layout height to 0 and makes it visible, so the ExpandAnimation starts from zero height and
     * is given the measured height.
     */
    final void collapse() {
        try {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ExpandableInfoView.this.cancelImage.setRotation(0.0f);
                    View view = ExpandableInfoView.this.infoText;
                    try {
                        view.measure(-1, -2);
                        int measuredHeight = view.getMeasuredHeight();
                        view.getLayoutParams().height = 0;
                        view.setVisibility(View.VISIBLE);
                        ExpandAnimation animation = new ExpandAnimation(view, measuredHeight);
                        // Uses the same pixels-over-density duration as expand.
                        animation.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
                        view.startAnimation(animation);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Implemented by the owner. onInfoClick receives taps on the text, and onToggle receives the
     * new expanded value after each change made by a listener.
     */
    public interface Callback {
        void onInfoClick();

        void onToggle(boolean expanded);
    }
}
