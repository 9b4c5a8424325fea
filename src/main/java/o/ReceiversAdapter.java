package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

/**
 * For its caller (o.SayadChequeReceiversFragment): the receivers of a digital cheque being
 * issued, one row each (name and id code). The fragment adds to items, notifies, and hands the list to onItemsChanged,
 * which stores it in the issue request.
 */
public final class ReceiversAdapter extends RecyclerView.Adapter<ReceiversAdapter.ReceiverHolder> {
    public ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> items = new ArrayList<>();
    public final Function1 onItemsChanged;

    public ReceiversAdapter(Function1 onItemsChanged) {
        this.onItemsChanged = onItemsChanged;
    }

    static final class ReceiverHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ReceiverHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public ReceiverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ReceiverHolder(text);
    }

    @Override
    public void onBindViewHolder(ReceiverHolder holder, int position) {
        DigitalChequeGuarantorAndSignerNetworkModel receiver = items.get(position);
        holder.text.setText(receiver.getName() + " (" + receiver.getIdCode() + ")");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
