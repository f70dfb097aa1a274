/*
 * Holds one read-only list of nine SoundItem entries, built when the class loads. Every getSounds
 * caller gets that same list. The stored Context is kept per instance, but the static getSounds
 * does not use it.
 */
package repository;

import android.content.Context;

import com.galnero.phone.by.clap.lostphone.finder.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.SoundItem;

/**
 * The app's catalogue of alarm sounds. A list position is the sound index stored as the
 * selected sound (my_prefs / selected_position_key) and passed as selected_position.
 */
public final class VoiceRepository {
    /**
     * The unmodifiable wrapper makes add, set and remove throw UnsupportedOperationException.
     * Order is meaningful because a saved position indexes this list: position 2 is the siren
     * entry, and inserting an entry earlier would shift every saved selection after it.
     */
    private static final List<SoundItem> SOUNDS = Collections.unmodifiableList(Arrays.asList(
            new SoundItem(R.string.sound_alarm, R.drawable.ic_sound_alarm, R.raw.sound_alarm),
            new SoundItem(R.string.sound_bell, R.drawable.ic_sound_bell, R.raw.sound_bell),
            new SoundItem(R.string.sound_siren, R.drawable.ic_sound_siren, R.raw.sound_siren),
            new SoundItem(R.string.sound_whistle, R.drawable.ic_sound_whistle, R.raw.sound_whistle),
            new SoundItem(R.string.sound_horn, R.drawable.ic_sound_horn, R.raw.sound_horn),
            new SoundItem(R.string.sound_buzzer, R.drawable.ic_sound_buzzer, R.raw.sound_buzzer),
            new SoundItem(R.string.sound_chime, R.drawable.ic_sound_chime, R.raw.sound_chime),
            new SoundItem(R.string.sound_beep, R.drawable.ic_sound_beep, R.raw.sound_beep),
            new SoundItem(R.string.sound_ring, R.drawable.ic_sound_ring, R.raw.sound_ring)));

    public final Context context;

    public VoiceRepository(Context context) {
        this.context = context;
    }

    /**
     * Needs no instance. A stored position must lie in 0 to 8 before get, or it throws
     * IndexOutOfBoundsException.
     */
    public static List<SoundItem> getSounds() {
        return SOUNDS;
    }
}
