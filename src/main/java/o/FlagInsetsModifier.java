package o;

public class FlagInsetsModifier implements InsetsPaddingModifier {
    private boolean flag = false;

    /**
     * The argument is ignored, so flag always starts false.
     */
    public FlagInsetsModifier(boolean bl) {
    }
}
