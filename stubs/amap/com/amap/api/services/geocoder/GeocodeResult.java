// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): the answer to an address search (none is made here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
