// Stand-in for the maker's base library (com.dreamlin base): a callback with a value.
package com.dreamlin.base.call;

public interface DCall<T> {
    void back(T value);
}
