package mobile.banking.activity;

import android.content.DialogInterface;

import support.FeedbackType;
import selection.SelectionItem;

/**
 * For its caller (SendFeedbackActivity's topic list): the tapped topic goes on the
 * topic button (its name as the text, the topic as the tag that the form checks and sends), and the
 * subject row shows only for the topic "other".
 */
public final class TopicSelectListener implements DialogInterface.OnClickListener {
    private final SendFeedbackActivity activity;
    private final SelectionItem[] items;

    public TopicSelectListener(SendFeedbackActivity activity, SelectionItem[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        SelectionItem item = items[position];
        activity.topicButton.setText(item.text);
        activity.topicButton.setTag(item.value);
        activity.setSubjectVisible(item.value == FeedbackType.Other);
    }
}
