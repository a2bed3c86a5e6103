package in.zaldavan.velstvl;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "in.zaldavan.velstvl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "signed";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
  public static final String BASE_SURL = "https://portal.example/";
  public static final String BASE_URL = "http://portal.example/";
  public static final String IMAGE_URL = "http://portal.example/icons2/";
}
