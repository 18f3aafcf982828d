/*
 * Ties one item's data to one map marker. update copies the item's id, type and data, makes the
 * marker on first use, and tags the marker with this mark so a tapped marker leads back to it. It
 * then sets the icon, z-order and position. fix re-places the marker relative to a circle. remove
 * takes the marker off the map, and after that update does nothing.
 */
package com.evdavo.hive.module.honeybee.data;

import com.evdavo.hive.tx.MapUtil;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class MapHongbaoFlowerMark {

    public long id;
    public int type;
    public MapHongbaoFlowerInfo info;

    // 指针
    private Marker mMarker;

    // 运动细节
    private long beginTime;
    private long endTime;

    // 剩余时间
    public long remainTime;
    public boolean hasRemainTime;

    // 是否移除了
    boolean mIsRemoved = false;

    public LatLng getLocation() {
        // Reads the marker's current position, which after fix can differ from the item's stored
        // coordinates.
        return mMarker.getPosition();
    }

    public MapHongbaoFlowerMark update(MapHongbaoFlowerInfo info, TencentMap map) {
        id = info.id;
        type = info.type;
        this.info = info;

        if (mMarker == null) {
            // Starts at 0,0 with an empty icon; update() below sets the real icon and position.
            mMarker = map.addMarker(new MarkerOptions(new LatLng(0, 0)).icon(MapUtil.IC_EMPTY));
            mMarker.setTag(this);
        }

        update();

        return this;
    }

    // 保持同一经纬度相同偏移
    public void fix(TencentMap map, Circle circle) {
        mMarker.setPosition(
                MapUtil.locationFix(map.getProjection(), info.latitude, info.longitude, circle
                        .getCenter(), circle.getRadius()));
    }

    public void update() {
        if (mMarker == null) return;

        // Only type 1 takes its icon from the table; any other type goes through the shopping icon
        // path.
        if (type == 1) {
            mMarker.setIcon(MapUtil.TYPES[type]);
        } else { // 购物
            MapUtil.updateShoppingFlowerMarker(mMarker, info);
        }

        // Type 1 draws at 11 and type 2 at 12, so goods markers sit above red packets.
        mMarker.setZIndex(10 + type);
        mMarker.setPosition(new LatLng(info.latitude, info.longitude));
    }

    /**
     * Safe to call twice: the second call only sets the flag again.
     */
    public void remove() {
        if (mMarker != null) {
            mMarker.setTag(null);
            mMarker.remove();
            mMarker = null;
        }
        mIsRemoved = true;

    }

}
