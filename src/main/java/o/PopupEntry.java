/*
 * Entry keyed by an int value; equality compares only value, ignoring popupClass.
 */
package o;

public final class PopupEntry {
  int value;
  Class<? extends BasePopup> popupClass;

  public PopupEntry(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj != null && obj instanceof PopupEntry && ((PopupEntry) obj).value == this.value;
  }
}
