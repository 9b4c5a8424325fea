/*
 * Base for the slide-up selection screens: when views are built it plays a bottom-in transition,
 * hides the sync tray and looks up an optional close icon that ends the screen with
 * RESULT_CANCELED. An exit transition is applied on every pause. Subclasses call
 * attachScrollListener once their list exists, so progress is hidden as soon as the user starts
 * dragging the list.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.pasargad.R;

import mobile.banking.util.ProgressUtil;

public abstract class EntitySelectActivity extends SuperCardDepositShebaSelectActivity {

    public ImageView closeImage;

    @Override
    public void initViews() {
        try {
            super.initViews();
            // Apply the custom transitions
            applyEnterTransition();

            closeImage = (ImageView) findViewById(R.id.image_close);

            findViewById(R.id.syncTray).setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Run from initViews just after super.initViews, so the slide-in animation is set while the
     * screen is opening.
     */
    public void applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
    }

    public void applyExitTransition() {
        // Enter animation 0 means the screen coming back gets no animation while this one slides
        // out toward the top.
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }

    public void attachScrollListener() {
        try {
            dragListView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Only the start of a drag hides progress; settling and idle states leave it
                    // alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        ProgressUtil.hide(GeneralActivity.currentActivity, recyclerView);
                    }
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void setupViews() {
        try {

            // closeImage is null when the layout has no R.id.image_close, and then no listener is
            // set.
            if(closeImage!=null){
                closeImage.setOnClickListener(this);
            }

            super.setupViews();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == closeImage) {
                // After finishing, the click is still passed on to super.onClick.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
            super.onClick(view);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            applyExitTransition();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

}
