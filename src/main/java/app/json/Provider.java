/*
 * Generic supplier interface returning a value of type T.
 */
package app.json;

public interface Provider<T> {
  T get();
}
