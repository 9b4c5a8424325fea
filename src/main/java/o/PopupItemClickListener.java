package o;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private ChartHolder holder;
    private android.widget.ListPopupWindow popup;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ChartHolder chartHolder = this.holder;
        android.widget.ListPopupWindow popupWindow = this.popup;
        HashMap<String, Object> item = (HashMap<String, Object>) chartHolder.hourlyChartData.get(position);
        // The clicked row view is replaced by the view stored in the item.
        view = (View) item.get("view");
        View.OnClickListener listener = (View.OnClickListener) item.get("listener");
        // Dismisses the popup before the listener runs.
        popupWindow.dismiss();
        listener.onClick(view);
    }

    public PopupItemClickListener(ChartHolder chartHolder, android.widget.ListPopupWindow popupWindow) {
        this.holder = chartHolder;
        this.popup = popupWindow;
    }
}
