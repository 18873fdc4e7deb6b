/*
 * Base for the screen tests, run under Robolectric. Each test gets a fresh temporary folder, and
 * the stub FirebaseDB reads bucket X from X.json in it, so store must run before the screen reads
 * that bucket. launch and openSidebar start screens with the intents the app itself uses, and the
 * other helpers find views by text, read started intents and press dialog buttons.
 */
package com.velvirix.trending;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launches the screens as the app does, with the data service's folder written by each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
  @Rule
  public TemporaryFolder data = new TemporaryFolder();

  @Before
  public void useDataFolder() {
    // This is set before every test because the property is JVM-wide and would otherwise point at
    // the previous test's folder, which the rule has already deleted.
    System.setProperty("firebase.dir", data.getRoot().getPath());
  }

  void store(String bucket, String json) throws Exception {
    Files.write(new File(data.getRoot(), bucket + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
  }

  /** Screen1, started by the manifest's launcher intent. */
  static Screen1 launch() {
    // Getting the launcher intent from the package manager also checks that the manifest makes
    // Screen1 the launcher; setup runs the activity through create and resume.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.velvirix.trending");
    assertEquals(Screen1.class.getName(), launcher.getComponent().getClassName());
    return Robolectric.buildActivity(Screen1.class, launcher).setup().get();
  }

  /** Sidebar, started by the intent that Screen1's Menu starts. */
  static Sidebar openSidebar() {
    Screen1 screen = launch();
    // Each call launches a new Screen1 and takes the intent its Menu button starts.
    click(screen, "Menu");
    Intent menu = started(screen);
    assertEquals(Sidebar.class.getName(), menu.getComponent().getClassName());
    return Robolectric.buildActivity(Sidebar.class, menu).setup().get();
  }

  static Intent started(Activity activity) {
    // getNextStartedActivity removes what it returns, so successive calls give successive intents
    // and null once none are left.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The texts of the screen's views, in order. */
  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    // The walk is depth-first from the content root, so texts come in layout order; Buttons are
    // included, being TextViews.
    for (TextView view : textViews(activity.findViewById(android.R.id.content), new ArrayList<>())) {
      texts.add(view.getText().toString());
    }
    return texts;
  }

  static void click(Activity activity, String text) {
    for (TextView view : textViews(activity.findViewById(android.R.id.content), new ArrayList<>())) {
      // When several views show the same text, only the first in layout order is clicked.
      if (view.getText().toString().equals(text)) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no view shows " + text);
  }

  private static List<TextView> textViews(View view, List<TextView> found) {
    if (view instanceof TextView) {
      found.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        textViews(((ViewGroup) view).getChildAt(i), found);
      }
    }
    return found;
  }

  static AlertDialog dialog() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static String title(AlertDialog dialog) {
    return shadowOf(dialog).getTitle().toString();
  }

  /** Presses a button of the dialog (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). */
  static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    // Idling the main looper runs whatever the click posted before the caller checks the outcome.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
