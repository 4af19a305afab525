package com.lanvevik.popular.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documents who wrote a method and what it is for. Source only; nothing reads it at run time.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Metthodeinfo {

    /**
     * Name of whoever wrote the method; required, as it has no default.
     */
    String author();

    /**
     * Free text on what the method is for; also required.
     */
    String comments();
}
