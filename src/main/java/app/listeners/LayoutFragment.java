/*
 * Fragment that shows a layout chosen by resource id through the one-argument constructor. The
 * no-argument constructor leaves layoutRes at 0, which no layout can have, so inflation fails and
 * the fallback layout is shown.
 */
package app.listeners;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class LayoutFragment extends Fragment {
    public int layoutRes;

    public LayoutFragment() {
    }

    // Falls back to a default layout when the given one can't be inflated.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        try {
            // attachToRoot is false: the container supplies only layout parameters, and the
            // fragment manager adds the returned view itself.
            return layoutInflater.inflate(this.layoutRes, viewGroup, false);
        } catch (Resources.NotFoundException e) {
            // Both catch branches inflate the same fallback id; an exception thrown by that second
            // inflate is not caught here and propagates.
            return layoutInflater.inflate(2131492943, viewGroup, false);
        } catch (Exception e) {
            return layoutInflater.inflate(2131492943, viewGroup, false);
        }
    }

    public LayoutFragment(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
