/*
 * Base class for a reader bound to one template file name. read parses the file with the
 * subclass's doRead and then passes the result to the consumer given at construction.
 */
package com.mimetia.h5g.template.aggr.framework;

import java.io.File;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractTemplateReader<T> {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private Consumer<T> executor;

    public abstract String getFileName();

    public AbstractTemplateReader(Consumer<T> executor) {
        this.executor = executor;
    }

    public void read(File file) {
        // If doRead throws, the exception propagates and the consumer is not called.
        this.executor.accept(this.doRead(file));
    }

    public abstract T doRead(File file);
}
