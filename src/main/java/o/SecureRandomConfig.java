package o;

import java.security.SecureRandom;

public final class SecureRandomConfig {
  /**
   * Stored as passed, with no null check.
   */
  public SecureRandom random;
  public int keySize;

  // the requested size is ignored; the key size is always 128
  public SecureRandomConfig(SecureRandom secureRandom,int maxKeySize) {
    this.random = secureRandom;
    this.keySize = 128;
  }
}
