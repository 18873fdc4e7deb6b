package com.velvirix.trending;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** How a screen delivers events to its handlers, and what it does when one fails. */
public class DispatchTest extends ScreenTest {
  /** A handler that records its arguments and then throws what it is given, if anything. */
  static class Handler extends Procedure {
    final List<Object> calls = new ArrayList<>();
    final RuntimeException failure;

    Handler(RuntimeException failure) {
      this.failure = failure;
    }

    @Override
    public Object applyN(Object[] args) {
      calls.addAll(Arrays.asList(args));
      if (failure != null) {
        throw failure;
      }
      return null;
    }
  }

  static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  @Test
  public void anUnboundNameLosesItsDelegation() {
    Sidebar sidebar = openSidebar();
    EventDispatcher.registerEventForDelegation(sidebar, "Ghost", "LongClick");
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "LongClick"));
    Handler handler = new Handler(null);
    sidebar.addToFormEnvironment(sym("Ghost"), sidebar.btnHome);
    sidebar.addToFormEnvironment(sym("Ghost$LongClick"), handler);
    assertFalse("the delegation was dropped", EventDispatcher.dispatchEvent(sidebar.btnHome, "LongClick"));
    assertTrue(handler.calls.isEmpty());
  }

  @Test
  public void anEventReachesOnlyTheObjectBoundUnderItsName() {
    Screen1 screen = launch();
    assertTrue(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes"));
    assertFalse("NotifierScreenClose's Yes did not run", screen.isFinishing());
    Sidebar sidebar = openSidebar();
    sidebar.addToFormEnvironment(sym("btnHome"), sidebar.btnShareApp);
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
    assertFalse(sidebar.isFinishing());
    sidebar.addToFormEnvironment(sym("btnHome"), sidebar.btnHome);
    assertTrue("its delegation stayed", EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorDialog() throws Exception {
    store("Categories", "{not json");
    Screen1 screen = launch();
    assertFalse(EventDispatcher.dispatchEvent(screen.btnCategory1, "Click"));
    AlertDialog alert = dialog();
    assertEquals("Runtime Error", title(alert));
    press(alert, BUTTON_POSITIVE);
    assertTrue("End Application ends the screen", screen.isFinishing());

    Sidebar sidebar = openSidebar();
    sidebar.addToFormEnvironment(sym("btnHome$Click"), new Handler(new YailRuntimeError("no such list", "Bad List")));
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
    assertEquals("Bad List", title(dialog()));
    assertEquals("no such list", shadowOf(dialog()).getMessage().toString());
  }

  @Test
  public void aMissingPermissionReachesPermissionDenied() {
    Sidebar sidebar = openSidebar();
    Handler denied = new Handler(null);
    sidebar.addToFormEnvironment(sym("Sidebar$PermissionDenied"), denied);
    EventDispatcher.registerEventForDelegation(sidebar, "Sidebar", "PermissionDenied");
    sidebar.addToFormEnvironment(sym("btnHome$Click"), new Handler(new PermissionException("CAMERA")));
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
    assertEquals(Arrays.asList(sidebar.btnHome, "Click", "CAMERA"), denied.calls);

    sidebar.addToFormEnvironment(sym("Sidebar$PermissionNeeded"), new Handler(new PermissionException("CAMERA")));
    EventDispatcher.registerEventForDelegation(sidebar, "Sidebar", "PermissionNeeded");
    assertFalse(EventDispatcher.dispatchEvent(sidebar, "PermissionNeeded"));
    assertEquals("the form's own PermissionNeeded is an error", "Runtime Error", title(dialog()));
    assertEquals(3, denied.calls.size());
  }
}
