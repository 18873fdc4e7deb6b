// Stand-in for Kawa's gnu.lists.VoidConsumer, written from this app's calls.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  private VoidConsumer() {
  }

  public void writeObject(Object v) {
  }
}
