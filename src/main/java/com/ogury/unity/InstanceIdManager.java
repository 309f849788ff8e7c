package com.ogury.unity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out instance ids 1, 2, 3... Each ad class keeps its own manager, so ids are only unique
 * within one ad format. CallbackForwarder.NO_INSTANCE (0) is never handed out.
 */
public class InstanceIdManager {

    private final AtomicInteger lastInstanceId = new AtomicInteger(0);

    public int create() {
        return lastInstanceId.incrementAndGet();
    }
}
