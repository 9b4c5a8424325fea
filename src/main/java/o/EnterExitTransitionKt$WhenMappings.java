package o;

public class EnterExitTransitionKt$WhenMappings {
}
