/*
 * Abstract reader consuming JSON from a JsonReader, with one mutable static instance slot.
 */
package app.json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

public abstract class ObjectAdapter {
  public static ObjectAdapter instance;

  public abstract void read(JsonReader reader) throws IOException;
}
