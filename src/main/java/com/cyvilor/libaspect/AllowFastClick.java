package com.cyvilor.libaspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记的点击响应方法允许快速点击，不做防重复点击处理。
 * 切面：{@link ClickAspect}
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowFastClick {
}
