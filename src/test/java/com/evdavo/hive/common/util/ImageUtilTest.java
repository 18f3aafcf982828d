/*
 * Checks ImageUtil.compressCircularly. An 800×800 picture of random opaque pixels must be written
 * as a JPEG that fits a 30 KB limit and still decodes. A null bitmap must return false without
 * creating the file. Native graphics mode makes the encoding and decoding real.
 */
package com.evdavo.hive.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theSharedImageStaysWithinTheSizeLimit() throws Exception {
        // noise compresses badly, so quality alone cannot reach the limit and the picture must shrink
        Bitmap noise = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so the compressed sizes, the same on every run.
        Random random = new Random(1);
        int[] pixels = new int[800 * 800];
        // Alpha is forced to 0xFF with random RGB, so every pixel is opaque.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        noise.setPixels(pixels, 0, 800, 0, 0, 800, 800);
        File file = new File(tmp.getRoot(), "share.jpeg");

        // The limit is 30 × 1024 = 30720 bytes, and the written file is checked against the same
        // bound.
        assertTrue(ImageUtil.INSTANCE.compressCircularly(noise, file, 30 * 1024));
        assertTrue(file.length() > 0 && file.length() <= 30 * 1024);
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // Decoding the bytes back shows they form a whole image, not a truncated file.
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    @Test
    public void noBitmapWritesNothing() {
        File file = new File(tmp.getRoot(), "share.jpeg");
        assertFalse(ImageUtil.INSTANCE.compressCircularly(null, file, 1024));
        // No file is created when there is nothing to write.
        assertFalse(file.exists());
    }
}
