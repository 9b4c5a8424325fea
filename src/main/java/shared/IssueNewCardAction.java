package shared;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mobile.banking.activity.ComposeActivity;
import support.ComposeDestination;

/**
 * For its caller (ShaparakCardListActivity's card options): the issue-a-new-card option opens the Compose screen
 * at ComposeDestination.IssueNewCard.
 */
public final class IssueNewCardAction implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, ComposeActivity.class);
        intent.putExtra("composeStartDestination", ComposeDestination.IssueNewCard.name());
        context.startActivity(intent);
    }
}
