// Stand-in for the App Inventor runtime's util.RetValManager, written from this app's calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
