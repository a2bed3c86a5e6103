package in.zaldavan.velstvl.utils;

import in.zaldavan.velstvl.BuildConfig;

/**
 * Builds the portal's image and file URLs. The system property named by PORTAL_URL points them,
 * and the API calls, at another server; the one named by STORE_URL points the update check's store
 * page address (without its query) at another server.
 */
public class ApiUtils {
    public static final String PORTAL_URL = "portal.url";
    public static final String STORE_URL = "store.url";

    private static String baseUrl() {
        return System.getProperty(PORTAL_URL, BuildConfig.BASE_URL);
    }

    /** Absolute URLs stay as they are; other paths are resolved against the portal. */
    public static String getFullUrl(String path) {
        if (path == null) return null;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The icon of a module, named by its key, under BuildConfig.IMAGE_URL's folder. */
    public static String getGridItemFullPath(String key) {
        return getFullUrl("icons2/" + key + ".png");
    }

    public static String getAvatar(String studentKey) {
        return getFullUrl("avatar/" + studentKey + ".png");
    }

    public static String getFileUrl(String file, Long token, String user, String cls) {
        return getFullUrl(file) + "?token=" + token + "&user=" + user + "&class=" + cls;
    }

    /** A vimeo.com page link becomes its embeddable player link; other links stay. */
    public static String getVimeoLink(String link) {
        int at = link.indexOf("vimeo.com/");
        if (at < 0 || link.contains("player.vimeo.com")) return link;
        return "https://player.vimeo.com/video/" + link.substring(at + "vimeo.com/".length());
    }
}
