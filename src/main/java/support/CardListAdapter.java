package support;

import android.content.Context;

import java.util.List;

import common.BindingViewHolder;
import common.ListItemActions;
import recycler.CeilingAdapter;

/**
 * A closure of its caller (CardLimitationReportActivity): the card's limitation rows,
 * each a data-binding row of the given layout bound by the given holder; the listener is handed to
 * every holder (its itemClickListener), which passes it the clicks on the row's own views (the
 * cancel action) with the row's position.
 */
public class CardListAdapter extends CeilingAdapter {
    private final ListItemActions.Listener rowListener;

    public CardListAdapter(Context context, List items, Class<? extends BindingViewHolder> holderClass,
                           ListItemActions.Listener rowListener, int[] layouts) {
        super(context, items, holderClass, layouts);
        this.rowListener = rowListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.itemClickListener = rowListener;
        super.onBindViewHolder(holder, position);
    }
}
