// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from this app's calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  public Object apply2(Object object, Object name) throws Throwable {
    // Only public methods taking no arguments are found here; Kawa also resolves methods that take
    // arguments.
    Method method = object.getClass().getMethod(name.toString());
    return new Procedure() {
      public Object apply0() throws Throwable {
        try {
          return method.invoke(object);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    };
  }
}
