package landaZo.core;

public abstract class BuildConfig {
  public static final Boolean DEBUG = Boolean.TRUE;

  /** This SDK build is a release, not a beta. */
  public static final Boolean BETA_SDK = Boolean.FALSE;
}
