// Stand-in for Kawa's gnu.expr.ModuleBody, written from this app's calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public int match0(ModuleMethod proc, CallContext ctx) {
    return -1048576;
  }

  public int match1(ModuleMethod proc, Object a, CallContext ctx) {
    return -1048576;
  }

  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) {
    return -1048576;
  }

  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) {
    return -1048576;
  }

  /**
   * Unlike Kawa, whose default apply0 to apply4 pass on to applyN, each applyK here throws at
   * once.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    throw wrongArguments(proc);
  }

  public Object apply1(ModuleMethod proc, Object a) throws Throwable {
    throw wrongArguments(proc);
  }

  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
    throw wrongArguments(proc);
  }

  public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable {
    throw wrongArguments(proc);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw wrongArguments(proc);
  }

  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    ctx.consumer = saved;
    if (th != null) {
      ModuleBody.<RuntimeException>sneakyThrow(th);
    }
  }

  private static IllegalArgumentException wrongArguments(ModuleMethod proc) {
    return new IllegalArgumentException("wrong arguments to " + proc.name);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
