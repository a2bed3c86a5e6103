/*
 * All four fields are set only in the constructor, and nothing in the shown code changes them
 * afterwards.
 */
package in.zaldavan.velstvl.screens.maps.model;

/**
 * A point on the map, its kind (StaticData.TYPE_HOME or TYPE_BUS) and its address.
 */
public class MarkerModel {
    private double lat;
    private double lng;
    private int type;
    private String address;

    public MarkerModel(double lat, double lng, int type, String address) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        this.address = address;
    }
}
