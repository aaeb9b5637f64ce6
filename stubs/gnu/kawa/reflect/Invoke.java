// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make builds an object of the named class with
// the one argument it is given.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] classAndArg) throws Throwable {
      for (Constructor<?> constructor : Class.forName(classAndArg[0].toString()).getConstructors()) {
        if (constructor.getParameterCount() == 1) {
          try {
            return constructor.newInstance(classAndArg[1]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(classAndArg[0] + " has no constructor of one argument");
    }
  };
}
