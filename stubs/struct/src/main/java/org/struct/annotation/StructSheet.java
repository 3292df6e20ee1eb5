// Stands in for the third-party org.struct library (no registry serves it): the sheet a struct bean is read from.
package org.struct.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StructSheet {

    /** the .xlsx file, relative to the worker's folder */
    String fileName();

    /** the sheet's name */
    String sheetName();

    /** index of the first data row; the rows above it are headers */
    int startOrder() default 1;
}
