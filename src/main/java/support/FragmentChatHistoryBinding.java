package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

/**
 * For its callers (ChatHistoryFragment; DataBinderMapperImpl makes it for the layout
 * fragment_chat_history): the binding of that layout, the list of a chat thread's messages, with no
 * variables to bind.
 */
public class FragmentChatHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentChatHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
