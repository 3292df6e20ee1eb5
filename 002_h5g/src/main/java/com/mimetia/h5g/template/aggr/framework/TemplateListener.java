/*
 * Maps template file names to their readers. register loads a reader's file right away, and each
 * later change event reloads the file through the reader whose getFileName matches the changed
 * file's name.
 */
package com.mimetia.h5g.template.aggr.framework;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;

/**
 *
 * TemplateListener
 *
 */
public class TemplateListener extends FileAlterationListenerAdaptor {

    /**
     * The map is concurrent because the monitor calls onFileChange on its own polling thread while
     * register may still be adding readers.
     */
    private Map<String, AbstractTemplateReader> templateReaderMap;

    private String directoryName;

    public TemplateListener(String directoryName) {
        this.directoryName = directoryName;
        templateReaderMap = new ConcurrentHashMap<>();
    }

    @Override
    public void onFileChange(File file) {
        // Only the bare file name is matched, so changed files with no registered reader are
        // ignored.
        AbstractTemplateReader templateReader = templateReaderMap.get(file.getName());
        if (null != templateReader) {
            templateReader.read(file);
        }
    }

    public void register(AbstractTemplateReader templateReader) {
        templateReaderMap.put(templateReader.getFileName(), templateReader);
        // Plain concatenation, so directoryName must end with a separator; for example,
        // "/app/tpl/" plus "tpl_item.json".
        String pathName = this.directoryName + templateReader.getFileName();
        File file = new File(pathName);
        templateReader.read(file);
    }
}
