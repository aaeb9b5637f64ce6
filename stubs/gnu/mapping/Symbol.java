// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a name; its text is the name itself.
package gnu.mapping;

public abstract class Symbol {
  private final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
