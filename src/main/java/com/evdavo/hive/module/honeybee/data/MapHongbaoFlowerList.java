/*
 * Keeps the markers shown on a map, one per item id, in an insertion-ordered list. Callers feed
 * item data through add, which finds or creates the mark for that id and has it sync its marker.
 * The list version of add first moves each item to a random point near the camera target. fix and
 * updateBounds then fit the marks to a circle: fix moves each marker, and updateBounds moves the
 * camera so the circle's box and every mark are in view. Removal always goes through the mark's
 * own remove, so its marker leaves the map too.
 */
package com.evdavo.hive.module.honeybee.data;

import com.elvishew.xlog.XLog;
import com.evdavo.hive.tx.MapUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

import ezy.assist.util.Dimen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MapHongbaoFlowerList {

    /**
     * Lookups scan this list linearly by id, so each id should appear at most once; ensure keeps
     * that true.
     */
    private final ArrayList<MapHongbaoFlowerMark> mHbList = new ArrayList<>();
    /**
     * One shared probe serves every lookup. ArrayList.indexOf calls probe.equals(element), which
     * compares the element's id with the probe's id.
     */
    MapHongbaoFinder mFinder = new MapHongbaoFinder(0);


    public ArrayList<MapHongbaoFlowerMark> getMainList() {
        return mHbList;
    }

    /**
     * 为了加个随机散开的效果
     *
     * @param list
     * @param map
     * @param circle
     */
    public void add(List<MapHongbaoFlowerInfo> list, TencentMap map, Circle circle) {
        // A new Random is made per item, and the camera target is read again each time.
        for (MapHongbaoFlowerInfo info : list) {
            LatLng target = map.getCameraPosition().target;

            Random random = new Random();
            // The box half-size is never below 400, whatever the circle's radius.
            int radius = (int) Math.max(400, circle.getRadius());

            LatLng leftTop = MapUtil.locationOffset(map.getProjection(), circle
                    .getCenter(), -radius, -radius);
            LatLng rightBottom = MapUtil.locationOffset(map.getProjection(), circle
                    .getCenter(), radius, radius);

            //左上角经纬度
            double minLon = leftTop.longitude;
            double minLat = leftTop.latitude;
            //右下角经纬度
            double maxLon = rightBottom.longitude;
            double maxLat = rightBottom.latitude;

            //基于范围的变化量
            double vX = (maxLon - minLon);
            // Each offset below gets a random sign, so it does not matter which corner has the
            // larger latitude.
            double vY = (minLat - maxLat);

            // Example: with a span vX of 0.01 and a draw of 0.4, x is 0.004, and a false coin flip
            // turns it into -0.004.
            double x = random.nextDouble() * vX;
            double y = random.nextDouble() * vY;

            if (!random.nextBoolean()) {
                x = -x;
            }

            if (!random.nextBoolean()) {
                y = -y;
            }

            //范围内的随机位置
            info.longitude = target.longitude + x;
            info.latitude = target.latitude + y;

            add(info, map);
        }
    }

    public void add(MapHongbaoFlowerInfo info, TencentMap map) {
        // ensure may return a fresh mark with id 0; update copies info.id into it right away, so
        // later lookups find it.
        ensure(info.id).update(info, map);
    }

    /**
     * Re-places every marker relative to the circle without changing the items' stored
     * coordinates.
     */
    public void fix(TencentMap map, Circle circle) {
        for (MapHongbaoFlowerMark mark : mHbList) {
            mark.fix(map, circle);
        }
    }

    /**
     * Returns null when no mark has this id.
     */
    public MapHongbaoFlowerMark get(long id) {
        int index;
        // The lock only covers writing the probe id and the scan that reads it, so two lookups
        // cannot swap ids midway.
        synchronized (mFinder) {
            mFinder.id = id;
            index = mHbList.indexOf(mFinder);
        }
        return index > -1 ? mHbList.get(index) : null;
    }

    public MapHongbaoFlowerMark ensure(long id) {
        int index;
        synchronized (mFinder) {
            mFinder.id = id;
            index = mHbList.indexOf(mFinder);
        }

        if (index > -1) {
            return mHbList.get(index);
        }

        // Appended at the end; its id and marker are set only once update runs.
        MapHongbaoFlowerMark mHongbao = new MapHongbaoFlowerMark();
        mHbList.add(mHongbao);
        return mHongbao;
    }

    public boolean remove(MapHongbaoFlowerMark mark) {
        // The marker is removed even when the id is not listed. The listed entry's own remove then
        // runs again without effect, because its marker is already null. The result says whether
        // the id was in the list.
        mark.remove();
        return remove(mark.id);
    }

    /**
     * With no ids, or none found, returns false. Each found mark drops its marker as it leaves the
     * list.
     */
    public boolean remove(long... ids) {
        boolean removed = false;
        for (long id : ids) {
            int index;
            synchronized (mFinder) {
                mFinder.id = id;
                index = mHbList.indexOf(mFinder);
            }
            if (index > -1) {
                mHbList.remove(index).remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Only reports whether any of the ids is present; the list and markers stay unchanged.
     */
    public boolean over(long... ids) {
        boolean deleted = false;
        for (long id : ids) {
            int index;
            synchronized (mFinder) {
                mFinder.id = id;
                index = mHbList.indexOf(mFinder);
            }
            if (index > -1) {
                deleted = true;
            }
        }
        return deleted;
    }

    public void clear() {
        // Removes from the front until empty, taking each marker off the map.
        while (mHbList.size() > 0) {
            mHbList.remove(0).remove();
        }
    }

    /**
     * Uses the same box as the random spread, with a half-size of at least 400 around the circle
     * centre, grown to take in every mark.
     */
    public void updateBounds(TencentMap map, Circle circle) {

        int radius = (int) Math.max(400, circle.getRadius());

        // 40 dp on each side keeps edge markers clear of the view border.
        int padding = Dimen.dp2px(40f);

        LatLng leftTop = MapUtil.locationOffset(map.getProjection(), circle
                .getCenter(), -radius, -radius);
        LatLng rightBottom = MapUtil.locationOffset(map.getProjection(), circle
                .getCenter(), radius, radius);

        //计算经纬度范围
        LatLngBounds latLngBounds = calcLatLngBounds(leftTop, rightBottom);

        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                padding, padding, padding, padding));
        XLog.d("honeybeefragmentlatlng222==" + radius + "//leftBottom=" + latLngBounds.getCenter()
                .longitude + "//" + latLngBounds.getCenter().latitude);
    }

    /**
     * Starts from the given corners and stretches them over each mark's current marker position,
     * then wraps them in a LatLngBounds.
     */
    public LatLngBounds calcLatLngBounds(LatLng leftTop, LatLng rightBottom) {
        for (MapHongbaoFlowerMark info : mHbList) {
            adjustBounds(leftTop, rightBottom, info.getLocation());
        }
        return new LatLngBounds(leftTop, rightBottom);
    }

    /**
     * Grows the box to contain temp. leftTop is the west and north corner (least longitude,
     * greatest latitude) and rightBottom the east and south one. Coordinates of zero or below are
     * ignored. Example: with a box spanning longitude 113.0 to 113.1, a point at 113.2 sets
     * rightBottom.longitude to 113.2.
     */
    private void adjustBounds(LatLng leftTop, LatLng rightBottom, LatLng temp) {
        final double minLon = leftTop.longitude;
        final double maxLat = leftTop.latitude;
        final double maxLon = rightBottom.longitude;
        final double minLat = rightBottom.latitude;

        final double bx = temp.longitude;
        final double by = temp.latitude;

        if (bx > 0) {
            if (minLon > bx) {
                leftTop.longitude = bx;
            } else if (maxLon < bx) {
                rightBottom.longitude = bx;
            }
        }

        if (by > 0) {
            if (maxLat < by) {
                leftTop.latitude = by;
            } else if (minLat > by) {
                rightBottom.latitude = by;
            }
        }
    }

    /**
     * Inner class used only as a search key; it is never stored in the list.
     */
    public class MapHongbaoFinder {

        public long id;

        public MapHongbaoFinder(long id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            // Casts without a check, so comparing against anything but a mark throws
            // ClassCastException.
            return ((MapHongbaoFlowerMark) o).id == id;
        }
    }

}
