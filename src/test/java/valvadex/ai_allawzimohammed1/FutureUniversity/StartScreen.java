/*
 * Looks up the class named by the property in this test's package, starts it through Robolectric's
 * setup, and prints its view tree starting from the content frame. show walks the tree depth-first
 * and prints each view before its children, indented two more spaces per level. hex formats the
 * colours it prints.
 */
package valvadex.ai_allawzimohammed1.FutureUniversity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the screen named by -Dscreen (Images, sport or paper) with Robolectric as the host,
 * prints what it shows, then presses back and prints whether the screen closed. Not one of the
 * tests: run it with mvn -q test -Dtest=StartScreen -Dscreen=paper.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    // Defaults to Images when the property is absent; a name with no class in this package throws
    // ClassNotFoundException, and a class that is not an Activity makes asSubclass throw
    // ClassCastException.
    String name = System.getProperty("screen", "Images");
    Activity screen = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class)).setup().get();
    System.out.println("Screen " + name + ", title: " + screen.getTitle());
    show(screen.findViewById(android.R.id.content), "  ");
    // Form.onBackPressed offers BackPressed to the handlers first and falls back to Activity's own
    // back only when none took it.
    screen.onBackPressed();
    System.out.println("Back pressed: the screen " + (screen.isFinishing() ? "closed" : "is still open"));
  }

  private static void show(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      line.append(" \"").append(text.getText()).append("\" colour ").append(hex(text.getCurrentTextColor()));
    }
    if (view instanceof WebView) {
      line.append(" loading ").append(shadowOf((WebView) view).getLastLoadedUrl());
    }
    // ColorDrawable backgrounds are printed as a colour, any other drawable by its class name, and
    // a view with no background gets nothing added.
    Drawable background = view.getBackground();
    if (background instanceof ColorDrawable) {
      line.append(", background colour ").append(hex(((ColorDrawable) background).getColor()));
    } else if (background != null) {
      line.append(", background ").append(background.getClass().getSimpleName());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  private static String hex(int colour) {
    // Eight hex digits, alpha first; a negative int prints as its unsigned bits, e.g. -1 gives
    // 0xFFFFFFFF.
    return String.format("0x%08X", colour);
  }
}
