// Stand-in for App Inventor's component runtime: a button, an Android Button on its screen whose
// click fires its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button implements Component {
  private final android.widget.Button view;
  private final GradientDrawable background = new GradientDrawable();

  public Button(Form container) {
    view = new android.widget.Button(container);
    view.setBackground(background);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(view);
  }

  public void BackgroundColor(int color) {
    background.setColor(color);
  }

  // 0 default, 1 rounded, 2 rectangle, 3 oval.
  public void Shape(int shape) {
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 20 : 0);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }
}
