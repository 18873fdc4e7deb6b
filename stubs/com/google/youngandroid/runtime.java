// Stand-in for the App Inventor runtime's com.google.youngandroid.runtime (the YAIL runtime module), written from this app's calls.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object apply1(Object name) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + name));
      return null;
    }
  };

  public static final Procedure close$Mnscreen = new Procedure() {
    @Override
    public Object apply0() {
      ((Form) $Stthis$Mnform$St).finish();
      return null;
    }
  };

  /**
   * This finishes only the current form, as close-screen does; the real close-application ends the
   * whole application.
   */
  public static final Procedure close$Mnapplication = new Procedure() {
    @Override
    public Object apply0() {
      ((Form) $Stthis$Mnform$St).finish();
      return null;
    }
  };

  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object apply2(Object a, Object b) {
      BigDecimal x = number(a);
      BigDecimal y = number(b);
      return Boolean.valueOf(x != null && y != null ? x.compareTo(y) == 0 : IsEqual.apply(String.valueOf(a), String.valueOf(b)));
    }
  };

  public static final Procedure yail$Mnfor$Mneach = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object list) throws Throwable {
      for (Object item : ((LList) list).toArray()) {
        ((Procedure) procedure).apply1(item);
      }
      return null;
    }
  };

  public runtime() {
  }

  @Override
  public void run() {
  }

  // The value read as a number, or null when its text is not one.
  static BigDecimal number(Object value) {
    try {
      return new BigDecimal(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  static Object coerce(Object value, Class<?> type) {
    if (type == String.class) {
      return String.valueOf(value);
    } else if (type == boolean.class) {
      return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
    } else if (type == int.class || type == float.class || type == double.class) {
      Number n = value instanceof Number ? (Number) value : number(value);
      if (type == int.class) {
        return n.intValue();
      }
      return type == float.class ? (Object) n.floatValue() : (Object) n.doubleValue();
    }
    return value;
  }

  // Calls the public method of that name and arity on the component (a Symbol is looked up in the form).
  static Object invoke(Object component, Object name, Object[] args) throws Throwable {
    Object target = component instanceof Symbol ? ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) component) : component;
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = coerce(args[i], types[i]);
        }
        try {
          return method.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException(target.getClass().getName() + " has no method " + name + " of " + args.length + " arguments");
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * The type argument is ignored and the value is converted by the Java parameter type in invoke,
   * whereas the real runtime coerces it to the named type.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component, property, new Object[] {value});
  }

  public static Object getProperty(Object component, Object property) throws Throwable {
    return invoke(component, property, new Object[0]);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return invoke(component, method, ((LList) args).toArray());
  }

  /**
   * Argument types and name are ignored, so the arguments reach the procedure unconverted, unlike
   * the real runtime, which coerces them first.
   */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(((LList) args).toArray());
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    return null;
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return component;
  }
}
