package o;

import android.view.View;

import support.ChatHistoryItemBinding;

/**
 * For its caller (o.MessageListAdapter, which sets it on each chat message row): a tap on the
 * row hands the message that the row's binding shows now to the adapter's click callback (MessageListAdapter.handleClick).
 */
final class ChatItemClickListener implements View.OnClickListener {
    private final MessageListAdapter adapter;
    private final ChatHistoryItemBinding binding;

    ChatItemClickListener(MessageListAdapter adapter, ChatHistoryItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MessageListAdapter.handleClick(adapter, binding);
    }
}
