// Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written from this app's calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  public static final Procedure field = new Procedure() {
    public Object apply2(Object object, Object field) throws Throwable {
      return object.getClass().getField(field.toString()).get(object);
    }
  };
}
