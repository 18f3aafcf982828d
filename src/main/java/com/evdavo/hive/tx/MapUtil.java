/*
 * Static map and location helpers built on the Tencent location and map SDKs. Location queries
 * read the SDK's last known fix through Launcher's application context. Marker helpers render
 * icons either by inflating and snapshotting a layout or by drawing on a bitmap canvas. The
 * remaining methods convert meters to screen pixels through a map Projection, or format times and
 * ranges for display. Shared state is the static icon descriptors, a Random used for marker
 * variants, and the public mutable currentAdCode.
 */
package com.evdavo.hive.tx;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdavo.hive.Launcher;
import com.evdavo.hive.R;
import com.evdavo.hive.common.util.Convert;
import com.evdavo.hive.common.util.Dimen;
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import ezy.assist.device.NetworkUtil;
import ezy.assist.util.RandomUtil;

import java.util.Random;

public class MapUtil {
    public static String currentAdCode = "";
    /**
     * A 1×1 ARGB_8888 bitmap whose only pixel is 0, so alpha is 0 and the icon is fully
     * transparent but still valid.
     */
    public static final BitmapDescriptor IC_EMPTY = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ARGB_8888));
    public static final BitmapDescriptor IC_ANCHOR = BitmapDescriptorFactory.fromResource(R.mipmap.map_anchor);
    public static final BitmapDescriptor IC_ADV = BitmapDescriptorFactory.fromResource(R.mipmap.hongbao);
    public static final BitmapDescriptor IC_MAP_FLOWER = BitmapDescriptorFactory.fromResource(R.mipmap.map_flower);
    public static final BitmapDescriptor IC_SHOPPING_FLOWER = BitmapDescriptorFactory.fromResource(R.mipmap.shopping_flower);
    public static final BitmapDescriptor IC_SYSTEMN_FLOWER = BitmapDescriptorFactory.fromResource(R.mipmap.map_flower);
    public static final BitmapDescriptor IC_NEW_FLOWER = BitmapDescriptorFactory.fromResource(R.mipmap.map_flower);
    /**
     * Position 0 is the empty icon and 1 is the ad icon. Position 3 is the shopping flower, which
     * matches the type 3 check in updateShoppingFlowerMarker. Three flower entries share one
     * resource.
     */
    public static final BitmapDescriptor[] TYPES = new BitmapDescriptor[]{
            IC_EMPTY, IC_ADV, IC_MAP_FLOWER, IC_SHOPPING_FLOWER, IC_SYSTEMN_FLOWER, IC_NEW_FLOWER
    };
    private static Random mRandom = new Random();
    static final Drawable ERROR = new ColorDrawable(Color.WHITE);

    public static boolean hasLocation() {
        return TencentLocationManager.getInstance(Launcher.context).getLastKnownLocation() != null;
    }

    public static boolean isUnknown(String s) {
        return TextUtils.isEmpty(s) || "Unknown".equals(s);
    }

    // 两点距离超过阈值才算移出（WiFi 网络下 150 米，其他 50 米）
    public static boolean isMoveOut(TencentLocation old, TencentLocation now) {
        // A missing fix on either side counts as moved out.
        if (old == null || now == null) return true;
        // Distance in meters. For example, fixes 100 m apart report a move on mobile data but not
        // on Wi-Fi.
        double distance = TencentLocationUtils.distanceBetween(old, now);
        int type = NetworkUtil.getNetWorkType(Launcher.context);
        // Only Wi-Fi gets the wider 150 m threshold. Every other type, including unknown, uses 50 m.
        if (type != NetworkUtil.WIFI) {
            return distance > 50;
        } else {
            return distance > 150;
        }
    }

    public static String getLastCityCode() {
        TencentLocationManager manager = TencentLocationManager.getInstance(Launcher.context);
        TencentLocation location = manager.getLastKnownLocation();
        return location != null ? location.getCityCode() : "";
    }

    public static LatLng getLastLocation() {
        TencentLocation location = TencentLocationManager.getInstance(Launcher.context).getLastKnownLocation();
        // Null when the SDK has no fix, so callers must check before use.
        return location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
    }

    /**
     * Parses the reverse-geocode JSON that the SDK keeps under the resp_json extra, then returns
     * details.subnation. It returns null when there is no fix, no extras or no key, or when
     * parsing yields no Resp or no details.
     */
    public static LocationInfo getLastLocationInfo() {
        TencentLocation location = TencentLocationManager.getInstance(Launcher.context).getLastKnownLocation();
        if (location != null) {
            Bundle bundle = location.getExtra();
            if (bundle != null && bundle.containsKey("resp_json")) {
                LocationInfo.Resp resp = Convert.fromJson(bundle.getString("resp_json", ""), LocationInfo.Resp.class);
                if (resp != null && resp.details != null) {
                    return resp.details.subnation;
                }
            }
        }
        return null;
    }

    /**
     * Loads the goods image asynchronously as a circle crop, skipping the memory cache and caching
     * only source data on disk. It then renders through the three-argument overload. A failed load
     * falls back to the default avatar, so the marker is updated either way, but only when Glide
     * calls back.
     */
    public static void updateShoppingFlowerMarker(final Marker marker, final MapHongbaoFlowerInfo node) {
        RequestOptions options = new RequestOptions().circleCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(Launcher.context).load(node.goodsImage).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                updateShoppingFlowerMarker(marker, node, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Drawable defaultIcon = ContextCompat.getDrawable(Launcher.context, R.mipmap.default_avatar);
                updateShoppingFlowerMarker(marker, node, defaultIcon);
            }
        });
    }

    /**
     * Builds the flower view off-screen and makes it the marker icon. Type 3 gets the shopping
     * background with the icon as avatar. Every other type gets the plain flower background, and
     * the icon is ignored.
     */
    public static void updateShoppingFlowerMarker(final Marker marker, final MapHongbaoFlowerInfo node, Drawable icon) {
        View view = View.inflate(Launcher.context, R.layout.map_flower_bee, null);
        FrameLayout bg = view.findViewById(R.id.flower_bg_image);
        ImageView left = view.findViewById(R.id.image_left);
        ImageView avatar = view.findViewById(R.id.flower_avatar);
        if (node.type == 3) {
            bg.setBackgroundResource(R.mipmap.shopping_flower);
            avatar.setImageDrawable(icon);
            avatar.setVisibility(View.VISIBLE);
        } else {
            bg.setBackgroundResource(R.mipmap.map_flower);
            avatar.setVisibility(View.GONE);
        }
        ImageView right = view.findViewById(R.id.image_right);
        // While the node is being collected, exactly one side image shows. The side is chosen at
        // random on each call, so repeated updates may flip sides.
        if (node.isCollectioning) {
            if (mRandom.nextBoolean()) {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.GONE);
            } else {
                left.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
            }
        } else {
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }
        // The view is never attached to a window, so it has no size until measured. UNSPECIFIED
        // lets it take its natural content size, and layout fixes that size before fromView
        // snapshots it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    /**
     * Shifts a coordinate by offsets in meters, using meters-per-pixel at the source latitude.
     * Pixel shifts are truncated to int: 15 m at 2 m/px moves 7 px. A positive offsetY moves down
     * the screen. The result depends on the current camera.
     */
    public static LatLng locationOffset(Projection projection, LatLng source, double offsetX, double offsetY) {
        double mpp = projection.metersPerPixel(source.latitude);
        Point point = projection.toScreenLocation(source);
        if (offsetX != 0)
            point.x += (int) (offsetX / mpp);
        if (offsetY != 0)
            point.y += (int) (offsetY / mpp);
        return projection.fromScreenLocation(point);
    }

    /**
     * Returns the origin unless either coordinate is within 1e-7 of zero, which counts as missing.
     * In that case it places a point at a random angle from position, at a random distance drawn
     * by RandomUtil between bounds 400 and range.
     */
    public static LatLng locationFix(Projection projection, double originLat, double originLng, LatLng position, double range) {
        if (Math.abs(originLat) < 0.0000001 || Math.abs(originLng) < 0.0000001) {
            // 无有效坐标时，在 position 周围随机取一点
            double rad = RandomUtil.next(360) * Math.PI / 180;
            int dis = RandomUtil.next(400, (int) range);
            double mpp = projection.metersPerPixel(position.latitude);
            Point pp = projection.toScreenLocation(position);
            // sin drives x and cos drives y, so an angle of 0 moves straight down the screen.
            pp.x += (int) (Math.sin(rad) * dis / mpp);
            pp.y += (int) (Math.cos(rad) * dis / mpp);
            return projection.fromScreenLocation(pp);
        }
        return new LatLng(originLat, originLng);
    }

    /**
     * Splits milliseconds by subtracting each part in turn, and hours aren't capped at 24. For
     * example, 3,725,000 ms gives 1 h, then 125,000 ms gives 2 min, then 5 s, shown as 01时02分05秒.
     */
    public static String formatHMS(long ms) {
        long hour = ms / (60 * 60 * 1000);
        ms = ms - hour * (60 * 60 * 1000);
        long min = ms / (60 * 1000);
        ms = ms - min * (60 * 1000);
        long second = ms / 1000;
        return getTime(hour) + "时" + getTime(min) + "分" + getTime(second) + "秒";
    }

    /**
     * Doubles the radius to show a diameter: 250 gives 500米. Zero or negative gives "--".
     */
    public static String formatRange(int radius) {
        return radius > 0 ? (radius * 2) + "米" : "--";
    }

    /**
     * Uses the same split as formatHMS but with remainders. For example, 3,725,000 ms gives
     * 01:02:05, and 90,000,000 ms gives 25:00:00.
     */
    public static String formatRemainTime(long remain) {
        long hour = remain / (60 * 60 * 1000);
        long minute = remain % (60 * 60 * 1000) / (60 * 1000);
        long second = remain % (60 * 1000) / 1000;
        return "" + (hour < 10 ? "0" + hour : "" + hour) + ":" +
                (minute < 10 ? "0" + minute : "" + minute) + ":" +
                (second < 10 ? "0" + second : "" + second);
    }

    private static String getTime(long value) {
        // Pads single digits only, so 100 stays 100.
        return value >= 10 ? String.valueOf(value) : ("0" + value);
    }

    /**
     * Draws the background into a new 150×55 dp bitmap. It then draws two lines starting 47 dp
     * from the left: the given text at a 23 dp baseline in 14 dp darker grey, and a fixed caption
     * at a 38 dp baseline in 12 dp lighter grey. The text is neither wrapped nor scaled.
     */
    public static void updateScopeMarker(Marker scopeMarker, String text) {
        Drawable bg = ResourcesCompat.getDrawable(Launcher.context.getResources(), R.drawable.hongbao_map_bg_scope, Launcher.context.getTheme());
        // These bounds must match the bitmap size, or the background won't fill it.
        bg.setBounds(0, 0, Dimen.dp2px(150), Dimen.dp2px(55));
        Bitmap bitmap = Bitmap.createBitmap(Dimen.dp2px(150), Dimen.dp2px(55), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bg.draw(canvas);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(Dimen.dp2px(14));
        canvas.drawText(text, Dimen.dp2px(47), Dimen.dp2px(23), textPaint);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(Dimen.dp2px(12));
        canvas.drawText("扩张收红包范围", Dimen.dp2px(47), Dimen.dp2px(38), textPaint);
        scopeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Builds a multi-line label/value dump of the fix, including the raw extras bundle. location
     * must be non-null.
     */
    public static String toLocationString(TencentLocation location) {
        StringBuffer sb = new StringBuffer();
        sb.append("time : ");
        sb.append(location.getTime());
        sb.append("\nlatitude : ");
        sb.append(location.getLatitude());
        sb.append("\nlontitude : ");
        sb.append(location.getLongitude());
        sb.append("\naltitude : ");
        sb.append(location.getAltitude());
        sb.append("\naccuracy : ");
        sb.append(location.getAccuracy());
        sb.append("\ndirection : ");
        sb.append(location.getDirection());
        sb.append("\nspeed : ");
        sb.append(location.getSpeed());
        sb.append("\ncity: ");
        sb.append(location.getCity());
        sb.append("\ncityCode: ");
        sb.append(location.getCityCode());
        sb.append("\naddress : ");
        sb.append(location.getAddress());
        sb.append("\naddressno : ");
        sb.append(location.getStreetNo());
        sb.append("\ngosrssi : ");
        sb.append(location.getGPSRssi());
        sb.append("\nprovider : ");
        sb.append(location.getProvider());
        sb.append("\nextra : ");
        sb.append(location.getExtra());
        return sb.toString();
    }
}
