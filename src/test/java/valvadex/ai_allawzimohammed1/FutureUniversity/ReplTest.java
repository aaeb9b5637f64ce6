/*
 * Launches each screen, then runs a fresh instance of its module with the runtime's REPL flag set.
 * It checks that the run acts on the form already showing: the title is set on that form, new
 * components are added to its column and bound in its environment, and its BackPressed handler
 * becomes the module's procedure. The components come back one by one through the call context's
 * consumer.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screen's module run in the REPL acts on the form that is showing, at once. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
  @After
  public void leaveTheRepl() {
    // The flag is a static field, so it is cleared after every test, including one that fails
    // while it is set.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void runningAScreensModuleBuildsItOnTheCurrentForm() throws Throwable {
    for (Class<? extends Form> type : Arrays.asList(Images.class, sport.class, paper.class)) {
      String name = type.getSimpleName();
      Form shown = ScreensTest.launch(type);
      CharSequence title = shown.getTitle();
      // The title is blanked so that the check below shows the run set it again on the shown form.
      shown.setTitle("");
      int views = ScreensTest.column(shown).getChildCount();
      List<Object> results = new ArrayList<>();
      CallContext ctx = CallContext.getInstance();
      // Collects each value run passes to the context's consumer; one is expected per component
      // added.
      ctx.consumer = results::add;
      Form module = type.getConstructor().newInstance();
      // Set only around run and cleared right after; @After clears it too if run throws.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      type.getMethod("run", CallContext.class).invoke(module, ctx);
      leaveTheRepl();
      assertEquals(name, title, shown.getTitle());
      // The run adds one more of each component to the shown column, so the count doubles, e.g. 2
      // becomes 4.
      assertEquals(name, 2 * views, ScreensTest.column(shown).getChildCount());
      assertEquals(name, views, results.size());
      for (Object component : results) {
        // Each result must be the object the shown form binds under its class's simple name with
        // "1" appended, e.g. a Button under Button1.
        Object bound = ProceduresTest.procedure(shown, "lookup$Mnin$Mnform$Mnenvironment").apply1(ProceduresTest.symbol(component.getClass().getSimpleName() + "1"));
        assertSame(name, component, bound);
      }
      Object handler = ProceduresTest.procedure(shown, "lookup$Mnhandler").apply2(name, "BackPressed");
      // The shown form's handler is now the procedure from the module instance just run.
      assertSame(name, ProceduresTest.procedure(module, name + "$BackPressed"), handler);
    }
  }
}
