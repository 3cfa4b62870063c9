/*
 * Reads and writes Gson JsonElement trees through Gson's built-in JSON_ELEMENT adapter, and adapts
 * any Appendable into a Writer for output. parse converts reader failures into Gson's unchecked
 * exception types.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class JsonUtils {

  /**
   * Reads the next JSON element from the given reader; an empty document yields
   * {@link JsonNull#INSTANCE}.
   */
  public static JsonElement parse(JsonReader reader) throws JsonParseException {
    // fail stays true until peek() succeeds. An EOFException from peek therefore means there were
    // no tokens, while one from the element read means input ended mid-value.
    boolean fail = true;
    try {
      reader.peek();
      fail = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      /*
       * We return a JsonNull for empty documents instead of throwing.
       */
      if (fail) {
        return JsonNull.INSTANCE;
      } else {
        throw new JsonSyntaxException(e);
      }
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }


  public static void write(JsonElement jsonElement, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, jsonElement);
  }

  /** Returns a writer that will append data to the given object. */
  public static Writer asWriter(Appendable appendable) {
    return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
  }

  public static final class AppendableWriter extends Writer {
    public final Appendable appendable;
    public final CurrentWrite currentWrite = new CurrentWrite();

    public AppendableWriter(Appendable appendable) {
      this.appendable = appendable;
    }

    /**
     * One CurrentWrite is reused by pointing it at the caller's whole array, so offset and offset
     * + length are array indices. For example, write(buf, 3, 4) appends buf[3] through buf[6].
     */
    @Override public void write(char[] chars, int offset, int length) throws IOException {
      currentWrite.chars = chars;
      appendable.append(currentWrite, offset, offset + length);
    }

    /**
     * The int is narrowed to a char, keeping only its low 16 bits.
     */
    @Override public void write(int i) throws IOException {
      appendable.append((char) i);
    }

    /**
     * flush and close do nothing, so the Appendable is never flushed or closed through this
     * writer.
     */
    @Override public void flush() {}
    @Override public void close() {}

    /**
     * A mutable char sequence pointing at a single char[].
     */
    public static class CurrentWrite implements CharSequence {
      public char[] chars;

      @Override public int length() {
        return chars.length;
      }

      @Override public char charAt(int i) {
        return chars[i];
      }

      @Override public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
      }
    }
  }

}
