package english.grammar.two;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "english.grammar.two";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1906;
  public static final String VERSION_NAME = "101.5";
}
