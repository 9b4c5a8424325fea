package o;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * For its callers (o.InstallmentAdapter, o.ChequeAdapter, common.TransferRecordAdapter): the base of the list adapters whose rows
 * are the layout view_double_title_value; getViewHolder finds a row's views once, and the adapters keep the holder in the
 * row's tag.
 */
public abstract class DoubleTitleValueAdapter extends BaseAdapter {

    /** The views of one view_double_title_value row. */
    public static class ViewHolder {
        public View rowLayout;
        public TextView firstTitleText;
        public TextView firstValueText;
        public ImageView firstIconImage;
        public TextView secondTitleText;
        public TextView secondValueText;
        public ImageView secondIconImage;
        public TextView thirdTitleText;
        public TextView thirdValueText;
        public TextView fourthTitleText;
        public TextView fourthValueText;
        public ImageView dateIconImage;
        public TextView firstDateText;
        public TextView secondDateText;
        public View extraView;
    }

    /** The holder of a row inflated from view_double_title_value. */
    protected ViewHolder getViewHolder(View row) {
        ViewHolder holder = new ViewHolder();
        holder.rowLayout = row.findViewById(R.id.rowLayout);
        holder.firstTitleText = row.findViewById(R.id.firstTitleText);
        holder.firstValueText = row.findViewById(R.id.firstValueText);
        holder.firstIconImage = row.findViewById(R.id.firstIconImage);
        holder.secondTitleText = row.findViewById(R.id.secondTitleText);
        holder.secondValueText = row.findViewById(R.id.secondValueText);
        holder.secondIconImage = row.findViewById(R.id.secondIconImage);
        holder.thirdTitleText = row.findViewById(R.id.thirdTitleText);
        holder.thirdValueText = row.findViewById(R.id.thirdValueText);
        holder.fourthTitleText = row.findViewById(R.id.fourthTitleText);
        holder.fourthValueText = row.findViewById(R.id.fourthValueText);
        holder.dateIconImage = row.findViewById(R.id.dateIconImage);
        holder.firstDateText = row.findViewById(R.id.firstDateText);
        holder.secondDateText = row.findViewById(R.id.secondDateText);
        holder.extraView = row.findViewById(R.id.extraView);
        return holder;
    }
}
