/*
 * Gives list adapters one way to look up the child views of a shared row layout and keep the
 * references in a ViewHolder, so a subclass's getView can fill rows without searching the view
 * tree again. createHolder finds each view by id, applies the app font to the text views and hides
 * the two optional images. The subclass then sets text, images and visibility on the returned
 * holder. The row layout must contain view_imageview1 and view_imageview2, because both are used
 * right after the lookup.
 */
package o;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

public abstract class ItemViewFactory
        extends BaseAdapter {

    /**
     * A view missing from the layout comes back from findViewById as null and stays null in the
     * holder, so callers must check any view that a given row layout may lack. A cast fails with
     * ClassCastException if an id names a view of another type.
     */
    public final ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.topRightImage = (ImageView) convertView.findViewById(R.id.view_top_right_imageview);
        holder.topLeftImage = (ImageView) convertView.findViewById(R.id.view_top_left_imageview);
        holder.topRightText = (TextView) convertView.findViewById(R.id.view_top_right_textview);
        holder.topLeftText = (TextView) convertView.findViewById(R.id.view_top_left_textview);
        holder.title1 = (TextView) convertView.findViewById(R.id.view_title1_textview);
        holder.title2 = (TextView) convertView.findViewById(R.id.view_title2_textview);
        holder.value1 = (TextView) convertView.findViewById(R.id.view_value1_textview);
        holder.value2 = (TextView) convertView.findViewById(R.id.view_value2_textview);

        holder.satnaLayout = convertView.findViewById(R.id.satna_relative_layout);
        holder.satnaCancelLayout = convertView.findViewById(R.id.satna_cancel_relative_layout);
        holder.satnaOkLayout = convertView.findViewById(R.id.satna_ok_relative_layout);
        holder.satnaCancelText = (TextView) convertView.findViewById(R.id.satna_cancel_textview);
        holder.satnaOkText = (TextView) convertView.findViewById(R.id.satna_ok_textview);

        holder.separator = convertView.findViewById(R.id.seperator);

        holder.topView = convertView.findViewById(R.id.topView);
        holder.secondRow = convertView.findViewById(R.id.secondRow);
        holder.firstRow = convertView.findViewById(R.id.firstRow);

        holder.satnaCancelImage = (ImageView) convertView.findViewById(R.id.satna_cancel_imageview);
        holder.imageView1 = (ImageView) convertView.findViewById(R.id.view_imageview1);
        holder.imageView2 = (ImageView) convertView.findViewById(R.id.view_imageview2);
        holder.imageViewCopy = (ImageView) convertView.findViewById(R.id.imageViewCopy);
        holder.layoutValue = (LinearLayout) convertView.findViewById(R.id.layoutValue);

        mobile.banking.util.AppUtil.applyFont(holder.topLeftText);
        mobile.banking.util.AppUtil.applyFont(holder.topRightText);

        mobile.banking.util.AppUtil.applyFont(holder.title1);
        mobile.banking.util.AppUtil.applyFont(holder.title2);
        mobile.banking.util.AppUtil.applyFont(holder.value1);
        mobile.banking.util.AppUtil.applyFont(holder.value2);
        mobile.banking.util.AppUtil.applyFont(holder.satnaCancelText);
        mobile.banking.util.AppUtil.applyFont(holder.satnaOkText);

        // Both images start hidden, so a subclass only has to show the ones a row needs.
        holder.imageView1.setVisibility(View.GONE);
        holder.imageView2.setVisibility(View.GONE);
        return holder;

    }

    /**
     * The fields have package access, so adapters in package o can set them directly after
     * createHolder.
     */
    protected final class ViewHolder implements View.OnClickListener {

        private ItemViewFactory outer = ItemViewFactory.this;

        ImageView topRightImage;
        ImageView topLeftImage;
        TextView topRightText;
        TextView topLeftText;
        TextView title1;
        TextView title2;
        TextView value1;
        TextView value2;
        View topView;
        View secondRow;
        View firstRow;

        View satnaLayout;
        View satnaCancelLayout;
        View satnaOkLayout;
        TextView satnaCancelText;
        TextView satnaOkText;
        ImageView satnaCancelImage;
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageViewCopy;
        View separator;
        LinearLayout layoutValue;

        /**
         * The body is empty, so clicks sent to this holder as a listener do nothing.
         */
        @Override
        public final void onClick(View view) {

        }
    }

}
