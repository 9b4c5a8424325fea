/*
 * Base class for report screens. initHook attaches the report layout, initViews finds its views,
 * and each onResume wires click listeners and visibility from the overridable is...Visible hooks.
 * onResume then empties the content panel, lets the subclass refill it through onPanelReady, and
 * hides the tagged divider. Tapping the share icon builds an invisible copy of the report in the
 * sharing panel through the same panel hooks, then posts PanelInflateTask.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fennolin.podchat.R;

public abstract class SimpleReportActivity extends GeneralActivity {

    public LinearLayout contentPanel;
    public LinearLayout sharingPanel;
    public RelativeLayout styledLayout;
    public View buttonShadow;
    public Button reportButton, traceButton;
    public ImageView shareImage;
    public View dividerView;

    /**
     * Called only for the sharing copy, before onPanelReady fills it.
     */
    public void onPanelCreated(LinearLayout linearLayout) {
    }

    /**
     * Subclasses add their report rows here; it runs for the on-screen panel on each resume and
     * again for the sharing copy.
     */
    public void onPanelReady(LinearLayout linearLayout) {
    }

    public boolean isShareVisible() {
        // By default the share icon appears only for BailInquiryPreviewActivity instances.
        return this instanceof BailInquiryPreviewActivity;
    }

    public boolean isButtonVisible() {
        return false;
    }

    public boolean isTraceVisible() {
        return false;
    }

    @Override
    public void initHook() {
        try {
            setContentView(mob.banking.android.pasargad.R.layout.activity_report);
            // onLayoutReady runs right after the layout is attached, before initViews looks up
            // views.
            this.onLayoutReady();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void onLayoutReady() {

    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();

            contentPanel = findViewById(R.id.contentPanel);
            sharingPanel = findViewById(mob.banking.android.pasargad.R.id.contentPanel4Sharing);
            traceButton = findViewById(mob.banking.android.pasargad.R.id.reportTrace);
            shareImage = findViewById(mob.banking.android.pasargad.R.id.reportShare);
            buttonShadow = findViewById(mob.banking.android.pasargad.R.id.reportButtonShadow);
            reportButton = findViewById(mob.banking.android.pasargad.R.id.reportButton);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Each control is checked for null, so layouts without it skip its listener and
            // visibility setup.
            if (traceButton != null) {
                traceButton.setOnClickListener(this);
                if (!isTraceVisible()) {
                    traceButton.setVisibility(View.GONE);
                } else {
                    traceButton.setVisibility(View.VISIBLE);
                }
            }

            if (buttonShadow != null
                    && reportButton != null) {
                reportButton.setOnClickListener(this);
                // The hook shows or hides the shadow view; reportButton gets the click listener
                // either way.
                if (!isButtonVisible()) {
                    buttonShadow.setVisibility(View.GONE);
                } else {
                    buttonShadow.setVisibility(View.VISIBLE);
                }
            }

            if (shareImage != null) {
                shareImage.setOnClickListener(this);
                if (!isShareVisible()) {
                    shareImage.setVisibility(View.GONE);
                } else {
                    shareImage.setVisibility(View.VISIBLE);
                }
            }
            // The panel is emptied on every resume so that onPanelReady does not add its rows a
            // second time when the screen comes back.
            contentPanel.removeAllViewsInLayout();
            this.onPanelReady(contentPanel);

            hideDividers();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public void hideDividers() {
        try {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
            // Reset first so a divider found on an earlier pass is not hidden again if it is no
            // longer in the tree.
            dividerView = null;
            findDividers(root);
            if (dividerView != null)
                dividerView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Depth-first walk that checks only leaf views, never ViewGroups, for the "myDivider" tag; a
     * later match overwrites an earlier one, so only the last tagged leaf in traversal order is
     * hidden.
     */
    public void findDividers(ViewGroup viewGroup) {
        try {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = viewGroup.getChildAt(i);
                if (v instanceof ViewGroup)
                    this.findDividers((ViewGroup) v);
                else if (v != null
                        && v.getTag() != null
                        && v.getTag().toString().equals("myDivider"))
                    dividerView = v;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == shareImage) {
                // The sharing layout is built 110 ms later, letting the click animation started
                // below begin first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            addSharingLayout(SimpleReportActivity.this);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }, 110);

                v.startAnimation(AnimationUtils.loadAnimation(this, mob.banking.android.pasargad.R.anim.image_click));
            } else
                super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void addSharingLayout(SimpleReportActivity activity) {
        try {
            LayoutInflater inflater = (LayoutInflater) activity.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (activity.styledLayout != null)
                activity.styledLayout.removeAllViewsInLayout();

            // The previous copy's children are cleared above, and a fresh layout is inflated
            // without a parent before it is added to the sharing panel.
            activity.styledLayout = (RelativeLayout) inflater.inflate(mob.banking.android.pasargad.R.layout.styled_linear_layout, null);
            LinearLayout lLayout = activity.styledLayout.findViewById(R.id.contentPanel);

            // INVISIBLE keeps the copy measured and laid out while it stays hidden from the user.
            activity.styledLayout.setVisibility(View.INVISIBLE);
            activity.sharingPanel.addView(activity.styledLayout);

            activity.onPanelCreated(lLayout);
            activity.onPanelReady(lLayout);

            // PanelInflateTask runs 200 ms later, after the copy has been filled and added to the
            // panel.
            new Handler().postDelayed(new PanelInflateTask(activity), 200);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
