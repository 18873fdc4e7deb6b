/*
 * Builds the app's main screen on App Inventor's Kawa runtime. The constructor fills procs with
 * one ModuleMethod per selector. run(CallContext) declares components and event handlers, applying
 * them at once in the REPL and otherwise queuing them in lists. $define() drains those lists to
 * create the components, set their properties and register their events. Property setters are
 * reached through procs at creation time; at event time dispatchEvent finds each handler under the
 * COMPONENT$EVENT binding that handler() made. On Initialize the screen asks one database for the
 * published version and another for the category tags, and the GotValue, TagList and dialog
 * handlers fill the labels, open the configured link or close the app.
 */
package com.velvirix.trending;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.util.Objects;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The main screen: 26 category buttons that show the hashtags stored under each category, a version
 * check, and links to Sidebar and to sharing the app. Declared in run() and built in $define() as
 * Sidebar is.
 */
public class Screen1 extends Form implements Runnable {
  public Label lblCategory;
  public Label lblHashtags;
  /**
   * Each button field is cleared by component() and filled by $define() through SlotSet under the
   * same name, so it is null until the component is created.
   */
  public Button btnCategory1, btnCategory2, btnCategory3, btnCategory4, btnCategory5, btnCategory6, btnCategory7;
  public Button btnCategory8, btnCategory9, btnCategory10, btnCategory11, btnCategory12, btnCategory13;
  public Button btnCategory14, btnCategory15, btnCategory16, btnCategory17, btnCategory18, btnCategory19;
  public Button btnCategory20, btnCategory21, btnCategory22, btnCategory23, btnCategory24, btnCategory25;
  public Button btnCategory26;
  public Label lblVersion;
  public Label Label1;
  public Button btnSidebar;
  public Button btnShareApp;
  public Sharing Sharing1;
  public FirebaseDB FBAppVersion;
  public Notifier Notifier1;
  public ActivityStarter ActivityStarter1;
  public FirebaseDB FBCategoryList;
  public Notifier NotifierScreenClose;
  /**
   * Set to this in $define() and back to null at the start of run(CallContext); being static, it
   * holds the screen most recently defined.
   */
  public static Screen1 Screen1;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Pairs of component and event symbols, newest first because addToEvents conses onto the front.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Four-element descriptors (container, type name, component symbol, init thunk or FALSE), newest
   * first; $define() reverses them to regain declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Thunks and promises that $define() forces after the globals exist and before any component is
   * created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  /** Every procedure, handler and thunk of this screen, indexed by its Screen1$frame selector. */
  public final ModuleMethod[] procs = new ModuleMethod[125];

  /** The category buttons in Screen1$frame's order: the i-th has selectors 25 + 3i, 26 + 3i, 27 + 3i. */
  static final int[] BUTTONS = {3, 2, 4, 13, 14, 9, 10, 7, 8, 5, 6, 12, 11, 1, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};
  /** btnCategoryN shows CATEGORIES[N - 1]. */
  static final String[] CATEGORIES = {"Trending", "Love", "Funny", "Dance", "Music", "Food", "Travel", "Fashion",
      "Fitness", "Beauty", "Pets", "Comedy", "Art", "Gaming", "Sports", "Nature", "Photography", "Friends", "Family",
      "Motivation", "Quotes", "Cars", "Kids", "Memes", "Challenge", "Lifestyle"};
  /**
   * Both the share message and ActivityStarter1's DataUri use this address.
   */
  static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.velvirix.trending";

  static final SimpleSymbol symText = sym("text");
  static final SimpleSymbol symNumber = sym("number");
  static final SimpleSymbol symBoolean = sym("boolean");
  static final SimpleSymbol symAny = sym("any");
  static final SimpleSymbol symScreen1 = sym("Screen1");
  static final IntNum backgroundColorValue = IntNum.make(new int[] {-8205116, 0});

  /** The interned symbol of that name, identical to the runtime's. */
  static SimpleSymbol sym(String name) {
    // readResolve swaps the new symbol for the interned one, so symbols built here are identical
    // to those from misc.string$To$Symbol, which every environment lookup relies on.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate so the setting is already in place when the form starts up.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, component));
    // Rebinding a name replaces the old value; dispatchEvent compares against this binding to tell
    // the current component object from an earlier one.
    form$Mnenvironment.put(name, component);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // The null check lets callers query before run(CallContext) has built the environment; an
    // unbound name gives the default rather than an error.
    if (form$Mnenvironment == null || !form$Mnenvironment.isBound(name)) {
      return default$Mnvalue;
    }
    return form$Mnenvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // FALSE, not null, is the not-found default, matching the runtime's false value.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Precondition: run(CallContext) must have built the form environment, since there is no null
    // check here.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, component));
    global$Mnvar$Mnenvironment.put(name, component);
  }

  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // Because of the cons, $define() registers events in reverse declaration order.
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // The init thunk slot holds FALSE when the component has none, and $define() skips those.
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // $define() reverses this list and applies each thunk, so globals are evaluated in declaration
    // order.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError(Objects.toString(error, null));
  }

  public void processException(Object ex) {
    Object message;
    try {
      // getMessage is called through Kawa's named-part lookup, so it works on any object that has
      // that method.
      message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, sym("getMessage")));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
    // A YailRuntimeError supplies its own error type as the alert title; anything else is titled
    // Runtime Error.
    RuntimeErrorAlert.alert(this, Objects.toString(message, null),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentNameSymbol = misc.string$To$Symbol(registeredComponentName);
    // A name no longer bound on this screen has its delegation dropped, so later events for it
    // stop arriving here.
    if (!isBoundInFormEnvironment(componentNameSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // A different object bound under the same name means the event came from another instance; it
    // is ignored but stays registered.
    if (lookupInFormEnvironment(componentNameSymbol) != componentObject) {
      return false;
    }
    try {
      // The event's arguments become the handler's Scheme argument list, so their count must fit
      // the arity in the constructor's table, for example two for a GotValue.
      Scheme.apply.apply2(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
    } catch (PermissionException exception) {
      exception.printStackTrace();
      // Only a failure in the screen's own PermissionNeeded event ends in the alert; every other
      // permission failure is passed to PermissionDenied with the permission that was needed.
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
    // True only when the handler ran to completion.
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // makeFullEventName gives the same name that handler() binds: btnCategory5 and Click give
    // btnCategory5$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        Objects.toString(componentName, null), Objects.toString(eventName, null))));
  }

  /**
   * Runs run(), then registers the events, creates the globals, forces the after-creation thunks
   * (the screen's properties), creates every component, runs their init thunks and initializes them.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes Kawa's default language before any runtime code below is evaluated.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while declaring is shown but not fatal; whatever was queued before it is still
        // created below.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Must be bound before components are created, because each descriptor's container symbol is
      // Screen1 and is looked up in this environment.
      Screen1 = this;
      addToFormEnvironment(symScreen1, this);
      // Delegation is keyed by name, so events can be registered before any component exists;
      // dispatchEvent checks the object later.
      for (Object event$Mninfo : events$Mnto$Mnregister.toArray()) {
        EventDispatcher.registerEventForDelegation(this, Objects.toString(lists.car.apply1(event$Mninfo), null),
            Objects.toString(lists.cdr.apply1(event$Mninfo), null));
      }
      try {
        // Queued after run() has declared everything, so *the-null-value* is evaluated after all
        // declared globals.
        addToGlobalVars(sym("*the-null-value*"), procs[16]);
        for (Object var$Mnval$Mnpair : lists.reverse(global$Mnvars$Mnto$Mncreate).toArray()) {
          Object var = lists.car.apply1(var$Mnval$Mnpair);
          // The stored value is the thunk's result, not the thunk itself.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(lists.cadr.apply1(var$Mnval$Mnpair)));
        }
        for (Object thunk : lists.reverse(form$Mndo$Mnafter$Mncreation).toArray()) {
          // This forces the screen-property promise that run(CallContext) queued, so Screen1's
          // properties are set before any component exists.
          misc.force(thunk);
        }
        // Declaration order, so a container declared earlier exists before the components placed
        // in it.
        Object[] component$Mndescriptors = lists.reverse(components$Mnto$Mncreate).toArray();
        for (Object info : component$Mndescriptors) {
          Object component$Mnname = lists.caddr.apply1(info);
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(info));
          // The type is the fully qualified class name built by component(); Invoke.make
          // constructs it with the container as the argument.
          Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(info), component$Mncontainer);
          // The public field and the form-environment binding share the component's name; runtime
          // calls by symbol find the object through that binding.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // A separate pass, so each init thunk runs only after every component exists.
        for (Object info : component$Mndescriptors) {
          Object init$Mnthunk = lists.cadddr.apply1(info);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        // Initialize comes last, after all properties are applied; the object is read back from
        // its field by name.
        for (Object info : component$Mndescriptors) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(info)));
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer savedConsumer = $ctx.consumer;
    // run() hands VoidConsumer to run(CallContext), then gives runCleanup the saved consumer and
    // any exception thrown.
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

  /** Declares the screen: applied at once in the REPL, otherwise queued for $define(). */
  public final void run(CallContext $ctx) throws Throwable {
    // When reached through run(), this is VoidConsumer, so the REPL results written to it are
    // discarded.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments named Screen1 and Screen1-global-vars replace any left from a previous
    // run.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(Objects.toString(globalVarsName, null));
    Screen1 = null;
    form$Mnname$Mnsymbol = symScreen1;
    // Queues restart empty, so a rerun does not create components or register events twice.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the properties are applied at once; otherwise the setter at selector 18 is
    // wrapped in a promise that $define() forces.
    if (repl()) {
      Values.writeValues(setScreenProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(procs[18]));
    }
    handler("Screen1", "BackPressed", 19);
    handler("Screen1", "Initialize", 20);
    component($result, "lblCategory", "Label", 21);
    component($result, "lblHashtags", "Label", 23);
    // BUTTONS drives both the names and the selectors. At i = 0 it gives btnCategory3 with init
    // thunks 25 and 26 and Click 27; at i = 25 it gives btnCategory26 with 100, 101 and 102, so
    // the next free selector is 103.
    for (int i = 0; i < BUTTONS.length; i++) {
      component($result, "btnCategory" + BUTTONS[i], "Button", 25 + 3 * i);
      handler("btnCategory" + BUTTONS[i], "Click", 27 + 3 * i);
    }
    component($result, "lblVersion", "Label", 103);
    component($result, "Label1", "Label", 105);
    component($result, "btnSidebar", "Button", 107);
    handler("btnSidebar", "Click", 109);
    component($result, "btnShareApp", "Button", 110);
    handler("btnShareApp", "Click", 112);
    // Init 0: Sharing1 and both Notifiers get no property thunk.
    component($result, "Sharing1", "Sharing", 0);
    component($result, "FBAppVersion", "FirebaseDB", 113);
    handler("FBAppVersion", "GotValue", 115);
    component($result, "Notifier1", "Notifier", 0);
    handler("Notifier1", "AfterChoosing", 116);
    component($result, "ActivityStarter1", "ActivityStarter", 117);
    component($result, "FBCategoryList", "FirebaseDB", 119);
    // Both events arrive on the same database. TagList appends tag names to lblHashtags, while
    // GotValue replaces both labels.
    handler("FBCategoryList", "TagList", 122);
    handler("FBCategoryList", "GotValue", 123);
    component($result, "NotifierScreenClose", "Notifier", 0);
    handler("NotifierScreenClose", "AfterChoosing", 124);
    runtime.initRuntime();
  }

  static boolean repl() {
    // Any value other than FALSE counts as REPL mode.
    return runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
  }

  /**
   * Declares a component of Screen1 after clearing its field. Its init thunks are procs[init] (REPL)
   * and procs[init + 1] (queued); init 0 means it has none.
   */
  private void component(Consumer $result, String name, String type, int init) throws Throwable {
    SimpleSymbol symbol = sym(name);
    FString typeName = new FString("com.google.appinventor.components.runtime." + type);
    // Clears any object left from an earlier run, so the field stays null until the component is
    // created.
    SlotSet.set$Mnfield$Ex.apply3(this, symbol, null);
    if (repl()) {
      // The REPL gets procs[init] and queued creation gets procs[init + 1]; lblCategory, for
      // example, uses 21 and 22.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, typeName, symbol, init == 0 ? Boolean.FALSE : procs[init]), $result);
    } else {
      addToComponents(symScreen1, typeName, symbol, init == 0 ? Boolean.FALSE : procs[init + 1]);
    }
  }

  /** Binds the handler procs[selector] under COMPONENT$EVENT and registers (or queues) that event. */
  private void handler(String component, String event, int selector) throws Throwable {
    // Built the same way as lookupHandler's key, so dispatchEvent finds this binding.
    SimpleSymbol fullName = sym(component + "$" + event);
    if (repl()) {
      // In the REPL the binding goes into the runtime's current form, which also registers the
      // event at once.
      runtime.addToCurrentFormEnvironment(fullName, procs[selector]);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, component, event);
    } else {
      // When queued, the handler is bound now and its event is registered later by $define().
      addToFormEnvironment(fullName, procs[selector]);
      addToEvents(sym(component), sym(event));
    }
  }

  /** Sets a property through the runtime; a failure comes out unchanged. */
  static Object set(String component, String property, Object value, Symbol type) {
    try {
      return runtime.setAndCoerceProperty$Ex(sym(component), sym(property), value, type);
    } catch (Throwable thrown) {
      // Lets checked throwables pass without a throws clause, so the static property thunks need
      // none.
      throw rethrow(thrown);
    }
  }

  static Object textOf(String component) throws Throwable {
    // Read through the runtime by name, so the component bound under that name in the current form
    // answers.
    return runtime.getProperty(sym(component), sym("Text"));
  }

  static Object textAndWidth(String component, String text) {
    set(component, "Text", text, symText);
    // Text is set first, and only the result of setting Width is returned.
    return set(component, "Width", IntNum.make(-2), symNumber);
  }

  static Object firebase(String component, String bucket) {
    set(component, "FirebaseURL", "DEFAULT", symText);
    // The bucket selects which stored data a database reads: AppVersion for the version check,
    // Categories for the hashtags.
    return set(component, "ProjectBucket", bucket, symText);
  }

  /** App Inventor's = through the runtime's yail-equal?. */
  static boolean yailEqual(Object a, Object b) throws Throwable {
    // Any result other than FALSE counts as equal.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(a, b), LList.list2(symAny, symAny), "=") != Boolean.FALSE;
  }

  static Object showChooseDialog(String notifier, String message, String title, String button1, String button2) throws Throwable {
    // The trailing FALSE is the dialog's cancelable flag, so only the two named buttons answer;
    // the chosen button's text arrives in that notifier's AfterChoosing handler.
    return runtime.callComponentMethod(sym(notifier), sym("ShowChooseDialog"),
        LList.makeList(new Object[] {message, title, button1, button2, Boolean.FALSE}, 0),
        LList.makeList(new Object[] {symText, symText, symText, symText, symBoolean}, 0));
  }

  /** The value behind *the-null-value*. */
  static Object nullValue() {
    return null;
  }

  /** The screen's properties (selector 18; the REPL branch of run() calls it at once). */
  static Object setScreenProperties() {
    set("Screen1", "AppName", "Hashtags", symText);
    set("Screen1", "BackgroundColor", backgroundColorValue, symNumber);
    set("Screen1", "ScreenOrientation", "user", symText);
    set("Screen1", "Scrollable", Boolean.TRUE, symBoolean);
    set("Screen1", "Theme", "Classic", symText);
    return set("Screen1", "Title", "Hashtags", symText);
  }

  public Object Screen1$BackPressed() throws Throwable {
    // setThisForm comes first in every handler here, so the by-name calls that follow resolve
    // against this screen.
    runtime.setThisForm();
    // The answer goes to NotifierScreenClose$AfterChoosing, which closes the app only on Yes.
    return showChooseDialog("NotifierScreenClose", "Do you want to exit?", "Exit", "Yes", "No");
  }

  /** Checks the published version, then lists the categories. */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // lblVersion's text is the default, so when the AppVersion tag is missing the value read back
    // is equal and no update dialog appears.
    runtime.callComponentMethod(sym("FBAppVersion"), sym("GetValue"), LList.list2("AppVersion", textOf("lblVersion")),
        LList.list2(symText, symAny));
    // The answer to GetTagList arrives as FBCategoryList$TagList.
    return runtime.callComponentMethod(sym("FBCategoryList"), sym("GetTagList"), LList.Empty, LList.Empty);
  }

  /**
   * Every property thunk comes as a REPL form and a deferred form with the same body, matching
   * component()'s init and init + 1.
   */
  static Object setLblCategoryProperties() { return textAndWidth("lblCategory", "Categories"); }
  static Object setLblCategoryPropertiesDeferred() { return textAndWidth("lblCategory", "Categories"); }
  static Object setLblHashtagsProperties() { return textAndWidth("lblHashtags", ""); }
  static Object setLblHashtagsPropertiesDeferred() { return textAndWidth("lblHashtags", ""); }

  /** A category button's init thunk: its category as Text, full width. */
  static Object category(int n) {
    // n is the button number, not its BUTTONS position: category(3) gives btnCategory3 the text
    // Funny.
    return textAndWidth("btnCategory" + n, CATEGORIES[n - 1]);
  }

  /** A category button's Click: asks FBCategoryList for the hashtags under the button's text. */
  Object categoryClick(int n) throws Throwable {
    runtime.setThisForm();
    // The button's current Text is the tag, so changing the text changes what is fetched. The
    // stored value, or the not-found message when the tag is absent, arrives at
    // FBCategoryList$GotValue.
    return runtime.callComponentMethod(sym("FBCategoryList"), sym("GetValue"),
        LList.list2(textOf("btnCategory" + n), "No hashtags found for this category."), LList.list2(symText, symAny));
  }

  /**
   * These pairs follow BUTTONS order, the order in which run(CallContext) assigns selectors.
   */
  static Object setBtnCategory3Properties() { return category(3); }
  static Object setBtnCategory3PropertiesDeferred() { return category(3); }
  static Object setBtnCategory2Properties() { return category(2); }
  static Object setBtnCategory2PropertiesDeferred() { return category(2); }
  static Object setBtnCategory4Properties() { return category(4); }
  static Object setBtnCategory4PropertiesDeferred() { return category(4); }
  static Object setBtnCategory13Properties() { return category(13); }
  static Object setBtnCategory13PropertiesDeferred() { return category(13); }
  static Object setBtnCategory14Properties() { return category(14); }
  static Object setBtnCategory14PropertiesDeferred() { return category(14); }
  static Object setBtnCategory9Properties() { return category(9); }
  static Object setBtnCategory9PropertiesDeferred() { return category(9); }
  static Object setBtnCategory10Properties() { return category(10); }
  static Object setBtnCategory10PropertiesDeferred() { return category(10); }
  static Object setBtnCategory7Properties() { return category(7); }
  static Object setBtnCategory7PropertiesDeferred() { return category(7); }
  static Object setBtnCategory8Properties() { return category(8); }
  static Object setBtnCategory8PropertiesDeferred() { return category(8); }
  static Object setBtnCategory5Properties() { return category(5); }
  static Object setBtnCategory5PropertiesDeferred() { return category(5); }
  static Object setBtnCategory6Properties() { return category(6); }
  static Object setBtnCategory6PropertiesDeferred() { return category(6); }
  static Object setBtnCategory12Properties() { return category(12); }
  static Object setBtnCategory12PropertiesDeferred() { return category(12); }
  static Object setBtnCategory11Properties() { return category(11); }
  static Object setBtnCategory11PropertiesDeferred() { return category(11); }
  static Object setBtnCategory1Properties() { return category(1); }
  static Object setBtnCategory1PropertiesDeferred() { return category(1); }
  static Object setBtnCategory15Properties() { return category(15); }
  static Object setBtnCategory15PropertiesDeferred() { return category(15); }
  static Object setBtnCategory16Properties() { return category(16); }
  static Object setBtnCategory16PropertiesDeferred() { return category(16); }
  static Object setBtnCategory17Properties() { return category(17); }
  static Object setBtnCategory17PropertiesDeferred() { return category(17); }
  static Object setBtnCategory18Properties() { return category(18); }
  static Object setBtnCategory18PropertiesDeferred() { return category(18); }
  static Object setBtnCategory19Properties() { return category(19); }
  static Object setBtnCategory19PropertiesDeferred() { return category(19); }
  static Object setBtnCategory20Properties() { return category(20); }
  static Object setBtnCategory20PropertiesDeferred() { return category(20); }
  static Object setBtnCategory21Properties() { return category(21); }
  static Object setBtnCategory21PropertiesDeferred() { return category(21); }
  static Object setBtnCategory22Properties() { return category(22); }
  static Object setBtnCategory22PropertiesDeferred() { return category(22); }
  static Object setBtnCategory23Properties() { return category(23); }
  static Object setBtnCategory23PropertiesDeferred() { return category(23); }
  static Object setBtnCategory24Properties() { return category(24); }
  static Object setBtnCategory24PropertiesDeferred() { return category(24); }
  static Object setBtnCategory25Properties() { return category(25); }
  static Object setBtnCategory25PropertiesDeferred() { return category(25); }
  static Object setBtnCategory26Properties() { return category(26); }
  static Object setBtnCategory26PropertiesDeferred() { return category(26); }

  /**
   * The constructor binds each Click at procs[27 + 3i] under its own name; categoryClick does the
   * work.
   */
  public Object btnCategory1$Click() throws Throwable { return categoryClick(1); }
  public Object btnCategory2$Click() throws Throwable { return categoryClick(2); }
  public Object btnCategory3$Click() throws Throwable { return categoryClick(3); }
  public Object btnCategory4$Click() throws Throwable { return categoryClick(4); }
  public Object btnCategory5$Click() throws Throwable { return categoryClick(5); }
  public Object btnCategory6$Click() throws Throwable { return categoryClick(6); }
  public Object btnCategory7$Click() throws Throwable { return categoryClick(7); }
  public Object btnCategory8$Click() throws Throwable { return categoryClick(8); }
  public Object btnCategory9$Click() throws Throwable { return categoryClick(9); }
  public Object btnCategory10$Click() throws Throwable { return categoryClick(10); }
  public Object btnCategory11$Click() throws Throwable { return categoryClick(11); }
  public Object btnCategory12$Click() throws Throwable { return categoryClick(12); }
  public Object btnCategory13$Click() throws Throwable { return categoryClick(13); }
  public Object btnCategory14$Click() throws Throwable { return categoryClick(14); }
  public Object btnCategory15$Click() throws Throwable { return categoryClick(15); }
  public Object btnCategory16$Click() throws Throwable { return categoryClick(16); }
  public Object btnCategory17$Click() throws Throwable { return categoryClick(17); }
  public Object btnCategory18$Click() throws Throwable { return categoryClick(18); }
  public Object btnCategory19$Click() throws Throwable { return categoryClick(19); }
  public Object btnCategory20$Click() throws Throwable { return categoryClick(20); }
  public Object btnCategory21$Click() throws Throwable { return categoryClick(21); }
  public Object btnCategory22$Click() throws Throwable { return categoryClick(22); }
  public Object btnCategory23$Click() throws Throwable { return categoryClick(23); }
  public Object btnCategory24$Click() throws Throwable { return categoryClick(24); }
  public Object btnCategory25$Click() throws Throwable { return categoryClick(25); }
  public Object btnCategory26$Click() throws Throwable { return categoryClick(26); }

  /**
   * This text is the version compared with the database's AppVersion value: if the database holds
   * 1.1, the two differ and the update dialog opens.
   */
  static Object setLblVersionProperties() { return set("lblVersion", "Text", "1.0", symText); }
  static Object setLblVersionPropertiesDeferred() { return set("lblVersion", "Text", "1.0", symText); }
  static Object setLabel1Properties() { return set("Label1", "Height", IntNum.make(-1005), symNumber); }
  static Object setLabel1PropertiesDeferred() { return set("Label1", "Height", IntNum.make(-1005), symNumber); }
  static Object setBtnSidebarProperties() { return textAndWidth("btnSidebar", "Menu"); }
  static Object setBtnSidebarPropertiesDeferred() { return textAndWidth("btnSidebar", "Menu"); }

  public Object btnSidebar$Click() throws Throwable {
    runtime.setThisForm();
    // Opens the screen named Sidebar by name through the runtime primitive.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Sidebar"), LList.list1(symText), "open another screen");
  }

  static Object setBtnShareAppProperties() { return textAndWidth("btnShareApp", "Share This App"); }
  static Object setBtnShareAppPropertiesDeferred() { return textAndWidth("btnShareApp", "Share This App"); }

  public Object btnShareApp$Click() throws Throwable {
    runtime.setThisForm();
    // The message is fixed text followed by the same address ActivityStarter1 opens.
    return runtime.callComponentMethod(sym("Sharing1"), sym("ShareMessage"), LList.list1(
        "Share and Download TikTok Hashtags App to Get More Likes and Followers.   " + STORE_URL), LList.list1(symText));
  }

  static Object setFBAppVersionProperties() { return firebase("FBAppVersion", "AppVersion"); }
  static Object setFBAppVersionPropertiesDeferred() { return firebase("FBAppVersion", "AppVersion"); }

  /** Offers the update when the published version differs from this one. */
  public Object FBAppVersion$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // Uses App Inventor equality between the database value and lblVersion's text: a stored 1.1
    // against 1.0 opens the dialog, while a stored 1.0 does not.
    if (!yailEqual(value, textOf("lblVersion"))) {
      return showChooseDialog("Notifier1", "A new version of this app is available.", "Update", "Update", "Later");
    }
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    runtime.setThisForm();
    // This must match the first button text passed in FBAppVersion$GotValue; changing one requires
    // changing the other.
    if (yailEqual(choice, "Update")) {
      // StartActivity uses the VIEW action and DataUri set by activityStarter1().
      return runtime.callComponentMethod(sym("ActivityStarter1"), sym("StartActivity"), LList.Empty, LList.Empty);
    }
    return Values.empty;
  }

  static Object setActivityStarter1Properties() { return activityStarter1(); }
  static Object setActivityStarter1PropertiesDeferred() { return activityStarter1(); }

  static Object activityStarter1() {
    set("ActivityStarter1", "Action", "android.intent.action.VIEW", symText);
    return set("ActivityStarter1", "DataUri", STORE_URL, symText);
  }

  static Object setFBCategoryListProperties() { return firebase("FBCategoryList", "Categories"); }
  static Object setFBCategoryListPropertiesDeferred() { return firebase("FBCategoryList", "Categories"); }

  /** The for-each body of FBCategoryList$TagList: appends "#item " to lblHashtags. */
  static Object appendHashtag(Object item) throws Throwable {
    // The current text is read on each call, so tags pile up: starting from an empty label, tags
    // Love and Funny give "#Love #Funny " with a trailing space.
    return set("lblHashtags", "Text", runtime.callYailPrimitive(strings.string$Mnappend, LList.list4(textOf("lblHashtags"),
        "#", item, " "), LList.list4(symText, symText, symText, symText), "join"), symText);
  }

  public Object FBCategoryList$TagList(Object value) throws Throwable {
    runtime.setThisForm();
    // yail-for-each applies procs[121], the one-argument appendHashtag body, to each tag in the
    // list.
    return runtime.callYailPrimitive(runtime.yail$Mnfor$Mneach, LList.list2(procs[121], value), LList.list2(symAny, symAny), "for each");
  }

  public Object FBCategoryList$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    set("lblCategory", "Text", tag, symText);
    return set("lblHashtags", "Text", value, symText);
  }

  public Object NotifierScreenClose$AfterChoosing(Object choice) throws Throwable {
    runtime.setThisForm();
    // Only Yes closes the application; any other choice leaves the screen as it is.
    if (yailEqual(choice, "Yes")) {
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }
    return Values.empty;
  }

  /** One ModuleMethod per selector of Screen1$frame (numArgs is max * 4096 + min); unnamed ones are thunks. */
  public Screen1() {
    // Registers this module with Kawa before the method table is built.
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    // The frame gets a reference to this screen through $main.
    frame.$main = this;
    // numArgs as max * 4096 + min: 4097 takes exactly one argument, 8193 takes one or two
    // (lookupInFormEnvironment's optional default), 8194 exactly two and 16388 exactly four; 0
    // takes none.
    Object[][] named = {{1, "onCreate", 4097}, {2, sym("android-log-form"), 4097}, {3, sym("add-to-form-environment"), 8194},
        {4, sym("lookup-in-form-environment"), 8193}, {6, sym("is-bound-in-form-environment"), 4097},
        {7, sym("add-to-global-var-environment"), 8194}, {8, sym("add-to-events"), 8194}, {9, sym("add-to-components"), 16388},
        {10, sym("add-to-global-vars"), 8194}, {11, sym("add-to-form-do-after-creation"), 4097}, {12, sym("send-error"), 4097},
        {13, "process-exception", 4097}, {14, sym("dispatchEvent"), 16388}, {15, sym("lookup-handler"), 8194},
        {17, "$define", 0}, {19, sym("Screen1$BackPressed"), 0}, {20, sym("Screen1$Initialize"), 0},
        {109, sym("btnSidebar$Click"), 0}, {112, sym("btnShareApp$Click"), 0}, {115, sym("FBAppVersion$GotValue"), 8194},
        {116, sym("Notifier1$AfterChoosing"), 4097}, {121, "proc", 4097}, {122, sym("FBCategoryList$TagList"), 4097},
        {123, sym("FBCategoryList$GotValue"), 8194}, {124, sym("NotifierScreenClose$AfterChoosing"), 4097}};
    for (Object[] method : named) {
      procs[(Integer) method[0]] = new ModuleMethod(frame, (Integer) method[0], method[1], (Integer) method[2]);
    }
    for (int i = 0; i < BUTTONS.length; i++) {
      // Click names are built from BUTTONS at the same selectors that run(CallContext) binds them
      // to.
      procs[27 + 3 * i] = new ModuleMethod(frame, 27 + 3 * i, sym("btnCategory" + BUTTONS[i] + "$Click"), 0);
    }
    // Every slot from 16 up still empty becomes an unnamed zero-argument thunk: the property
    // setters and procs[16]. Slots 0 and 5 stay null, and component() never reads procs[0] because
    // init 0 means none.
    for (int selector = 16; selector < procs.length; selector++) {
      if (procs[selector] == null) {
        procs[selector] = new ModuleMethod(frame, selector, null, 0);
      }
    }
    procs[16].setProperty("source-location", "/tmp/runtime6691758523621820233.scm:581");
  }

  /** Throws any Throwable, checked or not, unwrapped; never returns. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casts to T, a compile-time fiction, so the original throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees the
    // path end.
    throw (T) thrown;
  }
}
