// Stand-in for AMap search's GeocodeResult: the answer of a geocoding, which nothing here asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    GeocodeResult() {
    }
}
