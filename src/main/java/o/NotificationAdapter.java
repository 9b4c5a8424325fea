/*
 * Feeds notification messages into a list, one inflated row per item, and caches each row's child
 * views in a ViewHolder stored as the row's tag. getView fills the date and time from a numeric
 * timestamp and shortens the title and body until the display check passes. Depending on
 * selectMode it shows either the menu trigger or a checked or unchecked select image. Tapping the
 * trigger runs onClick, which opens a modal ListPopupWindow of the menuOptions actions anchored to
 * the row's parent layout. getCount and getItem read the notifications field directly, so the
 * adapter follows whatever list that field currently holds.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.util.BitmapUtil;
import support.ViewUtils;

public final class NotificationAdapter extends ArrayAdapter implements View.OnClickListener {
    /**
     * The actions offered in the popup. When null, getView hides every row's trigger.
     */
    public ArrayList<MenuAction> menuOptions;
    public List<NotificationMessageResponseEntity> notifications;
    /**
     * When true, rows show the select image in place of the trigger. Rows pick up a change only
     * when they are next bound.
     */
    public boolean selectMode = false;
    /**
     * Rebuilt on every trigger tap with one map per action, holding its title, icon, the tapped
     * view and its listener.
     */
    List<HashMap<String, Object>> menuItems = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public NotificationAdapter(List<NotificationMessageResponseEntity> notifications, Context context,
                               ArrayList<MenuAction> menuOptions) {
        // The list is handed to the base adapter as well, but the overridden count and item
        // methods read the field itself.
        super(context, 0, notifications);
        this.context = context;
        this.notifications = notifications;
        this.menuOptions = menuOptions;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Only taps on the trigger image are handled, and all other views are ignored.
            if (v.getId() == mob.banking.android.R.id.imageTrigger) {
                menuItems.clear();
                for (int k = 0; k < menuOptions.size(); k++) {
                    String menuItem = menuOptions.get(k).label;
                    int icon = menuOptions.get(k).iconRes;
                    View.OnClickListener listener = menuOptions.get(k).listener;

                    try {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("title", menuItem);
                        item.put("icon", icon);
                        item.put("view", v);
                        item.put("listener", listener);
                        menuItems.add(item);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.error();
                    }
                }
                // The trigger's parent must be a RelativeLayout, since the popup is anchored to
                // it. Any other parent throws a ClassCastException, which the outer catch logs.
                RelativeLayout parent = (RelativeLayout) v.getParent();
                try {
                    ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                    // The popup's rows come from menuOptions through ActionListAdapter.
                    ActionListAdapter listAdapter = new ActionListAdapter(menuOptions, context);
                    listPopupWindow.setAnchorView(parent);
                    listPopupWindow.setListSelector(ResourcesCompat.getDrawable(context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
                    listPopupWindow.setAdapter(listAdapter);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
                    // Converts 124 dp to pixels for this display, so the popup keeps the same
                    // physical width across screen densities.
                    listPopupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, context.getResources().getDisplayMetrics()));
                    // The item click listener receives both this adapter and the popup window.
                    listPopupWindow.setOnItemClickListener(new PopupItemClickListener(this, listPopupWindow));
                    listPopupWindow.show();
                } catch (Exception ex) {
                    ex.getMessage();
                    NoOpLogger.error();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public final int getCount() {
        // A null list reads as empty, so the list shows no rows.
        return notifications != null ? notifications.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // This checks only for a null list. An out-of-range position still throws from List.get.
        return notifications != null ? notifications.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            NoOpLogger.trace();

            ViewHolder viewHolder;

            String messageTitle;
            String messageDesc;
            // A new row is inflated only when there is no recycled one. A recycled row reuses the
            // ViewHolder in its tag and skips the lookups and font setup.
            if (convertView == null) {
                viewHolder = new ViewHolder();

                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflates with no parent, so the root layout params from the XML are not applied.
                convertView = inflater.inflate(mob.banking.android.R.layout.view_notification_item, null);

                viewHolder.dateText = convertView.findViewById(mob.banking.android.R.id.notificationDateTextView);
                viewHolder.timeText = convertView.findViewById(mob.banking.android.R.id.notificationTimeTextView);
                viewHolder.titleLabel = convertView.findViewById(mob.banking.android.R.id.notificationTitleTitleTextView);
                viewHolder.titleValue = convertView.findViewById(mob.banking.android.R.id.notificationTitleValueTextView);
                viewHolder.descriptionLabel = convertView.findViewById(mob.banking.android.R.id.notificationDescriptionTitleTextView);
                viewHolder.descriptionValue = convertView.findViewById(mob.banking.android.R.id.notificationDescriptionValueTextView);
                viewHolder.bodyLayout = convertView.findViewById(mob.banking.android.R.id.notificationBodyLayout);
                viewHolder.optionsLayout = convertView.findViewById(mob.banking.android.R.id.layoutNotificationOptions);
                // The body and options sections are hidden only when a row is first inflated, and
                // rebinding a recycled row does not change them.
                ViewUtils.setVisibility(viewHolder.bodyLayout, View.GONE);
                ViewUtils.setVisibility(viewHolder.optionsLayout, View.GONE);
                viewHolder.itemLayout = convertView.findViewById(mob.banking.android.R.id.notificationItemLinearLayout);
                viewHolder.triggerImage = convertView.findViewById(mob.banking.android.R.id.imageTrigger);
                viewHolder.selectImage = convertView.findViewById(mob.banking.android.R.id.imageSelect);

                UiUtils.applyFont(viewHolder.dateText);
                UiUtils.applyFont(viewHolder.timeText);
                UiUtils.applyFont(viewHolder.titleLabel);
                UiUtils.applyFont(viewHolder.titleValue);
                UiUtils.applyFont(viewHolder.descriptionLabel);
                UiUtils.applyFont(viewHolder.descriptionValue);
                // One listener, this adapter, serves the trigger of every row. Which row was
                // tapped comes from the view's tag.
                viewHolder.triggerImage.setOnClickListener(this);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A null entry leaves a recycled row showing whatever it last displayed.
            if (notifications != null && notifications.get(position) != null) {
                // The timestamp must parse as a long. Otherwise the date and time are left blank
                // and the rest of the row is still bound.
                try {
                    long timestamp = Long.parseLong(notifications.get(position).getTimestamp());
                    viewHolder.dateText.setText(DateUtils2.formatDate(timestamp));
                    viewHolder.timeText.setText(DateUtils2.formatTime(timestamp));
                } catch (NumberFormatException ex) {
                    viewHolder.dateText.setText("");
                    viewHolder.timeText.setText("");
                }

                messageTitle = notifications.get(position).getMessageTitle();
                messageDesc = notifications.get(position).getMessageBody();

                // Null text becomes "". Because "" never equals null, a null title or body then
                // gets "..." appended below and shows only that.
                if (messageTitle == null) {
                    messageTitle = "";
                }

                if (messageDesc == null) {
                    messageDesc = "";
                }

                // Shorten the text seven characters at a time until it fits
                boolean done = false;
                // The first argument is the label shown beside the value, passed along with the
                // text to the width check. Each pass that still fails cuts seven characters off
                // the end. For example, a 20-character title that never fits goes to 13, then 6.
                // At 6 characters, 6 - 7 is not positive, so done is set and the next failing
                // check breaks out, leaving 6 characters.
                while (!BitmapUtil.isTextSmallerThanDisplay(context, "\u0641\u0631\u0633\u062a\u0646\u062f\u0647", messageTitle, 0, 0)) {
                    if (!done) {
                        int toDelete = messageTitle.length() - 7;
                        if (toDelete > 0) {
                            messageTitle = messageTitle.substring(0, toDelete);
                        } else {
                            // A text of seven characters or fewer is never cut, so it can stay
                            // wider than the display.
                            done = true;
                        }
                    } else {
                        break;
                    }
                }
                // The ellipsis is added after the fit check, so a shortened title can end up three
                // characters wider than the width that passed.
                if (!messageTitle.equals(notifications.get(position).getMessageTitle())) {
                    messageTitle += "...";
                }
                viewHolder.titleValue.setText(messageTitle);

                done = false;
                while (!BitmapUtil.isTextSmallerThanDisplay(context, "\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645", messageDesc, 0, 0)) {
                    if (!done) {
                        int toDelete = messageDesc.length() - 7;
                        if (toDelete > 0) {
                            messageDesc = messageDesc.substring(0, toDelete);
                        } else {
                            done = true;
                        }
                    } else {
                        break;
                    }
                }
                if (!messageDesc.equals(notifications.get(position).getMessageBody())) {
                    messageDesc += "...";
                }
                viewHolder.descriptionValue.setText(messageDesc);
                // The trigger carries its row's notification, and onClick puts that trigger view
                // into each menu item.
                viewHolder.triggerImage.setTag(notifications.get(position));

                if (selectMode) {
                    viewHolder.triggerImage.setVisibility(View.INVISIBLE);
                    viewHolder.selectImage.setVisibility(View.VISIBLE);
                    if (notifications.get(position).isSelected()) {
                        viewHolder.selectImage.setImageResource(mob.banking.android.R.drawable.finger_colorful_checked);
                    } else {
                        viewHolder.selectImage.setImageResource(mob.banking.android.R.drawable.finger_colorful_unchecked);
                    }
                } else {
                    viewHolder.triggerImage.setVisibility(View.VISIBLE);
                    viewHolder.selectImage.setVisibility(View.INVISIBLE);
                }
            }

            // This runs after the selectMode branch, so a null menu hides the trigger even when it
            // would otherwise be shown.
            if (menuOptions == null) {
                viewHolder.triggerImage.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure after inflation is swallowed and the view is returned as far as it was
            // built. If inflation itself failed there is no view, so the error is rethrown.
            ex.getMessage();
            NoOpLogger.error();
            if (convertView == null) {
                throw new IllegalStateException(ex);
            }
        }
        return convertView;
    }

    @Override
    public final void clear() {
        // A null list is replaced by a new empty list instead of being cleared.
        // notifyDataSetChanged is not called here.
        if (notifications == null) {
            notifications = new ArrayList<>();
        } else {
            notifications.clear();
        }
    }

    /**
     * Caches one row's child views so recycled rows avoid calling findViewById again.
     */
    protected final class ViewHolder {
        ImageView triggerImage, selectImage;
        TextView dateText;
        TextView timeText;
        TextView titleLabel;
        TextView titleValue;
        TextView descriptionLabel;
        TextView descriptionValue;
        RelativeLayout bodyLayout;
        RelativeLayout optionsLayout;
        LinearLayout itemLayout;

        private NotificationAdapter outer = NotificationAdapter.this;

        public ViewHolder() {
        }
    }

}
