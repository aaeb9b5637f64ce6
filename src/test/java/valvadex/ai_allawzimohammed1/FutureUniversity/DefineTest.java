/*
 * Launches the paper screen under Robolectric and checks how its $define builds it. The Steps
 * subclass records each binding, global definition, lookup, Title call and initialisation as
 * Form.onCreate drives $define, so one test can check their order. Unbound leaves Button1 out of
 * the environment, so a second test can check the alert for a missing component. A third test
 * calls the runtime's setAndCoerceProperty$Ex on a launched paper to see which values it coerces
 * and which it refuses.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** How $define builds a screen from what run() queued, and how the runtime sets what it builds. */
@RunWith(RobolectricTestRunner.class)
public class DefineTest {
  /** paper, noting the steps of its building as they reach it. */
  public static class Steps extends paper {
    /**
     * Steps are appended in the order the calls reach paper, repeats included; the test below
     * removes the repeats.
     */
    final List<String> steps = new ArrayList<>();

    @Override
    public void addToFormEnvironment(Symbol name, Object value) {
      // The step is recorded before super runs, so it stays in the list even when the real binding
      // throws.
      steps.add("bind " + name);
      super.addToFormEnvironment(name, value);
    }

    @Override
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
      steps.add("global " + name);
      super.addToGlobalVarEnvironment(name, value);
    }

    @Override
    public Object lookupInFormEnvironment(Symbol name, Object ifMissing) {
      // Every lookup is recorded, not only those for Button1, which is why the test filters the
      // list.
      steps.add("lookup " + name);
      return super.lookupInFormEnvironment(name, ifMissing);
    }

    @Override
    public void Title(String title) {
      steps.add("Title");
      super.Title(title);
    }

    @Override
    public void callInitialize(Object component) throws Throwable {
      steps.add("initialize");
      super.callInitialize(component);
    }
  }

  /** paper, with Button1 left out of its environment. */
  public static class Unbound extends paper {
    @Override
    public void addToFormEnvironment(Symbol name, Object value) {
      // Compares the symbol's printed name, so only a symbol named exactly Button1 is skipped;
      // every other name is bound as usual.
      if (!name.toString().equals("Button1")) {
        super.addToFormEnvironment(name, value);
      }
    }
  }

  @Test
  public void defineBuildsInItsOrder() {
    // The screen binds itself under its name, defines the null-value global and sets its Title
    // before Button1 is bound, looked up and initialised.
    List<String> expected = Arrays.asList("bind paper", "global *the-null-value*", "Title", "bind Button1", "lookup Button1", "initialize");
    List<String> steps = ScreensTest.launch(Steps.class).steps;
    // distinct keeps the first occurrence of each step and the filter drops unlisted steps, so
    // only the relative order of first occurrences is compared; e.g. [bind paper, lookup X, bind
    // paper, global *the-null-value*] reduces to [bind paper, global *the-null-value*].
    assertEquals(expected, steps.stream().distinct().filter(expected::contains).collect(Collectors.toList()));
  }

  @Test
  public void aComponentMissingWhileDefiningShowsTheAlert() {
    // Launching does not throw; the failed lookup of Button1 surfaces only as an alert.
    ScreensTest.launch(Unbound.class);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Unknown component", shadowOf(alert).getTitle().toString());
  }

  @Test
  public void theRuntimeCoercesToTheTypeNamed() throws Throwable {
    paper screen = ScreensTest.launch(paper.class);
    // The integer 7 is coerced to text and set as Button1's Text, so the column's first child
    // shows "7".
    runtime.setAndCoerceProperty$Ex(ProceduresTest.symbol("Button1"), ProceduresTest.symbol("Text"), IntNum.make(7), ProceduresTest.symbol("text"));
    assertEquals("7", ((Button) ScreensTest.column(screen).getChildAt(0)).getText().toString());
    // Each row gives component, property, value and type name; each value is one its named type
    // refuses, so YailRuntimeError is expected for every row.
    for (Object[] refused : new Object[][] {{"Button1", "Shape", "round", "number"}, {"paper", "Scrollable", "yes", "boolean"}}) {
      try {
        runtime.setAndCoerceProperty$Ex(ProceduresTest.symbol((String) refused[0]), ProceduresTest.symbol((String) refused[1]), refused[2], ProceduresTest.symbol((String) refused[3]));
        // Reached only when no error was thrown; the message names the row that got through.
        fail(Arrays.toString(refused));
      } catch (YailRuntimeError expected) {
        // Refused before any setter was called.
      }
    }
  }
}
