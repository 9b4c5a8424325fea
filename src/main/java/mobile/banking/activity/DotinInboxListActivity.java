package mobile.banking.activity;

import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import enums.ViewState;
import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.NotificationInboxAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import network.NotificationRequestSender;
import services.DeleteMultiNotificationsSender;
import services.FetchNotificationsSender;

/**
 * Inbox with a private tab and a public tab. Further pages load as the list is scrolled to its
 * end, continuing after the last message id already held.
 */
public class DotinInboxListActivity extends BaseInboxListActivity {
    public List<NotificationMessageResponseEntity> publicMessages;
    public List<NotificationMessageResponseEntity> privateMessages;
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int lastItem = firstVisibleItem + visibleItemCount;
            // Zero means nothing is visible, so there is nothing to page.
            if (lastItem == 0) return;
            int visibleThreshold = totalItemCount;
            // load the next page once the end of the list becomes visible
            if (lastItem == visibleThreshold) {
                try {
                    // onScroll fires repeatedly at the same end position. Fetching only when the
                    // end position changes gives one request per list length, for example at 10
                    // items and then at 20.
                    if (DotinInboxListActivity.this.lastLoadedCount != lastItem) {
                        DotinInboxListActivity.this.lastLoadedCount = lastItem;
                        // The checked tab decides which feed the next page comes from.
                        boolean isPublic = DotinInboxListActivity.this.messageTypeGroup.getCheckedRadioButtonId() == R.id.public_message_radio;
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
            // Public messages start empty and fill only through paging.
            this.publicMessages = new ArrayList<>();
            // If the extras are absent, the exception is caught below and the rest of the setup
            // here is skipped.
            this.privateMessages = getIntent().getExtras().getParcelableArrayList("private_notifications");
            this.inboxAdapter = new NotificationInboxAdapter(this.privateMessages, this, getActionItems());
            this.inboxListView.setAdapter(this.inboxAdapter);
            this.inboxListView.setOnScrollListener(this.scrollListener);
            this.inboxListView.setOnItemLongClickListener(this.itemLongClickListener);
            this.inboxListView.setOnItemClickListener(new ItemClickListener(this, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void fetchMessages(boolean isPublic) {
        try {
            final boolean applyFilter = isPublic;
            // The parcel methods are required by the callback type; nothing is written.
            IResultCallback resultCallback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        String mResult = result.toString();
                        Gson gson = new Gson();
                        // The result is parsed as a JSON array of messages.
                        List<NotificationMessageResponseEntity> pushMessages = (List<NotificationMessageResponseEntity>) gson.fromJson(mResult, new TypeToken<List<NotificationMessageResponseEntity>>() {
                        }.getType());
                        // List changes are applied through runOnUiThread.
                        DotinInboxListActivity.this.runOnUiThread(new SuccessRunnable(this, applyFilter, pushMessages));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Object errorMessage) {
                    try {
                        DotinInboxListActivity.this.runOnUiThread(new ErrorRunnable(this, 0));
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
            if (isPublic) {
                if (this.publicMessages.size() > 0) {
                    lastMessageId = this.publicMessages.get(this.publicMessages.size() - 1).getMessageId();
                }
            } else {
                lastMessageId = this.privateMessages.get(this.privateMessages.size() - 1).getMessageId();
            }

            FetchNotificationByCountAndOffsetRequestEntity articleEntity = isPublic ? new FetchNotificationByCountAndOffsetPublicRequestEntity() : new FetchNotificationByCountAndOffsetRequestEntity();
            articleEntity.setId(lastMessageId);
            // Pages of 10 messages, read in the direction set by false.
            articleEntity.setCount(10);
            articleEntity.setDirection(false);
            // Only the public request type carries the public flag.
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
            // The request is kept on the activity so the success callback can match the deleted
            // ids.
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
                            // Walking backwards keeps unvisited indexes valid after a removal.
                            // Each item is removed at most once.
                            for (int i = DotinInboxListActivity.this.inboxAdapter.getCount() - 1; i >= 0; --i) {
                                for (int j = 0; j < DotinInboxListActivity.this.deleteMultiRequest.getIds().length; ++j) {
                                    if (DotinInboxListActivity.this.inboxAdapter.getItem(i).getMessageId() == DotinInboxListActivity.this.deleteMultiRequest.getIds()[j].longValue()) {
                                        DotinInboxListActivity.this.inboxAdapter.items.remove(i);
                                        break;
                                    }
                                }
                            }
                        }

                        // The list is redrawn through runOnUiThread.
                        DotinInboxListActivity.this.runOnUiThread(new RefreshInboxRunnable(DotinInboxListActivity.this));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onError(Object result) {
                    String mResult = (String) result;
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
    public void setupViews() {
        try {
            super.setupViews();
            // The private tab is checked first, matching the adapter, which starts on the private
            // list.
            this.messageTypeGroup.check(R.id.private_message_radio);
            this.messageTypeGroup.setOnCheckedChangeListener(new OperatorCheckListener(this, 1));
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
            // Only the delete button opens the delete confirmation.
            if (v != this.deleteButton) {
                return;
            } else {
                AlertDialog2.DialogBuilder dialog = this.newDialogBuilder();
                dialog.setMessage(R.string.push_Alert1);
                dialog.setNegativeButton(R.string.cmd_Cancel, null);
                dialog.setPositiveButton(R.string.cmd_Ok, new DeleteConfirmListener2(this, 2));
                dialog.params.confirmStyle = true;
                dialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the back key. While items are being selected, back leaves selection mode instead of
        // closing the screen.
        if (keyCode == 4) {
            try {
                if (this.inboxAdapter.selectionMode) {
                    // 8 is View.GONE.
                    this.deleteButton.setVisibility(8);
                    for (int i = 0; i < this.inboxAdapter.getCount(); ++i) {
                        this.inboxAdapter.getItem(i).setSelected(false);
                    }

                    // The event is consumed here, so the screen stays open.
                    this.inboxAdapter.selectionMode = false;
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

    public ArrayList<ActionItem> getActionItems() {
        ArrayList<ActionItem> actions = new ArrayList<>();
        try {
            actions.add(new ActionItem(R.drawable.delete, this.getString(R.string.cmd_DelRec), new ActionClickListener(this, 2)));
        } catch (Exception e) {
            e.getMessage();
        }
        return actions;
    }

    @Override
    public String getTitleText() {
        return this.getString(R.string.pushInbox);
    }

    public void refreshList() {
        try {
            this.inboxAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void updateEmptyState() {
        try {
            // The empty state follows the list of the checked tab.
            ViewState newState = this.messageTypeGroup.getCheckedRadioButtonId() == R.id.public_message_radio ? (this.publicMessages.size() == 0 ? ViewState.Empty : ViewState.Success) : (this.privateMessages.size() == 0 ? ViewState.Empty : ViewState.Success);
            this.setViewState(newState);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean isHomeEnabled() {
        return false;
    }
}
