/*
 * Routes Kawa calls on the sport screen's ModuleMethod objects to the Java methods of the sport
 * instance held in owner. The sport constructor gives each ModuleMethod an integer selector. A
 * call first reaches a matchN method, which checks argument types, copies the arguments into the
 * CallContext and sets pc to the argument count. Then it reaches the applyN method of the same
 * arity, which casts the arguments and calls owner. Selector numbers here must stay in step with
 * the constructor: selector 13 reaches dispatchEvent only because the constructor builds that
 * ModuleMethod with 13.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class sport$frame extends ModuleBody {
  /**
   * The screen that every non-default apply case calls into; the sport constructor sets it right
   * after creating the frame.
   */
  sport owner;

  /**
   * Accepts the zero-argument selectors 15 to 23 and sets pc to 0 so apply0 knows no argument was
   * stored; any other selector is left to the ModuleBody default.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * The outer switch tests only selector 1, and every other one-argument selector falls through
   * default into the inner switch. A return of 0 means matched. Only selectors 3 and 5 check their
   * argument type; 10, 11 and 12 take any object.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        switch (moduleMethod.selector) {
          case 3:
            // Selectors 3 and 5 are cast to Symbol in apply1, so a non-Symbol is turned away here
            // with a nonzero code for argument 1 instead of reaching the cast.
            if (!(obj instanceof Symbol)) {
              return -786431;
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          case 5:
            if (!(obj instanceof Symbol)) {
              return -786431;
            }
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          case 10:
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          case 11:
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          case 12:
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
          default:
            return super.match1(moduleMethod, obj, callContext);
        }
    }
  }

  /**
   * Selector 3 appears here as well as in match1 because the lookup procedure takes one or two
   * arguments. Selectors 2, 3 and 6 need a Symbol first argument, while 7, 9 and 14 accept any
   * pair.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 7:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        switch (moduleMethod.selector) {
          case 2:
            if (!(obj instanceof Symbol)) {
              return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
          case 3:
            if (!(obj instanceof Symbol)) {
              return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
          case 6:
            if (!(obj instanceof Symbol)) {
              return -786431;
            }
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
          case 9:
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
          case 14:
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
          default:
            return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }
  }

  /**
   * Selector 8 takes any four values. For selector 13, the arguments are checked in order against
   * dispatchEvent's Java signature (Component, String, String, Object[]), and the first failure
   * decides the code.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 8:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        switch (moduleMethod.selector) {
          case 13:
            if (!(obj instanceof Component)) {
              return -786431;
            }
            callContext.value1 = obj;
            // Each later position's failure code is one higher than the one before, so this value
            // marks argument 2; value1 is already written when this check fails.
            if (!(obj2 instanceof String)) {
              return -786430;
            }
            callContext.value2 = obj2;
            if (!(obj3 instanceof String)) {
              return -786429;
            }
            callContext.value3 = obj3;
            if (!(obj4 instanceof Object[])) {
              return -786428;
            }
            callContext.value4 = obj4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
          default:
            return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }
  }

  /**
   * Procedures with no result return Values.empty rather than null. The casts repeat the match1
   * checks, so a direct apply1 call that skipped matching still fails with a WrongType naming the
   * Scheme procedure and argument 1.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        this.owner.androidLogForm(obj);
        return Values.empty;
      default:
        switch (moduleMethod.selector) {
          case 3: {
            Symbol symbol;
            try {
              symbol = (Symbol) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            // The one-argument overload, which yields Boolean.FALSE for an unbound name.
            return this.owner.lookupInFormEnvironment(symbol);
          }
          case 5: {
            Symbol symbol;
            try {
              symbol = (Symbol) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
            }
            // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE for Scheme callers.
            return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          }
          case 10:
            this.owner.addToFormDoAfterCreation(obj);
            return Values.empty;
          case 11:
            this.owner.sendError(obj);
            return Values.empty;
          case 12:
            this.owner.processException(obj);
            return Values.empty;
          default:
            return super.apply1(moduleMethod, obj);
        }
    }
  }

  /**
   * Selectors 2, 3 and 6 cast the first argument to Symbol and report it as argument 1 on failure.
   * Selector 14 returns the handler it finds, or Boolean.FALSE when none is bound.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
    switch (moduleMethod.selector) {
      case 7:
        this.owner.addToEvents(obj, obj2);
        return Values.empty;
      default:
        switch (moduleMethod.selector) {
          case 2: {
            Symbol symbol;
            try {
              symbol = (Symbol) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-form-environment", 1, obj);
            }
            this.owner.addToFormEnvironment(symbol, obj2);
            return Values.empty;
          }
          case 3: {
            Symbol symbol;
            try {
              symbol = (Symbol) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            // Here obj2 is the value returned when the name is unbound or the environment is null.
            return this.owner.lookupInFormEnvironment(symbol, obj2);
          }
          case 6: {
            Symbol symbol;
            try {
              symbol = (Symbol) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-global-var-environment", 1, obj);
            }
            this.owner.addToGlobalVarEnvironment(symbol, obj2);
            return Values.empty;
          }
          case 9:
            this.owner.addToGlobalVars(obj, obj2);
            return Values.empty;
          case 14:
            return this.owner.lookupHandler(obj, obj2);
          default:
            return super.apply2(moduleMethod, obj, obj2);
        }
    }
  }

  /**
   * Selector 8 passes its four values through unchanged. Selector 13 casts each argument,
   * reporting the failing position 1 to 4, and boxes dispatchEvent's result.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.owner.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      default:
        switch (moduleMethod.selector) {
          case 13: {
            Component component;
            try {
              component = (Component) obj;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 1, obj);
            }
            String componentName;
            try {
              componentName = (String) obj2;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 2, obj2);
            }
            String eventName;
            try {
              eventName = (String) obj3;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 3, obj3);
            }
            Object[] args;
            try {
              args = (Object[]) obj4;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 4, obj4);
            }
            return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          }
          default:
            return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
  }

  /**
   * Selectors 15, 17 and 20 to 23 are the unnamed static thunks built in the constructor: 15
   * yields the value of *the-null-value*, 17 sets the screen properties, and 20 to 23 configure
   * WebViewer1 and Label1. Selectors 16, 18 and 19 call owner's $define and its two event
   * handlers.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return sport.emptyThunk();
      case 16:
        this.owner.$define();
        return Values.empty;
      case 17:
        return sport.configureForm();
      case 18:
        return this.owner.sport$Initialize();
      case 19:
        return this.owner.sport$BackPressed();
      case 20:
        return sport.configureWebViewerForRepl();
      case 21:
        return sport.configureWebViewer();
      case 22:
        return sport.configureLabelForRepl();
      case 23:
        return sport.configureLabel();
      default:
        return super.apply0(moduleMethod);
    }
  }
}
