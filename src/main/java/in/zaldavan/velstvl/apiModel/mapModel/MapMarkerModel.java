/*
 * Gson-mapped holder for a map response: pickup bus, drop bus and home entries plus a home radius,
 * each read and written through plain accessors.
 */
package in.zaldavan.velstvl.apiModel.mapModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapMarkerModel {

    @SerializedName("pickupbus")
    @Expose
    private Pickupbus pickupbus;
    @SerializedName("dropbus")
    @Expose
    private Dropbus dropbus;
    @SerializedName("home")
    @Expose
    private Home home;
    /**
     * Kept as a String. When the key is absent, the field stays empty instead of null, because
     * Gson runs the implicit no-argument constructor; an explicit JSON null still overwrites it.
     */
    @SerializedName("homeradius")
    @Expose
    private String homeradius = "";

    public Pickupbus getPickupbus() {
        return pickupbus;
    }

    public void setPickupbus(Pickupbus pickupbus) {
        this.pickupbus = pickupbus;
    }

    public Dropbus getDropbus() {
        return dropbus;
    }

    public void setDropbus(Dropbus dropbus) {
        this.dropbus = dropbus;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public String getHomeradius() {
        return homeradius;
    }

    public void setHomeradius(String homeradius) {
        this.homeradius = homeradius;
    }

}
