// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet: field reads an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] objectAndName) throws Throwable {
      return objectAndName[0].getClass().getField(objectAndName[1].toString()).get(objectAndName[0]);
    }
  };
}
