/*
 * Shows a fixed set of page layouts in a RecyclerView. Each position's view type is the layout
 * resource itself, so onCreateViewHolder inflates exactly that layout and there is nothing left to
 * bind.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.phone.by.clap.lostphone.finder.R;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.IntroScreensActivity;

/**
 * The intro pager's three pages.
 */
public final class IntroPage extends RecyclerView.Adapter<IntroPage.PageHolder> {
    /**
     * The array order is the page order, and getItemCount reads its length, so adding a layout
     * here adds a page.
     */
    private static final int[] PAGES = {R.layout.intro_page_1, R.layout.intro_page_2, R.layout.intro_page_3};

    public final IntroScreensActivity activity;

    public IntroPage(IntroScreensActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the layout id as the view type means different pages never share a recycled
        // holder. For example, position 0 gives intro_page_1's id.
        return PAGES[position];
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        return new PageHolder(LayoutInflater.from(activity).inflate(viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
    }

    @Override
    public final int getItemCount() {
        return PAGES.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
