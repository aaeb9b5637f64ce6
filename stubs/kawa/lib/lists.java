// Stand-in for Kawa 1.x's kawa.lib.lists: cons, reverse, and the procedures car, cdr, cadr, caddr
// and cadddr, which name themselves in the WrongType raised for a cell that is not a pair.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.WrongType;

public class lists extends ModuleBody {
  // A procedure's selector is the number of cdrs taken before its car; cdr alone is selector 4.
  private static final String[] NAMES = {"car", "cadr", "caddr", "cadddr", "cdr"};
  private static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 0, NAMES[0], 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 1, NAMES[1], 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 2, NAMES[2], 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 3, NAMES[3], 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 4, NAMES[4], 4097);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object apply1(ModuleMethod method, Object list) {
    Object cell = list;
    try {
      if (method.selector == 4) {
        return ((Pair) cell).getCdr();
      }
      for (int i = 0; i < method.selector; i++) {
        cell = ((Pair) cell).getCdr();
      }
      return ((Pair) cell).getCar();
    } catch (ClassCastException e) {
      throw new WrongType(e, NAMES[method.selector], 1, list);
    }
  }
}
