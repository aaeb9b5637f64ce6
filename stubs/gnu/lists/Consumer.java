// Stand-in for Kawa 1.x's gnu.lists.Consumer: what receives the values a module writes out.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
