/*
 * Turns text into a QR code bitmap with zxing. creatQRCode encodes with UTF-8 and a one-module
 * quiet zone, then paints each matrix cell in codeColor or backColor into an ARGB bitmap of the
 * given size. Builder collects colours and a square side, defaulting to white, black and 400 px,
 * and calls creatQRCode from build or into.
 */
package com.evdavo.hive.common.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (zxing) as bitmaps: creatQRCode(content, width, height, backColor, codeColor), or
 * builder(content) with colours and side length, put into an ImageView.
 */
public class RxQRCode {

    public static Bitmap creatQRCode(String content, int width, int height, int backColor, int codeColor) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // Encoding failures surface as an unchecked IllegalArgumentException, so callers need
            // no checked catch.
            throw new IllegalArgumentException(e);
        }
        // Row-major layout: the pixel at (x, y) sits at y * width + x, matching the stride passed
        // to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        private int backColor = 0xFFFFFFFF, codeColor = 0xFF000000, side = 400;

        Builder(String content) {
            this.content = content;
        }

        public Builder backColor(int color) {
            backColor = color;
            return this;
        }

        public Builder codeColor(int color) {
            codeColor = color;
            return this;
        }

        public Builder codeSide(int side) {
            this.side = side;
            return this;
        }

        public Bitmap build() {
            return creatQRCode(content, side, side, backColor, codeColor);
        }

        public void into(ImageView view) {
            // Encodes on the calling thread, then shows the bitmap.
            view.setImageBitmap(build());
        }
    }
}
