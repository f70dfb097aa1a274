/*
 * Callback pair reporting either a failure message or a ResultHandler once an ad load ends.
 */
package app.listener;

import app.download.ResultHandler;

public abstract class AdLoadListener {

    public abstract void onLoadFailed(String str);

    public abstract void onLoadSucceeded(ResultHandler resultHandler);

}
