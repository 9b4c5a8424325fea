/*
 * Shows the notification inbox with a private tab and a public tab that share one
 * NotificationAdapter. The adapter's notifications reference is swapped between privateMessages,
 * which comes from the starting intent, and publicMessages, which is fetched the first time the
 * public tab is opened. Scrolling to the end pages in ten more messages after the last loaded id.
 * Long-press selection plus the delete button leads through a confirm dialog to onDialogClicked
 * and deleteMessages. Back leaves selection mode before it closes the screen.
 */
package mobile.banking.activity;

import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import support.ViewState;
import mob.banking.android.pasargad.R;

import o.InboxDialogClickListener;
import o.InboxRadioCheckedListener;
import o.MenuAction;
import o.NotificationAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import network.NotificationRequestSender;
import services.DeleteMultiNotificationsSender;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import services.FetchNotificationsSender;

public class DotinInboxListActivity extends BaseInboxListActivity {
    /** The list length at which the last page was asked for (one request per length). */
    public int lastLoadedCount;
    public List<NotificationMessageResponseEntity> publicMessages;
    public List<NotificationMessageResponseEntity> privateMessages;
    /**
     * Fires a page request when the last visible row equals the total count.
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: firstVisibleItem 5, visibleItemCount 5 and totalItemCount 10 give lastItem
            // 10, which triggers a request. After a page of 10 arrives, reaching 20 triggers the
            // next. If a page returns nothing, the count stays 10 and no repeat request is made.
            int lastItem = firstVisibleItem + visibleItemCount;
            // An empty list has nothing visible, so no request is made.
            if (lastItem == 0) return;
            int visibleThreshold = totalItemCount;
            // load the next page once the end of the list becomes visible
            if (lastItem == visibleThreshold) {
                try {
                    if (DotinInboxListActivity.this.lastLoadedCount != lastItem) {
                        DotinInboxListActivity.this.lastLoadedCount = lastItem;
                        // The page is fetched for whichever tab is checked at scroll time.
                        boolean isPublic = DotinInboxListActivity.this.segmentGroup.getCheckedRadioButtonId() == R.id.public_message_radio;
                        DotinInboxListActivity.this.fetchMessages(isPublic);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    };

    @Override
    public void initViews() {
        try {
            super.initViews();
            this.publicMessages = new ArrayList<>();
            // The private list comes from the "private_notifications" extra, and the adapter
            // starts on it because initListeners checks the private tab.
            this.privateMessages = getIntent().getExtras().getParcelableArrayList("private_notifications");
            this.adapter = new NotificationAdapter(this.privateMessages, this, getActionItems());
            this.listView.setAdapter(this.adapter);
            this.listView.setOnScrollListener(this.scrollListener);
            this.listView.setOnItemLongClickListener(this.itemLongClickListener);
            this.listView.setOnItemClickListener(new ItemClickListener(this, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void fetchMessages(boolean isPublic) {
        try {
            // Captured when the request is made, so the reply is added to the tab that asked for
            // it even if the user switches tabs before the reply arrives.
            final boolean applyFilter = isPublic;
            IResultCallback resultCallback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        String mResult = result.toString();
                        Gson gson = new Gson();
                        // The response text is parsed as a JSON array of
                        // NotificationMessageResponseEntity.
                        List<NotificationMessageResponseEntity> pushMessages = (List<NotificationMessageResponseEntity>) gson.fromJson(mResult, new TypeToken<List<NotificationMessageResponseEntity>>() {
                        }.getType());
                        // Both the addAll on the adapter's backing list and the refresh run on the
                        // UI thread.
                        DotinInboxListActivity.this.runOnUiThread(() -> {
                            (applyFilter ? publicMessages : privateMessages).addAll(pushMessages);
                            refreshList();
                            updateEmptyState();
                        });
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Object errorMessage) {
                    try {
                        // On failure, only the empty or success state is recomputed; nothing is
                        // added.
                        DotinInboxListActivity.this.runOnUiThread(DotinInboxListActivity.this::updateEmptyState);
                    } catch (Exception e) {
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            };
            // the next page starts after the last message already loaded
            long lastMessageId = -1L;
            // For the public tab, -1 is sent while nothing has loaded yet, which asks for the
            // first page.
            if (isPublic) {
                if (this.publicMessages.size() > 0) {
                    lastMessageId = this.publicMessages.get(this.publicMessages.size() - 1).getMessageId();
                }
            } else {
                lastMessageId = this.privateMessages.get(this.privateMessages.size() - 1).getMessageId();
            }

            // Only the public request uses the subclass, so the instanceof branch below runs only
            // when isPublic is true and always sets the public flag to true.
            FetchNotificationByCountAndOffsetRequestEntity articleEntity = isPublic ? new FetchNotificationByCountAndOffsetPublicRequestEntity() : new FetchNotificationByCountAndOffsetRequestEntity();
            articleEntity.setId(lastMessageId);
            // Ten messages per page; direction false is sent for both tabs.
            articleEntity.setCount(10);
            articleEntity.setDirection(false);
            if (articleEntity instanceof FetchNotificationByCountAndOffsetPublicRequestEntity) {
                ((FetchNotificationByCountAndOffsetPublicRequestEntity) articleEntity).setPublicMessage(isPublic);
            }

            FetchNotificationsSender sender = new FetchNotificationsSender();
            if (isPublic) {
                // Public messages are fetched without requiring login.
                sender.needsLogin = false;
            }

            sender.send(articleEntity.getMessagePayloadAsJSON(), resultCallback, this, false);
        } catch (Exception ex) {
        }
    }

    public void deleteMessages(List<Long> seletedList) {
        try {
            // Stored on the activity, so the success callback below reads the ids from the field.
            // A later delete replaces it.
            this.deleteMultiRequest = new DeleteMultiNotificationRequestEntity();
            Long[] selectedIds = seletedList.toArray(new Long[seletedList.size()]);
            this.deleteMultiRequest.setIds(selectedIds);
            NotificationRequestSender serviceContext = new DeleteMultiNotificationsSender();
            IResultCallback markCallback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    String mResult = (String) result;
                    try {
                        if (DotinInboxListActivity.this.deleteMultiRequest != null) {
                            // Scans backwards so a removal does not shift rows not yet visited.
                            // Example: ids [1,2,3] with {1,3} selected: i=2 removes 3, i=1 keeps
                            // 2, i=0 removes 1, leaving [2]. The inner break stops at the first
                            // matching id.
                            for (int i = DotinInboxListActivity.this.adapter.getCount() - 1; i >= 0; --i) {
                                for (int j = 0; j < DotinInboxListActivity.this.deleteMultiRequest.getIds().length; ++j) {
                                    if (DotinInboxListActivity.this.adapter.notifications.get(i).getMessageId() == DotinInboxListActivity.this.deleteMultiRequest.getIds()[j].longValue()) {
                                        DotinInboxListActivity.this.adapter.notifications.remove(i);
                                        break;
                                    }
                                }
                            }
                        }

                        DotinInboxListActivity.this.runOnUiThread(DotinInboxListActivity.this::refreshList);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onFailure(Object result) {
                    String mResult = (String) result;
                    // The failure message is shown as a long toast on the UI thread.
                    DotinInboxListActivity.this.runOnUiThread(() -> Toast.makeText(DotinInboxListActivity.this, mResult, Toast.LENGTH_LONG).show());
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            };
            serviceContext.send(this.deleteMultiRequest.getMessagePayloadAsJSON(), markCallback, this, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initListeners() {
        try {
            super.initListeners();
            // The private tab is checked before the change listener is attached, so this initial
            // check does not call onRadioButtonChecked.
            this.segmentGroup.check(R.id.private_message_radio);
            this.segmentGroup.setOnCheckedChangeListener(new InboxRadioCheckedListener(this));
            this.deleteButton.setOnClickListener(this);
            this.updateEmptyState();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            // Clicks on views other than the delete button only reach the base handler.
            if (v != this.deleteButton) {
                return;
            } else {
                AlertDialog2.DialogBuilder dialog = this.newDialogBuilder();
                dialog.setMessage(R.string.push_Alert1);
                dialog.setNegativeButton(R.string.cmd_Cancel, null);
                dialog.setPositiveButton(R.string.cmd_Ok, new InboxDialogClickListener(this));
                dialog.params.highlightMessage = true;
                dialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While items are being selected, back leaves selection mode instead of
        // closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Hides the delete button, clears every selected flag and turns select mode off.
                // Returning true consumes back so the base class never sees it.
                if (this.adapter.selectMode) {
                    this.deleteButton.setVisibility(View.GONE);
                    for (int i = 0; i < this.adapter.getCount(); ++i) {
                        this.adapter.notifications.get(i).setSelected(false);
                    }

                    this.adapter.selectMode = false;
                    this.refreshList();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public ArrayList<MenuAction> getActionItems() {
        ArrayList<MenuAction> actions = new ArrayList<>();
        try {
            // The single row action is delete, handled by ActionClickListener with argument 2.
            actions.add(new MenuAction(R.drawable.delete, this.getString(R.string.cmd_DelRec), new ActionClickListener(this, 2)));
        } catch (Exception e) {
            e.getMessage();
        }
        return actions;
    }

    @Override
    protected String getPageTitle() {
        return this.getString(R.string.pushInbox);
    }

    public void refreshList() {
        try {
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void updateEmptyState() {
        try {
            // The state follows the checked tab: an empty list for that tab shows Empty, otherwise
            // Success.
            ViewState newState = this.segmentGroup.getCheckedRadioButtonId() == R.id.public_message_radio ? (this.publicMessages.size() == 0 ? ViewState.Empty : ViewState.Success) : (this.privateMessages.size() == 0 ? ViewState.Empty : ViewState.Success);
            this.showState(newState);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isHomeEnabled() {
        return false;
    }

    /** The checked tab changed (o.InboxRadioCheckedListener): the list shows that tab's messages; the public ones are asked for the first time. */
    public void onRadioButtonChecked(int checkedId) {
        boolean isPublic = checkedId == R.id.public_message_radio;
        // The adapter now holds a reference to the tab's own list, so later addAll calls on that
        // list appear after a refresh without reassigning it.
        this.adapter.notifications = isPublic ? this.publicMessages : this.privateMessages;
        // Public messages are requested only while the public list is empty, so switching back to
        // the tab does not fetch again.
        if (isPublic && this.publicMessages.isEmpty()) {
            fetchMessages(true);
        }
        refreshList();
        updateEmptyState();
    }

    /** The delete confirmed (o.InboxDialogClickListener): the selected messages are deleted. */
    public void onDialogClicked() {
        List<Long> selected = new ArrayList<>();
        // Only selected messages in the currently shown tab's list are collected. With nothing
        // selected, deleteMessages still sends an empty id array.
        for (NotificationMessageResponseEntity message : this.adapter.notifications) {
            if (message.isSelected()) {
                selected.add(message.getMessageId());
            }
        }
        deleteMessages(selected);
    }
}
