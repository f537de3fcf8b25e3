// Stand-in for AMap search's RegeocodeAddress: a place name and its area code, always empty here (no geocoding service).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    RegeocodeAddress() {
    }

    public String getFormatAddress() {
        return "";
    }

    public String getAdCode() {
        return "";
    }
}
