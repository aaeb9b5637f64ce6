/*
 * Checks, for Images, sport and paper, the procedures that Scheme code calls, read by reflection
 * from each screen's public fields and called through Kawa's apply methods. procedure() and
 * symbol() are shared with DefineTest and ReplTest. One test walks the environment procedures,
 * lookup-handler and send-error on both an unlaunched and a launched screen. Another drives each
 * screen's frame through matchK and then applyK, and a third checks symbolAppend on all three
 * screens.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The screens' procedures as Scheme code calls them, each through its screen's frame. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
  /**
   * Reads the public field named exactly as given and casts it; a missing field throws
   * NoSuchFieldException and a field that is not a Procedure throws ClassCastException.
   */
  static Procedure procedure(Object screen, String name) throws Exception {
    return (Procedure) screen.getClass().getField(name).get(screen);
  }

  static SimpleSymbol symbol(String name) {
    // Two calls with the same name return the same symbol object, which the assertSame checks
    // below rely on.
    return misc.string$To$Symbol(name);
  }

  @Test
  public void eachScreensProceduresReachItsMethods() throws Throwable {
    for (Class<? extends Form> type : Arrays.asList(Images.class, sport.class, paper.class)) {
      String name = type.getSimpleName();
      // A screen built by its constructor but never launched still answers a lookup with a
      // default, returning that default.
      Procedure unbuilt = procedure(type.getConstructor().newInstance(), "lookup$Mnin$Mnform$Mnenvironment");
      assertEquals(name, "default", unbuilt.apply2(symbol("Probe"), "default"));
      Form screen = ScreensTest.launch(type);
      Procedure lookup = procedure(screen, "lookup$Mnin$Mnform$Mnenvironment");
      // On a launched screen an unbound name reads as false, both through is-bound and through a
      // one-argument lookup, while a two-argument lookup returns the default given.
      assertEquals(name, Boolean.FALSE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Probe")));
      assertEquals(name, Boolean.FALSE, lookup.apply1(symbol("Probe")));
      assertEquals(name, "default", lookup.apply2(symbol("Probe"), "default"));
      procedure(screen, "add$Mnto$Mnform$Mnenvironment").apply2(symbol("Probe"), "value");
      assertEquals(name, Boolean.TRUE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Probe")));
      assertEquals(name, "value", lookup.apply1(symbol("Probe")));
      // lookup-handler for the screen's name and BackPressed returns the same object as the
      // screen's field named screen$BackPressed.
      assertSame(name, procedure(screen, name + "$BackPressed"), procedure(screen, "lookup$Mnhandler").apply2(name, "BackPressed"));
      procedure(screen, "send$Mnerror").apply1(name + " lost");
      // send-error logs its message under the RetValManager tag; clearing the log afterwards lets
      // the next screen's message be read as entry 0.
      assertEquals(name + " lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
      ShadowLog.clear();
      try {
        // A string where a symbol is expected is refused with a WrongType whose message names
        // lookup-in-form-environment.
        lookup.apply1("Probe");
        fail(name);
      } catch (WrongType expected) {
        assertTrue(expected.getMessage(), expected.getMessage().contains("lookup-in-form-environment"));
      }
    }
  }

  // Kawa's checked call: the frame's matchK takes the arguments into the call context, then applyK
  // runs on what it took.
  @Test
  public void eachFrameMatchesTheArgumentsItsProceduresTake() throws Throwable {
    Images images = ScreensTest.launch(Images.class);
    // Images' frame keeps its screen in $main and the other frames in owner; each is pointed at
    // the launched screen by hand so its procedures act on that screen.
    Images$frame imagesFrame = new Images$frame();
    imagesFrame.$main = images;
    callThroughMatch(imagesFrame, images);
    sport sport = ScreensTest.launch(sport.class);
    sport$frame sportFrame = new sport$frame();
    sportFrame.owner = sport;
    callThroughMatch(sportFrame, sport);
    paper paper = ScreensTest.launch(paper.class);
    paper$frame paperFrame = new paper$frame();
    paperFrame.owner = paper;
    callThroughMatch(paperFrame, paper);
  }

  private static void callThroughMatch(ModuleBody frame, Form screen) throws Throwable {
    String name = screen.getClass().getSimpleName();
    CallContext ctx = CallContext.getInstance();
    ModuleMethod processException = (ModuleMethod) procedure(screen, "process$Mnexception");
    // match1 returns 0 on a match and stores the procedure in ctx.proc and the argument in
    // ctx.value1; apply1 then runs process-exception, whose alert takes the error type as its
    // title.
    assertEquals(name, 0, frame.match1(processException, new YailRuntimeError("lost", "Bad page"), ctx));
    frame.apply1((ModuleMethod) ctx.proc, ctx.value1);
    assertEquals(name, "Bad page", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    ModuleMethod dispatchEvent = (ModuleMethod) procedure(screen, "dispatchEvent");
    // dispatchEvent takes four arguments; apply4 runs it with the values match4 stored, and
    // returns true because the BackPressed handler ran and closed the screen.
    assertEquals(name, 0, frame.match4(dispatchEvent, screen, name, "BackPressed", new Object[0], ctx));
    assertEquals(name, Boolean.TRUE, frame.apply4((ModuleMethod) ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertTrue(name, screen.isFinishing());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // Joining the symbols WebViewer and 1 gives the symbol WebViewer1, the same object on each
    // screen.
    Object[] pieces = {symbol("WebViewer"), symbol("1")};
    assertSame(symbol("WebViewer1"), Images.symbolAppend(pieces));
    assertSame(symbol("WebViewer1"), sport.symbolAppend(pieces));
    assertSame(symbol("WebViewer1"), paper.symbolAppend(pieces));
    try {
      // A string piece is refused: the WrongType names symbol->string, so each piece is converted
      // as a symbol.
      paper.symbolAppend(new Object[] {symbol("Button"), "1"});
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("symbol->string"));
    }
  }
}
