/*
 * Holds a named map point that Gson fills from the JSON keys lat, lng and name. Missing
 * coordinates stay 0.0 and a missing name stays null.
 */
package in.zaldavan.velstvl.apiModel.mapModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dropbus {

    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("name")
    @Expose
    private String name;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
