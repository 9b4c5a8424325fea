package support;

import java.io.Serializable;

import o.ActivationState;

/**
 * For its caller (ShaparakCardAdapter): one row of the Shaparak card list, a
 * card of the customer with its number (pan), the masked number shown on the card face, its name and
 * balance, its state in the Shaparak hub (whether transfers from it are active, or it must be
 * registered or reactivated first) and the row's view state (expanded, waiting, read-only).
 */
public class ShaparakCard implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pan;
    public String maskedPan;
    public String cardName;
    public String balance;
    public ActivationState transferState = ActivationState.Active;
    /** A card that can only be shown: the row offers no actions. */
    public boolean readOnly;
    /** The row shows its action buttons. */
    public boolean expanded;
    /** The row shows its waiting panel while a request for the card runs. */
    public boolean showWaiting;
    /** When the card's balance was last read (MBSCardBaseActivity shows it; empty: the balance must be updated). */
    public String lastUpdate;
}
