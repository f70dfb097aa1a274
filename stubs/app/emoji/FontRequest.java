// Bare declaration of emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader, for merged library code in the app that no job reaches.
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.fontinfo.FontInfo;

import com.bumptech.glide.d_2;

public class FontRequest {
    public Object lock = new Object();
    public d_2 callback;
    public FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper;
    public Context context;

    public FontInfo retrieveFontInfo() {
        return null;
    }

    public void cleanUp() {
    }
}
