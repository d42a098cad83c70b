package landaZo.core;

public abstract class BuildConfig {
  public static final Boolean DEBUG = Boolean.TRUE;
}
