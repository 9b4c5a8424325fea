package support;

/**
 * For its caller (ServerConfig.serverCallLevel): how often a server call is made.
 */
public enum CallFrequency {
    Once
}
