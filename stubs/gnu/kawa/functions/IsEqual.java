// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written from this app's calls.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    // Numbers of one class compare by their text (IntNum has no equals).
    if (a instanceof CharSequence && b instanceof CharSequence
        || a instanceof Number && b != null && a.getClass() == b.getClass()) {
      return a.toString().equals(b.toString());
    }
    if (a instanceof Pair && b instanceof Pair) {
      Pair p = (Pair) a;
      Pair q = (Pair) b;
      return apply(p.getCar(), q.getCar()) && apply(p.getCdr(), q.getCdr());
    }
    return Objects.equals(a, b);
  }
}
