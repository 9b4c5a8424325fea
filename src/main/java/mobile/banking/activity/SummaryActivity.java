/*
 * Shows the text passed in the "summary" extra, with slide animations on entry and exit and a
 * close icon that finishes the screen; it has no action button and no session-init check.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.pasargad.R;

public class SummaryActivity extends GeneralActivity {

    public ImageView closeImage;
    public String summaryText = "";

    @Override
    public void initHook() {
        // Set before setContentView so the entry slide applies as the screen opens.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
        setContentView(R.layout.activity_summary);
        closeImage = findViewById(R.id.image_close);

        // Without a "summary" key, summaryText stays "" and the text view is empty.
        if (getIntent().getExtras().containsKey("summary"))
            summaryText = getIntent().getExtras().getString("summary", "");
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.description);
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }


    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.summaryTextView)).setText(summaryText);
        if (closeImage != null)
            closeImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == closeImage) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replaces the exit animation with a slide out toward the top each time the screen pauses.
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }

}
