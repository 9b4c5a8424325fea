package o;

import android.content.Context;

import mobile.banking.util.AppUtil;

/**
 * For its caller (InternetPackageViewHolder, which binds it as the variable of a
 * row of the internet package list): what a package's row shows: its text, its price with the Rial unit
 * and its status label (InternetCardViewModel sets it on the packages offered to both SIM kinds).
 */
public class InternetPackageViewModel {
    public final Context context;
    public final CardInfo internetPackage;

    public InternetPackageViewModel(Context context, CardInfo internetPackage) {
        this.context = context;
        this.internetPackage = internetPackage;
    }

    public String getDescription() {
        return internetPackage.description == null ? "" : internetPackage.description.trim();
    }

    public String getAmount() {
        return internetPackage.amount == null || internetPackage.amount.length() == 0 ? "" : AppUtil.toLabel(internetPackage.amount);
    }

    public String getStatus() {
        return internetPackage.statusMessage == null ? "" : internetPackage.statusMessage;
    }
}
