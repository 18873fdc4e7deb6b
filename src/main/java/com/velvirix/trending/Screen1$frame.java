/*
 * Dispatches calls to Screen1's module procedures by the integer selector each ModuleMethod
 * carries. The matchN methods check a selector's argument types and store the arguments in the
 * CallContext value fields. They then set context.proc to the method and context.pc to the
 * argument count, and return 0, or a negative code when an argument has the wrong type. The applyN
 * methods switch on the same selectors, cast arguments where the target declares a typed
 * parameter, and call either a static Screen1 method or an instance method on $main. Procedures
 * with no result yield Values.empty, and selectors a method does not list fall through to
 * ModuleBody.
 */
package com.velvirix.trending;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa module method selectors to the procedures and event handlers of Screen1.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 instance that instance-method selectors run on. It must be set before any such
   * selector is applied, or the call throws NullPointerException; the static cases do not
   * use it.
   */
  Screen1 $main;
  
  /**
   * Runs no-argument procedures. Property setters, the set...Properties and
   * set...PropertiesDeferred pairs, are static, while $define, BackPressed, Initialize and each
   * Click handler run on $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      // Selectors taking arguments, such as 115 or 121, are not listed here, so a zero-argument
      // call on them is left to ModuleBody.
      return super.apply0(method);
    case 16: 
      return Screen1.nullValue();
    case 17: 
      // $define has no result, so the call reports Values.empty, the Kawa empty multiple-value
      // result.
      this.$main.$define();
      return Values.empty;
    case 18: 
      return Screen1.setScreenProperties();
    case 19: 
      return this.$main.Screen1$BackPressed();
    case 20: 
      return this.$main.Screen1$Initialize();
    case 21: 
      return Screen1.setLblCategoryProperties();
    case 22: 
      return Screen1.setLblCategoryPropertiesDeferred();
    case 23: 
      return Screen1.setLblHashtagsProperties();
    case 24: 
      return Screen1.setLblHashtagsPropertiesDeferred();
    // Each button uses consecutive selectors for its static Properties setter, its Deferred setter
    // and its Click handler on $main; for example btnCategory3 uses 25, 26 and 27. Labels have
    // only the first two, as with 21 and 22 for lblCategory.
    case 25: 
      return Screen1.setBtnCategory3Properties();
    case 26: 
      return Screen1.setBtnCategory3PropertiesDeferred();
    case 27: 
      return this.$main.btnCategory3$Click();
    case 28: 
      return Screen1.setBtnCategory2Properties();
    case 29: 
      return Screen1.setBtnCategory2PropertiesDeferred();
    case 30: 
      return this.$main.btnCategory2$Click();
    case 31: 
      return Screen1.setBtnCategory4Properties();
    case 32: 
      return Screen1.setBtnCategory4PropertiesDeferred();
    case 33: 
      return this.$main.btnCategory4$Click();
    case 34: 
      return Screen1.setBtnCategory13Properties();
    case 35: 
      return Screen1.setBtnCategory13PropertiesDeferred();
    case 36: 
      return this.$main.btnCategory13$Click();
    case 37: 
      return Screen1.setBtnCategory14Properties();
    case 38: 
      return Screen1.setBtnCategory14PropertiesDeferred();
    case 39: 
      return this.$main.btnCategory14$Click();
    case 40: 
      return Screen1.setBtnCategory9Properties();
    case 41: 
      return Screen1.setBtnCategory9PropertiesDeferred();
    case 42: 
      return this.$main.btnCategory9$Click();
    case 43: 
      return Screen1.setBtnCategory10Properties();
    case 44: 
      return Screen1.setBtnCategory10PropertiesDeferred();
    case 45: 
      return this.$main.btnCategory10$Click();
    case 46: 
      return Screen1.setBtnCategory7Properties();
    case 47: 
      return Screen1.setBtnCategory7PropertiesDeferred();
    case 48: 
      return this.$main.btnCategory7$Click();
    case 49: 
      return Screen1.setBtnCategory8Properties();
    case 50: 
      return Screen1.setBtnCategory8PropertiesDeferred();
    case 51: 
      return this.$main.btnCategory8$Click();
    case 52: 
      return Screen1.setBtnCategory5Properties();
    case 53: 
      return Screen1.setBtnCategory5PropertiesDeferred();
    case 54: 
      return this.$main.btnCategory5$Click();
    case 55: 
      return Screen1.setBtnCategory6Properties();
    case 56: 
      return Screen1.setBtnCategory6PropertiesDeferred();
    case 57: 
      return this.$main.btnCategory6$Click();
    case 58: 
      return Screen1.setBtnCategory12Properties();
    case 59: 
      return Screen1.setBtnCategory12PropertiesDeferred();
    case 60: 
      return this.$main.btnCategory12$Click();
    case 61: 
      return Screen1.setBtnCategory11Properties();
    case 62: 
      return Screen1.setBtnCategory11PropertiesDeferred();
    case 63: 
      return this.$main.btnCategory11$Click();
    case 64: 
      return Screen1.setBtnCategory1Properties();
    case 65: 
      return Screen1.setBtnCategory1PropertiesDeferred();
    case 66: 
      return this.$main.btnCategory1$Click();
    case 67: 
      return Screen1.setBtnCategory15Properties();
    case 68: 
      return Screen1.setBtnCategory15PropertiesDeferred();
    case 69: 
      return this.$main.btnCategory15$Click();
    case 70: 
      return Screen1.setBtnCategory16Properties();
    case 71: 
      return Screen1.setBtnCategory16PropertiesDeferred();
    case 72: 
      return this.$main.btnCategory16$Click();
    case 73: 
      return Screen1.setBtnCategory17Properties();
    case 74: 
      return Screen1.setBtnCategory17PropertiesDeferred();
    case 75: 
      return this.$main.btnCategory17$Click();
    case 76: 
      return Screen1.setBtnCategory18Properties();
    case 77: 
      return Screen1.setBtnCategory18PropertiesDeferred();
    case 78: 
      return this.$main.btnCategory18$Click();
    case 79: 
      return Screen1.setBtnCategory19Properties();
    case 80: 
      return Screen1.setBtnCategory19PropertiesDeferred();
    case 81: 
      return this.$main.btnCategory19$Click();
    case 82: 
      return Screen1.setBtnCategory20Properties();
    case 83: 
      return Screen1.setBtnCategory20PropertiesDeferred();
    case 84: 
      return this.$main.btnCategory20$Click();
    case 85: 
      return Screen1.setBtnCategory21Properties();
    case 86: 
      return Screen1.setBtnCategory21PropertiesDeferred();
    case 87: 
      return this.$main.btnCategory21$Click();
    case 88: 
      return Screen1.setBtnCategory22Properties();
    case 89: 
      return Screen1.setBtnCategory22PropertiesDeferred();
    case 90: 
      return this.$main.btnCategory22$Click();
    case 91: 
      return Screen1.setBtnCategory23Properties();
    case 92: 
      return Screen1.setBtnCategory23PropertiesDeferred();
    case 93: 
      return this.$main.btnCategory23$Click();
    case 94: 
      return Screen1.setBtnCategory24Properties();
    case 95: 
      return Screen1.setBtnCategory24PropertiesDeferred();
    case 96: 
      return this.$main.btnCategory24$Click();
    case 97: 
      return Screen1.setBtnCategory25Properties();
    case 98: 
      return Screen1.setBtnCategory25PropertiesDeferred();
    case 99: 
      return this.$main.btnCategory25$Click();
    case 100: 
      return Screen1.setBtnCategory26Properties();
    case 101: 
      return Screen1.setBtnCategory26PropertiesDeferred();
    case 102: 
      return this.$main.btnCategory26$Click();
    case 103: 
      return Screen1.setLblVersionProperties();
    case 104: 
      return Screen1.setLblVersionPropertiesDeferred();
    case 105: 
      return Screen1.setLabel1Properties();
    case 106: 
      return Screen1.setLabel1PropertiesDeferred();
    case 107: 
      return Screen1.setBtnSidebarProperties();
    case 108: 
      return Screen1.setBtnSidebarPropertiesDeferred();
    case 109: 
      return this.$main.btnSidebar$Click();
    case 110: 
      return Screen1.setBtnShareAppProperties();
    case 111: 
      return Screen1.setBtnShareAppPropertiesDeferred();
    case 112: 
      return this.$main.btnShareApp$Click();
    case 113: 
      return Screen1.setFBAppVersionProperties();
    case 114: 
      return Screen1.setFBAppVersionPropertiesDeferred();
    // Case order in a switch has no effect: 119 and 120 are the FBCategoryList setters and 117 and
    // 118 the ActivityStarter1 setters. 115 and 116 are not here because they take arguments.
    case 120: 
      return Screen1.setFBCategoryListPropertiesDeferred();
    case 119: 
      return Screen1.setFBCategoryListProperties();
    case 117: 
      return Screen1.setActivityStarter1Properties();
    case 118: 
      return Screen1.setActivityStarter1PropertiesDeferred();
    }
  }
  
  /**
   * Runs one-argument procedures. Where the target declares a Bundle or Symbol parameter, the
   * argument is cast first. A ClassCastException is rethrown as WrongType naming the procedure and
   * argument position 1; other targets get the Object unchanged.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 13: 
      // processException, sendError, addToFormDoAfterCreation and androidLogForm return nothing,
      // so their cases answer Values.empty after the call.
      this.$main.processException(arg);
      return Values.empty;
    case 12: 
      this.$main.sendError(arg);
      return Values.empty;
    case 11: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 116: 
      // Event handlers such as this one return their own result, which is handed back as is.
      return this.$main.Notifier1$AfterChoosing(arg);
    case 122: 
      return this.$main.FBCategoryList$TagList(arg);
    case 2: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 1: 
    {
      Bundle bundle;
      try
      {
        // The cast sits inside try so that a wrong argument type surfaces as WrongType for
        // onCreate rather than as a bare ClassCastException.
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is returned as Boolean.TRUE or Boolean.FALSE, because apply1 must return
      // an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Selector 4 also appears in apply2; this one-argument form calls the single-parameter
    // lookupInFormEnvironment overload.
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 124: 
      return this.$main.NotifierScreenClose$AfterChoosing(arg);
    case 121: 
      // appendHashtag is static, so, unlike the other one-argument cases, it does not read $main.
      return Screen1.appendHashtag(arg);
    }
  }
  
  /**
   * Runs two-argument procedures. Only the first argument is ever cast, to Symbol for selectors 7,
   * 4 and 3. The second argument always passes through as an Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 15: 
      return this.$main.lookupHandler(arg1, arg2);
    case 10: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 8: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Two-argument form of selector 4: the extra argument goes to the two-parameter
    // lookupInFormEnvironment overload, not the one used by apply1.
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 115: 
      return this.$main.FBAppVersion$GotValue(arg1, arg2);
    case 123: 
      return this.$main.FBCategoryList$GotValue(arg1, arg2);
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Runs the two four-argument procedures. addToComponents receives its arguments uncast. For
   * dispatchEvent each argument is cast in turn, and the first failing cast throws WrongType with
   * that argument's position, 1 to 4, so later arguments are not checked.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 9: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 14: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result comes back as Boolean.TRUE or Boolean.FALSE.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
  }
  
  /**
   * Accepts exactly the selectors that apply0 handles, with nothing to type-check. pc set to 0
   * records that no arguments are stored in the context; any other selector goes to ModuleBody.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
    case 92: 
    case 93: 
    case 94: 
    case 95: 
    case 96: 
    case 97: 
    case 98: 
    case 99: 
    case 100: 
    case 101: 
    case 102: 
    case 103: 
    case 104: 
    case 105: 
    case 106: 
    case 107: 
    case 108: 
    case 109: 
    case 110: 
    case 111: 
    case 112: 
    case 113: 
    case 114: 
    case 117: 
    case 118: 
    case 119: 
    case 120: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Matches one-argument selectors. On success the argument goes into value1 and pc becomes 1.
   * Selectors 13, 6, 4 and 1 first require a Throwable, a Symbol, a Symbol and a Bundle; the rest
   * accept any object.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // A negative result reports a type mismatch on the given argument.
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 13: 
      // apply1 passes this argument to processException uncast, so this instanceof test is the
      // only Throwable check on the selector in this class.
      if ((arg instanceof Throwable))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A rejected argument leaves the context as it was, since value1 is written only after the
      // test passes.
      return -786431;
    case 6: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 4: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 1: 
      if ((arg instanceof Bundle))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selectors from here down take any object, so matching always succeeds and the argument is
    // stored as is.
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 116: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 122: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 121: 
    case 124: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Matches two-argument selectors, storing the arguments in value1 and value2 and setting pc to
   * 2. Only selectors 7, 4 and 3 test a type, and only the first argument's, in line with the
   * casts in apply2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      // The same code as a first-argument mismatch in match1 and match4, since here too it is the
      // first argument that failed.
      return -786431;
    case 4: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    // Both GotValue handlers and lookupHandler accept any pair of objects, so matching always
    // succeeds for them.
    case 115: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 15: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 123: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Matches the four-argument selectors; pc 4 records that value1 through value4 hold the
   * arguments.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // addToComponents has no type requirements, so all four arguments are stored unchecked.
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      // Each argument is checked just before it is stored, so a failure on a later argument leaves
      // the earlier value fields already written. The returned code rises by one per position,
      // from -786431 for the first argument to -786428 for the fourth.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      // Any array of object references passes, such as a String[], because Java arrays are
      // covariant; a primitive array such as int[] fails with -786428.
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      // Only after all four checks pass are proc and pc set, so a partial match never marks the
      // method as ready to run.
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
