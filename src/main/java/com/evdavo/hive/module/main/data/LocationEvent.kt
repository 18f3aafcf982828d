/*
 * Copies a TencentLocation's latitude and longitude into a map LatLng at construction.
 */
package com.evdavo.hive.module.main.data

import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class LocationEvent(loc: TencentLocation) {
    val location : LatLng = LatLng(loc.latitude, loc.longitude)
}
