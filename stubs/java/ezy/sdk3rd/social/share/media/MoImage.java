// Stand-in for the unserved ezy.sdk3rd.social library: an image file to share.
package ezy.sdk3rd.social.share.media;

import java.io.File;

public class MoImage {
    public final File file;

    public MoImage(File file) {
        this.file = file;
    }
}
