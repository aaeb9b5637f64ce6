// Stand-in for App Inventor's component runtime: the companion's result channel. A built app has
// no companion, so an error handed on goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
