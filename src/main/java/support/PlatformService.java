package support;

/**
 * Service that ThrowableHelper.createDefaultService returns; its callers use no members.
 */
public interface PlatformService {
}
