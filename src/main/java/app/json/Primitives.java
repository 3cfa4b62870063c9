package app.json;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Primitives {

  /** A map of primitive types to wrapper types. */
  public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

  /** A map of wrapper types to primitive types. */
  public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

  static {
      HashMap<Class<?>, Class<?>> primToWrap = new HashMap<>(16);
      HashMap<Class<?>, Class<?>> wrapToPrim = new HashMap<>(16);

      addPair(primToWrap, wrapToPrim, Boolean.TYPE, Boolean.class);
      addPair(primToWrap, wrapToPrim, Byte.TYPE, Byte.class);
      addPair(primToWrap, wrapToPrim, Character.TYPE, Character.class);
      addPair(primToWrap, wrapToPrim, Double.TYPE, Double.class);
      addPair(primToWrap, wrapToPrim, Float.TYPE, Float.class);
      addPair(primToWrap, wrapToPrim, Integer.TYPE, Integer.class);
      addPair(primToWrap, wrapToPrim, Long.TYPE, Long.class);
      addPair(primToWrap, wrapToPrim, Short.TYPE, Short.class);
      addPair(primToWrap, wrapToPrim, Void.TYPE, Void.class);

      PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primToWrap);
      WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapToPrim);
  }

  public static void addPair(
      Map<Class<?>, Class<?>> primToWrap, Map<Class<?>, Class<?>> wrapToPrim, Class<?> primitive,
      Class<?> wrapper) {
    primToWrap.put(primitive, wrapper);
    wrapToPrim.put(wrapper, primitive);
  }

  /**
   * Returns {@code true} if this type is one of the nine primitive types, such as
   * {@code int}.
   *
   */
  public static boolean isPrimitive(Type type) {
    return PRIMITIVE_TO_WRAPPER.containsKey(type);
  }

  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive type; otherwise
   * returns {@code type} itself. Idempotent.
   *
   * <pre>
   *     wrap(int.class) == Integer.class
   *     wrap(Integer.class) == Integer.class
   *     wrap(String.class) == String.class
   * </pre>
   */
  @SuppressWarnings("unchecked") // cast is safe: long.class and Long.class are both of type Class<Long>
  public static <T> Class<T> wrap(Class<T> type) {
    java.util.Objects.requireNonNull(type);
    Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(type);
    return (wrapped == null) ? type : wrapped;
  }
}
