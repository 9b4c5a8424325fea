/*
 * Fills a card-limitation row from a LimitationCardItem. The row gets fixed Persian titles, shows
 * only the first action area as a delete button, and applies the app font to titles, values and
 * the delete label. Values are built from the item's amount, period, operation types and
 * terminals. Codes stored as numeric strings become display names through the TransactionTypes
 * enums. Only the delete button reports clicks.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import o.UiUtils;
import common.BindingViewHolder;
import common.TransactionTypes;
import o.NoOpLogger;
import support.LimitationCardItem;
import o.LimitationCardItemBinding;

/**
 * Row for one LimitationCardItem with fixed titles and a single delete action.
 */
public class LimitationCardViewHolderBinderViewHolder extends BindingViewHolder {

    public LimitationCardViewHolderBinderViewHolder(ViewDataBinding binder) {
        super(binder);
    }

    @Override
    public final void bind(Context context, Object obj, final int position) {
        try {
            LimitationCardItemBinding binding = (LimitationCardItemBinding) this.dataBinding;
            binding.operationTypeRow.title.setText("نوع عملیات");
            binding.amountRow.title.setText("سقف مبلغ محدودیت");
            binding.periodRow.title.setText("بازه زمانی محدودیت");
            binding.terminalRow.title.setText("پایانه انتخابی");
            // The other three action layouts are hidden on every bind, so a recycled row shows no
            // leftover actions.
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.secondActionLayout.setVisibility(View.GONE);
            binding.thirdActionLayout.setVisibility(View.GONE);
            binding.fourthActionLayout.setVisibility(View.GONE);
            binding.deleteText.setText("حذف");
            binding.deleteIcon.setImageResource(R.drawable.ic_red_delete);
            mobile.banking.util.AppUtil.applyFont(binding.operationTypeRow.title);
            mobile.banking.util.AppUtil.applyFont(binding.amountRow.title);
            mobile.banking.util.AppUtil.applyFont(binding.periodRow.title);
            mobile.banking.util.AppUtil.applyFont(binding.terminalRow.title);
            mobile.banking.util.AppUtil.applyFont(binding.operationTypeRow.value);
            mobile.banking.util.AppUtil.applyFont(binding.amountRow.value);
            mobile.banking.util.AppUtil.applyFont(binding.periodRow.value);
            mobile.banking.util.AppUtil.applyFont(binding.terminalRow.value);
            mobile.banking.util.AppUtil.applyFont(binding.deleteText);
            LimitationCardItem transactionLimitationModel = (LimitationCardItem) obj;
            // With a null item, the titles are set but values and the delete listener from any
            // earlier bind stay as they were.
            if (transactionLimitationModel != null) {

                // The text joins a fixed Persian prefix, the amount as UiUtils.formatAmount
                // renders it, a space and amountUnit.
                binding.amountRow.value.setText("حداکثر"+ UiUtils.formatAmount(transactionLimitationModel.amount)+" "+transactionLimitationModel.amountUnit);
                // period must be a numeric string. Integer.parseInt otherwise throws
                // NumberFormatException, which the outer catch takes, and the rows after this one
                // are left unset.
                binding.periodRow.value.setText(TransactionTypes.Period.fromInteger(Integer.parseInt(transactionLimitationModel.period)).getName(context));

                String mStr="";
                // Names are appended with no separator, and the text is set again on each pass, so
                // after the loop it holds all names. With an empty operationTypes array, the
                // earlier text stays.
                for (String mTransactionLimitationScopeValue : transactionLimitationModel.operationTypes) {
                    mStr += TransactionTypes.CardTransactionType.fromInteger(Integer.parseInt(mTransactionLimitationScopeValue)).getName(context);
                    binding.operationTypeRow.value.setText(mStr);
                }

                String mStr2="";

                // A Persian comma and space follow every name but the last. Example: terminals for
                // A, B and C give "A، B، C"; a single terminal gives "A"; an empty array gives an
                // empty string.
                for (int i = 0; i < transactionLimitationModel.terminals.length; i++) {
                    if (transactionLimitationModel.terminals.length != 1 && i != transactionLimitationModel.terminals.length - 1)
                        mStr2 += TransactionTypes.Channel.fromInteger(Integer.parseInt(transactionLimitationModel.terminals[i])).getName(context) + "، ";
                    else
                        mStr2 += TransactionTypes.Channel.fromInteger(Integer.parseInt(transactionLimitationModel.terminals[i])).getName(context);
                }

                binding.terminalRow.value.setText(mStr2);


                binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time rather than captured at bind,
                        // so it reflects moves made since.
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                });

            }


        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
