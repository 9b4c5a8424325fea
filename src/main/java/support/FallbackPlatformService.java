package support;

/**
 * The default PlatformService.
 */
public class FallbackPlatformService implements PlatformService {
}
