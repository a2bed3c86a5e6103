/* Stand-in for Google Play services (a host program on a phone): the called members only, kept in memory. */
package com.google.android.gms.maps.model;

public final class CircleOptions {
    private LatLng center;
    private double radius;
    /**
     * Unset, this reads 0, which is transparent; the Maps SDK defaults the stroke color to opaque
     * black.
     */
    private int strokeColor;
    private int fillColor;
    private float strokeWidth;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }


    public double getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

}
