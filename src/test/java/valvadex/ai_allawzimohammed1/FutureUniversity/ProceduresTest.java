package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The screens' procedures as Scheme code calls them, each through its screen's frame. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
  static Procedure procedure(Object screen, String name) throws Exception {
    return (Procedure) screen.getClass().getField(name).get(screen);
  }

  static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void eachScreensProceduresReachItsMethods() throws Throwable {
    for (Class<? extends Form> type : Arrays.asList(Images.class, sport.class, paper.class)) {
      String name = type.getSimpleName();
      Procedure unbuilt = procedure(type.getConstructor().newInstance(), "lookup$Mnin$Mnform$Mnenvironment");
      assertEquals(name, "default", unbuilt.apply2(symbol("Probe"), "default"));
      Form screen = ScreensTest.launch(type);
      Procedure lookup = procedure(screen, "lookup$Mnin$Mnform$Mnenvironment");
      assertEquals(name, Boolean.FALSE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Probe")));
      assertEquals(name, Boolean.FALSE, lookup.apply1(symbol("Probe")));
      assertEquals(name, "default", lookup.apply2(symbol("Probe"), "default"));
      procedure(screen, "add$Mnto$Mnform$Mnenvironment").apply2(symbol("Probe"), "value");
      assertEquals(name, Boolean.TRUE, procedure(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(symbol("Probe")));
      assertEquals(name, "value", lookup.apply1(symbol("Probe")));
      assertSame(name, procedure(screen, name + "$BackPressed"), procedure(screen, "lookup$Mnhandler").apply2(name, "BackPressed"));
      procedure(screen, "send$Mnerror").apply1(name + " lost");
      assertEquals(name + " lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
      ShadowLog.clear();
      try {
        lookup.apply1("Probe");
        fail(name);
      } catch (WrongType expected) {
        assertTrue(expected.getMessage(), expected.getMessage().contains("lookup-in-form-environment"));
      }
    }
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    Object[] pieces = {symbol("WebViewer"), symbol("1")};
    assertSame(symbol("WebViewer1"), Images.symbolAppend(pieces));
    assertSame(symbol("WebViewer1"), sport.lambda1symbolAppend$V(pieces));
    assertSame(symbol("WebViewer1"), paper.symbolAppend(pieces));
    try {
      paper.symbolAppend(new Object[] {symbol("Button"), "1"});
      fail();
    } catch (WrongType expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("symbol->string"));
    }
  }
}
