package com.ogury.unity.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread. It is always posted, never run inline, even when the caller is
 * already on the main thread.
 */
public final class HandlerUtils {

    private HandlerUtils() {}

    public interface VoidFunction1<T> {
        void run(T argument);
    }

    public static void dispatchOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <T> void dispatchOnMainThread(final T argument, final VoidFunction1<T> function) {
        dispatchOnMainThread(new Runnable() {
            @Override
            public void run() {
                function.run(argument);
            }
        });
    }
}
