// Stand-in for Kawa's kawa.standard.Scheme, written from this app's calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static final Procedure apply = new Procedure() {
    public Object applyN(Object[] args) throws Throwable {
      LList all = (LList) args[args.length - 1];
      for (int i = args.length - 2; i > 0; i--) {
        all = Pair.make(args[i], all);
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  /**
   * Only a Procedure works here; Kawa's applyToArgs also applies other values, such as classes.
   */
  public static final Procedure applyToArgs = new Procedure() {
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
