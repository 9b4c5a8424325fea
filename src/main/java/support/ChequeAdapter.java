/*
 * Displays bounced cheques in a RecyclerView: each row shows the bank's name and logo, the bounced
 * date, and the cheque and bounced amounts with a currency icon. A null list is accepted and
 * treated as empty. onBindViewHolder derives every field from the cheque at the position, hiding
 * or blanking parts whose data is missing, and logs any exception instead of throwing it. Each
 * holder makes its whole container clickable and passes the tapped cheque to the
 * CheckChangeListener.
 */
package support;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.Cheques;
import mobile.banking.view.TextRowComponent;
import o.CheckChangeListener;
import o.ViewHelper;
import util.DateFormatter;

public final class ChequeAdapter extends RecyclerView.Adapter<ChequeAdapter.ChequeViewHolder> {
    /**
     * Notified with the tapped cheque, or with null when the list is null.
     */
    CheckChangeListener listener;
    /**
     * May be null; getItemCount then reports 0, so no rows are bound.
     */
    List<Cheques> cheques;
    private Context context;

    /**
     * Only listener and context are null-checked; a null cheques list is allowed and shows no
     * rows.
     */
    public ChequeAdapter(List<Cheques> cheques, CheckChangeListener listener, Context context) {
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.cheques = cheques;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<Cheques> list = this.cheques;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ChequeAdapter.ChequeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        try {
            List<Cheques> list = this.cheques;
            Cheques cheque;
            if (list != null) {
                cheque = list.get(position);
            } else {
                cheque = null;
            }

            // Bank details appear only when a bank code exists; otherwise the logo and name become
            // INVISIBLE, which keeps their layout space, unlike GONE.
            if ((cheque != null ? cheque.getBankCode() : null) != null) {
                // Looks the bank up by its integer code; its title fills the format string and its
                // icon becomes the logo.
                common.BankItem bankInfo = common.BankUtils.getBankByCode(context, cheque.getBankCode().intValue());
                Intrinsics.checkNotNullExpressionValue(bankInfo, "");
                holder.bankName.setText((CharSequence) String.format("بانک %s", Arrays.copyOf(new Object[]{bankInfo.title}, 1)));
                holder.logo.setImageResource(bankInfo.icon);
                holder.logo.setVisibility(View.VISIBLE);
                holder.bankName.setVisibility(View.VISIBLE);
            } else {
                holder.logo.setVisibility(View.INVISIBLE);
                holder.bankName.setVisibility(View.INVISIBLE);
            }

            String bouncedDate;
            // A missing cheque or a missing bounced date becomes an empty string. The date text is
            // then set when the string is non-empty and cleared otherwise.
            if (cheque == null || (bouncedDate = cheque.getBouncedDate()) == null) {
                bouncedDate = "";
            }

            boolean hasDate;
            if (((CharSequence) bouncedDate).length() > 0) {
                hasDate = true;
            } else {
                hasDate = false;
            }

            if (hasDate) {
                String formattedDate = DateFormatter.format(bouncedDate);
                holder.date.setText((CharSequence) formattedDate);
            } else {
                // Clearing explicitly keeps a reused holder from showing a previous cheque's date.
                holder.date.setText((CharSequence) "");
            }

            TextRowComponent field = holder.amount;
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            // For a missing cheque or amount, String.valueOf yields the text null; bindText's
            // ViewHelper.isValid check then decides whether the row is shown.
            bindText(field, AmountFormatter.format(String.valueOf((Object) (cheque != null ? cheque.getAmount() : (Long) null))));
            field = holder.bouncedAmount;
            formatter = AmountFormatter.INSTANCE;
            bindText(field, AmountFormatter.format(String.valueOf((Object) (cheque != null ? cheque.getBouncedAmount() : (Long) null))));
            // Currency icons are set only for a real cheque; with a null cheque the icons keep
            // whatever the holder showed before.
            if (cheque != null) {
                bindCurrencyIcon(holder.amount, cheque);
            }

            if (cheque != null) {
                bindCurrencyIcon(holder.bouncedAmount, cheque);
            }

        } catch (Exception e) {
            ErrorLogger.log();
        }

    }

    @Override
    public ChequeAdapter.ChequeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bounced_cheque_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");
        return new ChequeAdapter.ChequeViewHolder(view);
    }

    @Override
    public void onViewRecycled(ChequeAdapter.ChequeViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "");
        try {
            // Removes any long-click listener so that a reused holder carries none over from its
            // previous binding.
            holder.itemView.setOnLongClickListener((View.OnLongClickListener) null);
            super.onViewRecycled(holder);
        } catch (Exception e) {
            ErrorLogger.log();
        }

    }

    /**
     * Valid text is passed through AmountFormatter and shown in bold. Invalid text hides
     * the whole row with GONE, which also removes its space.
     */
    private static void bindText(TextRowComponent field, String text) {
        if (ViewHelper.isValid(text)) {
            TextView value = field.binding.valueText;
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            value.setText(AmountFormatter.format(text));
            value.setTypeface(value.getTypeface(), Typeface.BOLD);
            field.setVisibility(View.VISIBLE);
        } else {
            field.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the row's icon and picks the rial drawable only for the exact code IRR; a null or any
     * other code, including a lower-case irr, gets the generic currency drawable. Exceptions are
     * reported, not thrown.
     */
    private static void bindCurrencyIcon(TextRowComponent field, Cheques row) {
        try {
            ImageView icon = field.binding.iconView;
            icon.setVisibility(View.VISIBLE);
            String currencyCode = row.getCurrencyCode();
            boolean isRial;
            if (currencyCode != null && currencyCode.equals("IRR")) {
                isRial = true;
            } else {
                isRial = false;
            }

            if (isRial) {
                icon.setImageResource(R.drawable.ic_rial);
            } else {
                icon.setImageResource(R.drawable.ic_currency);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.report();
        }

    }


    public final class ChequeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextRowComponent bouncedAmount;
        TextRowComponent amount;
        TextView date;
        ImageView logo;
        TextView bankName;
        private LinearLayout container;
        private ChequeAdapter adapter;

        /**
         * Each child is found by id and cast; the layout must contain every one of these ids with
         * a matching view type, or construction fails.
         */
        public ChequeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            adapter = ChequeAdapter.this;
            View findViewById = view.findViewById(R.id.parent);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.container = (LinearLayout) findViewById;
            findViewById = view.findViewById(R.id.bankNameTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.bankName = (TextView) findViewById;
            findViewById = view.findViewById(R.id.bankLogoImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.logo = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.dateTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.date = (TextView) findViewById;
            findViewById = view.findViewById(R.id.chequeAmountField);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.amount = (TextRowComponent) findViewById;
            findViewById = view.findViewById(R.id.bouncedAmountField);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            this.bouncedAmount = (TextRowComponent) findViewById;
            LinearLayout layout = this.container;
            layout.setOnClickListener((View.OnClickListener) this);
            // The font is loaded from the static current activity's assets on each holder
            // creation, so that activity must already be set.
            o.UiUtils.applyTypeface((ViewGroup) layout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            // The whole container is the click target, so a tap anywhere in the row selects the
            // cheque at the holder's adapter position.
            this.adapter.listener.onItemSelected(this.adapter.cheques != null ? this.adapter.cheques.get(this.getAdapterPosition()) : null);
        }
    }
}
