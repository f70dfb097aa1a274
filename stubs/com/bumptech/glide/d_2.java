// Stand-in for a class the optimiser merged under com.bumptech.glide.d_2 (not Glide code): e(executor, callable) = Play services Tasks.call, used by the splash's Remote Config settings; f = the application's latency start delay; m/l = emoji2's MetadataRepoLoaderCallback onLoaded/onFailed, which no job reaches.
package com.bumptech.glide;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class d_2 {
    public static long f;

    public static void e(Executor executor, final Callable callable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callable.call();
                } catch (Exception e) {
                    Log.e("Tasks", "task failed", e);
                }
            }
        });
    }

    public void m(Object metadataRepo) {
    }

    public void l(Throwable throwable) {
    }
}
