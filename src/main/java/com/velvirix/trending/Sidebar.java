/*
 * Defines a screen holding five labels, four buttons, a Sharing component and two
 * ActivityStarters, and wires the button clicks and the back press to handlers. run builds fresh
 * form and global-variable environments. Outside the REPL it only records work: component
 * descriptors, event registrations, handler bindings, and a Promise that applies the screen
 * properties. $define first calls run, binds the form under its own name and registers the
 * recorded events, then creates globals, forces the queued thunks, instantiates every component,
 * runs their property thunks and initializes them, in that order. At run time dispatchEvent looks
 * a handler up in the form environment and applies it, and the ModuleMethod fields let Scheme code
 * reach these methods through Sidebar$frame.
 */
package com.velvirix.trending;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable so that run() can execute the form body. The Form superclass supplies
 * callInitialize and PermissionDenied, which are used below.
 */
public class Sidebar extends Form implements Runnable {
  /**
   * Each component field stays null until $define creates the component and stores it here by
   * reflection, matching the field name to the component's symbol (Label4 for symLabel4, and so
   * on). run resets every one of them to null.
   */
  public ActivityStarter Activity_Starter1;
  public ActivityStarter Activity_Starter2;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label6;
  public Sharing Sharing1;
  public Button btnHome;
  public Button btnPrivacyPolicy;
  public Button btnRateApp;
  public Button btnShareApp;
  /**
   * Static handle to the most recently defined instance. run clears it to null, and $define sets
   * it to this only after run has returned.
   */
  public static Sidebar Sidebar;
  /**
   * Zero-argument thunks that the constructor builds on this instance's frame; because they are
   * static, each new Sidebar replaces them. The names ending in Repl go to addComponentWithinRepl,
   * the others to addToComponents, and settingsThunk is wrapped in a Promise for $define.
   */
  static ModuleMethod settingsThunk = null;
  static ModuleMethod label4InitRepl = null;
  static ModuleMethod label4Init = null;
  static ModuleMethod label6InitRepl = null;
  static ModuleMethod label6Init = null;
  static ModuleMethod shareButtonInitRepl = null;
  static ModuleMethod shareButtonInit = null;
  static ModuleMethod rateButtonInitRepl = null;
  static ModuleMethod rateButtonInit = null;
  static ModuleMethod privacyButtonInitRepl = null;
  static ModuleMethod privacyButtonInit = null;
  static ModuleMethod homeButtonInitRepl = null;
  static ModuleMethod homeButtonInit = null;
  static ModuleMethod activityStarter1InitRepl = null;
  static ModuleMethod activityStarter1Init = null;
  static ModuleMethod activityStarter2InitRepl = null;
  static ModuleMethod activityStarter2Init = null;
  
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * (component . event) pairs to register for delegation once the form is defined
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * (container type name init-thunk) descriptors of the components to create
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * (variable value-thunk) pairs of the global variables to create
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * the form's components and event handlers, bound by name
   */
  public Environment form$Mnenvironment;
  
  /**
   * the global variables, bound by name
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * thunks forced after the global variables are created
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * the name of the form
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Selector 16 thunk, which returns null. $define registers it as the value thunk of the global
   * *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Public handles on this instance's methods, each bound to the frame with the selector whose
   * case calls that method. The constructor fills all of them.
   */
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Sidebar$BackPressed;
  /**
   * Names used as keys in the form environment and as component, property and type names passed to
   * the runtime. readResolve maps each name to Kawa's shared symbol for it, so lookups compare
   * symbols by identity.
   */
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  /**
   * Each FormType/ReplType pair holds the same component class name. The FormType one goes into
   * the descriptor queued for $define, and the ReplType one goes to addComponentWithinRepl.
   */
  static final FString activityStarter2FormType;
  static final FString activityStarter2ReplType;
  static final FString activityStarter1FormType;
  static final SimpleSymbol symDataUri;
  static final SimpleSymbol symAction;
  static final FString activityStarter1ReplType;
  static final FString sharing1FormType;
  static final FString sharing1ReplType;
  static final SimpleSymbol symBtnHomeClick;
  static final SimpleSymbol symText;
  /**
   * Source-location markers passed to the runtime along with the open-screen calls and the share
   * call.
   */
  static final PairWithPosition locOpenScreenBtnHome;
  public final ModuleMethod btnHome$Click;
  static final FString buttonHomeFormType;
  static final SimpleSymbol symBtnHome;
  static final FString buttonHomeReplType;
  static final FString label3FormType;
  static final SimpleSymbol symLabel3;
  static final FString label3ReplType;
  static final SimpleSymbol symBtnPrivacyPolicyClick;
  static final SimpleSymbol symActivityStarter2;
  public final ModuleMethod btnPrivacyPolicy$Click;
  static final FString buttonPrivacyPolicyFormType;
  static final SimpleSymbol symBtnPrivacyPolicy;
  static final FString buttonPrivacyPolicyReplType;
  static final FString label2FormType;
  static final SimpleSymbol symLabel2;
  static final FString label2ReplType;
  static final SimpleSymbol symBtnRateAppClick;
  static final SimpleSymbol symStartActivity;
  static final SimpleSymbol symActivityStarter1;
  public final ModuleMethod btnRateApp$Click;
  static final FString buttonRateAppFormType;
  static final SimpleSymbol symBtnRateApp;
  static final FString buttonRateAppReplType;
  static final FString label1FormType;
  static final SimpleSymbol symLabel1;
  static final FString label1ReplType;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symBtnShareAppClick;
  static final PairWithPosition locShareApp;
  static final SimpleSymbol symShareMessage;
  static final SimpleSymbol symSharing1;
  public final ModuleMethod btnShareApp$Click;
  static final FString buttonShareAppFormType;
  /**
   * Width value given to all four buttons.
   */
  static final IntNum intNeg2;
  static final SimpleSymbol symWidth;
  static final SimpleSymbol symTextProperty;
  static final SimpleSymbol symBtnShareApp;
  static final FString buttonShareAppReplType;
  static final FString label6FormType;
  static final FString label6ReplType;
  static final SimpleSymbol symVisible;
  static final SimpleSymbol symLabel6;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symLabel4;
  static final FString label4ReplType;
  /**
   * Height value given to Label4.
   */
  static final IntNum intNeg1005;
  static final FString label4FormType;
  static final SimpleSymbol symBackPressed;
  static final SimpleSymbol symSidebarBackPressed;
  static final PairWithPosition locOpenScreenBackPressed;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symTheme;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symScrollable;
  static final SimpleSymbol symScreenOrientation;
  static final SimpleSymbol symNumber;
  /**
   * Value given as the screen's BackgroundColor.
   */
  static final IntNum backgroundColorValue;
  static final SimpleSymbol symBackgroundColor;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symSidebar;

  static {
    // Any Throwable raised while building these constants is rethrown unchecked through rethrow,
    // so class initialization fails rather than leaving final fields unset.
    try {
      symLookupHandler = ((SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve());
      symDispatchEvent = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve());
      symSendError = ((SimpleSymbol)(new SimpleSymbol("send-error")).readResolve());
      symAddToFormDoAfterCreation = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve());
      symAddToGlobalVars = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve());
      symAddToComponents = ((SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve());
      symAddToEvents = ((SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve());
      symAddToGlobalVarEnvironment = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve());
      symIsBoundInFormEnvironment = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve());
      symLookupInFormEnvironment = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve());
      symAddToFormEnvironment = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve());
      symAndroidLogForm = ((SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve());
      activityStarter2FormType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarter2ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarter1FormType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      symDataUri = ((SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve());
      symAction = ((SimpleSymbol)(new SimpleSymbol("Action")).readResolve());
      activityStarter1ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      sharing1FormType = new FString("com.google.appinventor.components.runtime.Sharing");
      sharing1ReplType = new FString("com.google.appinventor.components.runtime.Sharing");
      symBtnHomeClick = ((SimpleSymbol)(new SimpleSymbol("btnHome$Click")).readResolve());
      symText = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      locOpenScreenBtnHome = PairWithPosition.make(symText, LList.Empty, "/tmp/1561651531685_0.7267108359201631-0/youngandroidproject/../src/com/velvirix/trending/Sidebar.yail", 377003);
      buttonHomeFormType = new FString("com.google.appinventor.components.runtime.Button");
      symBtnHome = ((SimpleSymbol)(new SimpleSymbol("btnHome")).readResolve());
      buttonHomeReplType = new FString("com.google.appinventor.components.runtime.Button");
      label3FormType = new FString("com.google.appinventor.components.runtime.Label");
      symLabel3 = ((SimpleSymbol)(new SimpleSymbol("Label3")).readResolve());
      label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
      symBtnPrivacyPolicyClick = ((SimpleSymbol)(new SimpleSymbol("btnPrivacyPolicy$Click")).readResolve());
      symActivityStarter2 = ((SimpleSymbol)(new SimpleSymbol("Activity_Starter2")).readResolve());
      buttonPrivacyPolicyFormType = new FString("com.google.appinventor.components.runtime.Button");
      symBtnPrivacyPolicy = ((SimpleSymbol)(new SimpleSymbol("btnPrivacyPolicy")).readResolve());
      buttonPrivacyPolicyReplType = new FString("com.google.appinventor.components.runtime.Button");
      label2FormType = new FString("com.google.appinventor.components.runtime.Label");
      symLabel2 = ((SimpleSymbol)(new SimpleSymbol("Label2")).readResolve());
      label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
      symBtnRateAppClick = ((SimpleSymbol)(new SimpleSymbol("btnRateApp$Click")).readResolve());
      symStartActivity = ((SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve());
      symActivityStarter1 = ((SimpleSymbol)(new SimpleSymbol("Activity_Starter1")).readResolve());
      buttonRateAppFormType = new FString("com.google.appinventor.components.runtime.Button");
      symBtnRateApp = ((SimpleSymbol)(new SimpleSymbol("btnRateApp")).readResolve());
      buttonRateAppReplType = new FString("com.google.appinventor.components.runtime.Button");
      label1FormType = new FString("com.google.appinventor.components.runtime.Label");
      symLabel1 = ((SimpleSymbol)(new SimpleSymbol("Label1")).readResolve());
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      symClick = ((SimpleSymbol)(new SimpleSymbol("Click")).readResolve());
      symBtnShareAppClick = ((SimpleSymbol)(new SimpleSymbol("btnShareApp$Click")).readResolve());
      locShareApp = PairWithPosition.make(symText, LList.Empty, "/tmp/1561651531685_0.7267108359201631-0/youngandroidproject/../src/com/velvirix/trending/Sidebar.yail", 180442);
      symShareMessage = ((SimpleSymbol)(new SimpleSymbol("ShareMessage")).readResolve());
      symSharing1 = ((SimpleSymbol)(new SimpleSymbol("Sharing1")).readResolve());
      buttonShareAppFormType = new FString("com.google.appinventor.components.runtime.Button");
      intNeg2 = IntNum.make(-2);
      symWidth = ((SimpleSymbol)(new SimpleSymbol("Width")).readResolve());
      symTextProperty = ((SimpleSymbol)(new SimpleSymbol("Text")).readResolve());
      symBtnShareApp = ((SimpleSymbol)(new SimpleSymbol("btnShareApp")).readResolve());
      buttonShareAppReplType = new FString("com.google.appinventor.components.runtime.Button");
      label6FormType = new FString("com.google.appinventor.components.runtime.Label");
      symVisible = ((SimpleSymbol)(new SimpleSymbol("Visible")).readResolve());
      symLabel6 = ((SimpleSymbol)(new SimpleSymbol("Label6")).readResolve());
      label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label4FormType = new FString("com.google.appinventor.components.runtime.Label");
      intNeg1005 = IntNum.make(-1005);
      symHeight = ((SimpleSymbol)(new SimpleSymbol("Height")).readResolve());
      symLabel4 = ((SimpleSymbol)(new SimpleSymbol("Label4")).readResolve());
      label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
      symBackPressed = ((SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve());
      symSidebarBackPressed = ((SimpleSymbol)(new SimpleSymbol("Sidebar$BackPressed")).readResolve());
      locOpenScreenBackPressed = PairWithPosition.make(symText, LList.Empty, "/tmp/1561651531685_0.7267108359201631-0/youngandroidproject/../src/com/velvirix/trending/Sidebar.yail", 77995);
      symTitle = ((SimpleSymbol)(new SimpleSymbol("Title")).readResolve());
      symTheme = ((SimpleSymbol)(new SimpleSymbol("Theme")).readResolve());
      symBoolean = ((SimpleSymbol)(new SimpleSymbol("boolean")).readResolve());
      symScrollable = ((SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve());
      symScreenOrientation = ((SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve());
      symNumber = ((SimpleSymbol)(new SimpleSymbol("number")).readResolve());
      backgroundColorValue = IntNum.make(new int[] {-8205116, 0});
      symBackgroundColor = ((SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve());
      symAppName = ((SimpleSymbol)(new SimpleSymbol("AppName")).readResolve());
      symNullValue = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve());
      symGetMessage = ((SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve());
      symSidebar = ((SimpleSymbol)(new SimpleSymbol("Sidebar")).readResolve());
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Turns classic mode on before the superclass onCreate, so the flag is already in place when the
   * base activity's creation runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * The body is empty, so the messages that the environment adders format, and the exception
   * messages that dispatchEvent and $define pass, are dropped. The callers still do the formatting
   * work.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Needs form$Mnenvironment, which run creates. Binding uses put, so adding a name a second time
   * replaces its value.
   */
  public void addToFormEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, component));
    form$Mnenvironment.put(name, component);
  }

  /**
   * Returns the default both before run has created the environment and for an unbound name.
   * Callers therefore cannot tell an unbound name from one that is bound to the default value.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (form$Mnenvironment == null || !form$Mnenvironment.isBound(name)) {
      return default$Mnvalue;
    } else {
      return form$Mnenvironment.get(name);
    }
  }

  /**
   * Defaults to Boolean.FALSE. dispatchEvent and lookupHandler use this form, and $define uses it
   * to find a component's container by name.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so it may only be
   * called after run.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * $define calls this with each global's computed value. Like the form version, it needs run to
   * have built the environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, component));
    global$Mnvar$Mnenvironment.put(name, component);
  }

  /**
   * Conses onto the head, so the list holds the newest entry first, and $define walks it without
   * reversing. Example: run adds Sidebar BackPressed first and btnHome Click last, so btnHome
   * Click is registered first.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Stores (container type name init-thunk) at the head of the list. $define reverses the list, so
   * components are created in the order run added them: Label4, Label6, btnShareApp, Label1 and so
   * on through Activity_Starter2.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Also inserts at the head. $define reverses the list before evaluating it, so globals are
   * created in the order added, and its own *the-null-value* entry, added after run's, is created
   * last.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces the reversed list, so thunks run in the order they were queued. Outside the
   * REPL, run queues the screen-property Promise here.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes null on when error is null, and otherwise the toString form of error.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null ? null : error.toString()));
  }

  /**
   * Reads the message by looking up getMessage as a named part of ex and applying it, so ex needs
   * such a method, and any Throwable from that step is rethrown unchecked. The alert receives the
   * error type for a YailRuntimeError and "Runtime Error" otherwise, with "End Application" as its
   * last argument.
   */
  public void processException(Object ex) {
    Object message;
    try {
      message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
    RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), (ex instanceof YailRuntimeError ?
          ((YailRuntimeError)ex).getErrorType()
         : "Runtime Error"), "End Application");
  }

  /**
   * Handles an event only when the registered name is bound in the form environment to this very
   * component object. An unbound name is also unregistered with EventDispatcher for that event,
   * while a name bound to a different object just returns false. Handler exceptions are caught and
   * turned into a false result.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentNameSymbol;
    Object handler;
    componentNameSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentNameSymbol)) {
      if (lookupInFormEnvironment(componentNameSymbol) == componentObject) {
        // The handler is found under the combined component and event name. For example, "btnHome"
        // and "Click" must resolve to the btnHome$Click binding that run adds.
        handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Object[] becomes a Scheme list, so the handler receives the event arguments as
          // separate parameters. The click and BackPressed handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // When the form itself is the source and the event is PermissionNeeded, the exception is
          // shown as an error. Every other permission failure is reported through PermissionDenied
          // with the permission it names.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          return false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      } else {
        return false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Reached only when the handler returns normally.
    return true;
  }

  /**
   * Turns each name into a string, with null staying null, builds the full event name through
   * EventDispatcher and looks that symbol up. The result is Boolean.FALSE when no handler is
   * bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName != null ? eventName.toString() : null))));
  }

  /**
   * Order matters. run must fill the environments and queues first. The form must be bound under
   * Sidebar before any component is created, because every descriptor names Sidebar as its
   * container. Every component must exist before any property thunk runs. A YailRuntimeError in
   * the creation steps is shown by processException and skips the remaining steps, and other
   * Throwables are rethrown unchecked.
   */
  @Override
  public void $define() {
    Object component$Mnname;
    Object component$Mntype;
    Object component$Mncontainer;
    Object component$Mnobject;
    Pair pair;
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the form body is shown but not rethrown, so definition continues with
        // whatever run managed to queue.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Set only after run, because run resets this field to null.
      Sidebar = this;
      addToFormEnvironment(symSidebar, this);
      {
        Object events = events$Mnto$Mnregister;
        // Walks the list newest first (see addToEvents). Each entry is (component . event) and is
        // registered under the string forms of both names, and a tail that is not a Pair raises
        // WrongType.
        for (;events != LList.Empty; events = pair.getCdr()) {
          try {
            pair = (Pair)events;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, events);
          }
          Object event$Mninfo = pair.getCar();
          Object componentName = lists.car.apply1(event$Mninfo);
          String componentNameString = (componentName == null ? null : componentName.toString());
          Object event$Mnname = lists.cdr.apply1(event$Mninfo);
          EventDispatcher.registerEventForDelegation(this, componentNameString, (event$Mnname == null ? null : event$Mnname.toString()));
        }
      }
      try {
        // Added after run's entries, so the null-value global is created last.
        addToGlobalVars(symNullValue, nullValueThunk);
        {
          Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
          for (;var$Mnval$Mnpairs != LList.Empty; var$Mnval$Mnpairs = pair.getCdr()) {
            try {
              pair = (Pair)var$Mnval$Mnpairs;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, var$Mnval$Mnpairs);
            }
            Object var$Mnval$Mnpair = pair.getCar();
            Object var = lists.car.apply1(var$Mnval$Mnpair);
            Object val$Mnthunk = lists.cadr.apply1(var$Mnval$Mnpair);
            // Each value thunk is called now, and its result is bound under the variable, which
            // must be a Symbol for the cast to succeed.
            addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
          }
        }
        {
          // Forced in queue order. Outside the REPL this applies the screen properties through
          // settingsThunk before any component exists.
          Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation);
          for (;thunks != LList.Empty; thunks = pair.getCdr()) {
            try {
              pair = (Pair)thunks;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, thunks);
            }
            Object thunk = pair.getCar();
            misc.force(thunk);
          }
        }
        // Reversed once and walked three times, so each pass sees the components in the order run
        // added them.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        {
          Object descriptors = component$Mndescriptors;
          for (;descriptors != LList.Empty; descriptors = pair.getCdr()) {
            try {
              pair = (Pair)descriptors;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, descriptors);
            }
            Object component$Mncreate$Mninfo = pair.getCar();
            // Descriptor layout is (container type name init-thunk): caddr is the name, cadr the
            // type and car the container.
            component$Mnname = lists.caddr.apply1(component$Mncreate$Mninfo);
            component$Mntype = lists.cadr.apply1(component$Mncreate$Mninfo);
            Object containerName = lists.car.apply1(component$Mncreate$Mninfo);
            component$Mncontainer = lookupInFormEnvironment((Symbol)containerName);
            // Constructs the type with the container as its only argument. Example: (Sidebar,
            // Label type, Label4, label4Init) looks up Sidebar and finds this form, bound at the
            // start of $define. It then builds a Label inside the form, stores it in the Label4
            // field and binds Label4 in the environment.
            component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
            SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
            addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
          }
        }
        {
          Object descriptors = component$Mndescriptors;
          for (;descriptors != LList.Empty; descriptors = pair.getCdr()) {
            try {
              pair = (Pair)descriptors;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, descriptors);
            }
            Object component$Mndescriptor = pair.getCar();
            component$Mnname = lists.caddr.apply1(component$Mndescriptor);
            Object init$Mnthunk = lists.cadddr.apply1(component$Mndescriptor);
            // FALSE marks a component with no property thunk (Label1, Label2, Label3 and Sharing1
            // here). The others run their Deferred setter, which addresses the component by its
            // symbol.
            if (init$Mnthunk != Boolean.FALSE) {
              Scheme.applyToArgs.apply1(init$Mnthunk);
            }
          }
        }
        {
          Object descriptors = component$Mndescriptors;
          for (;descriptors != LList.Empty; descriptors = pair.getCdr()) {
            try {
              pair = (Pair)descriptors;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, descriptors);
            }
            Object component$Mndescriptor = pair.getCar();
            component$Mnname = lists.caddr.apply1(component$Mndescriptor);
            // Reads each component back from its field and hands it to the form's callInitialize,
            // which happens only after every property thunk has run.
            callInitialize(SlotGet.field.apply2(this, component$Mnname));
          }
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Bound in the form environment as Sidebar$BackPressed and registered for the Sidebar
   * BackPressed event. It closes this screen, then asks the runtime to open Screen1, returning the
   * result of that call.
   */
  public Object Sidebar$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return (runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), locOpenScreenBackPressed, "open another screen"));
  }

  /**
   * Both Label4 setters give Height the same value. This one (selector 20) is the REPL init thunk,
   * and the Deferred one (selector 21) is the one $define runs; the other paired setters below
   * follow the same split.
   */
  static Object setLabel4Properties() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(symLabel4, symHeight, intNeg1005, symNumber));
  }
  
  static Object setLabel4PropertiesDeferred() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(symLabel4, symHeight, intNeg1005, symNumber));
  }
  
  /**
   * Label6 is created but set invisible by both of its setters.
   */
  static Object setLabel6Properties() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(symLabel6, symVisible, Boolean.FALSE, symBoolean));
  }
  
  static Object setLabel6PropertiesDeferred() throws Throwable {
    return (runtime.setAndCoerceProperty$Ex(symLabel6, symVisible, Boolean.FALSE, symBoolean));
  }
  
  /**
   * Sets the caption before the width. The returned value is the result of the last property call.
   */
  static Object setShareButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnShareApp, symTextProperty, "Share This App", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnShareApp, symWidth, intNeg2, symNumber));
  }
  
  static Object setShareButtonPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnShareApp, symTextProperty, "Share This App", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnShareApp, symWidth, intNeg2, symNumber));
  }
  
  /**
   * Reached through dispatchEvent for btnShareApp Click. It passes one fixed message to the
   * ShareMessage method of Sharing1, so Sharing1 must already be created and bound.
   */
  public Object btnShareApp$Click() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(symSharing1, symShareMessage, LList.list1("Share and Download TikTok Hashtags App to Get More Likes and Followers.   https://play.google.com/store/apps/details?id=com.velvirix.trending"), locShareApp));
  }
  
  static Object setRateButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnRateApp, symTextProperty, "Rate This App 5 Star", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnRateApp, symWidth, intNeg2, symNumber));
  }
  
  static Object setRateButtonPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnRateApp, symTextProperty, "Rate This App 5 Star", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnRateApp, symWidth, intNeg2, symNumber));
  }
  
  /**
   * Starts Activity_Starter1 with no arguments. What opens depends on the Action and DataUri that
   * its init thunk set during $define.
   */
  public Object btnRateApp$Click() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty));
  }
  
  static Object setPrivacyButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnPrivacyPolicy, symTextProperty, "Privacy Policy", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnPrivacyPolicy, symWidth, intNeg2, symNumber));
  }
  
  static Object setPrivacyButtonPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnPrivacyPolicy, symTextProperty, "Privacy Policy", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnPrivacyPolicy, symWidth, intNeg2, symNumber));
  }
  
  /**
   * Same as the rate handler, but on Activity_Starter2, whose init thunk sets a different DataUri.
   */
  public Object btnPrivacyPolicy$Click() throws Throwable {
    runtime.setThisForm();
    return (runtime.callComponentMethod(symActivityStarter2, symStartActivity, LList.Empty, LList.Empty));
  }
  
  static Object setHomeButtonProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnHome, symTextProperty, "Home", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnHome, symWidth, intNeg2, symNumber));
  }
  
  static Object setHomeButtonPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symBtnHome, symTextProperty, "Home", symText);
    return (runtime.setAndCoerceProperty$Ex(symBtnHome, symWidth, intNeg2, symNumber));
  }
  
  /**
   * Takes the same two steps as the BackPressed handler: close this screen, then open Screen1.
   */
  public Object btnHome$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return (runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), locOpenScreenBtnHome, "open another screen"));
  }
  
  /**
   * Sets Action before DataUri, and both are coerced as text.
   */
  static Object setActivityStarter1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
    return (runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri, "https://play.google.com/store/apps/details?id=com.velvirix.trending", symText));
  }
  
  static Object setActivityStarter1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
    return (runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri, "https://play.google.com/store/apps/details?id=com.velvirix.trending", symText));
  }
  
  static Object setActivityStarter2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
    return (runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri, "https://www.appstudio.example/privacy-policy/", symText));
  }
  
  static Object setActivityStarter2PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter2, symAction, "android.intent.action.VIEW", symText);
    return (runtime.setAndCoerceProperty$Ex(symActivityStarter2, symDataUri, "https://www.appstudio.example/privacy-policy/", symText));
  }
  
  /**
   * Resets all form state: new environments named after the form, null in the static Sidebar
   * field, and empty queues, so anything an earlier run queued is dropped. Each later step
   * branches on the runtime's REPL flag. Values produced in the REPL branches are written to the
   * context's consumer, and the final step calls initRuntime.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symSidebar));
    // Example: the symbol Sidebar gives the environment name Sidebar-global-vars.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symSidebar), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Sidebar = null;
    form$Mnname$Mnsymbol = symSidebar;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // in the REPL properties and components apply at once, otherwise they are queued for $define
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(symSidebar, symAppName, "Hashtags", symText);
      runtime.setAndCoerceProperty$Ex(symSidebar, symBackgroundColor, backgroundColorValue, symNumber);
      runtime.setAndCoerceProperty$Ex(symSidebar, symScreenOrientation, "user", symText);
      runtime.setAndCoerceProperty$Ex(symSidebar, symScrollable, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symSidebar, symTheme, "Classic", symText);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symSidebar, symTitle, "Settings", symText), $result);
    } else {
      // Wrapped in a Promise so that $define's misc.force runs setScreenProperties when the queued
      // thunks are forced.
      addToFormDoAfterCreation(new Promise(settingsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symSidebarBackPressed, Sidebar$BackPressed);
    } else {
      addToFormEnvironment(symSidebarBackPressed, Sidebar$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Sidebar", "BackPressed");
    } else {
      addToEvents(symSidebar, symBackPressed);
    }
    // Each component field is cleared before its component is queued or added.
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, label4ReplType, symLabel4, label4InitRepl), $result);
    } else {
      addToComponents(symSidebar, label4FormType, symLabel4, label4Init);
    }
    Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, label6ReplType, symLabel6, label6InitRepl), $result);
    } else {
      addToComponents(symSidebar, label6FormType, symLabel6, label6Init);
    }
    btnShareApp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, buttonShareAppReplType, symBtnShareApp, shareButtonInitRepl), $result);
    } else {
      addToComponents(symSidebar, buttonShareAppFormType, symBtnShareApp, shareButtonInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symBtnShareAppClick, btnShareApp$Click);
    } else {
      addToFormEnvironment(symBtnShareAppClick, btnShareApp$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btnShareApp", "Click");
    } else {
      addToEvents(symBtnShareApp, symClick);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1 gets FALSE instead of an init thunk, so no properties are set for it; the same
      // holds for Label2, Label3 and Sharing1.
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, label1ReplType, symLabel1, Boolean.FALSE), $result);
    } else {
      addToComponents(symSidebar, label1FormType, symLabel1, Boolean.FALSE);
    }
    btnRateApp = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, buttonRateAppReplType, symBtnRateApp, rateButtonInitRepl), $result);
    } else {
      addToComponents(symSidebar, buttonRateAppFormType, symBtnRateApp, rateButtonInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symBtnRateAppClick, btnRateApp$Click);
    } else {
      addToFormEnvironment(symBtnRateAppClick, btnRateApp$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btnRateApp", "Click");
    } else {
      addToEvents(symBtnRateApp, symClick);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, label2ReplType, symLabel2, Boolean.FALSE), $result);
    } else {
      addToComponents(symSidebar, label2FormType, symLabel2, Boolean.FALSE);
    }
    btnPrivacyPolicy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, buttonPrivacyPolicyReplType, symBtnPrivacyPolicy, privacyButtonInitRepl), $result);
    } else {
      addToComponents(symSidebar, buttonPrivacyPolicyFormType, symBtnPrivacyPolicy, privacyButtonInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symBtnPrivacyPolicyClick, btnPrivacyPolicy$Click);
    } else {
      addToFormEnvironment(symBtnPrivacyPolicyClick, btnPrivacyPolicy$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btnPrivacyPolicy", "Click");
    } else {
      addToEvents(symBtnPrivacyPolicy, symClick);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, label3ReplType, symLabel3, Boolean.FALSE), $result);
    } else {
      addToComponents(symSidebar, label3FormType, symLabel3, Boolean.FALSE);
    }
    btnHome = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, buttonHomeReplType, symBtnHome, homeButtonInitRepl), $result);
    } else {
      addToComponents(symSidebar, buttonHomeFormType, symBtnHome, homeButtonInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symBtnHomeClick, btnHome$Click);
    } else {
      addToFormEnvironment(symBtnHomeClick, btnHome$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btnHome", "Click");
    } else {
      addToEvents(symBtnHome, symClick);
    }
    Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, sharing1ReplType, symSharing1, Boolean.FALSE), $result);
    } else {
      addToComponents(symSidebar, sharing1FormType, symSharing1, Boolean.FALSE);
    }
    Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, activityStarter1ReplType, symActivityStarter1, activityStarter1InitRepl), $result);
    } else {
      addToComponents(symSidebar, activityStarter1FormType, symActivityStarter1, activityStarter1Init);
    }
    Activity_Starter2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symSidebar, activityStarter2ReplType, symActivityStarter2, activityStarter2InitRepl), $result);
    } else {
      addToComponents(symSidebar, activityStarter2FormType, symActivityStarter2, activityStarter2Init);
    }
    // Called last, after every component, handler and event of this form has been queued or added.
    runtime.initRuntime();
  }

  /**
   * Runs the body with a VoidConsumer, so values written by the REPL branches are discarded. It
   * then hands the saved consumer and any caught Throwable to ModuleBody.runCleanup, and $define
   * catches any Exception that propagates from here.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer savedConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex1;
    try {
      run($ctx);
      $ex1 = null;
    } catch (Throwable thrown) {
      $ex1 = thrown;
    }
    ModuleBody.runCleanup($ctx, $ex1, savedConsumer);
  }
  
  /**
   * Selector 18 thunk, reached through settingsThunk. It sets the same six screen properties as
   * the REPL branch of run, in the same order, and returns the result of the Title call.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symSidebar, symAppName, "Hashtags", symText);
    runtime.setAndCoerceProperty$Ex(symSidebar, symBackgroundColor, backgroundColorValue, symNumber);
    runtime.setAndCoerceProperty$Ex(symSidebar, symScreenOrientation, "user", symText);
    runtime.setAndCoerceProperty$Ex(symSidebar, symScrollable, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symSidebar, symTheme, "Classic", symText);
    return (runtime.setAndCoerceProperty$Ex(symSidebar, symTitle, "Settings", symText));
  }
  
  /**
   * Registers the module, then builds one Sidebar$frame that points back at this instance and
   * creates every ModuleMethod on it. Each selector number here is the case label Sidebar$frame
   * dispatches on, so a new method needs a matching case in the matchN and applyN of its arity.
   */
  public Sidebar() {
    ModuleInfo.register(this);
    Sidebar$frame context = new Sidebar$frame();
    context.main = this;
    this.onCreate = new ModuleMethod(context, 1, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(context, 2, symAndroidLogForm, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(context, 3, symAddToFormEnvironment, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(context, 4, symLookupInFormEnvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(context, 6, symIsBoundInFormEnvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(context, 7, symAddToGlobalVarEnvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(context, 8, symAddToEvents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(context, 9, symAddToComponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(context, 10, symAddToGlobalVars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(context, 11, symAddToFormDoAfterCreation, 4097);
    this.send$Mnerror = new ModuleMethod(context, 12, symSendError, 4097);
    this.process$Mnexception = new ModuleMethod(context, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(context, 14, symDispatchEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(context, 15, symLookupHandler, 8194);
    // The static thunks are reassigned on every construction, so they refer to the frame of the
    // newest instance.
    nullValueThunk = new ModuleMethod(context, 16, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6691758523621820233.scm:581");
    this.$define = new ModuleMethod(context, 17, "$define", 0);
    settingsThunk = new ModuleMethod(context, 18, null, 0);
    this.Sidebar$BackPressed = new ModuleMethod(context, 19, symSidebarBackPressed, 0);
    label4InitRepl = new ModuleMethod(context, 20, null, 0);
    label4Init = new ModuleMethod(context, 21, null, 0);
    label6InitRepl = new ModuleMethod(context, 22, null, 0);
    label6Init = new ModuleMethod(context, 23, null, 0);
    shareButtonInitRepl = new ModuleMethod(context, 24, null, 0);
    shareButtonInit = new ModuleMethod(context, 25, null, 0);
    this.btnShareApp$Click = new ModuleMethod(context, 26, symBtnShareAppClick, 0);
    rateButtonInitRepl = new ModuleMethod(context, 27, null, 0);
    rateButtonInit = new ModuleMethod(context, 28, null, 0);
    this.btnRateApp$Click = new ModuleMethod(context, 29, symBtnRateAppClick, 0);
    privacyButtonInitRepl = new ModuleMethod(context, 30, null, 0);
    privacyButtonInit = new ModuleMethod(context, 31, null, 0);
    this.btnPrivacyPolicy$Click = new ModuleMethod(context, 32, symBtnPrivacyPolicyClick, 0);
    homeButtonInitRepl = new ModuleMethod(context, 33, null, 0);
    homeButtonInit = new ModuleMethod(context, 34, null, 0);
    this.btnHome$Click = new ModuleMethod(context, 35, symBtnHomeClick, 0);
    activityStarter1InitRepl = new ModuleMethod(context, 36, null, 0);
    activityStarter1Init = new ModuleMethod(context, 37, null, 0);
    activityStarter2InitRepl = new ModuleMethod(context, 38, null, 0);
    activityStarter2Init = new ModuleMethod(context, 39, null, 0);
  }
  
  /**
   * Converts each argument symbol to its name and collects the names newest first. It then
   * reverses the list in place and string-appends it into one interned symbol. Example: the
   * symbols btnHome and $Click give the symbol btnHome$Click. An argument that is not a symbol
   * raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object obj = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)obj;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, obj);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Body of the selector 16 thunk, whose result becomes the value of the *the-null-value* global.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Throws the given Throwable unchanged. The unchecked cast to T lets checked exceptions leave
   * methods that do not declare them. The RuntimeException return type lets callers write throw
   * rethrow(x), although the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
