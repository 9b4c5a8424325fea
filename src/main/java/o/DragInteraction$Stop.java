/*
 * List row item that binds its title, count label, subtitle, icons, divider colour and background
 * into a row view inflated from view_simple_row. getView either inflates a new row and caches its
 * child views in a ViewHolder stored as the view's tag, or reuses a recycled row through that tag.
 * It then sets the content and visibility of each part from this item's fields. The four
 * constructors differ only in what they pass to BaseListItem and whether they set a top-corner
 * background. Each constructor keeps the Context, which getView needs to obtain the layout
 * inflater.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mob.banking.android.R;

public final class DragInteraction$Stop extends BaseListItem implements ListRowRenderer {
    List<HashMap<String, Object>> hourlyChartData = new ArrayList();
    Context context;
    /**
     * Layout inflated for new rows; every constructor sets it to view_simple_row.
     */
    private int layoutResId;
    ArrayList<ActionItem> items;

    /**
     * Every instance reports the same view type, taken from the ordinal of LIST_ITEM.
     */
    @Override
    public final int getViewType() {
        return ListRowTypes.ItemKind.LIST_ITEM.ordinal();
    }

    /**
     * Passes the push_inbox drawable and a fixed first argument of 48. It sets no background, so
     * getView falls back to listbox_item_menu unless backgroundResId is positive.
     */
    public DragInteraction$Stop(String str, String str2, Object obj, Context context2) {
        super(48, str, str2, R.drawable.push_inbox, obj);
        this.context = context2;
        this.layoutResId = R.layout.view_simple_row;
        this.items = new ArrayList<>();
    }

    /**
     * Only constructor that sets backgroundResId, choosing the top-corner menu drawable that
     * getView then applies instead of the default.
     */
    public DragInteraction$Stop(int i, String str, int i2, Object obj, Context context2) {
        super(i, str, i2, obj);
        this.context = context2;
        this.layoutResId = R.layout.view_simple_row;
        this.backgroundResId = R.drawable.listbox_item_menu_top_corner;
        this.items = new ArrayList<>();
    }

    /**
     * The byte argument only selects this overload. Passes two drawables, two values of 25 and a
     * fixed first argument of 9 to BaseListItem.
     */
    public DragInteraction$Stop(String str, String str2, Object obj, Context context2, byte b) {
        super(9, str, str2, R.drawable.update_app_icon, R.drawable.circle_red, 25, 25, obj);
        this.context = context2;
        this.layoutResId = R.layout.view_simple_row;
        this.items = new ArrayList<>();
    }

    /**
     * Same as the five-argument int constructor except that backgroundResId is left as
     * BaseListItem sets it; the byte only selects this overload.
     */
    public DragInteraction$Stop(int i, String str, int i2, Object obj, Context context2, byte b) {
        super(i, str, i2, obj);
        this.context = context2;
        this.layoutResId = R.layout.view_simple_row;
        this.items = new ArrayList<>();
    }

    @Override
    public final View getView(View view) {
        View view2;
        ViewHolder viewHolder;
        TextView textView;
        View view3;
        View view4 = view;
        // No row to recycle: inflate one, look up each child once and cache the children in a
        // ViewHolder kept as the view's tag. Any child may be null when the layout lacks its id,
        // which is why most uses below check for null first.
        if (view4 == null) {
            // Inflating with a null parent returns the new root without attaching it to any
            // parent.
            view2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutResId, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view2.findViewById(android.R.id.text1);
            UiUtils.applyDefaultStyle(viewHolder.titleView);
            viewHolder.subtitleView = (TextView) view2.findViewById(android.R.id.text2);
            UiUtils.applyDefaultStyle(viewHolder.subtitleView);
            ViewHolder viewHolder2 = viewHolder;
            viewHolder2.extraTextView = (TextView) view2.findViewById(R.id.text3);
            UiUtils.applyDefaultStyle(viewHolder.extraTextView);
            ViewHolder viewHolder3 = viewHolder;
            viewHolder3.countView = (TextView) view2.findViewById(R.id.count);
            UiUtils.applyDefaultStyle(viewHolder.countView);
            viewHolder.dotLineView = (TextView) view2.findViewById(R.id.dotLine);
            viewHolder.iconView = (ImageView) view2.findViewById(android.R.id.icon1);
            viewHolder.secondaryIconView = (ImageView) view2.findViewById(android.R.id.icon2);
            viewHolder.divider = view2.findViewById(android.R.id.custom);
            if (viewHolder.secondaryIconView != null) {
                // The click listener is attached only once, when the row is inflated, and is built
                // with the item that created the row.
                viewHolder.secondaryIconView.setOnClickListener(new IconClickListener(this));
            }
            view2.setTag(viewHolder);
        } else {
            // A recycled row must have been built by this method, because its tag is cast to
            // ViewHolder; any other tag throws ClassCastException.
            view2 = view4;
            viewHolder = (ViewHolder) view2.getTag();
        }
        if (viewHolder.titleView != null) {
            // The title text is rendered as HTML, and a null text hides the title (8 is View.GONE,
            // 0 is View.VISIBLE).
            if (this.text != null) {
                textView = viewHolder.titleView;
                view3 = view2;
                textView.setText(Html.fromHtml(this.text));
                viewHolder.titleView.setVisibility(0);
            } else {
                textView = viewHolder.titleView;
                view3 = view2;
                textView.setVisibility(8);
            }
            // The count is hidden for a null label or for the exact string "0". Otherwise
            // DateUtils2 formats the label and the result is rendered as HTML, so a label of "00"
            // is still shown.
            if (getLabel() == null || getLabel().equals("0")) {
                view3 = view2;
                viewHolder.countView.setVisibility(8);
            } else {
                TextView textView3 = viewHolder.countView;
                String formatLabel = DateUtils2.INSTANCE.formatLabel(getLabel());
                View view5 = view2;
                view3 = view5;
                textView3.setText(Html.fromHtml(formatLabel));
                viewHolder.countView.setVisibility(0);
            }
        } else {
            view3 = view2;
        }
        boolean hasDotLine = viewHolder.dotLineView != null;
        if (viewHolder.subtitleView != null) {
            if (this.subtitle != null) {
                // Subtitles shorter than 22 characters, or any subtitle when the layout has no
                // extra text view, go in subtitleView together with the dot line. Longer subtitles
                // move to extraTextView, and the dot line is hidden. For example, a 21-character
                // subtitle uses subtitleView and a 22-character one uses extraTextView.
                if (viewHolder.extraTextView == null || this.subtitle.length() < 22) {
                    viewHolder.subtitleView.setVisibility(0);
                    viewHolder.subtitleView.setText(this.subtitle);
                    if (hasDotLine) {
                        viewHolder.dotLineView.setVisibility(0);
                    }
                    if (viewHolder.extraTextView != null) {
                        viewHolder.extraTextView.setVisibility(8);
                    }
                } else {
                    viewHolder.extraTextView.setVisibility(0);
                    viewHolder.extraTextView.setText(this.subtitle);
                    viewHolder.subtitleView.setVisibility(8);
                    if (hasDotLine) {
                        viewHolder.dotLineView.setVisibility(8);
                    }
                }
            } else {
                viewHolder.subtitleView.setVisibility(8);
                if (hasDotLine) {
                    viewHolder.dotLineView.setVisibility(8);
                }
            }
        }
        if (viewHolder.iconView != null) {
            // A non-positive iconResId means the row shows no icon.
            if (this.iconResId <= 0 || viewHolder.iconView == null) {
                viewHolder.iconView.setVisibility(8);
            } else {
                viewHolder.iconView.setImageResource(this.iconResId);
                viewHolder.iconView.setVisibility(0);
            }
        }
        if (viewHolder.secondaryIconView != null) {
            if (this.secondaryIconResId > 0) {
                viewHolder.secondaryIconView.setImageResource(this.secondaryIconResId);
                viewHolder.secondaryIconView.setVisibility(0);
                // The icon is tagged with this item on every bind, so a recycled icon view always
                // carries the item it currently shows.
                viewHolder.secondaryIconView.setTag(this);
                // A custom size is applied only when both dimensions are nonzero. The icon is then
                // pinned to the parent's left edge (rule 9) and centred vertically (rule 15), with
                // a start margin of 25 pixels. If either dimension is zero, the icon keeps its
                // existing layout params.
                if (!(getSecondaryIconWidth() == 0 || getSecondaryIconHeight() == 0)) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getSecondaryIconWidth(), getSecondaryIconHeight());
                    layoutParams.addRule(9);
                    layoutParams.addRule(15);
                    layoutParams.setMarginStart(25);
                    viewHolder.secondaryIconView.setLayoutParams(layoutParams);
                }
            } else {
                viewHolder.secondaryIconView.setVisibility(8);
            }
        }
        if (viewHolder.divider != null) {
            viewHolder.divider.setBackgroundColor(this.dividerColor);
        }
        // The background is set on every bind, falling back to listbox_item_menu when
        // backgroundResId is not positive, so a recycled row never shows the background chosen by
        // its previous item.
        if (this.backgroundResId > 0) {
            view3.setBackgroundResource(this.backgroundResId);
        } else {
            view3.setBackgroundResource(R.drawable.listbox_item_menu);
        }
        // On every path view3 is the same view as view2, and it is the row handed back to the
        // caller.
        return view3;
    }

    /**
     * Caches the row's child views so that getView runs findViewById only when it inflates a row.
     */
    protected final class ViewHolder implements View.OnClickListener {
        View divider;
        TextView countView;
        TextView dotLineView;
        TextView subtitleView;
        TextView titleView;
        private DragInteraction$Stop outer = DragInteraction$Stop.this;
        ImageView secondaryIconView;
        ImageView iconView;
        TextView extraTextView;

        @Override
        public final void onClick(View view) {
        }
    }
}
