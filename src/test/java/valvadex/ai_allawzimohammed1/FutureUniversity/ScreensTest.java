/*
 * Launches Images, sport and paper through Robolectric and checks what each shows: title, colours,
 * alignment, orientation, the page its web viewer loads and its label's text and colour. It then
 * checks that BackPressed closes every screen and that paper's button closes paper. launch and
 * column are also used by the other test classes to open a screen and reach its components.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens as the app opens them: what each shows, and what closes it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  static <T extends Activity> T launch(Class<T> screen) {
    // setup runs the activity through creation and resume, so Form.onCreate has already run
    // $define and fired Initialize when the screen is returned.
    return Robolectric.buildActivity(screen).setup().get();
  }

  // The column the screen's components stand in, inside the scroller of a scrollable screen.
  static LinearLayout column(Activity screen) {
    // Two levels down: the content frame's first child is the ScrollView that Scrollable(true)
    // sets as content, and that scroller's first child is the column, so a screen must be
    // scrollable for this to return its column.
    ViewGroup content = screen.findViewById(android.R.id.content);
    return (LinearLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
  }

  @Test
  public void imagesShowsItsPageAndWaitingText() {
    Images screen = launch(Images.class);
    LinearLayout column = column(screen);
    assertEquals("صور من الجامعة", screen.getTitle());
    // An ARGB value with zero alpha, so the background is fully transparent.
    assertEquals(0x00FFFFFF, ((ColorDrawable) column.getBackground()).getColor());
    // Masks off vertical gravity so that only horizontal alignment is compared; AlignHorizontal(3)
    // gives CENTER_HORIZONTAL.
    assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    WebView page = (WebView) column.getChildAt(0);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    String url = "http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/%D8%A7%D9%84%D8%A8%D9%88%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9";
    assertEquals(url, shadowOf(page).getLastLoadedUrl());
    // The page is blanked first, so that finding the URL again shows the Initialize handler loads
    // it; dispatchEvent returns true because a handler ran.
    page.loadUrl("about:blank");
    assertTrue(screen.dispatchEvent(screen, "Images", "Initialize", new Object[0]));
    assertEquals(url, shadowOf(page).getLastLoadedUrl());
    TextView label = (TextView) column.getChildAt(1);
    // FontBold(true) sets Typeface.DEFAULT_BOLD, whose style is BOLD.
    assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
    assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(" الرجاء الإنتظار يتم الان تحميل الصفحة من الإنترنت قد يستغرق ذلك دقائق ...", label.getText().toString());
    assertEquals(0xFFCCCCCC, label.getCurrentTextColor());
  }

  @Test
  public void sportShowsItsPageAndWaitingText() {
    sport screen = launch(sport.class);
    LinearLayout column = column(screen);
    assertEquals("الأنشطة والفعاليات التي تقيمها الجامعة", screen.getTitle());
    WebView page = (WebView) column.getChildAt(0);
    page.loadUrl("about:blank");
    assertTrue(screen.dispatchEvent(screen, "sport", "Initialize", new Object[0]));
    assertEquals("http://campus.example/%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D8%A9/%D8%A7%D9%84%D8%AD%D8%B1%D9%85-%D8%A7%D9%84%D8%AC%D8%A7%D9%85%D8%B9%D9%8A/1787-2",
        shadowOf(page).getLastLoadedUrl());
    TextView label = (TextView) column.getChildAt(1);
    assertEquals("الرجاء الإنتظار يتم الان تحميل الصفحة عبر الانترنت ...", label.getText().toString());
    assertEquals(0xFFFFFFFF, label.getCurrentTextColor());
  }

  @Test
  public void paperShowsItsDocumentsAndButton() {
    paper screen = launch(paper.class);
    LinearLayout column = column(screen);
    assertEquals("الوثائق المطلوبة", screen.getTitle());
    // A BitmapDrawable means BackgroundImage decoded the asset; the width checked is that of the
    // decoded image.
    assertEquals(8, ((BitmapDrawable) column.getBackground()).getBitmap().getWidth());
    Button button = (Button) column.getChildAt(0);
    assertEquals("22222", button.getText().toString());
    assertEquals(0x00FFFFFF, button.getCurrentTextColor());
    // The button's background is the GradientDrawable it owns; Shape(1) gives a corner radius of
    // 20 and other shapes 0, so a positive radius means rounded.
    GradientDrawable shape = (GradientDrawable) button.getBackground();
    assertEquals(0x00FFFFFF, shape.getColor().getDefaultColor());
    assertTrue(shape.getCornerRadius() > 0);
  }

  @Test
  public void backClosesEachScreenThroughItsHandler() {
    for (Class<? extends Form> type : Arrays.asList(Images.class, sport.class, paper.class)) {
      Form screen = launch(type);
      // The event is sent directly to the screen under its own simple name as the component name;
      // true means a handler took it.
      assertTrue(screen.dispatchEvent(screen, type.getSimpleName(), "BackPressed", new Object[0]));
      assertTrue(screen.isFinishing());
    }
  }

  @Test
  public void clickingTheButtonClosesPaper() {
    paper screen = launch(paper.class);
    // performClick goes through the button's listener, which dispatches Click through
    // EventDispatcher.
    column(screen).getChildAt(0).performClick();
    assertTrue(screen.isFinishing());
  }
}
