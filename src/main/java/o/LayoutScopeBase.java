package o;

public interface LayoutScopeBase {
}
