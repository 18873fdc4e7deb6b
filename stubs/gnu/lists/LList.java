// Stand-in for Kawa's gnu.lists.LList, written from this app's calls.
package gnu.lists;

import java.util.ArrayList;

/**
 * Here LList implements no interface, whereas Kawa's LList is a java.util.List sequence.
 */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object a) {
    return Pair.make(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return Pair.make(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return Pair.make(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return Pair.make(a, list3(b, c, d));
  }

  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length - 1; i >= start; i--) {
      list = Pair.make(args[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    ArrayList<Object> items = new ArrayList<>();
    for (LList rest = this; rest != Empty; rest = (LList) ((Pair) rest).cdr) {
      items.add(((Pair) rest).car);
    }
    return items.toArray();
  }
}
