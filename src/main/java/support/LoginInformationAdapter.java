/*
 * Feeds a list view with login-history rows. The caller hands over a list of login records, and
 * getView inflates one row layout for each visible position. It caches that row's text views in a
 * ViewHolder stored as the view's tag, then fills in the date, time, address, description and a
 * success or failure label from the record at that position. Recycled rows reuse the cached
 * holder, so the view lookups and font setup run only once for each inflated row.
 */
package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobile.banking.rest.entity.LoginInfoResponseEntity;
import o.UiUtils;

public final class LoginInformationAdapter extends BaseAdapter
{
    /**
     * Used both to get the layout inflater and to resolve the status colors.
     */
    private Context context;
    /**
     * This empty list is replaced by the constructor's argument.
     */
    private ArrayList<LoginInfoResponseEntity> entities = new ArrayList();
    private int layoutId;

    public LoginInformationAdapter(ArrayList<LoginInfoResponseEntity> loginInfoResponseEntities,
                                   Context context2)
    {
        context = context2;
        // The caller's list is kept by reference, not copied, so the caller's later changes to it
        // are what the adapter reads.
        entities = loginInfoResponseEntities;
        layoutId = mob.banking.android.R.layout.view_login_information;
    }

    @Override
    public final int getCount()
    {
        // The list must be non-null here, since size() is called on it directly.
        return this.entities.size();
    }

    @Override
    public final Object getItem(int i)
    {
        if (this.entities != null)
        {
            return this.entities.get(i);
        }
        else
        {
            return null;
        }
    }

    @Override
    public final long getItemId(int i)
    {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the record.
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        LoginInfoResponseEntity loginInfoResponseEntity = this.entities.get(i);
        ViewHolder viewholder;
        if (view == null)
        {
            // Inflates without a parent, and the layout's root must be a LinearLayout or this cast
            // fails.
            view = (LinearLayout)((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(this.layoutId, null);
            viewholder = new ViewHolder();
            viewholder.dateTextView = (TextView)view.findViewById(mob.banking.android.R.id.login_information_date_textview);
            viewholder.timeTextView = (TextView)view.findViewById(mob.banking.android.R.id.login_information_time_textview);
            viewholder.amountTextView = (TextView)view.findViewById(mob.banking.android.R.id.login_information_amount);
            viewholder.balanceTextView = (TextView)view.findViewById(mob.banking.android.R.id.login_information_balance);
            viewholder.descriptionTextView = (TextView)view.findViewById(mob.banking.android.R.id.login_information_description_textview);
            // The two title labels are never updated after inflation, so they get their font only
            // here and need no holder field.
            mobile.banking.util.AppUtil.applyFont((TextView)view.findViewById(mob.banking.android.R.id.login_information_amount_title));
            mobile.banking.util.AppUtil.applyFont((TextView)view.findViewById(mob.banking.android.R.id.login_information_balance_title));
            mobile.banking.util.AppUtil.applyFont(viewholder.dateTextView);
            mobile.banking.util.AppUtil.applyFont(viewholder.timeTextView);
            mobile.banking.util.AppUtil.applyFont(viewholder.amountTextView);
            mobile.banking.util.AppUtil.applyFont(viewholder.balanceTextView);
            mobile.banking.util.AppUtil.applyFont(viewholder.descriptionTextView);
            view.setTag(viewholder);
        } else {
            viewholder = (ViewHolder)view.getTag();
        }

        // For a null record the row is left as it was, so a recycled row keeps the text and colors
        // of the record it showed before.
        if (loginInfoResponseEntity != null) {
            viewholder.dateTextView.setText(loginInfoResponseEntity.getDate());
            viewholder.timeTextView.setText(loginInfoResponseEntity.getTime());
            // The amount view carries the login IP, while the balance view carries the status
            // label, and both take the same status color below.
            viewholder.amountTextView.setText(loginInfoResponseEntity.getIp());
            viewholder.descriptionTextView.setText(loginInfoResponseEntity.getDescription());
            // Each branch sets both the text and the color, so a recycled row never keeps the
            // other state's color.
            if (loginInfoResponseEntity.isSuccess()) {
                viewholder.balanceTextView.setText("موفق");
                viewholder.balanceTextView.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_dep_color));
                viewholder.amountTextView.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_dep_color));
            } else {
                viewholder.balanceTextView.setText("ناموفق");
                viewholder.balanceTextView.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_cred_color));
                viewholder.amountTextView.setTextColor(ContextCompat.getColor(context, mob.banking.android.R.color.main_deposit_cred_color));
            }
        }
        return view;
    }

    // Caches the row's text views so recycled rows skip the lookups.
    protected final class ViewHolder implements View.OnClickListener
    {
        TextView balanceTextView;
        TextView amountTextView;
        TextView dateTextView;
        TextView descriptionTextView;
        TextView timeTextView;

        @Override
        public final void onClick(View view)
        {
        }
    }
}
