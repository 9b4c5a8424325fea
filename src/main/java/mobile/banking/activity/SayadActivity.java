package mobile.banking.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public abstract class SayadActivity extends SayadBaseActivity {
    @Override
    public void initViews() {
        try {
            // The view model announces a step that passed its check (performAction); the screen
            // then goes on to its next step. The observer is registered before super.initViews().
            viewModel.hourlyChartData.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(@Nullable final Void result) {
                    try {
                        sendRequest();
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
}
