/*
 * Base for a report screen on the activity_report layout that rebuilds its content on every
 * resume. The content panel is emptied and handed to onContentCreated for the subclass to fill,
 * then the view tagged "myDivider" is hidden. An optional action button, which a subclass must
 * assign, is hidden unless isActionEnabled returns true, and otherwise calls onOkClicked.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

public abstract class WatchSimpleReportActivity extends WatchGeneralActivity {

    private LinearLayout contentLayout;
    protected Button actionButton;
    protected View dividerView;


    /**
     * Depth-first search with no early exit, so when several leaf views carry the tag, the last
     * one visited wins.
     */
    void findDivider(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                findDivider((ViewGroup) child);
            } else {
                if (child != null)
                    if (child.getTag() != null
                            && child.getTag().toString().equals("myDivider"))
                        dividerView = child;
            }
        }
    }

    protected void onContentCreated(LinearLayout contentLayout) {

    }

    protected boolean isActionEnabled() {
        return false;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_report);
        contentLayout = (LinearLayout) findViewById(R.id.contentPanel);
    }


    protected void onContentFilled(LinearLayout contentLayout) {
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    /**
     * With no ok button, the base initLayout never touches okButton.
     */
    @Override
    protected boolean hasOkButton() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // actionButton initialization
        if (actionButton != null) {
            if (!isActionEnabled()) {
                actionButton.setVisibility(View.GONE);
            } else {
                // Attached on every resume, replacing the listener set on the previous resume.
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOkClicked();
                    }
                });
            }
        }

        // Emptying the panel first keeps content from piling up when onContentCreated runs again
        // on a later resume.
        contentLayout.removeAllViewsInLayout();
        onContentCreated(contentLayout);

        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Reset so a divider found on an earlier resume is not hidden again if no view carries the
        // tag now.
        dividerView = null;
        findDivider(root);

        if (dividerView != null)
            dividerView.setVisibility(View.GONE);
    }


}
