/*
 * Launches paper and clicks its button, which offers "Click" through EventDispatcher to each
 * registered delegate, leaving paper to decide whether the clicked component is the one bound to
 * the name. The tests swap the form environment, rebind Button1 to another object, or bind a
 * Button1$Click procedure that throws. They judge the result by isFinishing, since paper's own
 * click handler closes the screen, or by the alert shown.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** How a screen takes the events delegated to it: paper's button click stands for them all. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  /**
   * The symbol the tests rebind in paper's form environment.
   */
  private static final SimpleSymbol BUTTON1 = misc.string$To$Symbol("Button1");

  @Test
  public void anEventForANameNoLongerBoundRunsNothingAndIsUnregistered() {
    paper screen = ScreensTest.launch(paper.class);
    View button = ScreensTest.column(screen).getChildAt(0);
    // The bound environment is kept so it can be restored after the click.
    Environment bound = screen.form$Mnenvironment;
    // A fresh, empty environment, so Button1 is unbound when the click arrives.
    screen.form$Mnenvironment = Environment.make("paper");
    button.performClick();
    assertFalse(screen.isFinishing());
    screen.form$Mnenvironment = bound;
    // Even with the binding restored, a second click closes nothing, so the first click must have
    // dropped the registration.
    button.performClick();
    assertFalse(screen.isFinishing());
  }

  @Test
  public void anotherObjectUnderTheBoundNameIsIgnored() {
    paper screen = ScreensTest.launch(paper.class);
    View button = ScreensTest.column(screen).getChildAt(0);
    // Another object under Button1 means the clicked button is not the bound component, so no
    // handler runs.
    screen.addToFormEnvironment(BUTTON1, new Object());
    button.performClick();
    assertFalse(screen.isFinishing());
    // Binding the real button again brings handling back, and the click closes the screen.
    screen.addToFormEnvironment(BUTTON1, screen.Button1);
    button.performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    paper screen = ScreensTest.launch(paper.class);
    View button = ScreensTest.column(screen).getChildAt(0);
    SimpleSymbol handler = misc.string$To$Symbol("Button1$Click");
    // Replaces the Click handler with one that throws; a plain exception gives the "Runtime Error"
    // title with the exception's message.
    screen.addToFormEnvironment(handler, failing(new IllegalStateException("broken")));
    button.performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
    alert.dismiss();
    // A YailRuntimeError's error type becomes the alert's title, and its positive button ends the
    // application.
    screen.addToFormEnvironment(handler, failing(new YailRuntimeError("no such page", "Bad page")));
    button.performClick();
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad page", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // Showing the alert alone does not close the screen.
    assertFalse(screen.isFinishing());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The finish is carried out only once the main looper runs its pending tasks after the button
    // press.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /**
   * Kawa's Procedure routes its fixed-arity apply calls to applyN by default, so the handler
   * throws however many arguments it is called with.
   */
  private static Procedure failing(RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw failure;
      }
    };
  }
}
