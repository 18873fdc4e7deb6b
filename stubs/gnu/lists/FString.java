// Stand-in for Kawa's gnu.lists.FString, written from this app's calls.
package gnu.lists;

public class FString implements CharSequence {
  /**
   * Immutable here, unlike Kawa's FString, which is mutable.
   */
  private final String text;

  public FString(String text) {
    this.text = text;
  }

  public int length() {
    return text.length();
  }

  public char charAt(int index) {
    return text.charAt(index);
  }

  public CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  public String toString() {
    return text;
  }
}
