package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * The views of the mobile bill's ticket (layout view_mci_bill_ticket, included in fragment_mci_bill_confirm as
 * billTicket), found once on its root (for its caller, MCIBillConfirmFragment, in the form of o.TextRowBinding).
 */
public final class MciBillTicketBinding {
    public final View root;
    public final View ticketLayout;
    public final ImageView billIcon;
    public final TextView billTypeText;
    public final TextView periodText;
    public final View summaryLayout;
    public final TextView numberText;
    public final View billIdLayout;
    public final TextView billIdText;
    public final View payIdLayout;
    public final TextView payIdText;
    public final View amountLayout;
    public final TextView amountText;
    public final View extraInfoLayout;

    public MciBillTicketBinding(View root) {
        this.root = root;
        this.ticketLayout = root;
        this.billIcon = root.findViewById(R.id.billIcon);
        this.billTypeText = root.findViewById(R.id.billTypeText);
        this.periodText = root.findViewById(R.id.periodText);
        this.summaryLayout = root.findViewById(R.id.summaryLayout);
        this.numberText = root.findViewById(R.id.numberText);
        this.billIdLayout = root.findViewById(R.id.billIdLayout);
        this.billIdText = root.findViewById(R.id.billIdText);
        this.payIdLayout = root.findViewById(R.id.payIdLayout);
        this.payIdText = root.findViewById(R.id.payIdText);
        this.amountLayout = root.findViewById(R.id.amountLayout);
        this.amountText = root.findViewById(R.id.amountText);
        this.extraInfoLayout = root.findViewById(R.id.extraInfoLayout);
    }
}
