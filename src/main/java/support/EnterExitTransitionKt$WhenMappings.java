package support;

/**
 * Value that LabelResolver maps a label to; its callers read no members.
 */
public final class EnterExitTransitionKt$WhenMappings {
}
