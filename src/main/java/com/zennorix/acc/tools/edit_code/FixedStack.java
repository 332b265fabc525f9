/*
 * A stack that silently drops a push once it holds maxSize items; with the default of zero it
 * accepts nothing.
 */
package com.zennorix.acc.tools.edit_code;

import java.util.Stack;

public class FixedStack<T> extends Stack<T> {
    int maxSize = 0;

    @Override
    public T push(T object) {
        return maxSize > this.size() ? super.push(object) : object;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
