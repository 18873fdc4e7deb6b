// Stand-in for Kawa's gnu.expr.Language, written from this app's calls.
package gnu.expr;

public class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
