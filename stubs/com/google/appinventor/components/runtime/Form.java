// Stand-in for the App Inventor runtime's Form, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private ScrollView content;
  private LinearLayout layout;
  private String appName;
  private String screenOrientation;
  private boolean scrollable;
  private String theme;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new ScrollView(this);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    content.addView(layout);
    setContentView(content);
    activeForm = this;
    $define();
    // Initialize fires at once here, while the real Form posts it to run after the screen has been
    // laid out.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  // A screen the user comes back to is the one its handlers act on again.
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  public static Form getActiveForm() {
    return activeForm;
  }

  void add(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void BackgroundColor(int color) {
    content.setBackgroundColor(color);
  }

  /**
   * The orientation is only stored here; the real Form sets the activity's requested orientation.
   */
  public void ScreenOrientation(String screenOrientation) {
    this.screenOrientation = screenOrientation;
  }

  /**
   * Scrollable is only stored here, whereas the real Form switches between a scrolling and a fixed
   * layout.
   */
  public void Scrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

  public void Theme(String theme) {
    this.theme = theme;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
