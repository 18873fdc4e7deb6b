// Stand-in for Kawa's gnu.mapping.Symbol, written from this app's calls.
package gnu.mapping;

public class Symbol {
  private final String name;

  Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
