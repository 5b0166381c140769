/*
 * Wraps androidx Pools.Pool instances so an empty pool creates a new object through an a_3 factory
 * instead of returning null, and so every release runs a d_2 callback before the object goes back.
 * The public methods choose the backing pool: SimplePool for a(int, a_3), SynchronizedPool for b
 * and the list pools. All of them end in the three-argument a, which builds the b_2 wrapper.
 * Objects implementing c_2 have their b_2 flag cleared on acquire and set on release, so their own
 * checks can catch use after release.
 */
package com.a.a.i.a;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /**
     * A single no-op release callback, handed out for every element type by b(); the unchecked
     * cast is harmless because it never touches its argument.
     */
    private static final d_2<Object> a = new d_2<Object>() {
        @Override
        public void a(@NonNull Object o) {

        }
    };

    public interface a_3<T> {
        T b();
    }

    public interface d_2<T> {
        void a(@NonNull T object);
    }

    public interface c_2 {
        @NonNull
        com.a.a.i.a.b_2 C_();
    }

    /**
     * The backing pool has no locking, so it must stay on one thread; size caps how many released
     * objects are kept, not how many can be created.
     */
    @NonNull
    public static <T extends c_2> Pools.Pool<T> a(int size, @NonNull a_3<T> factory) {
        Pools.Pool<T> pool = new Pools.SimplePool<>(size);
        return a(pool, factory);
    }

    @NonNull
    private static <T extends c_2> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull a_3<T> factory) {
        return a(pool, factory, a_2.<T>b());
    }

    @NonNull
    private static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull a_3<T> factory,
                                       @NonNull d_2<T> releaser) {
        return new b_2<T>(pool, factory, releaser);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a() {
        int size = 20;
        return a(size);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a(int size) {
        a_3 factory = new a_3() {

            @NonNull
            public List<T> a() {
                return new ArrayList();
            }

            @Override
            @NonNull
            public Object b() {
                return a();
            }
        };
        d_2<List<T>> resetter = new d_2<List<T>>() {
            @Override
            public void a(@NonNull List<T> object) {
                object.clear();
            }
        };
        // SynchronizedPool lets several threads share the list pool, and the resetter empties each
        // list on release so the next borrower gets it empty.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        return a(pool, factory, resetter);
    }

    @NonNull
    public static <T extends c_2> Pools.Pool<T> b(int size, @NonNull a_3<T> factory) {
        return a(new Pools.SynchronizedPool<T>(size), factory);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private static <T> d_2<T> b() {
        return (d_2<T>) a;
    }

    private static final class b_2<T> implements Pools.Pool<T> {
        private final a_3<T> a;
        private final d_2<T> b;
        private final Pools.Pool<T> c;

        b_2(@NonNull Pools.Pool<T> pool, @NonNull a_3<T> factory, @NonNull d_2<T> releaser) {
            this.c = pool;
            this.a = factory;
            this.b = releaser;
        }

        @Override
        public T acquire() {
            T result = c.acquire();
            // An empty backing pool falls back to the factory, and each creation is logged under
            // the FactoryPools tag when verbose logging is on.
            if (result == null) {
                result = a.b();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof c_2) {
                ((c_2) result).C_().a(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set and the callback runs before the backing release, whose result is
            // passed through; SimplePool returns false when full, so the object is marked released
            // but not kept.
            if (instance instanceof c_2) {
                ((c_2) instance).C_().a(true);
            }
            b.a(instance);
            return c.release(instance);
        }
    }
}
