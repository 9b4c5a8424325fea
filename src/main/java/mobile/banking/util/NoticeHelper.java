package mobile.banking.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import mob.banking.android.pasargad.R;

/**
 * For its caller (CardListNewActivity's supported-banks notice): a one-line
 * notice bar (the screen's R.id.noticeView) that the customer can open (tap) or hide for good (long
 * tap); the listener stores the hide choice and opens the notice's page.
 */
public class NoticeHelper {

    public interface NoticeListener {
        void onHideChanged(boolean hidden);

        void onNoticeClicked();
    }

    public final View noticeView;
    private final NoticeListener listener;

    public NoticeHelper(Activity activity, NoticeListener listener) {
        this.noticeView = activity.findViewById(R.id.noticeView);
        this.listener = listener;
    }

    /**
     * Shows the message unless the customer hid it (hidden); maxLines limits the message's lines.
     * The title is the bar's accessibility label.
     */
    public void show(String title, String message, boolean hidden, int maxLines) {
        if (hidden) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        if (noticeView instanceof TextView) {
            ((TextView) noticeView).setText(message);
            ((TextView) noticeView).setMaxLines(maxLines);
        }
        noticeView.setContentDescription(title);
        noticeView.setVisibility(View.VISIBLE);
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNoticeClicked();
            }
        });
        noticeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                noticeView.setVisibility(View.GONE);
                listener.onHideChanged(true);
                return true;
            }
        });
    }
}
