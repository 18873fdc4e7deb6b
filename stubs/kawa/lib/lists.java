// Stand-in for Kawa's kawa.lib.lists, written from this app's calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Procedure() {
    public Object apply1(Object list) {
      // A non-pair throws ClassCastException here; Kawa's car reports a WrongType error instead.
      return ((Pair) list).getCar();
    }
  };

  public static final Procedure cdr = new Procedure() {
    public Object apply1(Object list) {
      return ((Pair) list).getCdr();
    }
  };

  public static final Procedure cadr = new Procedure() {
    public Object apply1(Object list) throws Throwable {
      return car.apply1(cdr.apply1(list));
    }
  };

  public static final Procedure caddr = new Procedure() {
    public Object apply1(Object list) throws Throwable {
      return cadr.apply1(cdr.apply1(list));
    }
  };

  public static final Procedure cadddr = new Procedure() {
    public Object apply1(Object list) throws Throwable {
      return caddr.apply1(cdr.apply1(list));
    }
  };

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    return LList.reverseInPlace(LList.makeList(list.toArray(), 0));
  }
}
