/*
 * Shows a list of UserInfoModel entries, one inflated item per entry, each with rows for full
 * name, phone, address and national code. onCreateViewHolder inflates the layout and records the
 * parent's context. CompanyNameBinder later reads that context to load a string resource, so a
 * holder must be created before any bind. onBindViewHolder sends each row through bindRow, which
 * fills or hides the row by its value and then runs a per-row binder that may rewrite the title.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.UiUtils;
import mobile.banking.util.PhoneUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.UserInfoModel;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class PromissoryUserInfoAdapter extends RecyclerView.Adapter<PromissoryUserInfoAdapter.UserInfoViewHolder> {

    public Context context;
    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly.
     */
    private final ArrayList<UserInfoModel> userInfos;

    public PromissoryUserInfoAdapter(ArrayList<UserInfoModel> userInfos) {
        this.userInfos = userInfos;
    }

    @Override
    public void onBindViewHolder(final UserInfoViewHolder holder, int position) {
        Object obj = userInfos.get(position);
        final UserInfoModel userInfoModel = (UserInfoModel) obj;

        final ResponsiveTextRowComponent layoutFullName = holder.fullName;
        // Each row is null-checked because findViewById returns null for an id the inflated layout
        // lacks; such a row is simply skipped.
        if (layoutFullName != null) {
            bindRow(layoutFullName, userInfoModel.getFullName(), new CompanyNameBinder(userInfoModel, this));
        }

        final ResponsiveTextRowComponent layoutPhone = holder.phone;
        if (layoutPhone != null) {
            // String.valueOf turns getCellphone's result into text before PhoneUtil.formatPhone
            // formats it for display.
            bindRow(layoutPhone, PhoneUtil.formatPhone(String.valueOf(userInfoModel.getCellphone())), new FixedPhoneBinder(this));
        }

        final ResponsiveTextRowComponent address = holder.address;
        if (address != null) {
            bindRow(address, userInfoModel.getAddress(), NoOpBinder.INSTANCE);
        }

        final ResponsiveTextRowComponent nationalCode = holder.nationalCode;
        if (nationalCode != null) {
            bindRow(nationalCode, userInfoModel.getNationalNumber(), new NationalIdBinder(this));
        }
    }


    @Override
    public UserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from
                (parent.getContext()).inflate(R.layout.view_promissory_user_info_item, parent, false);
        return new UserInfoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return userInfos.size();
    }

    public static final class UserInfoViewHolder extends RecyclerView.ViewHolder {

        ResponsiveTextRowComponent phone;
        ResponsiveTextRowComponent nationalCode;
        ResponsiveTextRowComponent address;
        ResponsiveTextRowComponent fullName;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            fullName = (ResponsiveTextRowComponent) itemView.findViewById(R.id.layoutFullName);
            phone = (ResponsiveTextRowComponent) itemView.findViewById(R.id.layoutPhone);
            nationalCode = (ResponsiveTextRowComponent) itemView.findViewById(R.id.layoutNationalCode);
            address = (ResponsiveTextRowComponent) itemView.findViewById(R.id.layoutAddress);
        }
    }


    // Shows the value in the row, hides the row when there is no value, then applies the row-specific binding.
    private static void bindRow(
            ResponsiveTextRowComponent row,
            String value,
            Function1<? super ResponsiveTextRowComponent, Unit> customBind
    ) {
        // Both branches set visibility, so a recycled holder whose row was hidden for an empty
        // value shows it again when bound to an entry that has one.
        if (UiUtils.isNotEmpty(value)) {
            row.views.valueView.setText(value);
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }
        // customBind runs even when the row was just hidden, so title changes apply to hidden rows
        // too.
        if (customBind != null) {
            customBind.invoke(row);
        }
    }

}
