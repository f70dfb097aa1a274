/*
 * Holds the how-to-use screen's views: a back button, a TabLayout and a ViewPager under a
 * RelativeLayout root. getRoot returns that root. The binding itself does not link the tabs to the
 * pager.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the how-to-use screen (layout 0x7f0c001e).
 */
public final class HowToUseBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Each argument is stored as given, in parameter order, and none is checked for null.
     */
    public HowToUseBinding(RelativeLayout rootView, ImageView backButton, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
