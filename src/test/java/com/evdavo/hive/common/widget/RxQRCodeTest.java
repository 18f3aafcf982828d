/*
 * Generates a 300×300 QR code for an invite link with RxQRCode.creatQRCode. It checks that the
 * bitmap holds exactly two colours and that ZXing's reader decodes it back to the link. Native
 * graphics mode gives real pixel data.
 */
package com.evdavo.hive.common.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RxQRCodeTest {

    @Test
    public void thePosterCodeReadsBackAsTheInviteLinkInTheTwoGivenColours() throws Exception {
        String link = "https://m.sample.example/invite?code=ABC123";
        Bitmap code = RxQRCode.creatQRCode(link, 300, 300, Color.WHITE, Color.BLACK);

        int[] pixels = new int[300 * 300];
        code.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        Set<Integer> colours = new HashSet<>();
        // A set of all pixel values with size 2 means the image has no blended edge pixels.
        for (int p : pixels) colours.add(p);
        assertEquals(2, colours.size());

        // The raw pixels go straight into ZXing's luminance source, so decoding reads exactly what
        // was drawn.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());
    }
}
