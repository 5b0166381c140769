/*
 * Records whether a pooled object is released: a_2's pool wrapper calls a(false) on acquire and
 * a(true) on release, and b() throws IllegalStateException while the flag is set.
 */
package com.a.a.i.a;

import androidx.annotation.NonNull;

public abstract class b_2 {
    private b_2() {
    }

    @NonNull
    public static b_2 a() {
        return new a_2();
    }


    abstract void a(boolean isReleased);

    public abstract void b();

    private static class a_2 extends b_2 {
        /**
         * volatile, so a release on one thread is seen by a b() check on another.
         */
        private volatile boolean a;

        a_2() {
            super();
        }

        @Override
        public void a(boolean isReleased) {
            this.a = isReleased;
        }

        @Override
        public void b() {
            if (a) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
