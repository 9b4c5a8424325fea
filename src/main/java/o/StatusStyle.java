package o;

import support.StatusColor;

public abstract class StatusStyle {
  public final StatusColor onConnected;

  private StatusStyle(StatusColor onConnected) {
    this.onConnected = onConnected;
  }

  // Accessible constructor for subclasses; the byte argument is ignored.
  public StatusStyle(StatusColor onConnected, byte marker) {
    this(onConnected);
  }

  /**
   * The only subclass shown; its single shared instance uses StatusColor.Default for onConnected.
   */
  public static final class read extends StatusStyle {
    public static final read read = new read();

    private read() {
      super(StatusColor.Default);
    }
  }
}
