// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder internal state (obfuscated N2.F0_2): b = network extras by adapter class name, d = test device ids.
package N2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class F0_2 {
    public final Bundle b = new Bundle();
    public final Set<String> d = new HashSet<String>();
}
