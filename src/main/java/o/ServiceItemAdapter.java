/*
 * Shows service entries in a RecyclerView and routes taps on them. Binding copies each item's
 * icon, title and tag into a holder. The tag stored on the holder's parent view is later read back
 * as a ServiceType, and the holder's click handler either opens an ActionDialog or asks the
 * navigator to open the service with a source. Long presses are consumed with no action, and
 * errors in binding, recycling and clicks are logged instead of thrown.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;

public final class ServiceItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    protected Context context;
    /**
     * A null list is reported as zero items.
     */
    public ArrayList<ServiceItem> items;
    private ServiceNavigator navigator;

    public ServiceItemAdapter(ArrayList<ServiceItem> arrayList, Context context2, ServiceNavigator serviceNavigator) {
        this.items = arrayList;
        this.context = context2;
        this.navigator = serviceNavigator;
    }

    public final int getItemCount() {
        ArrayList<ServiceItem> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onClick(View view) {
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        try {
            // Any exception here, such as an index past the end of the list or a missing drawable,
            // is caught and logged, and the holder keeps whatever it showed before.
            serviceViewHolder.item = this.items.get(i);
            ServiceItem serviceItem = this.items.get(i);
            serviceViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, serviceItem.iconRes));
            serviceViewHolder.title.setText(serviceItem.title);
            // The tag must be a ServiceType, because the click handler casts it back to one.
            serviceViewHolder.parentView.setTag(serviceItem.tag);
        } catch (Exception unused) {
            ErrorLogger.logError();
        }
    }

    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) viewHolder;
        try {
            // Drops any long-click listener set on the row's root view before the holder is
            // reused.
            serviceViewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(serviceViewHolder);
        } catch (Exception unused) {
            ErrorLogger.logError();
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        return new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_service_item, viewGroup, false));
    }

    /**
     * Opens the generic action dialog for a service, with no extra items.
     */
    protected final void openDialog(ServiceType serviceType) {
        new ActionDialog(this.context, this.navigator, null, serviceType, null, null, null).show();
    }

    /**
     * Row holder wired to the row's parentView: taps are routed by the ServiceType tag, and long
     * presses are swallowed.
     */
    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ServiceItemAdapter adapter;
        public ServiceItem item;
        public final ImageView icon;
        public final View parentView;
        public final TextView title;
        private View view;

        /**
         * Returning true consumes the long press, so it is not passed on as a click.
         */
        public final boolean onLongClick(View view2) {
            return true;
        }

        public ServiceViewHolder(View view2) {
            super(view2);
            this.adapter = ServiceItemAdapter.this;
            this.view = view2;
            // Icon and title are found by the platform ids icon1 and text1 in the row layout.
            this.icon = (ImageView) view2.findViewById(android.R.id.icon1);
            this.title = (TextView) view2.findViewById(android.R.id.text1);
            View findViewById = view2.findViewById(R.id.parentView);
            this.parentView = findViewById;
            findViewById.setOnClickListener(this);
            this.parentView.setOnLongClickListener(this);
            // The app font is applied to the title once, when the holder is created, not on each
            // bind.
            UiUtils.applyFont(this.title);
        }

        public final void onClick(View view2) {
            try {
                // Only taps on parentView are handled; any other view does nothing.
                if (view2 == this.parentView) {
                    ServiceType serviceType = (ServiceType) view2.getTag();
                    // A null tag makes the switch throw, and the exception is caught and logged
                    // below.
                    switch (serviceType) {
                        // EasyTransfer shows the dialog with two fixed entries, ids 0 and 1, each
                        // with its own title and icon.
                        case EasyTransfer:
                            Context context = this.adapter.context;
                            ServiceItem serviceItem = new ServiceItem(0, "واریز وجه آسان", R.drawable.top_easy_transfer, null);
                            Context context2 = this.adapter.context;
                            ServiceItem serviceItem2 = new ServiceItem(1, "دریافت وجه آسان", R.drawable.top_easy_request, null);
                            Context context3 = this.adapter.context;
                            ActionDialog actionDialog = new ActionDialog(context3, this.adapter.navigator, null, serviceType, null, serviceItem, serviceItem2);
                            actionDialog.show();
                            return;
                        // Cheque, Loan and Merging open through Source1, CardToCard through
                        // Source2, and CardOTP through Other.
                        case Cheque:
                        case Loan:
                        case Merging:
                            this.adapter.navigator.open(this.adapter.context, ServiceSource.Source1, serviceType);
                            return;
                        case CardToCard:
                            this.adapter.navigator.open(this.adapter.context, ServiceSource.Source2, serviceType);
                            return;
                        case CardOTP:
                            this.adapter.navigator.open(this.adapter.context, ServiceSource.Other, serviceType);
                            return;
                        case Transfer:
                        case Bill:
                        case Invoice:
                        case Charge:
                            // When the user is logged in, these types open the dialog. Otherwise
                            // the app mode decides: mode "1" enables logging and opens the service
                            // through Source2, while any other mode disables logging and shows the
                            // dialog.
                            if (AppState.isLoggedIn()) {
                                this.adapter.openDialog(serviceType);
                                return;
                            }
                            boolean z = "1".equals(AppState.mode);
                            if (z) {
                                ErrorLogger.enableLogging();
                            } else {
                                ErrorLogger.disableLogging();
                            }
                            if (z) {
                                this.adapter.navigator.open(this.adapter.context, ServiceSource.Source2, serviceType);
                                return;
                            } else {
                                this.adapter.openDialog(serviceType);
                                return;
                            }
                        // Any remaining type gets the generic dialog.
                        default:
                            this.adapter.openDialog(serviceType);
                            return;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.logError();
            }
        }
    }
}
