package support;

/**
 * Empty marker type passed to Generator.init.
 */
public interface Parameters
{}
