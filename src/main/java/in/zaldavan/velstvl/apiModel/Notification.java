/*
 * Holds a push message that Gson fills from the JSON keys module, file, title and desc. The fields
 * are only read back, through the getters and toString, and no setter or constructor changes them.
 */
package in.zaldavan.velstvl.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a push message: the module it opens, an optional file, and the texts shown.
 */
public class Notification {

    @SerializedName("module")
    @Expose
    private String module;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;

    public String getModule() {
        return module;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing field as the word null. For example, a message
        // without a file gives file='null', not an empty value.
        return "Notification{module='" + module + "', file='" + file + "', title='" + title + "', desc='" + desc + "'}";
    }
}
