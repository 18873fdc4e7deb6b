package com.velvirix.trending;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, through the manifest's launcher intent, and prints what Screen1
 * shows. Not part of the test run: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  @SuppressWarnings("unchecked")
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> screen =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
    System.out.println("Title: " + activity.getTitle());
    print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    if (view instanceof TextView) {
      System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
