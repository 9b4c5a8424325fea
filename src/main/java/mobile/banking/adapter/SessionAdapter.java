/*
 * Binds a list of items to rows of the view_session layout, each with a description text and an
 * icon. getView inflates a row the first time and keeps a ViewHolder in the row's tag, so recycled
 * rows skip the findViewById lookups. Each bind re-applies the font and sets the text from
 * textFor. The list passed in is kept by reference, so the caller's later edits show up after
 * notifyDataSetChanged.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.util.AppUtil;
import session.ActiveSession;
import session.SessionInfo;

/**
 * Generic one-text, one-icon row adapter; subclasses change the text by overriding textFor. The rows of the
 * active sessions (session.SessionInfo) and active devices (session.ActiveSession) lists.
 */
public class SessionAdapter<T> extends BaseAdapter {
    private Context context;
    /**
     * The list is public and is the same object the caller passed in, not a copy.
     */
    public List<T> items = new ArrayList();
    private int layoutRes;

    public SessionAdapter(List<T> list, Context context, int i) {
        this.context = context;
        this.items = list;
        this.layoutRes = mob.banking.android.R.layout.view_session;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        List<T> list = this.items;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null item skips binding, so a recycled row keeps the previous item's text and icon
        // tag.
        T t = this.items.get(i);
        if (view == null) {
            view = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, (ViewGroup) null);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) view.findViewById(mob.banking.android.R.id.textViewDescription);
            viewHolder.icon = (ImageView) view.findViewById(mob.banking.android.R.id.iconDeActive);
            ImageView icon = viewHolder.icon;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (t != null) {
            // The icon's tag carries the row's item, so code holding the icon view can get back to
            // the item it shows.
            viewHolder.icon.setTag(t);
            if (viewHolder.text != null) {
                AppUtil.applyFont(viewHolder.text);
                viewHolder.text.setText(textFor(t));
            }
        }
        return view;
    }

    /**
     * The row's text: the session's or the device's description (AppUtil).
     */
    protected String textFor(T t) {
        // Any item that is not a SessionInfo is cast to ActiveSession. A list of some other type
        // throws ClassCastException here unless a subclass overrides textFor.
        return t instanceof SessionInfo ? AppUtil.getSessionDescription((SessionInfo) t) : AppUtil.describeSession((ActiveSession) t);
    }

    protected final class ViewHolder implements View.OnClickListener {
        ImageView icon;
        private SessionAdapter outer = SessionAdapter.this;
        TextView text;

        protected ViewHolder() {
        }

        public final void onClick(View view) {
        }
    }
}
