/*
 * Lists transfer records for a ListView-style widget, using the double title/value row built by
 * InfoAdapterBase.createHolder. Each row shows the deposit number, the amount with a fixed
 * currency suffix, the owner name and the branch, and carries cancel and register buttons. Each
 * button opens a confirmation MessageBox whose listeners come from the result list activity and
 * are built with that row's record. That activity must therefore be current when a button is
 * tapped.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatnaListResultActivity;
import mobile.banking.activity.SatnaListResultActivity$1;
import mobile.banking.activity.SatnaListResultActivity$2;
import mobile.banking.activity.SatnaListResultActivity$3;
import mobile.banking.activity.SatnaListResultActivity$4;

public final class SatnaRecordAdapter extends InfoAdapterBase {
    private Context context;
    private int layoutRes;
    /**
     * The caller's list object, used as given.
     */
    private ArrayList<TransferRecordSubB> records;

    public SatnaRecordAdapter(ArrayList<TransferRecordSubB> arrayList, Context context) {
        new ArrayList();
        this.context = context;
        this.records = arrayList;
        // All rows use this layout.
        this.layoutRes = R.layout.view_double_title_value;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.records.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        ArrayList<TransferRecordSubB> arrayList = this.records;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        InfoAdapterBase.InfoHolder infoHolder;
        final TransferRecordSubB transferRecordSubB = this.records.get(i);
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, (ViewGroup) null);
            // The base createHolder finds the labels, values and buttons in the inflated view.
            infoHolder = createHolder(view);
            // The labels are fixed text, so they are set once, when the row is inflated, rather
            // than on every bind.
            infoHolder.firstLabel.setText("\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647");
            infoHolder.secondLabel.setText("\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u0633\u067e\u0631\u062f\u0647");
            view.setTag(infoHolder);
        } else {
            infoHolder = (InfoAdapterBase.InfoHolder) view.getTag();
        }
        if (transferRecordSubB != null) {
            if (infoHolder.firstValue != null) {
                infoHolder.firstValue.setText(transferRecordSubB.depositNumber);
            }
            if (infoHolder.secondValue != null) {
                // The amount is formatted through formatDigits, then a space and a fixed currency
                // word are appended.
                infoHolder.secondValue.setText(ViewHelper.formatDigits(transferRecordSubB.amount) + " " + "\u0631\u06cc\u0627\u0644");
            }
            if (infoHolder.thirdValue != null) {
                infoHolder.thirdValue.setText(transferRecordSubB.ownerName);
            }
            if (infoHolder.fourthValue != null) {
                infoHolder.fourthValue.setText(transferRecordSubB.branch);
            }
            // Both button listeners are replaced on every bind and capture the final record of
            // this position, so after recycling a tap acts on the record the row now shows.
            infoHolder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    // The cast throws ClassCastException if another activity is current.
                    SatnaListResultActivity satnaList = (SatnaListResultActivity) GeneralActivity.currentActivity;
                    TransferRecordSubB transferRecordSubB2 = transferRecordSubB;
                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                    Activity activity = GeneralActivity.currentActivity;
                    builder.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0631\u0627\u06a9\u0646\u0634 \u0633\u0627\u062a\u0646\u0627 \u0631\u0627 \u0644\u063a\u0648 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
                    // Only the positive listener receives the record; the negative one gets just
                    // the activity.
                    SatnaListResultActivity$4 onClickListener = new SatnaListResultActivity$4(satnaList);
                    builder.params.negativeText = builder.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
                    builder.params.negativeListener = onClickListener;
                    SatnaListResultActivity$1 onClickListener2 = new SatnaListResultActivity$1(satnaList, transferRecordSubB2);
                    builder.params.positiveText = builder.params.context.getText(mob.banking.android.R.string.cmd_Ok);
                    builder.params.positiveListener = onClickListener2;
                    builder.show();
                }
            });
            infoHolder.registerButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    SatnaListResultActivity satnaListResultActivity = (SatnaListResultActivity) GeneralActivity.currentActivity;
                    TransferRecordSubB transferRecordSubB2 = transferRecordSubB;
                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                    Activity activity = GeneralActivity.currentActivity;
                    // Same dialog pattern as the cancel button, with its own message and its own
                    // listener pair.
                    builder.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0631\u0627\u06a9\u0646\u0634 \u0633\u0627\u062a\u0646\u0627 \u0631\u0627 \u062b\u0628\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
                    SatnaListResultActivity$3 onCancel = new SatnaListResultActivity$3(satnaListResultActivity);
                    builder.params.negativeText = builder.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
                    builder.params.negativeListener = onCancel;
                    SatnaListResultActivity$2 onClickListener = new SatnaListResultActivity$2(satnaListResultActivity, transferRecordSubB2);
                    builder.params.positiveText = builder.params.context.getText(mob.banking.android.R.string.cmd_Ok);
                    builder.params.positiveListener = onClickListener;
                    builder.show();
                }
            });
        }
        return view;
    }
}
