package bto.m3;

import bto.h.a1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@a1(a1.a.LIBRARY_GROUP_PREFIX)
public @interface a {
}
