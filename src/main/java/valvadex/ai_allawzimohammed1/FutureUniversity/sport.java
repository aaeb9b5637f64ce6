/*
 * Defines one screen as a Form: a WebViewer named WebViewer1, a Label named Label1, screen
 * properties, and handlers for the screen's Initialize and BackPressed events. The constructor
 * only builds ModuleMethod objects tied to sport$frame selectors; the work happens in $define,
 * which calls run() to record what the screen needs and then acts on it. Outside the REPL, run
 * queues property thunks, handlers, events and components into LList fields. $define then
 * registers events, binds globals, forces queued thunks, creates components by reflection, applies
 * their property thunks and calls their Initialize. Inside the REPL, run hands the same items
 * straight to the runtime.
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The class for the sport screen module.
 */
public class sport extends Form implements Runnable {
  /**
   * The six thunk fields are static and reassigned by every constructor call, so they point at the
   * frame of the most recently built instance.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod formInitThunk;
  static ModuleMethod webViewerReplThunk;
  static ModuleMethod webViewerThunk;
  static ModuleMethod labelReplThunk;
  static ModuleMethod labelThunk;
  /**
   * run clears this to null and $define sets it to this after run returns, so it is null while run
   * executes.
   */
  public static sport sport;
  /**
   * Each symbol is made in the static block through readResolve, which gives the shared symbol for
   * that name, so these can be compared with symbols created elsewhere.
   */
  static final SimpleSymbol SYM_THE_NULL_VALUE;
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
  /**
   * The _REPL class-name strings are passed on the REPL path in run, and the plain ones on the
   * build path. Both name the same class.
   */
  static final FString LABEL_CLASS_NAME_REPL;
  /**
   * Built from the two-word array {-1, 0}: the low word is all ones and the high word is zero, so
   * the value is the positive 0xFFFFFFFF (4294967295), not -1.
   */
  static final IntNum TEXT_COLOR_DEFAULT;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_LABEL1;
  static final FString LABEL_CLASS_NAME;
  static final FString WEBVIEWER_CLASS_NAME;
  static final SimpleSymbol SYM_PROMPT_FOR_PERMISSION;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_WIDTH;
  /**
   * Used as both the Height and the Width of WebViewer1.
   */
  static final IntNum INT_MINUS_TWO;
  static final SimpleSymbol SYM_HEIGHT;
  static final FString WEBVIEWER_CLASS_NAME_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_SPORT_BACK_PRESSED;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_SPORT_INITIALIZE;
  static final SimpleSymbol SYM_TYPE_TEXT;
  /**
   * A one-element list (text) that sport$Initialize passes as the argument-type list for GoToUrl,
   * so its single URL argument is coerced as text.
   */
  static final PairWithPosition LOCATED_TEXT_ARG;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final SimpleSymbol SYM_WEBVIEWER1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_TYPE_BOOLEAN;
  static final SimpleSymbol SYM_SCROLLABLE;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
  /**
   * 16777215 is 0xFFFFFF and is passed as the screen BackgroundColor.
   */
  static final IntNum INT_WHITE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_TYPE_NUMBER;
  static final IntNum INT_3;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_ABOUT_SCREEN;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_SPORT;
  public Boolean $Stdebug$Mnform$St;
  public Label Label1;
  public WebViewer WebViewer1;
  /**
   * Four queues that run fills on the build path and $define drains. Each add method prepends, so
   * entries are held newest first. $define reverses three of them before use, but walks
   * events$Mnto$Mnregister as it is.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds component names, the screen name and handler names such as sport$Initialize to their
   * objects; run replaces it with a new Environment each time.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values; its name is the screen name plus a suffix, giving
   * sport-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the methods of this class, built in the constructor with sport$frame
   * selectors 1 to 19.
   */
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
  public final ModuleMethod sport$Initialize;
  public final ModuleMethod sport$BackPressed;

  static {
    // Any Throwable raised while building the constants is rethrown unchecked through rethrow$.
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
      LABEL_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Label");
      int[] words = new int[2];
      words[0] = -1;
      TEXT_COLOR_DEFAULT = IntNum.make(words);
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      WEBVIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_PROMPT_FOR_PERMISSION = (SimpleSymbol) new SimpleSymbol("PromptforPermission").readResolve();
      SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      INT_MINUS_TWO = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      WEBVIEWER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_SPORT_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("sport$BackPressed").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_SPORT_INITIALIZE = (SimpleSymbol) new SimpleSymbol("sport$Initialize").readResolve();
      SYM_TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The position details only tag the pair; its content is the single symbol text.
      LOCATED_TEXT_ARG = PairWithPosition.make(SYM_TYPE_TEXT, LList.Empty,
          "/tmp/1540098683225_0.6180739026592235-0/youngandroidproject/../src/valvadex/ai_appuser/CampusApp/sport.yail",
          98529);
      SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SYM_WEBVIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      INT_WHITE = IntNum.make(16777215);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      INT_3 = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_SPORT = (SimpleSymbol) new SimpleSymbol("sport").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Records the screen's setup, and must complete before the loops in $define, which consume the
   * queues it fills. The queues are reset to LList.Empty first, so each run starts from empty
   * queues. Any value of runtime.$Stthis$Mnis$Mnthe$Mnrepl$St other than Boolean.FALSE selects the
   * REPL branch in each step below.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    {
      Environment formEnvironment;
      FString localNameString;
      // A new form Environment named after the screen symbol replaces any earlier one.
      formEnvironment = Environment.make(misc.symbol$To$String(SYM_SPORT));
      this.form$Mnenvironment = formEnvironment;
      localNameString = strings.stringAppend(misc.symbol$To$String(SYM_SPORT), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(localNameString == null ? null : localNameString.toString());
    }
    sport = null;
    this.form$Mnname$Mnsymbol = SYM_SPORT;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Inside the REPL the screen properties are set at once; otherwise after the form is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_ABOUT_SCREEN, "الأنشطة والفعاليات التي تقيمها الجامعة", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_ALIGN_HORIZONTAL, INT_3, SYM_TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_APP_NAME, "CampusApp", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_BACKGROUND_COLOR, INT_WHITE, SYM_TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SCREEN_ORIENTATION, "portrait", SYM_TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SCROLLABLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_TITLE, "الأنشطة والفعاليات التي تقيمها الجامعة", SYM_TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN), $result);
    } else {
      // The screen properties are wrapped in a Promise over formInitThunk (configureForm); $define
      // forces it after globals are bound.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under the symbols sport$Initialize and sport$BackPressed. lookupHandler
      // resolves a handler by a symbol built from the component and event names through
      // EventDispatcher.makeFullEventName.
      runtime.addToCurrentFormEnvironment(SYM_SPORT_INITIALIZE, this.sport$Initialize);
    } else {
      addToFormEnvironment(SYM_SPORT_INITIALIZE, this.sport$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sport", "Initialize");
    } else {
      // On the build path the (sport . Initialize) pair is queued, and $define later registers it
      // with EventDispatcher.
      addToEvents(SYM_SPORT, SYM_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SPORT_BACK_PRESSED, this.sport$BackPressed);
    } else {
      addToFormEnvironment(SYM_SPORT_BACK_PRESSED, this.sport$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sport", "BackPressed");
    } else {
      addToEvents(SYM_SPORT, SYM_BACK_PRESSED);
    }
    // Cleared here; $define fills the field by name with the newly created WebViewer.
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SPORT, WEBVIEWER_CLASS_NAME_REPL, SYM_WEBVIEWER1, webViewerReplThunk), $result);
    } else {
      // Queues (sport, class name, WebViewer1, thunk). The container sport is looked up by name at
      // creation time, so $define binds the screen under that name first.
      addToComponents(SYM_SPORT, WEBVIEWER_CLASS_NAME, SYM_WEBVIEWER1, webViewerThunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SPORT, LABEL_CLASS_NAME_REPL, SYM_LABEL1, labelReplThunk), $result);
    } else {
      addToComponents(SYM_SPORT, LABEL_CLASS_NAME, SYM_LABEL1, labelThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Build-path counterpart of the REPL branch in run. Both set the same eleven screen properties
   * and must be edited together. The last setter's result is returned as the thunk's value.
   */
  static Object configureForm() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_ABOUT_SCREEN, "الأنشطة والفعاليات التي تقيمها الجامعة", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_ALIGN_HORIZONTAL, INT_3, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_APP_NAME, "CampusApp", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_BACKGROUND_COLOR, INT_WHITE, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SCREEN_ORIENTATION, "portrait", SYM_TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SCROLLABLE, Boolean.TRUE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_TITLE, "الأنشطة والفعاليات التي تقيمها الجامعة", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_SPORT, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Handler for the screen's Initialize event. It makes this the current form, then calls
   * WebViewer1.GoToUrl with the same URL that configureWebViewer sets as HomeUrl, coerced as text.
   */
  public Object sport$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_WEBVIEWER1, SYM_GO_TO_URL, LList.list1("http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/1787-2"), LOCATED_TEXT_ARG);
  }

  /**
   * Handler for BackPressed: makes this the current form, then runs the close-screen primitive
   * with empty argument and type lists.
   */
  public Object sport$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Called through webViewerReplThunk on the REPL path. configureWebViewer serves the build
   * path and must set the same properties.
   */
  static Object configureWebViewerForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HEIGHT, INT_MINUS_TWO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_WIDTH, INT_MINUS_TWO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HOME_URL, "http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/1787-2", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_PROMPT_FOR_PERMISSION, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Sets WebViewer1's Height and Width to -2 and its HomeUrl, and turns PromptforPermission off;
   * keep it matching configureWebViewerForRepl.
   */
  static Object configureWebViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HEIGHT, INT_MINUS_TWO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_WIDTH, INT_MINUS_TWO, SYM_TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_HOME_URL, "http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/1787-2", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_WEBVIEWER1, SYM_PROMPT_FOR_PERMISSION, Boolean.FALSE, SYM_TYPE_BOOLEAN);
  }

  /**
   * Called through labelReplThunk on the REPL path. configureLabel serves the build path and
   * must set the same properties.
   */
  static Object configureLabelForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "الرجاء الإنتظار يتم الان تحميل الصفحة عبر الانترنت ...", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_DEFAULT, SYM_TYPE_NUMBER);
  }

  /**
   * Sets Label1's text and sets TextColor to TEXT_COLOR_DEFAULT (0xFFFFFFFF); keep it matching
   * configureLabelForRepl.
   */
  static Object configureLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "الرجاء الإنتظار يتم الان تحميل الصفحة عبر الانترنت ...", SYM_TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, TEXT_COLOR_DEFAULT, SYM_TYPE_NUMBER);
  }

  /**
   * The body is empty, so messages that the add methods and dispatchEvent format and pass here are
   * discarded.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put overwrites any earlier binding for the same name.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment is null or the name is unbound; a null environment
   * is never touched.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Because the default is Boolean.FALSE, a name bound to Boolean.FALSE looks the same as an
   * unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, it reads form$Mnenvironment without a null check, so run must
   * already have created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair, so the newest entry comes first.
   */
  public void addToEvents(Object component_name, Object event_name) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component_name, event_name), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list (container, type, name, init thunk); $define reads these
   * positions with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define calls the thunk with no arguments to get the initial value.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces each queued item with misc.force in the order it was queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, and anything else as its string form.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on ex through Kawa's named-part lookup, so any object with that method works.
   * It then raises an alert, passing the YailRuntimeError's error type or "Runtime Error". Any
   * Throwable raised here propagates unchecked through rethrow$.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow$(th);
    }
  }

  /**
   * Delivers an event only when componentName is bound, and bound to this exact component object;
   * a different object under that name gives false. The args array becomes a list that is applied
   * to the handler. A Throwable from the handler is logged, printed, passed to processException
   * and reported as false. An unbound name unregisters the delegation for that component and
   * event, and returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol object = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(object)) {
      if (lookupInFormEnvironment(object) != component) {
        return false;
      }
      Object lookupHandler = lookupHandler(componentName, eventName);
      try {
        Scheme.apply.apply2(lookupHandler, LList.makeList(args, 0));
        return true;
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
        return false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Null names become null strings before the full event name is built. The result is the handler
   * bound under that symbol, or Boolean.FALSE when none is.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String eventNameString;
    if (eventName != null) {
      eventNameString = eventName.toString();
    } else {
      eventNameString = null;
    }
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventNameString)));
  }

  /**
   * The order matters. run fills the queues; the screen binds itself as sport so components can
   * find their container; events are registered; globals are bound; after-creation thunks are
   * forced; and components go through three passes. An Exception from run is reported through
   * processException and setup continues. A YailRuntimeError from the later steps is reported the
   * same way, and any other Throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default Kawa language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      sport = this;
      // The component loop's container lookup finds this binding. Without it the lookup would
      // return Boolean.FALSE, and that would be passed as the container.
      addToFormEnvironment(SYM_SPORT, this);
      Object events = this.events$Mnto$Mnregister;
      // Registered in list order, newest first, because this list is not reversed.
      while (events != LList.Empty) {
        Pair eventPair = (Pair) events;
        Object eventInfo = eventPair.getCar();
        Object eventComponent = lists.car.apply1(eventInfo);
        String eventComponentName = eventComponent == null ? null : eventComponent.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
        events = eventPair.getCdr();
      }
      try {
        // Queued last, so after the reverse below *the-null-value* is bound after every other
        // global; its thunk (selector 15) returns null.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair varValPair = (Pair) varValPairs;
          Object varVal = varValPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // The thunk is applied with no arguments, and its result is bound under the variable
          // symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = varValPair.getCdr();
        }
        // Reversed so thunks run in the order they were queued; on the build path this includes
        // the Promise for configureForm.
        Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair thunkPair = (Pair) afterCreation;
          misc.force(thunkPair.getCar());
          afterCreation = thunkPair.getCdr();
        }
        // Three passes over the same reversed list, here WebViewer1 then Label1: create every
        // component, run every property thunk, then call Initialize. Property thunks set
        // properties by component name, so every component exists before any thunk runs.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair = (Pair) descriptors;
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Instantiates the class named by the type string, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new object is stored in the Java field of the same name (WebViewer1 or Label1) and
          // also bound in the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          descriptors = descriptorPair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair = (Pair) descriptors;
          Object componentInfo = descriptorPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A Boolean.FALSE entry means there are no properties to set, so it is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          descriptors = descriptorPair.getCdr();
        }
        descriptors = componentDescriptors;
        while (descriptors != LList.Empty) {
          Pair descriptorPair = (Pair) descriptors;
          Object componentInfo = descriptorPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to the form's callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = descriptorPair.getCdr();
        }
      } catch (YailRuntimeError e2) {
        processException(e2);
      }
    } catch (Throwable th2) {
      throw rethrow$(th2);
    }
  }

  /**
   * Joins the names of Symbol arguments into one symbol. Each symbol's string is pushed onto a
   * list, which reverseInPlace restores to argument order before string-append; for example, sport
   * and -global-vars give sport-global-vars. A non-Symbol argument fails at the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList symbolStrings = LList.Empty;
    Object remaining = symbols;
    while (remaining != LList.Empty) {
      Pair pair = (Pair) remaining;
      remaining = pair.getCdr();
      symbolStrings = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), symbolStrings);
    }
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(symbolStrings));
    return misc.string$To$Symbol((CharSequence) appended);
  }

  /**
   * Value thunk for *the-null-value*; returning null makes that global hold Java null.
   */
  static Object emptyThunk() {
    return null;
  }

  /**
   * Registers the module, then builds one sport$frame owned by this instance and one ModuleMethod
   * per selector. The last ModuleMethod argument packs argument counts as max << 12 | min: 4097 is
   * exactly one, 8194 exactly two, 8193 one or two (the lookup procedure), 16388 exactly four and
   * 0 none. These must agree with the match and apply cases in sport$frame.
   */
  public sport() {
    ModuleInfo.register(this);
    sport$frame sport_frame = new sport$frame();
    sport_frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod(sport_frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(sport_frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(sport_frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(sport_frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(sport_frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(sport_frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(sport_frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(sport_frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(sport_frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(sport_frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(sport_frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(sport_frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(sport_frame, 14, SYM_LOOKUP_HANDLER, 8194);
    // The unnamed thunks are stored in static fields, so each constructor call rebinds them to
    // this instance's frame.
    nullThunk = new ModuleMethod(sport_frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime3809800272840608923.scm:553");
    this.$define = new ModuleMethod(sport_frame, 16, "$define", 0);
    formInitThunk = new ModuleMethod(sport_frame, 17, null, 0);
    this.sport$Initialize = new ModuleMethod(sport_frame, 18, SYM_SPORT_INITIALIZE, 0);
    this.sport$BackPressed = new ModuleMethod(sport_frame, 19, SYM_SPORT_BACK_PRESSED, 0);
    webViewerReplThunk = new ModuleMethod(sport_frame, 20, null, 0);
    webViewerThunk = new ModuleMethod(sport_frame, 21, null, 0);
    labelReplThunk = new ModuleMethod(sport_frame, 22, null, 0);
    labelThunk = new ModuleMethod(sport_frame, 23, null, 0);
  }

  /**
   * Runnable entry point: swaps the CallContext consumer for VoidConsumer so values written during
   * run(CallContext) are discarded. It then hands the saved consumer and any Throwable to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance;
    Throwable th;
    instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    try {
      run(instance);
      th = null;
    } catch (Throwable th2) {
      th = th2;
    }
    ModuleBody.runCleanup(instance, th, consumer);
  }

  /**
   * The cast to the inferred type parameter lets a checked Throwable be thrown from methods that
   * do not declare it. It never returns normally; callers write throw rethrow$(...) only so the
   * statement reads as a throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
    throw (T) th;
  }
}
