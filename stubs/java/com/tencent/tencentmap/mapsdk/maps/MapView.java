// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps). The served SDK
// (tencent-map-vector-sdk) draws through its native map engine, built for Android devices only, which
// cannot load on the JVM where the app runs here (shared/BUILD.md). This MapView is a plain View: it
// keeps the camera, markers and circles of its TencentMap, draws them over a plain ground in Web
// Mercator, and turns a tap on a marker's icon into a marker click.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {
    private final TencentMap mMap = new TencentMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return mMap;
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    private List<Marker> byZ() {
        List<Marker> list = new ArrayList<>(mMap.markers);
        Collections.sort(list, new Comparator<Marker>() {
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE3EED8);
        Projection p = mMap.getProjection();
        for (Circle c : mMap.circles) {
            if (!c.isVisible() || c.getCenter() == null) continue;
            Point pt = p.toScreenLocation(c.getCenter());
            mPaint.setColor(0x333F8FD2);
            canvas.drawCircle(pt.x, pt.y, (float) (c.getRadius() / p.metersPerPixel(c.getCenter().latitude)), mPaint);
        }
        for (Marker m : byZ()) {
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
            if (icon == null || m.getPosition() == null) continue;
            Point pt = p.toScreenLocation(m.getPosition());
            canvas.drawBitmap(icon, pt.x - icon.getWidth() / 2f, pt.y - icon.getHeight() / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Projection p = mMap.getProjection();
            List<Marker> list = byZ();
            for (int i = list.size() - 1; i >= 0; i--) {
                Marker m = list.get(i);
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
                if (icon == null || m.getPosition() == null) continue;
                Point pt = p.toScreenLocation(m.getPosition());
                if (Math.abs(event.getX() - pt.x) <= icon.getWidth() / 2f && Math.abs(event.getY() - pt.y) <= icon.getHeight() / 2f) {
                    mMap.clickMarker(m);
                    break;
                }
            }
        }
        return true;
    }
}
