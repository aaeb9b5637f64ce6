// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, with apply, which calls a procedure
// with a list's elements, and applyToArgs, which calls its first argument with the rest.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] procAndList) throws Throwable {
      List<Object> args = new ArrayList<>();
      for (Object rest = procAndList[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        args.add(((Pair) rest).getCar());
      }
      return ((Procedure) procAndList[0]).applyN(args.toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] procAndArgs) throws Throwable {
      return ((Procedure) procAndArgs[0]).applyN(Arrays.copyOfRange(procAndArgs, 1, procAndArgs.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
