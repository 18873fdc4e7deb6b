// Stand-in for Kawa's gnu.mapping.Environment, written from this app's calls.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
  private final HashMap<Symbol, Object> bindings = new HashMap<>();

  // The name is not kept: nothing reads it.
  public static Environment make(String name) {
    return new Environment();
  }

  public void put(Symbol name, Object value) {
    bindings.put(name, value);
  }

  public Object get(Symbol name) {
    return bindings.get(name);
  }

  public boolean isBound(Symbol name) {
    return bindings.containsKey(name);
  }
}
