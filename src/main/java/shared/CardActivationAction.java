package shared;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mobile.banking.activity.ComposeActivity;
import support.ComposeDestination;

/**
 * For its caller (ShaparakCardListActivity's card options): the card-activation option opens the Compose screen
 * at ComposeDestination.IssueCardActivation.
 */
public final class CardActivationAction implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, ComposeActivity.class);
        intent.putExtra("composeStartDestination", ComposeDestination.IssueCardActivation.name());
        context.startActivity(intent);
    }
}
