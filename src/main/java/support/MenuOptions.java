package support;

/**
 * Options held by OptionsHolder; its callers use no members.
 */
public class MenuOptions {
}
