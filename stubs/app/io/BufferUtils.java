// Bare declaration of androidx.core TypefaceCompatUtil.mmap, for merged library code in the app that no job reaches.
package app.io;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public class BufferUtils {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
