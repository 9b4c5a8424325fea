/*
 * Shows a list of strings in a RecyclerView, one data-bound text row per string.
 * onCreateViewHolder inflates the row and applies a font asset loaded through the current
 * activity; onBindViewHolder writes the string at the given position.
 */
package o;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import support.NotificationPodItemBinding;

public final class NotificationPodAdapter extends RecyclerView.Adapter {
    /**
     * Public list filled by callers. The adapter never notifies changes itself, so callers must
     * call a notify method after editing it.
     */
    public ArrayList<String> items = new ArrayList<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        itemHolder.binding.text.setText(this.items.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NotificationPodItemBinding notificationItemBinding = (NotificationPodItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.notification_pod_item, viewGroup, false);
        View root = notificationItemBinding.getRoot();
        // Requires GeneralActivity.currentActivity to be set when a row is created. The font is
        // read from assets again for each new holder.
        UiUtils.applyFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        return new ItemHolder(notificationItemBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the binding so that bind can reach the text view without a lookup.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final NotificationPodItemBinding binding;

        public ItemHolder(NotificationPodItemBinding notificationItemBinding) {
            super(notificationItemBinding.getRoot());
            this.binding = notificationItemBinding;
        }
    }
}
