// Stand-in for Kawa's kawa.standard.require, written from this app's calls.
package kawa.standard;

import gnu.expr.ModuleInfo;
import java.lang.reflect.InvocationTargetException;

public class require {
  public static Object find(String className) {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      try {
        module = Class.forName(className).getConstructor().newInstance();
      } catch (Throwable th) {
        require.<RuntimeException>sneakyThrow(th instanceof InvocationTargetException ? th.getCause() : th);
      }
      ModuleInfo.register(module);
    }
    return module;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
