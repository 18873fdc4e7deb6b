// Stand-in for Kawa's gnu.lists.PairWithPosition, written from this app's calls.
package gnu.lists;

// The position is not kept: nothing reads it.
public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
