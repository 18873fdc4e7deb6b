// Stand-in for Kawa's gnu.kawa.reflect.SlotSet, written from this app's calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    public Object apply3(Object object, Object field, Object value) throws Throwable {
      object.getClass().getField(field.toString()).set(object, value);
      return Values.empty;
    }
  };
}
