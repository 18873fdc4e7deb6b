/*
 * Tests how events travel from a component through the stub EventDispatcher to the generated
 * screen's own dispatch, and what that dispatch does when the bound object or the handler is
 * wrong. Handler stands in for a compiled event handler: bound under a component$Event symbol in a
 * form environment, it adds each argument it gets to calls, then throws its failure if it has one.
 */
package com.velvirix.trending;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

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
    // readResolve swaps the new symbol for Kawa's interned one of that name, so it matches the key
    // the screen binds under that name.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  @Test
  public void anUnboundNameLosesItsDelegation() {
    Sidebar sidebar = openSidebar();
    EventDispatcher.registerEventForDelegation(sidebar, "Ghost", "LongClick");
    // The stub asks btnHome's delegate, the sidebar, to handle LongClick under the name Ghost,
    // which nothing is bound to yet.
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "LongClick"));
    Handler handler = new Handler(null);
    sidebar.addToFormEnvironment(sym("Ghost"), sidebar.btnHome);
    sidebar.addToFormEnvironment(sym("Ghost$LongClick"), handler);
    // The dispatch is still false after Ghost is bound, and the handler is never called: the
    // sidebar is expected to have unregistered Ghost during the first dispatch.
    assertFalse("the delegation was dropped", EventDispatcher.dispatchEvent(sidebar.btnHome, "LongClick"));
    assertTrue(handler.calls.isEmpty());
  }

  @Test
  public void anEventReachesOnlyTheObjectBoundUnderItsName() {
    Screen1 screen = launch();
    assertTrue(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Yes"));
    assertFalse("NotifierScreenClose's Yes did not run", screen.isFinishing());
    Sidebar sidebar = openSidebar();
    // With btnHome bound to another button, a Click from the real btnHome matches no bound object
    // and is refused. Restoring the binding makes it handled again, so this mismatch did not
    // unregister the name.
    sidebar.addToFormEnvironment(sym("btnHome"), sidebar.btnShareApp);
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
    assertFalse(sidebar.isFinishing());
    sidebar.addToFormEnvironment(sym("btnHome"), sidebar.btnHome);
    assertTrue("its delegation stayed", EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorDialog() throws Exception {
    // This is not valid JSON, so the stub FirebaseDB's read throws. The category click must then
    // report false and show the runtime error dialog.
    store("Categories", "{not json");
    Screen1 screen = launch();
    assertFalse(EventDispatcher.dispatchEvent(screen.btnCategory1, "Click"));
    AlertDialog alert = dialog();
    assertEquals("Runtime Error", title(alert));
    press(alert, BUTTON_POSITIVE);
    assertTrue("End Application ends the screen", screen.isFinishing());

    Sidebar sidebar = openSidebar();
    // The dialog is expected to take its title from the error type and its text from the message.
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
    // This PermissionException is expected to become the form's PermissionDenied event, with the
    // component, the event name and the permission as its arguments.
    sidebar.addToFormEnvironment(sym("btnHome$Click"), new Handler(new PermissionException("CAMERA")));
    assertFalse(EventDispatcher.dispatchEvent(sidebar.btnHome, "Click"));
    assertEquals(Arrays.asList(sidebar.btnHome, "Click", "CAMERA"), denied.calls);

    sidebar.addToFormEnvironment(sym("Sidebar$PermissionNeeded"), new Handler(new PermissionException("CAMERA")));
    EventDispatcher.registerEventForDelegation(sidebar, "Sidebar", "PermissionNeeded");
    // When the form's own PermissionNeeded handler fails, the failure is not turned into
    // PermissionDenied. calls keeps size 3, from the first call's three arguments; a second call
    // would make it 6.
    assertFalse(EventDispatcher.dispatchEvent(sidebar, "PermissionNeeded"));
    assertEquals("the form's own PermissionNeeded is an error", "Runtime Error", title(dialog()));
    assertEquals(3, denied.calls.size());
  }

  /** onCreate, process-exception and dispatchEvent called as procedures, with what their methods take. */
  @Test
  public void theFormProceduresTakeWhatTheirMethodsTake() throws Throwable {
    Sidebar sidebar = openSidebar();
    Handler home = new Handler(null);
    sidebar.addToFormEnvironment(sym("btnHome$Click"), home);
    assertEquals(Boolean.TRUE, sidebar.dispatchEvent.apply4(sidebar.btnHome, "btnHome", "Click", new Object[] {"x"}));
    assertEquals(Arrays.asList("x"), home.calls);
    sidebar.process$Mnexception.apply1(new YailRuntimeError("no such list", "Bad List"));
    assertEquals("Bad List", title(dialog()));
    Sidebar created = Robolectric.buildActivity(Sidebar.class).get();
    created.onCreate.apply1(new Bundle());
    assertEquals("Settings", created.getTitle().toString());

    Screen1 screen = launch();
    Handler love = new Handler(null);
    screen.addToFormEnvironment(sym("btnCategory2$Click"), love);
    // Screen1 keeps these procedures in procs: index 14 is used as dispatchEvent, 13 as
    // process-exception and 1 as onCreate.
    assertEquals(Boolean.TRUE, screen.procs[14].apply4(screen.btnCategory2, "btnCategory2", "Click", new Object[] {"y"}));
    assertEquals(Arrays.asList("y"), love.calls);
    screen.procs[13].apply1(new YailRuntimeError("no such tag", "Bad Tag"));
    assertEquals("Bad Tag", title(dialog()));
    Screen1 createdScreen1 = Robolectric.buildActivity(Screen1.class).get();
    createdScreen1.procs[1].apply1(new Bundle());
    assertEquals("Hashtags", createdScreen1.getTitle().toString());
  }
}
