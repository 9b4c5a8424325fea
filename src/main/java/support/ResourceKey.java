package support;

/**
 * Key of a cached resource in ActiveResources; keys are compared with equals and hashCode.
 */
public interface ResourceKey {
}
