/*
 * Shows a list of CheckModel rows in a RecyclerView, each with a name and a check box, and reports
 * taps to a LoanItemClickListener. onCreateViewHolder inflates a row and builds a
 * CheckedViewHolder, and onBindViewHolder copies a model into it and tags both clickable views
 * with that model. The holder's onClick reads the tag back, flips the model's checked flag and
 * calls the listener. The adapter and its holders share the items list, and its CheckModel objects
 * are changed in place.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.model.CheckModel;

public final class CheckedItemAdapter extends RecyclerView.Adapter
{
    /**
     * Every holder click calls this, including clicks on disabled rows, so it must not be null
     * once rows can be tapped.
     */
    protected LoanItemClickListener listener;
    /**
     * Held by reference, so the caller and the adapter see the same list and the same models that
     * the holders change.
     */
    public ArrayList<CheckModel> items;
    private Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        CheckedViewHolder recyclerViewHolder = (CheckedViewHolder) viewHolder;
        // Any failure while binding, such as a position past the end of a list that changed
        // underneath, is caught and only passed to NoOpLogger. The row then keeps whatever the
        // reused holder showed before.
        try
        {
            recyclerViewHolder.model = items.get(i);
            recyclerViewHolder.nameText.setText(items.get(i).getName());
            recyclerViewHolder.itemLayout.setTag(recyclerViewHolder.model);
            recyclerViewHolder.checkBox.setTag(recyclerViewHolder.model);
            recyclerViewHolder.checkBox.setChecked(recyclerViewHolder.model.isChecked());
            // Alpha and clickability are reset on every bind because holders are reused. Without
            // this, a holder that last showed a disabled row would stay at 0.5 alpha and
            // unclickable when it shows an enabled one.
            recyclerViewHolder.itemLayout.setAlpha(1f);
            recyclerViewHolder.itemLayout.setClickable(true);
            recyclerViewHolder.checkBox.setClickable(true);
            if (recyclerViewHolder.model.isDisable())
            {
                recyclerViewHolder.itemLayout.setAlpha(0.5f);
                recyclerViewHolder.itemLayout.setClickable(false);
                recyclerViewHolder.checkBox.setClickable(false);
            }

        }
        catch (Exception error)
        {
            NoOpLogger.logError();
        }
    }


    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        CheckedViewHolder viewHolder = (CheckedViewHolder) holder;
        try
        {
            viewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(viewHolder);
        }
        catch (Exception error)
        {
            NoOpLogger.logError();
        }
    }

    public CheckedItemAdapter(ArrayList<CheckModel> items, LoanItemClickListener toBundle, Context context)
    {
        this.items = items;
        this.context = context;
        listener = toBundle;
    }

    @Override
    public final int getItemCount()
    {
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_checked_item, viewGroup, false);
        return new CheckedViewHolder(view);
    }

    public final class CheckedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final TextView nameText;
        public final CheckBox checkBox;
        public final LinearLayout itemLayout;
        public CheckModel model;
        private View rootView;
        private  CheckedItemAdapter adapter;

        public CheckedViewHolder(View viewItem)
        {
            super(viewItem);
            adapter = CheckedItemAdapter.this;
            rootView = viewItem;
            nameText = viewItem.findViewById(R.id.itemTextView);
            checkBox = viewItem.findViewById(R.id.itemCheckBox);
            itemLayout = viewItem.findViewById(R.id.itemLinearLayout);
            mobile.banking.util.AppUtil.applyFont(nameText);
            itemLayout.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {
            // Both views carry the same model as their tag, set in onBindViewHolder, so either one
            // leads to the same row.
            if (v == itemLayout || v == checkBox)
            {
                CheckModel checkModel = (CheckModel) v.getTag();
                if (!checkModel.isDisable())
                {
                    // A disabled model keeps its checked state, but the listener below is still
                    // called with it.
                    checkModel.setChecked(!checkModel.isChecked());
                }
                adapter.listener.onClick((CheckModel) v.getTag());

            }

        }
    }
}
