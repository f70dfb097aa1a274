// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdActivity (the activity the SDK shows full-screen ads in); the stand-in ads never open it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
