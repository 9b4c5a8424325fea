/*
 * RecyclerView adapter that shows a list of strings, each row having a label and a menu button.
 * updateItems diffs the new list against the current one, copies it into the adapter's own list
 * and dispatches the changes. Tapping a row's menu button opens a popup, anchored to the row, with
 * one delete entry. Picking an entry goes through ItemClickListener to onMenuItemClicked, which
 * passes the row's string to onItemSelected, closes the popup and runs the entry's listener. The
 * popup code needs the context captured in onCreateViewHolder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import kotlin.Unit;
import mobile.banking.activity.GeneralActivity;
import support.ClassLogger;

public final class StringListAdapter extends RecyclerView.Adapter
{
    /**
     * The adapter owns this list: updateItems clears and refills it and never adopts the caller's
     * list.
     */
    private ArrayList<String> items;
    /**
     * Set from the parent in onCreateViewHolder; the popup code throws an uninitialized-property
     * exception if it is still null.
     */
    private Context context;
    /**
     * Receives the string of the row whose menu entry was picked.
     */
    private SingleArgFunction<? super String, Unit> onItemSelected;

    public final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        private StringListAdapter adapter;
        final StringItemBinding binding;
        public ItemViewHolder(StringItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.adapter = StringListAdapter.this;
            this.binding = binding;
        }
    }

    public StringListAdapter(SingleArgFunction<? super String, Unit> onItemSelected) {
        super();
        Intrinsics.checkNotNullParameter(onItemSelected, "");
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
    }

    /**
     * The diff has to be computed before the old contents are cleared. If it ran after clear and
     * addAll, it would compare the new list with itself and dispatch no changes.
     */
    public final void updateItems(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "");

        try {
            ArrayList<String> currentList = this.items;
            DiffUtil.DiffResult diffResult = null;

            StringDiffCallback diffCallback = null;
            if (currentList != null) {
                diffCallback = new StringDiffCallback(currentList, list);

            }

            if (diffCallback != null) {
                diffResult = DiffUtil.calculateDiff(diffCallback);
            }

            if (this.items != null) {
                this.items.clear();
            }

            if (this.items != null) {
                // Elements are copied in rather than the passed list being kept, so later edits to
                // the caller's list do not reach the adapter.
                this.items.addAll(list);
            }

            if (diffResult != null) {
                diffResult.dispatchUpdatesTo((RecyclerView.Adapter) this);
            }
        } catch (Exception e) {
            // Exceptions are caught and not rethrown, so callers never see a failed update.
            ClassLogger.forClass(getClass())
                    .error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i0)
    {
        // This cast relies on onCreateViewHolder always creating an ItemViewHolder.
        ItemViewHolder holder0 = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder0, "");
        try {
            StringItemBinding bind = holder0.binding;
            TextView textView = bind.label;
            ArrayList<String> arrayList = this.items;
            String string = null;
            if (arrayList != null) {
                // The holder's adapter position is read at bind time. String.valueOf turns a null
                // entry into the text "null".
                string = arrayList.get(holder0.getAdapterPosition());
            }
            textView.setText(String.valueOf(string));
            // On each bind, the font is loaded from the current activity's assets and applied to
            // every view in the row.
            UiUtils.applyTypeface((ViewGroup) bind.getRoot(),
                    Typeface.createFromAsset(
                            GeneralActivity.currentActivity.getAssets(),
                            "IRANSansMobile.ttf"
                    )
            );
            StringListAdapter adapter = this;
            // The handler reads the adapter position at click time, not at bind time, so it
            // follows rows that moved after binding.
            bind.menuButton.setOnClickListener(view -> {

                Intrinsics.checkNotNullParameter(adapter, "");
                Intrinsics.checkNotNullParameter(holder0, "");
                ViewParent viewP = view.getParent();
                Intrinsics.checkNotNull(viewP);
                // The button's parent must be a RelativeLayout, which becomes the popup's anchor.
                RelativeLayout viewLayout = (RelativeLayout) viewP;
                int position = holder0.getAdapterPosition();

                Context context = adapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context = null;
                }
                android.widget.ListPopupWindow popupMenu = new android.widget.ListPopupWindow(context);
                ArrayList<PopupMenuItem> menu = adapter.buildMenuItems();

                Context currentContext = adapter.context;
                if (currentContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentContext = null;
                }
                PopupMenuAdapter menuAdapter = new PopupMenuAdapter(menu, currentContext);
                popupMenu.setAnchorView(viewLayout);
                Context context2 = adapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context2 = null;
                }
                popupMenu.setListSelector(ResourcesCompat.getDrawable(context2.getResources(), R.drawable.list_popup_window, null));
                popupMenu.setAdapter(menuAdapter);
                popupMenu.setModal(true);
                Context context3 = adapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context3 = null;
                }

                popupMenu.setBackgroundDrawable(ResourcesCompat.getDrawable(context3.getResources(), R.drawable.list_popup_window, null));
                Context currentContext4 = adapter.context;
                if (currentContext4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentContext4 = null;
                }
                Resources res = currentContext4.getResources();
                Intrinsics.checkNotNullExpressionValue(res, "");
                // The width is 124 dp converted to pixels, for example 372 px at a display density
                // of 3.0.
                popupMenu.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124.0f, res.getDisplayMetrics()));

                // The row position and the popup are captured so the selection handler can find
                // the row's string and dismiss the menu.
                popupMenu.setOnItemClickListener(new ItemClickListener(adapter, position, popupMenu));
                popupMenu.show();
            });
        } catch (Exception e) {
            ClassLogger.forClass(getClass())
                    .error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "");
        Context c = parentContext;
        // This is the only place the context is assigned, so the popup code works only after at
        // least one holder has been created.
        this.context = c;
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            c = null;
        }
        StringItemBinding v = StringItemBinding.inflate(LayoutInflater.from(c), parent
        );
        Intrinsics.checkNotNullExpressionValue(v, "");
        return new ItemViewHolder(v);
    }

    @Override
    public final int getItemCount()
    {
        ArrayList<String> i = this.items;
        if (i != null) {
            return i.size();
        } else {
            return 0;
        }
    }

    /**
     * The list is built fresh on each call. The menu-click path rebuilds it and relies on the same
     * order, so index i2 picks the entry that was shown.
     */
    private final ArrayList<PopupMenuItem> buildMenuItems() {
        ArrayList<PopupMenuItem> menuItems = new ArrayList<>();
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        DeleteClickListener deleteListener = new DeleteClickListener();
        menuItems.add(new PopupMenuItem(R.drawable.delete, "حذف", deleteListener));
        return menuItems;
    }

    public static void noOp()
    {
    }

    /**
     * Here position indexes items and i2 indexes the rebuilt menu, so both must still be in range,
     * or get throws.
     */
    public static void onMenuItemClicked(StringListAdapter adapter,int position,
                                         android.widget.ListPopupWindow popupMenu,
                                         View clicked, int i2)
    {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(popupMenu, "");
        String stringItem;
        ArrayList<String> arrayList = adapter.items;
        if (arrayList != null) {
            stringItem = arrayList.get(position);
            if (stringItem != null) {
                String selected = stringItem;
                // The callback receives the row's string before the popup closes, whichever menu
                // entry was picked.
                adapter.onItemSelected.invoke(selected);
            }
        }

        popupMenu.dismiss();
        ArrayList<PopupMenuItem> menuItems = adapter.buildMenuItems();
        // The entry's own listener runs last, with the clicked view.
        menuItems.get(i2).clickListener
                .onClick(clicked);
    }
}
