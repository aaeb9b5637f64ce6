// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: set-field! sets an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] objectNameValue) throws Throwable {
      Object object = objectNameValue[0];
      object.getClass().getField(objectNameValue[1].toString()).set(object, objectNameValue[2]);
      return Values.empty;
    }
  };
}
