// Stands in for the third-party org.struct library (no registry serves it): makes workers.
package org.struct.util;

import org.struct.core.StructWorker;

public final class WorkerUtil {

    private WorkerUtil() {
    }

    /**
     * @param workspace a folder, or "classpath:" followed by a class-path folder
     */
    public static <T> StructWorker<T> newWorker(String workspace, Class<T> clazz) {
        return new StructWorker<>(workspace, clazz);
    }
}
