/*
 * Shows chat messages in a RecyclerView and reports a tapped row's message to a caller-supplied
 * callback. onCreateViewHolder inflates a data-bound row, applies a font to it and attaches a
 * click listener to its root. onBindViewHolder then fills that binding from the messages list. On
 * a tap, handleClick reads the message from the binding and passes it to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.podchat.mainmodel.MessageVO;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.activity.GeneralActivity;
import support.ChatHistoryItemBinding;

public final class MessageListAdapter extends RecyclerView.Adapter {
    private final Function1<MessageVO, Unit> onItemClick;
    /**
     * Public and mutable, and nothing in this adapter notifies the RecyclerView when it changes,
     * so callers that replace or edit it must notify the adapter themselves.
     */
    public List<MessageVO> messages;

    public MessageListAdapter(Function1<? super MessageVO, Unit> onItemClick) {
        super();
        this.onItemClick = (Function1<MessageVO, Unit>) onItemClick;
        messages = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        MessageVO chatMessage = this.messages.get(position);
        // The message stored on the binding is the one handleClick later reads, so a recycled row
        // reports the message it was last bound to.
        messageViewHolder.binding.setMessage(chatMessage);
        messageViewHolder.binding.dateText.setText((CharSequence) DateUtils2.formatDate(Long.valueOf(this.messages.get(position).getTime())));
        messageViewHolder.binding.timeText.setText((CharSequence) DateUtils2.formatTime(Long.valueOf(this.messages.get(position).getTime())));
        TextView textView = messageViewHolder.binding.messageText;
        String message = this.messages.get(position).getMessage();
        // Newlines become spaces so the message fits a single line, e.g. "hi\nthere" shows as "hi
        // there".
        textView.setText((CharSequence) StringsKt.replace(message, "\n", " ", false));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatHistoryItemBinding binding = (ChatHistoryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mob.banking.android.R.layout.chat_history_item, parent, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNull(root);
        // Needs GeneralActivity.currentActivity to be set, because the font is loaded from that
        // activity's assets.
        UiUtils.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        binding.getRoot().setOnClickListener((View.OnClickListener) new ChatItemClickListener(this, binding));
        Intrinsics.checkNotNull(binding);
        return (RecyclerView.ViewHolder) new MessageViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    /**
     * Reads the message from the binding at click time rather than at creation time; checkNotNull
     * throws if the row was never bound.
     */
    public static void handleClick(MessageListAdapter adapter, ChatHistoryItemBinding binding) {
        Function1<MessageVO, Unit> callback = adapter.onItemClick;
        MessageVO chatMessage = binding.getMessage();
        Intrinsics.checkNotNull(chatMessage);
        callback.invoke(chatMessage);
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final ChatHistoryItemBinding binding;

        public MessageViewHolder(ChatHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
