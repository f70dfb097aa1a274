package model;

/**
 * One alarm sound of the catalogue: its name (string resource), its tile icon (drawable) and its
 * sound file (raw resource).
 */
public final class SoundItem {
    public final int nameRes;
    public final int iconRes;
    public final int rawRes;

    public SoundItem(int nameRes, int iconRes, int rawRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.rawRes = rawRes;
    }
}
