package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennolin.podchat.mainmodel.MessageVO;
import mob.banking.android.R;

/**
 * Binding of the layout chat_history_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (o.MessageListAdapter) read,
 * each bound by id on the root; its one variable is the message of the row, whose sender's name it binds to the title.
 */
public class ChatHistoryItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView dateText;
    public final TextView timeText;
    private MessageVO message;
    private long dirtyFlags = -1L;

    public ChatHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleView);
        this.messageText = root.findViewById(R.id.messageView);
        this.dateText = root.findViewById(R.id.dateView);
        this.timeText = root.findViewById(R.id.timeView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The message of the row (o.MessageListAdapter sets it and reads it back on a tap). */
    public void setMessage(MessageVO message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public MessageVO getMessage() {
        return message;
    }

    @Override
    protected void executeBindings() {
        MessageVO shown;
        synchronized (this) {
            dirtyFlags = 0;
            shown = message;
        }
        titleText.setText(shown != null && shown.getParticipant() != null ? shown.getParticipant().getName() : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
