package o;

public class EnterExitTransitionKt$WhenMappings {
    public EnterExitTransitionKt$WhenMappings() {
    }

    public EnterExitTransitionKt$WhenMappings(ResultType p0, String p1) {
    }

}
