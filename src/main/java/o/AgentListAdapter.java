package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * For its caller (o.ChequeAgentFragment): the cheque agents' national codes, one row
 * each (view_row_cheque_agent); a tap on a row's delete icon hands its code to the listener.
 */
public final class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.AgentViewHolder> {

    private final Function1 onDelete;
    private final ArrayList<String> items = new ArrayList<>();

    public AgentListAdapter(Function1 onDelete) {
        this.onDelete = onDelete;
    }

    /** Shows the given codes in place of the ones shown before. */
    public void setItems(ArrayList<String> codes) {
        items.clear();
        items.addAll(codes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AgentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgentViewHolder(MenuPopupWindow$Api29Impl.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AgentViewHolder holder, int position) {
        String code = items.get(position);
        holder.row.idCheck.setText(code);
        holder.row.productLogo.setOnClickListener(v -> onDelete.invoke(code));
    }

    static final class AgentViewHolder extends RecyclerView.ViewHolder {
        final MenuPopupWindow$Api29Impl row;

        AgentViewHolder(MenuPopupWindow$Api29Impl row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
