/*
 * Feeds a ViewPager with four fixed pages by index. The position picks a layout from LAYOUTS and a
 * title string from TITLES, so the two arrays must stay the same length and in the same order.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnero.phone.by.clap.lostphone.finder.R;

import app.listeners.LayoutFragment;

/**
 * The how-to-use sections: one page per detection mode, titled with the mode's name.
 */
public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    /** Clap, motion, charger and voice labels (as on the main screen). */
    private static final int[] TITLES = {2131820618, 2131820840, 2131820615, 2131820908};
    /**
     * Indexed in step with TITLES; position 2, for example, gets the charger layout and the third
     * title.
     */
    private static final int[] LAYOUTS = {R.layout.how_to_use_clap, R.layout.how_to_use_motion,
            R.layout.how_to_use_charger, R.layout.how_to_use_voice};

    public final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Only the visible page's fragment is moved to resumed; off-screen pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        return new LayoutFragment(LAYOUTS[position]);
    }

    @Override
    public final int getCount() {
        // The count comes from LAYOUTS alone, so a shorter TITLES would make getPageTitle throw.
        return LAYOUTS.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}
