/*
 * Defines one App Inventor screen whose setup is held as Kawa Scheme data: a form, one Button, and
 * BackPressed and Button1 Click handlers that each close the screen. run(CallContext) resets the
 * environments and work lists. When the runtime's REPL flag is set, it applies properties and
 * registrations at once; otherwise it queues them as thunks, components and events. $define runs
 * that setup, publishes the instance, registers the queued events, evaluates the globals, forces
 * the deferred setup, and then creates and initializes each queued component. dispatchEvent later
 * finds the bound handler for a component event and applies it.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class paper extends Form implements Runnable {
    /**
     * Static but assigned in the constructor, so each new paper rebinds it to its own frame.
     * $define queues it as the initializer of the *the-null-value* global.
     */
    static ModuleMethod NULL_VALUE_THUNK;
    /**
     * Holds the active instance. run(CallContext) clears it, and $define sets it after run
     * returns.
     */
    public static paper paper;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON1_CLICK_HANDLER;
    static final FString BUTTON_TYPE_NAME;
    static final IntNum TEXT_COLOR_VALUE_BUTTON;
    static final SimpleSymbol TEXT_COLOR;
    static final SimpleSymbol TEXT;
    static final IntNum SHAPE_VALUE;
    static final SimpleSymbol SHAPE;
    static final IntNum BUTTON_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BUTTON1_NAME;
    static final FString BUTTON_CLASS_NAME;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final IntNum FORM_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    /**
     * These three setup thunks are assigned in the constructor and stay null until a paper has
     * been constructed.
     */
    static ModuleMethod FORM_SETUP_THUNK = null;
    static ModuleMethod BUTTON_SETUP_REPL_THUNK = null;
    static ModuleMethod BUTTON_SETUP_THUNK = null;
    public Boolean $Stdebug$Mnform$St = null;
    /**
     * Maps component names and handler names to component objects and procedures. A new
     * environment is made on every run, and dispatchEvent and lookupHandler read from it.
     */
    public Environment form$Mnenvironment = null;
    public Environment global$Mnvar$Mnenvironment = null;
    public Symbol form$Mnname$Mnsymbol = null;
    /**
     * The four work lists are built by consing onto the front, so they hold entries newest first.
     * $define reverses the global-var, after-creation and component lists before walking them,
     * which restores the order in which they were added.
     */
    public LList events$Mnto$Mnregister = null;
    public LList components$Mnto$Mncreate = null;
    public LList global$Mnvars$Mnto$Mncreate = null;
    public LList form$Mndo$Mnafter$Mncreation = null;
    /**
     * Stays null after run. $define fills it by reflective field assignment, using the component
     * name Button1 as the field name.
     */
    public Button Button1 = null;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod paper$BackPressed;
    public final ModuleMethod Button1$Click;

    static {
        // Builds the symbols and constants used as form, property, component and handler names.
        // Any failure is rethrown unchanged and aborts class initialization.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            BUTTON_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
            TEXT_COLOR_VALUE_BUTTON = IntNum.make(16777215);
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SHAPE_VALUE = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            BUTTON_BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
            BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("paper$BackPressed").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            FORM_BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("paper").readResolve();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates one frame bound to this instance and wraps each callable in a ModuleMethod. The
     * selector number of each ModuleMethod picks its branch in paper$frame, so these numbers must
     * match that class's switch cases.
     */
    public paper() {
        ModuleInfo.register(this);
        paper$frame frame = new paper$frame();
        frame.owner = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
        NULL_VALUE_THUNK = new ModuleMethod(frame, 15, null, 0);
        NULL_VALUE_THUNK.setProperty("source-location", "/tmp/runtime3809800272840608923.scm:553");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        FORM_SETUP_THUNK = new ModuleMethod(frame, 17, null, 0);
        paper$BackPressed = new ModuleMethod(frame, 18, BACK_PRESSED_HANDLER, 0);
        BUTTON_SETUP_REPL_THUNK = new ModuleMethod(frame, 19, null, 0);
        BUTTON_SETUP_THUNK = new ModuleMethod(frame, 20, null, 0);
        Button1$Click = new ModuleMethod(frame, 21, BUTTON1_CLICK_HANDLER, 0);
    }

    /**
     * Builds the full event name from the two parts with EventDispatcher.makeFullEventName, turns
     * it into a symbol and looks that up, so a missing handler yields Boolean.FALSE. Null parts
     * are passed on as null rather than as the string "null".
     */
    public Object lookupHandler(Object $componentName, Object $eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName($componentName == null ? null : $componentName.toString(), $eventName != null ? $eventName.toString() : null)));
    }

    @Override
    public boolean dispatchEvent(Component $component, String $componentName, String $eventName, Object[] $args) {
        boolean result = false;
        SimpleSymbol symbolName = misc.string$To$Symbol($componentName);
        if (isBoundInFormEnvironment(symbolName)) {
            if (lookupInFormEnvironment(symbolName) == $component) {
                Object proc = lookupHandler($componentName, $eventName);
                try {
                    // The argument array becomes a Scheme list, and Scheme.apply spreads it so the
                    // handler receives each event argument as a separate parameter.
                    Scheme.apply.apply2(proc, LList.makeList($args, 0));
                    result = true;
                } catch (Throwable except) {
                    androidLogForm(except.getMessage());
                    except.printStackTrace();
                    processException(except);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, $componentName, $eventName);
        }
        return result;
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage through Kawa's named-part lookup, so any object exposing that
            // method works, not only Java exceptions. The alert title is the YailRuntimeError's
            // error type when available and "Runtime Error" otherwise.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void sendError(Object message) {
        // A null message is passed as null rather than turned into the string "null".
        RetValManager.sendError(message == null ? null : message.toString());
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends the thunk, so the list stays newest first until $define reverses it and forces
        // each entry in the order it was added.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void addToGlobalVars(Object var, Object val) {
        // Each entry is a two-element list of a variable symbol and a thunk. $define calls the
        // thunk and binds its result.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), global$Mnvars$Mnto$Mncreate);
    }

    public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
        // Each entry is a four-element list. $define reads the container name with car, the class
        // name with cadr, the field name with caddr and the init thunk with cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), components$Mnto$Mncreate);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Each entry is a dotted pair of component name and event name, read back with car and cdr
        // when events are registered.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Requires run to have created global$Mnvar$Mnenvironment first. The formatted message goes to
     * androidLogForm before the binding is stored.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Requires run to have created form$Mnenvironment first.
        return form$Mnenvironment.isBound(symbol);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Uses Boolean.FALSE as the default, which is what callers such as lookupHandler and the
        // component-creation loop get back for an unbound name.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    // Falls back to the given default when there is no environment or the name is unbound.
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(symbol);
        return bound ? form$Mnenvironment.get(symbol) : defaultValue;
    }

    public void addToFormEnvironment(Symbol name, Object component) {
        // Components, the form itself and handler procedures all share this one environment, keyed
        // by symbol.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, component));
        form$Mnenvironment.put(name, component);
    }

    public void androidLogForm(Object message) {
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Publishes the instance only after run has finished, since run clears this field.
            paper = this;
            addToFormEnvironment(FORM_NAME, this);
            Pair eventPair;
            // This list is not reversed, so events are registered newest first.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object event_name_ = eventPair.getCar();
                Object component_name_ = lists.car.apply1(event_name_);
                String component_name = component_name_ == null ? null : component_name_.toString();
                Object event_name__ = lists.cdr.apply1(event_name_);
                String event_name = event_name__ == null ? null : event_name__.toString();
                EventDispatcher.registerEventForDelegation(this, component_name, event_name);
            }
            try {
                // Prepended last, so after the reversal below it is the final global to be
                // evaluated, after every global queued by run.
                addToGlobalVars(NULL_VALUE, NULL_VALUE_THUNK);
                Pair varPair;
                for (Object globalvars = lists.reverse(global$Mnvars$Mnto$Mncreate); globalvars != LList.Empty; globalvars = varPair.getCdr()) {
                    try {
                        varPair = (Pair) globalvars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globalvars);
                    }
                    Object vardef = varPair.getCar();
                    Object $var = lists.car.apply1(vardef);
                    Object $val = lists.cadr.apply1(vardef);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) $var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, $var);
                    }
                    // Each stored value is a thunk. It is called and its result bound, so
                    // initializers run in the order they were queued.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1($val));
                }
                Pair followPair;
                for (Object follow = lists.reverse(form$Mndo$Mnafter$Mncreation); follow != LList.Empty; follow = followPair.getCdr()) {
                    try {
                        followPair = (Pair) follow;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, follow);
                    }
                    // Forcing evaluates each Promise, such as the one wrapping FORM_SETUP_THUNK
                    // that applies the form properties when outside the REPL.
                    misc.force(followPair.getCar());
                }
                // Reversed once and reused in all three passes, so construction, init thunks and
                // Initialize calls all follow the order of addToComponents.
                LList copyOfComponentsToCreate = lists.reverse(components$Mnto$Mncreate);
                Object arg0 = copyOfComponentsToCreate;
                Pair componentPair;
                for (Object obj = arg0; obj != LList.Empty; obj = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, obj);
                    }
                    Object component = componentPair.getCar();
                    Object component_name2 = lists.caddr.apply1(component);
                    lists.cadddr.apply1(component);
                    Object component_type = lists.cadr.apply1(component);
                    Object container_name2 = lists.car.apply1(component);
                    Symbol container_symbol;
                    try {
                        container_symbol = (Symbol) container_name2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container_name2);
                    }
                    // The container must already be bound. For Button1 it is the form itself,
                    // bound under its name earlier in this method.
                    Object container = lookupInFormEnvironment(container_symbol);
                    // Invoke.make instantiates the named class, passing the container as the
                    // constructor argument.
                    Object componentObject = Invoke.make.apply2(component_type, container);
                    // Stores the new object in the Java field named by the entry; for example,
                    // Button1 receives the created Button.
                    SlotSet.set$Mnfield$Ex.apply3(this, component_name2, componentObject);
                    Symbol component_name_symbol;
                    try {
                        component_name_symbol = (Symbol) component_name2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component_name2);
                    }
                    addToFormEnvironment(component_name_symbol, componentObject);
                }
                Object arg02 = copyOfComponentsToCreate;
                Pair componentPair2;
                for (Object obj2 = arg02; obj2 != LList.Empty; obj2 = componentPair2.getCdr()) {
                    try {
                        componentPair2 = (Pair) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, obj2);
                    }
                    Object component2 = componentPair2.getCar();
                    lists.caddr.apply1(component2);
                    Object init_thunk2 = lists.cadddr.apply1(component2);
                    // A false init thunk means there are no designer properties to apply for that
                    // component.
                    if (init_thunk2 != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init_thunk2);
                    }
                }
                Object arg03 = copyOfComponentsToCreate;
                Pair componentPair3;
                for (Object obj3 = arg03; obj3 != LList.Empty; obj3 = componentPair3.getCdr()) {
                    try {
                        componentPair3 = (Pair) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, obj3);
                    }
                    Object component3 = componentPair3.getCar();
                    Object component_name3 = lists.caddr.apply1(component3);
                    lists.cadddr.apply1(component3);
                    // Reads each component back from its field and passes it to callInitialize,
                    // after all property setters have run.
                    callInitialize(SlotGet.field.apply2(this, component_name3));
                }
            } catch (YailRuntimeError yre) {
                processException(yre);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Converts each symbol to its string, joins the strings with string-append and returns the
     * resulting symbol. For example, the symbols Button1 and Click give the symbol Button1Click.
     * Any non-symbol argument raises a WrongType. The string list is built backwards and reversed
     * in place before joining.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure procedure = Scheme.apply;
        ModuleMethod moduleMethod = strings.string$Mnappend;
        LList list = LList.Empty;
        Object arg0 = symbols;
        while (arg0 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, arg0);
            }
            Object obj = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
            arg0 = obj;
        }
        Object text = procedure.apply2(moduleMethod, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) text;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, text);
        }
        return misc.string$To$Symbol(sequence);
    }

    public Object paper$BackPressed() throws Throwable {
        // Makes this the current form before calling the close-screen primitive with an empty
        // argument list.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object buttonSetupInRepl() throws Throwable {
        // Used as the setup thunk when Button1 is added within the REPL. It applies the same
        // property values as buttonSetup and returns the result of the last setter.
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "22222", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_COLOR, TEXT_COLOR_VALUE_BUTTON, NUMBER_TYPE);
    }

    static Object buttonSetup() throws Throwable {
        // Queued as Button1's init thunk outside the REPL. $define calls it only after every
        // component exists.
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, SHAPE, SHAPE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT, "22222", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, TEXT_COLOR, TEXT_COLOR_VALUE_BUTTON, NUMBER_TYPE);
    }

    static Object formSetup() throws Throwable {
        // Applies the form-level properties in order. Outside the REPL, run wraps this in a
        // Promise, and $define forces it after the globals are evaluated.
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "\u0627\u0644\u0648\u062b\u0627\u0626\u0642 \u0648\u0627\u0644\u0627\u0648\u0631\u0627\u0642 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "FutureUniversity", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "Documents.jpg", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "\u0627\u0644\u0648\u062b\u0627\u0626\u0642 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    @Override
    public void run() {
        // Runs the module body with its output sent to VoidConsumer, catches any throwable, and
        // passes it with the saved consumer to ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex = null;
        try {
            run($ctx);
        } catch (Throwable th) {
            $ex = th;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    public final void run(CallContext $ctx) throws Throwable {
        // Every field reassigned below is reset on each call, so running again replaces the
        // environments and empties the work lists. Each later step checks the runtime's REPL flag.
        // When it is set, the step applies directly against the current form. When it is not, the
        // step is queued on this instance for $define.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here, and set again by $define once this method returns.
        paper = null;
        this.form$Mnname$Mnsymbol = FORM_NAME;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN, "\u0627\u0644\u0648\u062b\u0627\u0626\u0642 \u0648\u0627\u0644\u0627\u0648\u0631\u0627\u0642 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "FutureUniversity", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, FORM_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "Documents.jpg", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "\u0627\u0644\u0648\u062b\u0627\u0626\u0642 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629", TEXT_TYPE);
            // The last setter's result is written to the consumer saved on entry to this method.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
        } else {
            // Outside the REPL, the form properties wait until $define forces this promise.
            addToFormDoAfterCreation(new Promise(FORM_SETUP_THUNK));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.paper$BackPressed);
        } else {
            addToFormEnvironment(BACK_PRESSED_HANDLER, this.paper$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "paper", "BackPressed");
        } else {
            addToEvents(FORM_NAME, BACK_PRESSED);
        }
        // Reset so the field stays null until $define creates the button.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_CLASS_NAME, BUTTON1_NAME, BUTTON_SETUP_REPL_THUNK), $result);
        } else {
            addToComponents(FORM_NAME, BUTTON_TYPE_NAME, BUTTON1_NAME, BUTTON_SETUP_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER, this.Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_HANDLER, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1_NAME, CLICK);
        }
        runtime.initRuntime();
    }

    public Object Button1$Click() throws Throwable {
        // Makes this the current form before calling the close-screen primitive with an empty
        // argument list, as the BackPressed handler does.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object nullValue() {
        // Body of NULL_VALUE_THUNK, whose result is bound to the *the-null-value* global.
        return null;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
