/*
 * Drag adapter whose list can contain a search row. Rows built from layout_search get a
 * SearchViewHolder wired to the search listener given to the constructor. They are not selectable,
 * report layoutSearch as their id, and are skipped when items are bound. All other rows use the
 * DepositDragAdapter behavior. The search listener is stored before any holder is created, so
 * every SearchViewHolder can read it from the outer instance.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.view.CustomSearchView;

public final class SearchableDragAdapter extends DepositDragAdapter {
    private CustomSearchView.SearchInterface searchListener;

    public SearchableDragAdapter(ArrayList<DepositItem> itemList, Context context, int layoutResId, ArrayList<ListOption> list, ItemActionListener listener, int defaultSelectedPosition, int selectedRadioResId, OrderChangeListener newOrder, CustomSearchView.SearchInterface searchListener) {
        super(itemList,context,layoutResId,list,listener,defaultSelectedPosition,true,0,newOrder,null);
        this.searchListener=searchListener;
    }

    @Override
    protected BaseDragAdapter.ItemViewHolder createItemHolder(View view, int layoutId) {
        // The layout id picks the holder type, so a search row never gets a normal item holder.
        if(layoutId== R.layout.layout_search){
            return new SearchViewHolder(view);
        }else{
            return super.createItemHolder(view, layoutId);
        }
    }

    @Override
    protected boolean isSelectable(View v) {
        // A search row can never become the selected row; other views follow the parent's rule.
        if(v.getId()== R.id.layoutSearch){
            return false;
        }else {
            return super.isSelectable(v);
        }

    }

    @Override
    protected int resolveViewId(View v) {
        if(v.getId()==R.id.layoutSearch){
            return R.id.layoutSearch;
        }else {
            return super.resolveViewId(v);
        }
    }

    @Override
    public void onBindViewHolder(BaseDragAdapter.ItemViewHolder holder, int position) {
        // Routes binding through bindItem so that the search-row skip also applies to the
        // RecyclerView path.
        bindItem(holder,position);
    }

    @Override
    public void bindItem(BaseDragAdapter.ItemViewHolder holder, int position) {
        // An exception here, such as an out-of-range position, is logged and leaves the row
        // unbound instead of crashing the list.
        try {
            // The search row is bound by its own holder
            if(mItemList.get(position).hourlyChartData== R.layout.layout_search){
                return;
            }
            super.bindItem(holder,position);
        }catch (Exception e){
            ErrorLogger.logError();
        }
    }

    protected final class SearchViewHolder extends BaseDragAdapter.ItemViewHolder implements View.OnClickListener {
        private CustomSearchView cardValueTextView;

        private SearchViewHolder(View view) {
            super(view);
            try {
                // The search view gets the adapter's listener, and the row is given match_parent
                // width (-1) and wrap_content height (-2) so it spans the list. A failure is
                // logged, and the holder still exists.
                cardValueTextView=(CustomSearchView) view.findViewById(R.id.searchView);
                cardValueTextView.setSearchInterface(searchListener);
                view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            }catch (Exception e){
                ErrorLogger.logError();
            }
        }
    }
}
