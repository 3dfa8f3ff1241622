// Stand-in for the form runtime's ReplApplication: where a handler's error is reported.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
    public static void reportError(Throwable error) {
        Log.e("ReplApplication", "error in an event handler", error);
    }
}
