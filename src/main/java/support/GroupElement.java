package support;

/**
 * Element passed through ParameterSpecProcessor.process; its callers use no members.
 */
public interface GroupElement {
}
