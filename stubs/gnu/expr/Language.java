// Stand-in for Kawa 1.x's gnu.expr.Language. The stand-in runs Scheme alone, so making it the
// default language changes nothing.
package gnu.expr;

public abstract class Language {
  public static void setDefaults(Language language) {
  }
}
