// Bare declaration of Material AnimationUtils, for merged library code in the app that no job reaches.
package motion;

import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
