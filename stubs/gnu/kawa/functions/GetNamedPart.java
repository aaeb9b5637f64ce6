// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object, name) gives a procedure that
// calls the object's public method of that name with the arguments it is given, a number handed
// to an int parameter as an int.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] objectAndName) {
      Object object = objectAndName[0];
      String name = objectAndName[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
              return invoke(method, object, args);
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name);
        }
      };
    }
  };

  private static Object invoke(Method method, Object object, Object[] args) throws Throwable {
    Class<?>[] types = method.getParameterTypes();
    for (int i = 0; i < args.length; i++) {
      if (types[i] == int.class && args[i] instanceof Number) {
        args[i] = ((Number) args[i]).intValue();
      }
    }
    try {
      Object result = method.invoke(object, args);
      return method.getReturnType() == void.class ? Values.empty : result;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
