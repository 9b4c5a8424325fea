package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * For its caller (DotinInboxListActivity: new ItemClickListener(this, 1) on its list): a tap on
 * a row of a screen's list. Kind 1: the inbox's message opens in NotificationDetailActivity (its "notification" extra).
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final Object host;
    private final int kind;

    ItemClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            DotinInboxListActivity inbox = (DotinInboxListActivity) host;
            Intent intent = new Intent(inbox, NotificationDetailActivity.class);
            intent.putExtra("notification", inbox.adapter.notifications.get(position));
            inbox.startActivity(intent);
        }
    }
}
