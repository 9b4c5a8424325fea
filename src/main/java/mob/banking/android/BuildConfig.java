package mob.banking.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mob.banking.android.pasargad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pasargadBelrotro";
  public static final String FLAVOR_bank = "pasargad";
  public static final String FLAVOR_map = "belrotro";
  public static final int VERSION_CODE = 196;
  public static final String VERSION_NAME = "11.5.6";
}
