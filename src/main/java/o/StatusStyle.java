package o;

import support.StatusColor;

public abstract class StatusStyle {
  public final StatusColor colors;

  private StatusStyle(StatusColor colors) {
    this.colors = colors;
  }

  // Accessible constructor for subclasses; the byte argument is ignored.
  public StatusStyle(StatusColor colors, byte marker) {
    this(colors);
  }

  /**
   * The only subclass shown; its single shared instance uses StatusColor.Default for colors.
   */
  public static final class Default extends StatusStyle {
    public static final Default INSTANCE = new Default();

    private Default() {
      super(StatusColor.Default);
    }
  }
}
