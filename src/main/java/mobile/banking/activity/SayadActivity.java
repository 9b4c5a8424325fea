package mobile.banking.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public abstract class SayadActivity extends SayadBaseActivity {
    @Override
    public void initViews() {
        try {
            // Every change to viewModel.state redraws the screen. The observer is registered
            // before super.initViews().
            viewModel.hourlyChartData.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(@Nullable final Void result) {
                    try {
                        refreshView();
                    } catch (final Exception e) {
                        e.getMessage();
                    }
                }
            });
            super.initViews();
        } catch (final Exception e) {
            e.getMessage();
        }
    }

    /** Redraws the screen after the view model's state changed; the screens with views outside their binding override it. */
    public void refreshView() {
    }
}
