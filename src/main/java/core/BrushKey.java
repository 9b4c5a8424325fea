package core;

public final class BrushKey extends BaseKey {
    @Override // core.BaseKey
    public final String getCode() {
        // Every instance returns the same constant code.
        return "109$";
    }
}
