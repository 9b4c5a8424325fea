package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * For its caller (o.SatnaRecordAdapter): the base of a list adapter whose rows are
 * view_double_title_value with the row's two actions (cancel and register) shown; createHolder finds a row's views
 * once, and the adapter keeps the holder in the row's tag.
 */
public abstract class InfoAdapterBase extends DoubleTitleValueAdapter {

    /** The views of one row: the third and fourth titles, four values and the two actions. */
    public static class InfoHolder {
        public TextView firstLabel;
        public TextView secondLabel;
        public TextView firstValue;
        public TextView secondValue;
        public TextView thirdValue;
        public TextView fourthValue;
        public Button cancelButton;
        public Button registerButton;
        /** o.SepahInstallmentAdapter: the row's icon (dateIconImage), the amount's currency (secondIconImage) and an extra mark (firstIconImage). */
        public ImageView icon;
        public ImageView currencyIcon;
        public ImageView extraIcon;
    }

    /** The holder of a row inflated from view_double_title_value, its actions shown. */
    protected InfoHolder createHolder(View row) {
        InfoHolder holder = new InfoHolder();
        holder.firstLabel = row.findViewById(R.id.thirdTitleText);
        holder.secondLabel = row.findViewById(R.id.fourthTitleText);
        holder.firstValue = row.findViewById(R.id.thirdValueText);
        holder.secondValue = row.findViewById(R.id.secondValueText);
        holder.thirdValue = row.findViewById(R.id.fourthValueText);
        holder.fourthValue = row.findViewById(R.id.firstValueText);
        holder.cancelButton = row.findViewById(R.id.cancelButton);
        holder.registerButton = row.findViewById(R.id.registerButton);
        holder.icon = row.findViewById(R.id.dateIconImage);
        holder.currencyIcon = row.findViewById(R.id.secondIconImage);
        holder.extraIcon = row.findViewById(R.id.firstIconImage);
        holder.cancelButton.setVisibility(View.VISIBLE);
        holder.registerButton.setVisibility(View.VISIBLE);
        return holder;
    }
}
