// Stand-in for Kawa's gnu.expr.ModuleMethod, written from this app's calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public final int selector;
  public final ModuleBody module;
  public final Object name;
  // max * 4096 + min; a negative max means any number of arguments.
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  // Not kept: nothing reads them back.
  public void setProperty(String key, Object value) {
  }

  public Object applyN(Object[] args) throws Throwable {
    int n = args.length;
    int max = numArgs >> 12;
    if (n < (numArgs & 4095) || (max >= 0 && n > max)) {
      throw new IllegalArgumentException("call to " + name + " with " + n + " arguments");
    }
    if (max < 0 || max > 4 || n == 3) {
      return module.applyN(this, args);
    }
    CallContext ctx = CallContext.getInstance();
    int code = n == 0 ? module.match0(this, ctx)
        : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : module.match4(this, args[0], args[1], args[2], args[3], ctx);
    // -786432 + N rejects argument N; any other negative code is no match.
    if (code > -786432 && code <= -786428) {
      int argNo = code + 786432;
      throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    }
    if (code < 0) {
      throw new IllegalArgumentException("wrong arguments to " + name);
    }
    return n == 0 ? module.apply0(this)
        : n == 1 ? module.apply1(this, args[0])
        : n == 2 ? module.apply2(this, args[0], args[1])
        : module.apply4(this, args[0], args[1], args[2], args[3]);
  }
}
