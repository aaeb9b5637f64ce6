/*
 * Builds one App Inventor screen that holds a WebViewer and a Label, sets their properties, and
 * routes their events to handler procedures. run(CallContext) has two paths. Inside the REPL it
 * applies properties and registers events on the live form at once. Otherwise it queues events,
 * components and a deferred property promise in the pending lists. $define runs run(), binds the
 * form into its own environment, and drains those lists in a fixed order: event delegation, global
 * variables, deferred thunks, component construction, property thunks, then callInitialize. After
 * that, dispatchEvent finds handlers by full event name in the form environment, and
 * processException turns failures into an alert dialog.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.lists.PairWithPosition;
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

public class Images extends Form implements Runnable {
  /**
   * Set to null at the start of run and to this instance in $define once run has returned or
   * failed, so it is non-null only after setup has reached component binding.
   */
  public static Images Images;
  
  // Thunk yielding the initial value of *the-null-value*
  static ModuleMethod nullThunk = null;
  // Deferred form property setup, used outside the REPL
  static ModuleMethod formInitThunk = null;
  /**
   * Thunk the REPL runs when it adds WebViewer1; it sets size, home URL and the permission prompt
   * (frame selector 20).
   */
  static ModuleMethod webViewerReplThunk = null;
  /**
   * Holds the same settings as webViewerReplThunk but is queued with WebViewer1 in
   * components$Mnto$Mncreate, and $define runs it after the component exists (selector 21).
   */
  static ModuleMethod webViewerThunk = null;
  /**
   * Label1 counterpart of webViewerReplThunk for the REPL path (selector 22).
   */
  static ModuleMethod labelReplThunk = null;
  /**
   * Label1 counterpart of webViewerThunk for the queued path (selector 23).
   */
  static ModuleMethod labelThunk = null;
  /**
   * Symbols are interned in the static block. Property names, component names and the type tags
   * text, number and boolean are passed to runtime.setAndCoerceProperty$Ex, which takes the tag as
   * the value's declared type.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final FString LABEL_CLASS_NAME_REPL;
  static final IntNum TEXT_COLOR_VALUE;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final IntNum NUM_1;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_LABEL1;
  static final FString LABEL_CLASS_NAME;
  static final FString WEBVIEWER_CLASS_NAME;
  static final SimpleSymbol SYM_PROMPT_FOR_PERMISSION;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum NUM_NEG_2;
  static final SimpleSymbol SYM_HEIGHT;
  static final FString WEBVIEWER_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_IMAGES_BACK_PRESSED;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_IMAGES_INITIALIZE;
  static final SimpleSymbol SYM_TEXT_TYPE;
  /**
   * One-element list holding the text type symbol, giving the type of GoToUrl's single argument in
   * Images$Initialize.
   */
  static final PairWithPosition GO_TO_URL_TEXT_ARG;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final SimpleSymbol SYM_WEBVIEWER1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_SCROLLABLE;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
  static final IntNum NUM_WHITE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum NUM_3;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_ABOUT_SCREEN;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_IMAGES;
  public Boolean $Stdebug$Mnform$St;
  public Label Label1;
  public WebViewer WebViewer1;
  /**
   * Pending component entries, each a four-element list (container symbol, class-name string,
   * field symbol, init thunk); new entries go on the front, so $define reverses the list to get
   * registration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (component . event) pairs; new pairs go on the front and $define walks the list
   * without reversing, so events register in reverse order of addition.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred promises, forced by $define in order of addition after global variables have been
   * filled.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its component objects and its handler procedures;
   * dispatchEvent and lookupHandler read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds evaluated global variables, kept apart from the form environment under a name with a
   * -global-vars suffix, for example Images-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (name getter-thunk) lists; $define calls each thunk once and stores its result in
   * global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethod wrappers whose selector numbers match the switch cases in Images$frame, so Scheme
   * code can call these Java methods as procedures.
   */
  final public ModuleMethod android$Mnlog$Mnform;
  final public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  final public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  final public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  final public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  final public ModuleMethod add$Mnto$Mnevents;
  final public ModuleMethod add$Mnto$Mncomponents;
  final public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  final public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  final public ModuleMethod send$Mnerror;
  final public ModuleMethod process$Mnexception;
  final public ModuleMethod dispatchEvent;
  final public ModuleMethod lookup$Mnhandler;
  final public ModuleMethod $define;
  final public ModuleMethod Images$Initialize;
  final public ModuleMethod Images$BackPressed;

  /**
   * The REPL flag decides whether each step takes effect now or is queued for $define; outside the
   * REPL no component is created here, and the fields stay null until $define's construction loop.
   */
  public void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_IMAGES));
    global$Mnvar$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_IMAGES) + "-global-vars");
    Images = null;
    form$Mnname$Mnsymbol = SYM_IMAGES;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Outside the REPL the form properties are wrapped in a Promise, so they run only when $define
    // forces it, after events and globals are registered.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToFormDoAfterCreation(new Promise(formInitThunk)); 
    else {
      
      // In the REPL the same properties that configureForm sets are applied to the live
      // form at once, and the last setter's result is written to the caller's consumer.
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_ABOUT_SCREEN, "صور من الجامعة", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_APP_NAME, "CampusApp", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_BACKGROUND_COLOR, NUM_WHITE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_TITLE, "صور من الجامعة", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), $result);
    }
    // Handlers are bound under Images$Initialize and Images$BackPressed, which must match the full
    // event names lookupHandler later builds from component and event names.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToFormEnvironment(SYM_IMAGES_INITIALIZE, Images$Initialize); 
    else runtime.addToCurrentFormEnvironment(SYM_IMAGES_INITIALIZE, Images$Initialize);
    // In the REPL the event is registered for delegation on the current form right away; otherwise
    // addToEvents queues it and $define registers it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToEvents(SYM_IMAGES, SYM_INITIALIZE); 
    else EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Images", "Initialize");
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToFormEnvironment(SYM_IMAGES_BACK_PRESSED, Images$BackPressed); 
    else runtime.addToCurrentFormEnvironment(SYM_IMAGES_BACK_PRESSED, Images$BackPressed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToEvents(SYM_IMAGES, SYM_BACK_PRESSED); 
    else EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Images", "BackPressed");
    // The field is cleared before queueing, so it holds a component only after $define's
    // construction pass stores one.
    WebViewer1 = null;
    // Order matters here: WebViewer1 is queued before Label1, so after reversal $define
    // constructs, configures and initializes it first.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToComponents(SYM_IMAGES, WEBVIEWER_CLASS_NAME, SYM_WEBVIEWER1, webViewerThunk); 
    else {
      
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMAGES, WEBVIEWER_CLASS_NAME_REPL, SYM_WEBVIEWER1, webViewerReplThunk), $result);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) addToComponents(SYM_IMAGES, LABEL_CLASS_NAME, SYM_LABEL1, labelThunk); 
    else {
      
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMAGES, LABEL_CLASS_NAME_REPL, SYM_LABEL1, labelReplThunk), $result);
    }
    // Called last, after every registration and queue entry is in place.
    runtime.initRuntime();
  }

  /**
   * Sets the screen's about text, horizontal alignment, app name, background color, animations,
   * orientation, scrolling, status bar, title and title visibility. It backs formInitThunk, the
   * promise $define forces outside the REPL. Only the last setter's result is returned.
   */
  static Object configureForm() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_ABOUT_SCREEN, "صور من الجامعة", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_APP_NAME, "CampusApp", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_BACKGROUND_COLOR, NUM_WHITE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_TITLE, "صور من الجامعة", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGES, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Handler for the form's Initialize event. It marks this form as current for the runtime, then
   * has WebViewer1 load a fixed URL, the same string it gets as HomeUrl, through GoToUrl with one
   * text-typed argument.
   */
  public Object Images$Initialize() throws Throwable {
    runtime.setThisForm();
    Object arg0 = LList.list1("http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/%D8%A7%D9%84%D8%A8%D9%88%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9");
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_TO_URL, arg0, GO_TO_URL_TEXT_ARG);
  }

  /**
   * Handler for BackPressed. It closes this screen through the close screen primitive, with an
   * empty argument list and an empty type list.
   */
  public Object Images$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Sets WebViewer1's Height and Width to -2, sets its HomeUrl and turns the permission prompt
   * off; the REPL runs it when adding the component. configureWebViewer sets identical values for
   * the queued path.
   */
  static Object configureWebViewerForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HEIGHT, NUM_NEG_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_WIDTH, NUM_NEG_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HOME_URL, "http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/%D8%A7%D9%84%D8%A8%D9%88%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_PROMPT_FOR_PERMISSION, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Run in $define's property pass after WebViewer1 has been constructed and stored; setting
   * properties before construction would find no component.
   */
  static Object configureWebViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HEIGHT, NUM_NEG_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_WIDTH, NUM_NEG_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HOME_URL, "http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/%D8%A7%D9%84%D8%A8%D9%88%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_PROMPT_FOR_PERMISSION, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Makes Label1 bold and sets a fixed Arabic text, TextAlignment 1 and TEXT_COLOR_VALUE; used
   * when the REPL adds the label.
   */
  static Object configureLabelForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, " الرجاء الإنتظار يتم الان تحميل الصفحة من الإنترنت قد يستغرق ذلك دقائق ...", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * Same Label1 settings as configureLabelForRepl, run by $define's property pass after the label
   * exists.
   */
  static Object configureLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, " الرجاء الإنتظار يتم الان تحميل الصفحة من الإنترنت قد يستغرق ذلك دقائق ...", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_VALUE, SYM_NUMBER);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * A later binding with the same name replaces the earlier one; this is how the form, its
   * components and its event handlers become visible to lookups.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns ifNotPresent when the environment is still null or the name is unbound, so callers get
   * a fallback instead of an exception before run has created the environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object ifNotPresent) {
    Object result;
    if ((!(form$Mnenvironment == null) && form$Mnenvironment.isBound(name))) result = form$Mnenvironment.get(name); 
    else result = ifNotPresent;
    return result;
  }

  /**
   * The fallback defaults to Boolean.FALSE, so an absent name and a name bound to FALSE look the
   * same to callers.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment this has no null check, so run must have created
   * form$Mnenvironment before it is called.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Same replace-on-rebind rule as addToFormEnvironment, applied to the global variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Puts a (component . event) pair on the front, for example (Images . Initialize); $define reads
   * the car as the component name and the cdr as the event name.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * The element order here must match the car, cadr, caddr and cadddr reads in $define's component
   * loops.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_object, Object init_thunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_object, init_thunk), components$Mnto$Mncreate);
  }

  /**
   * Stores the thunk, not its value; $define calls it later and stores the result.
   */
  public void addToGlobalVars(Object var, Object getter_thunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, getter_thunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define calls misc.force on each stored object, in order of addition.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes null through as null; any other error is turned into its string form before going to
   * RetValManager.sendError.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Finds the exception's getMessage through a named-part lookup and calls it, so any object with
   * that method works. The dialog title is the YailRuntimeError's error type or "Runtime Error",
   * and the button reads "End Application". Anything thrown while building or showing the alert is
   * rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object getMessage = GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE);
      Object message = Scheme.applyToArgs.apply1(getMessage);
      String error = message == null ? null : message.toString();
      String dialogMessage = ex instanceof YailRuntimeError?((YailRuntimeError) ex).getErrorType(): "Runtime Error";
      RuntimeErrorAlert.alert(this, error, dialogMessage, "End Application");
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    boolean result = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == component) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a list, so the handler receives the values as separate
          // positional arguments; handler errors are logged, printed and shown through
          // processException instead of propagating.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return result;
  }

  /**
   * Builds the full event name from the component and event names, for example Images and
   * Initialize, and looks it up; a missing handler yields Boolean.FALSE from the one-argument
   * lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception_2) {
        androidLogForm(exception_2.getMessage());
        processException(exception_2);
      }
      // The form binds itself under its own name because the component loop looks up each entry's
      // container symbol, which here is Images.
      Images = this;
      addToFormEnvironment(SYM_IMAGES, this);
      {
        // Registers each queued pair with EventDispatcher so that dispatchEvent receives the
        // event; a list cell that is not a Pair throws WrongType.
        Object arg0 = events$Mnto$Mnregister;
        for (; arg0 != LList.Empty;) {
          Pair arg0_1;
          try {
            arg0_1 = (Pair) arg0;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, arg0);
          }
          Object event = lists.car.apply1(arg0_1);
          Object component_name = lists.car.apply1(event);
          String componentName = component_name == null ? null : component_name.toString();
          Object event_name = lists.cdr.apply1(event);
          EventDispatcher.registerEventForDelegation(this, componentName, event_name == null ? null : event_name.toString());
          arg0 = arg0_1.getCdr();
        }
      }
      try {
        // Added to the front just before the list is reversed, so it is processed after any
        // earlier entries; its thunk, returnNull, binds the name to null.
        addToGlobalVars(SYM_NULL_VALUE, nullThunk);
        {
          Object arg0_1 = lists.reverse(global$Mnvars$Mnto$Mncreate);
          for (; arg0_1 != LList.Empty;) {
            Pair arg0_2;
            try {
              arg0_2 = (Pair) arg0_1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0_1);
            }
            Object arg1_3 = arg0_2.getCar();
            Object v = lists.car.apply1(arg1_3);
            Object v_1 = lists.cadr.apply1(arg1_3);
            {
              Object name = v;
              Symbol name_1;
              try {
                name_1 = (Symbol) name;
              } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 0, name);
              }
              // The getter thunk is called with no arguments, and its result, not the thunk, is
              // stored.
              Object arg1_4 = Scheme.applyToArgs.apply1(v_1);
              addToGlobalVarEnvironment(name_1, arg1_4);
            }
            {
              Object arg1_4 = arg0_2.getCdr();
              arg0_1 = arg1_4;
            }
          }
        }
        {
          // Each promise is forced in order of addition; outside the REPL this is where
          // configureForm sets the screen properties.
          Object arg0_1 = lists.reverse(form$Mndo$Mnafter$Mncreation);
          for (; arg0_1 != LList.Empty;) {
            Pair arg0_2;
            try {
              arg0_2 = (Pair) arg0_1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0_1);
            }
            Object thunk = lists.car.apply1(arg0_2);
            misc.force(thunk);
            arg0_1 = arg0_2.getCdr();
          }
        }
        {
          // The first pass only constructs. The class-name string is instantiated with the
          // looked-up container as the constructor argument, stored into the field named by the
          // entry's symbol, and bound in the form environment. For example, the entry (Images,
          // WebViewer class, WebViewer1, thunk) fills the WebViewer1 field.
          Object arg0_1 = lists.reverse(components$Mnto$Mncreate);
          for (; arg0_1 != LList.Empty;) {
            Pair arg0_2;
            try {
              arg0_2 = (Pair) arg0_1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0_1);
            }
            Object arg1_3 = arg0_2.getCar();
            Object component = lists.caddr.apply1(arg1_3);
            Object init_thunk = lists.cadddr.apply1(arg1_3);
            Object component_type = lists.cadr.apply1(arg1_3);
            Object container_name = lists.car.apply1(arg1_3);
            {
              Object arg1_4 = container_name;
              Symbol arg1_5;
              try {
                arg1_5 = (Symbol) arg1_4;
              } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 0, arg1_4);
              }
              Object form_container = lookupInFormEnvironment(arg1_5);
              Object component_object = Invoke.make.apply2(component_type, form_container);
              SlotSet.set$Mnfield$Ex.apply3(this, component, component_object);
              {
                Object arg2_5 = component;
                Symbol arg2_6;
                try {
                  arg2_6 = (Symbol) arg2_5;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, arg2_5);
                }
                Object arg2_7 = component_object;
                addToFormEnvironment(arg2_6, arg2_7);
              }
              arg1_4 = arg0_2.getCdr();
              arg0_1 = arg1_4;
            }
          }
        }
        {
          // The second pass runs each init thunk and skips entries whose thunk is Boolean.FALSE;
          // it follows all construction, so a thunk can refer to any component.
          Object arg0_1 = lists.reverse(components$Mnto$Mncreate);
          for (; arg0_1 != LList.Empty;) {
            Pair arg0_2;
            try {
              arg0_2 = (Pair) arg0_1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0_1);
            }
            Object arg1_3 = arg0_2.getCar();
            Object v = lists.caddr.apply1(arg1_3);
            Object init_thunk = lists.cadddr.apply1(arg1_3);
            if (init_thunk == Boolean.FALSE);
            else {
              Object arg1_4 = init_thunk;
              Scheme.applyToArgs.apply1(arg1_4);
            }
            {
              Object arg1_4 = arg0_2.getCdr();
              arg0_1 = arg1_4;
            }
          }
        }
        {
          // The third pass reads each component back from its field and calls callInitialize on
          // it, only after every component's properties have been set.
          Object arg0_1 = lists.reverse(components$Mnto$Mncreate);
          for (; arg0_1 != LList.Empty;) {
            Pair arg0_2;
            try {
              arg0_2 = (Pair) arg0_1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, arg0_1);
            }
            Object arg1_3 = arg0_2.getCar();
            Object v = lists.caddr.apply1(arg1_3);
            lists.cadddr.apply1(arg1_3);
            Object component = SlotGet.field.apply2(this, v);
            callInitialize(component);
            {
              Object arg1_4 = arg0_2.getCdr();
              arg0_1 = arg1_4;
            }
          }
        }
      } catch (YailRuntimeError y) {
        processException(y);
      }
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }

  /**
   * Joins symbol names into one symbol, for example WebViewer and 1 give WebViewer1. The strings
   * are collected in reverse and then reversed in place to restore order; any non-symbol argument
   * throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    Procedure arg0 = Scheme.apply;
    ModuleMethod arg1 = strings.string$Mnappend;
    Object arg2 = LList.Empty;
    Object args_1 = args;
    for (; args_1 != LList.Empty;) {
      Pair arg0_1;
      try {
        arg0_1 = (Pair) args_1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, args_1);
      }
      args_1 = arg0_1.getCdr();
      Object arg1_2 = arg0_1.getCar();
      Symbol x;
      try {
        x = (Symbol) arg1_2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, arg1_2);
      }
      arg2 = Pair.make(misc.symbol$To$String(x), arg2);
    }
    Object arg1_2 = arg0.apply2(arg1, LList.reverseInPlace(arg2));
    CharSequence arg0_1;
    try {
      arg0_1 = (CharSequence) arg1_2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, arg1_2);
    }
    return misc.string$To$Symbol(arg0_1);
  }

  /**
   * Body of nullThunk, so *the-null-value* is bound to Java null.
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Registers the module and builds one frame that points back here; each ModuleMethod's selector
   * picks the frame's switch case for the matching method. The static thunk fields are reassigned
   * on every construction and end up using the newest instance's frame.
   */
  public Images() {
    ModuleInfo.register(this);
    Images$frame frame = new Images$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    {
      ModuleMethod func = new ModuleMethod(frame, 15, null, 0);
      func.setProperty("source-location", "/tmp/runtime3809800272840608923.scm:553");
      nullThunk = func;
    }
    $define = new ModuleMethod(frame, 16, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 17, null, 0);
    Images$Initialize = new ModuleMethod(frame, 18, SYM_IMAGES_INITIALIZE, 0);
    Images$BackPressed = new ModuleMethod(frame, 19, SYM_IMAGES_BACK_PRESSED, 0);
    webViewerReplThunk = new ModuleMethod(frame, 20, null, 0);
    webViewerThunk = new ModuleMethod(frame, 21, null, 0);
    labelReplThunk = new ModuleMethod(frame, 22, null, 0);
    labelThunk = new ModuleMethod(frame, 23, null, 0);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable e1) {
      e = e1;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape; callers write throw rethrow(e) so the
    // compiler treats the branch as ending there.
    throw (T) thrown;
  }

  static {
    // readResolve maps each name to the shared interned symbol, so identity comparisons and
    // environment lookups agree with symbols created elsewhere.
    try {
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      LABEL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      // Built from two 32-bit words, low word first. Because the high word is zero, the value
      // stays positive even though the low word read as an int is negative.
      TEXT_COLOR_VALUE = IntNum.make(new int[] {-3355444, 0});
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      NUM_1 = IntNum.make(1);
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Label");
      WEBVIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_PROMPT_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("PromptforPermission").readResolve();
      SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUM_NEG_2 = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      WEBVIEWER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_IMAGES_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Images$BackPressed").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_IMAGES_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Images$Initialize").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      GO_TO_URL_TEXT_ARG = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1540098683225_0.6180739026592235-0/youngandroidproject/../src/valvadex/ai_sampleuser/CampusApp/Images.yail", 98608);
      SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SYM_WEBVIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      NUM_WHITE = IntNum.make(16777215);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      NUM_3 = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_IMAGES = (SimpleSymbol) new SimpleSymbol("Images").readResolve();
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }
}
