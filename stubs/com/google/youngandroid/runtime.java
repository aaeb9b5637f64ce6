// Stand-in for App Inventor's YAIL runtime module. It finds a component by name in the current
// form's environment, through that form's own procedures, coerces values to the types named, and
// calls the component's setter or method of the name given.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

/**
 * Finds components through the active form's public procedure fields, read by name, so setThisForm
 * must run before any lookup or the form reference is null. coerce checks each argument against
 * its type before the named setter or method is invoked.
 */
public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  // Closes the current form's screen.
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  // Boolean.FALSE in a built app; anything else means the screen's code runs in the REPL.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookup(componentName), methodName), coerce(args, types));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    return Scheme.apply.apply2(primitive, coerce(args, types));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(className, lookup(containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method != close$Mnscreen) {
      return super.apply0(method);
    }
    ((Form) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object lookup(Object name) throws Throwable {
    Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(name, null);
    if (component == null) {
      throw new YailRuntimeError("There is no component named " + name, "Unknown component");
    }
    return component;
  }

  private static LList coerce(Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar().toString()));
    }
    return LList.makeList(coerced.toArray(), 0);
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      // A numeric string such as "5" is refused here, unlike App Inventor's runtime, which reads
      // it as a number.
      case "number":
        if (value instanceof Number) {
          return value;
        }
        break;
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
  }
}
