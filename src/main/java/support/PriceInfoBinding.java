package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mob.banking.android.R;
import o.TextRowBinding;

/**
 * For its caller (AddDigitalCertificateFragment's price): the price box under its root, holding
 * one text row (o.TextRowBinding) for the price.
 */
public class PriceInfoBinding {
    public final View root;
    public final TextRowBinding priceRow;

    public PriceInfoBinding(View root) {
        this.root = root;
        this.priceRow = TextRowBinding.inflate(LayoutInflater.from(root.getContext()), (ViewGroup) root.findViewById(R.id.priceRow));
    }
}
