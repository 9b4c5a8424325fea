/*
 * Binds a list of CardInfo cards to rows that show each card's title, its dashed card number and
 * three radio buttons for static, one-time and combined PIN types. getView inflates a row only
 * when no recycled view is given, caches its widgets in a ViewHolder stored as the row's tag, and
 * rebinds the text, checked state and button tags on every call. One touch listener shared by the
 * three buttons reads the card from the touched button's tag and passes the matching CardOtpType
 * to OtpCardSettings.setPinType.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import enums.CardOtpType;
import model.CardInfo;

public final class OtpCardAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount reads the size with no null check, so the list must be non-null while the adapter
     * is attached.
     */
    public ArrayList<CardInfo> items;

    /**
     * Caches the row's widgets so a recycled row skips the findViewById lookups.
     */
    protected final class ViewHolder {
        protected RadioButton otpRadio;
        protected RadioButton staticOtpRadio;
        protected RadioButton staticRadio;
        protected RadioGroup pinRadioGroup;
        TextView title;
        TextView subtitle;
    }

    public OtpCardAdapter(ArrayList<CardInfo> otpCardList, Context context) {
        this.context = context;
        this.items = otpCardList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        if (this.items != null) {
            return this.items.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The row is inflated with no parent, and the widgets below are looked up only once
            // per new row.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(mob.banking.android.R.layout.view_card_otp, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(android.R.id.text1);
            viewHolder.subtitle = (TextView) view.findViewById(android.R.id.text2);
            viewHolder.pinRadioGroup = (RadioGroup) view.findViewById(mob.banking.android.R.id.pinRadioGroup);
            viewHolder.staticOtpRadio = (RadioButton) view.findViewById(mob.banking.android.R.id.pinStaticOTPRadio);
            viewHolder.staticRadio = (RadioButton) view.findViewById(mob.banking.android.R.id.pinStaticRadio);
            viewHolder.otpRadio = (RadioButton) view.findViewById(mob.banking.android.R.id.pinOTPRadio);
            // Fonts are applied only when the row is created, and recycled rows keep them.
            mobile.banking.util.AppUtil.applyFont(viewHolder.title);
            mobile.banking.util.AppUtil.applyFont(viewHolder.subtitle);
            mobile.banking.util.AppUtil.applyFont(viewHolder.staticOtpRadio);
            mobile.banking.util.AppUtil.applyFont(viewHolder.staticRadio);
            mobile.banking.util.AppUtil.applyFont(viewHolder.otpRadio);
            // Stores the chosen PIN type for the tagged card when a radio button is released
            View.OnTouchListener radioButtonsOnClick = new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    try {
                        // Returning true for every event consumes the
                        // touch, so a radio button never toggles itself. The checked state on
                        // screen comes only from the card's pinType when the row is bound again.
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return true;
                        }
                        // The same listener serves all three buttons, so the view id picks the
                        // type, and any other id stores nothing.
                        int id = v.getId();
                        if (id == mob.banking.android.R.id.pinStaticOTPRadio) {
                            OtpCardSettings.setPinType((CardInfo) v.getTag(), false, CardOtpType.StaticAndOtp, null);
                        } else if (id == mob.banking.android.R.id.pinStaticRadio) {
                            OtpCardSettings.setPinType((CardInfo) v.getTag(), false, CardOtpType.Static, null);
                        } else if (id == mob.banking.android.R.id.pinOTPRadio) {
                            OtpCardSettings.setPinType((CardInfo) v.getTag(), false, CardOtpType.Otp, null);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.report();
                    }
                    return true;
                }
            };
            viewHolder.staticOtpRadio.setOnTouchListener(radioButtonsOnClick);
            viewHolder.staticRadio.setOnTouchListener(radioButtonsOnClick);
            viewHolder.otpRadio.setOnTouchListener(radioButtonsOnClick);
            // With no change listener on the group, the setChecked calls during binding below fire
            // no callback.
            viewHolder.pinRadioGroup.setOnCheckedChangeListener(null);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This runs for both new and recycled rows and overwrites whatever the previous card left.
        CardInfo otpCard = this.items.get(position);
        viewHolder.title.setText(otpCard.title);
        viewHolder.subtitle.setText(CardNumberHelper.addDashes(otpCard.cardNumber));
        // Checking one button clears the others through the RadioGroup. If otpType is none of the
        // three, the checked state is left as it was.
        if (otpCard.otpType == CardOtpType.Static) {
            viewHolder.staticRadio.setChecked(true);
        } else if (otpCard.otpType == CardOtpType.Otp) {
            viewHolder.otpRadio.setChecked(true);
        } else if (otpCard.otpType == CardOtpType.StaticAndOtp) {
            viewHolder.staticOtpRadio.setChecked(true);
        }
        // Tags are refreshed on every bind so that, after recycling, a touch updates the card now
        // shown in the row and not the one it showed before.
        viewHolder.pinRadioGroup.setTag(otpCard);
        viewHolder.staticOtpRadio.setTag(otpCard);
        viewHolder.staticRadio.setTag(otpCard);
        viewHolder.otpRadio.setTag(otpCard);
        return view;
    }
}
