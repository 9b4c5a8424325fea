package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.podchat.mainmodel.MessageVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import mob.banking.android.R;
import o.DateUtils2;

/**
 * Written for the build from its caller (ChatHistoryFragment, which appends each loaded page to messages
 * and opens a message on a tap): the rows of a chat thread's messages, each with its sender, text and
 * time; a tap hands the message to the click function.
 */
public final class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.Holder> {
    public List<MessageVO> messages = new ArrayList<>();
    private final Function1<MessageVO, ?> onClick;

    public ChatHistoryAdapter(Function1<MessageVO, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MessageVO message = messages.get(position);
        holder.titleView.setText(message.getParticipant() != null ? message.getParticipant().getName() : "");
        holder.messageView.setText(message.getMessage());
        holder.timeView.setText(DateUtils2.formatDate(message.getTime()) + " " + DateUtils2.formatTime(message.getTime()));
        holder.itemView.setOnClickListener(view -> onClick.invoke(message));
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView messageView;
        final TextView timeView;

        Holder(View view) {
            super(view);
            titleView = view.findViewById(R.id.titleView);
            messageView = view.findViewById(R.id.messageView);
            timeView = view.findViewById(R.id.timeView);
        }
    }
}
