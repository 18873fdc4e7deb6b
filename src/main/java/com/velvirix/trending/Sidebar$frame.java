/*
 * Routes calls on the form's ModuleMethod objects to the Sidebar instance or to its static
 * helpers, choosing the target by the selector number each method was created with. A matchN
 * method checks an N-argument call, records the method, the arguments and the argument count in
 * the CallContext and returns 0 to accept it. The applyN method with the same N then runs the
 * target. Any selector a switch does not list falls through to the ModuleBody version of the same
 * method. Sidebar's constructor builds one frame per instance, sets main, and creates each
 * ModuleMethod on it, so every case number here must agree with the selector and arity used there.
 */
package com.velvirix.trending;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Handles zero-, one-, two- and four-argument calls only. Each selector accepted by a matchN
 * method has a case in the applyN method of the same arity.
 */
public class Sidebar$frame extends ModuleBody {
  /**
   * The Sidebar instance this frame serves, set by the Sidebar constructor right after it creates
   * the frame. Every case that calls an instance method dereferences it, while the cases for
   * static property setters do not.
   */
  Sidebar main;
  
  /**
   * Accepts selectors 16 to 39, which are all zero-argument thunks and handlers. pc is set to the
   * argument count, 0 here as 1, 2 and 4 in the other match methods, and returning 0 marks the
   * call as matched.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      default:
        return super.match0(moduleMethod, callContext);
        
      case 16:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
        
    } 
  }
  
  /**
   * Selector 17 runs the form's $define and returns Values.empty as a void result, and 16 yields
   * null through nullValue. The paired property setters, such as 20 and 21 for Label4, go to
   * static Sidebar methods. The BackPressed and click handlers (19, 26, 29, 32, 35) are called
   * through main.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      default:
        return super.apply0(moduleMethod);
        
      case 16:
        return Sidebar.nullValue();
        
      case 17:
        this.main.$define();
        return Values.empty;
        
      case 18:
        return Sidebar.setScreenProperties();
        
      case 19:
        return this.main.Sidebar$BackPressed();
        
      case 20:
        return Sidebar.setLabel4Properties();
        
      case 21:
        return Sidebar.setLabel4PropertiesDeferred();
        
      case 22:
        return Sidebar.setLabel6Properties();
        
      case 23:
        return Sidebar.setLabel6PropertiesDeferred();
        
      case 24:
        return Sidebar.setShareButtonProperties();
        
      case 25:
        return Sidebar.setShareButtonPropertiesDeferred();
        
      case 26:
        return this.main.btnShareApp$Click();
        
      case 27:
        return Sidebar.setRateButtonProperties();
        
      case 28:
        return Sidebar.setRateButtonPropertiesDeferred();
        
      case 29:
        return this.main.btnRateApp$Click();
        
      case 30:
        return Sidebar.setPrivacyButtonProperties();
        
      case 31:
        return Sidebar.setPrivacyButtonPropertiesDeferred();
        
      case 32:
        return this.main.btnPrivacyPolicy$Click();
        
      case 33:
        return Sidebar.setHomeButtonProperties();
        
      case 34:
        return Sidebar.setHomeButtonPropertiesDeferred();
        
      case 35:
        return this.main.btnHome$Click();
        
      case 36:
        return Sidebar.setActivityStarter1Properties();
        
      case 37:
        return Sidebar.setActivityStarter1PropertiesDeferred();
        
      case 38:
        return Sidebar.setActivityStarter2Properties();
        
      case 39:
        return Sidebar.setActivityStarter2PropertiesDeferred();
        
    } 
  }
  
  /**
   * Selectors 1, 4, 6 and 13 check the argument's type before accepting it. A mismatch breaks out
   * of the switch and returns the nonzero code at the end, so the casts in apply1 cases 1 and 4
   * only ever see arguments of the checked type.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      default:
        return super.match1(moduleMethod, object, callContext);
        
      case 1:
        if (object instanceof Bundle) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        break;
        
      case 2:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
        
      case 4:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        break;
        
      case 6:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        break;
        
      case 11:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
        
      case 12:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
        
      case 13:
        if (object instanceof Throwable) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        break;
    } 
    return -786431;
  }
  
  /**
   * Selector 4 here calls the one-argument lookupInFormEnvironment, which defaults to
   * Boolean.FALSE; the same selector at two arguments in apply2 passes an explicit default. Case 6
   * boxes the boolean result as Boolean.TRUE or Boolean.FALSE, and targets returning void yield
   * Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
    switch (moduleMethod.selector) {
      default:
        return super.apply1(moduleMethod, object);
        
      case 1:
        this.main.onCreate((Bundle)object);
        return Values.empty;
        
      case 2:
        this.main.androidLogForm(object);
        return Values.empty;
        
      case 4:
        return this.main.lookupInFormEnvironment((Symbol)object);
        
      case 6:
        return this.main.isBoundInFormEnvironment((Symbol)object) ?
          Boolean.TRUE
         : Boolean.FALSE;
        
      case 11:
        this.main.addToFormDoAfterCreation(object);
        return Values.empty;
        
      case 12:
        this.main.sendError(object);
        return Values.empty;
        
      case 13:
        this.main.processException(object);
        return Values.empty;
        
    } 
  }
  
  /**
   * Selectors 3, 4 and 7 require a Symbol first argument because their targets cast it to Symbol.
   * Selectors 8, 10 and 15 accept any pair of objects.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object object1, Object object2, CallContext callContext) {
    switch (moduleMethod.selector) {
      default:
        return super.match2(moduleMethod, object1, object2, callContext);
        
      case 3:
        if (object1 instanceof Symbol) {
          callContext.value1 = object1;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        } 
        break;
        
      case 4:
        if (object1 instanceof Symbol) {
          callContext.value1 = object1;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        } 
        break;
        
      case 7:
        if (object1 instanceof Symbol) {
          callContext.value1 = object1;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        } 
        break;
        
      case 8:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
        
      case 10:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
        
      case 15:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
        
    } 
    return -786431;
  }
  
  /**
   * Cases 3, 7, 8 and 10 change the form's environments or pending lists and return Values.empty.
   * Cases 4 and 15 return the looked-up value, which is the default or Boolean.FALSE when the name
   * is unbound.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object object1, Object object2) throws Throwable {
    switch (moduleMethod.selector) {
      default:
        return super.apply2(moduleMethod, object1, object2);
        
      case 3:
        this.main.addToFormEnvironment((Symbol)object1, object2);
        return Values.empty;
        
      case 4:
        return this.main.lookupInFormEnvironment((Symbol)object1, object2);
        
      case 7:
        this.main.addToGlobalVarEnvironment((Symbol)object1, object2);
        return Values.empty;
        
      case 8:
        this.main.addToEvents(object1, object2);
        return Values.empty;
        
      case 10:
        this.main.addToGlobalVars(object1, object2);
        return Values.empty;
        
      case 15:
        return this.main.lookupHandler(object1, object2);
        
    } 
  }
  
  /**
   * Selector 14 checks its four arguments in order against the types dispatchEvent needs. It
   * returns a separate code when the second, third or fourth check fails, while a non-Component
   * first argument falls to the shared code at the end. Example: a Component, a String, an Integer
   * and an array pass the first two checks, stop at the third and return -786429.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4, CallContext callContext) {
    switch (moduleMethod.selector) {
      default:
        return super.match4(moduleMethod, object1, object2, object3, object4, callContext);
        
      case 9:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
        
      case 14:
        if (object1 instanceof Component) {
          callContext.value1 = object1;
          if (object2 instanceof String) {
            callContext.value2 = object2;
            if (object3 instanceof String) {
              callContext.value3 = object3;
              if (object4 instanceof Object[]) {
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        break;
    } 
    return -786431;
  }
  
  /**
   * Case 9 stores a component descriptor for $define to process later. Case 14 forwards an event
   * to dispatchEvent and boxes its boolean result.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4) throws Throwable {
    switch (moduleMethod.selector) {
      default:
        return super.apply4(moduleMethod, object1, object2, object3, object4);
        
      case 9:
        this.main.addToComponents(object1, object2, object3, object4);
        return Values.empty;
        
      case 14:
        return this.main.dispatchEvent((Component)object1, (String)object2, (String)object3, (Object[])object4) ?
          Boolean.TRUE
         : Boolean.FALSE;
        
    } 
  }
}
