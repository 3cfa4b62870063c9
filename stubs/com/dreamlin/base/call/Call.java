// Stand-in for the maker's base library (com.dreamlin base): a callback without a value. The callers name
// its call back, call and onCall; each is here.
package com.dreamlin.base.call;

public interface Call {
    void back();

    default void call() {
        back();
    }

    default void onCall() {
        back();
    }
}
