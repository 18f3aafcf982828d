// Stand-in for the Tencent map SDK (served, but its native map engine runs on Android devices only, see MapView):
// a marker icon, a bitmap or a resource decoded when first drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapDescriptor {
    private Bitmap mBitmap;
    private final int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    public Bitmap getBitmap(Context context) {
        if (mBitmap == null && mResId != 0) {
            Drawable d = ContextCompat.getDrawable(context, mResId);
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(mBitmap));
        }
        return mBitmap;
    }
}
