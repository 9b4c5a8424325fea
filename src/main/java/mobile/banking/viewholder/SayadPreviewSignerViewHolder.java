package mobile.banking.viewholder;

import androidx.databinding.ViewDataBinding;

/**
 * For its caller (SayadChequeRegisterPreviewActivity's signer list, rows of
 * layout_sayad_preview_signer_row): a signer row of the preview, read-only, so the base's item and bind.
 */
public class SayadPreviewSignerViewHolder extends SayadBaseSignerViewHolder {
    public SayadPreviewSignerViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
