package enums;

/**
 * For its callers (ChangePinActivity reads it from the intent extra
 * "keyChangePinType", CardRecyclerAdapter and ShaparakCardAdapter put it there): which of a card's PINs
 * the change-PIN screen changes. Serializable as every enum, so it travels in the intent.
 */
public enum ChangePinType {
    FirstPin,
    SecondPin
}
