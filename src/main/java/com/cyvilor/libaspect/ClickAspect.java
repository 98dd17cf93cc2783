package com.cyvilor.libaspect;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 针对view添加了防止快速点击的功能。
 */
@Aspect
public class ClickAspect {

    private static final ClickAspect INSTANCE = new ClickAspect();

    private final String TAG = ClickAspect.class.getSimpleName();

    /**
     * The one instance of this singleton aspect, which the listeners' onClick hands its join point to (the
     * accessor the AspectJ weaver would add; the build does no weaving, so it is written here).
     */
    public static ClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Wraps every OnClickListener.onClick. Annotated methods run at once and never touch the
     * shared click timer.
     */
    @Around("execution(* android.view.View.OnClickListener+.onClick(..))")
    public void onClickLitener(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();

        // 方法上是否有AllowFastClick注解，有则不拦截快速点击
        if (method.isAnnotationPresent(AllowFastClick.class)) {
            joinPoint.proceed();
            return;
        }

        // A click inside the interval is dropped and never reaches the listener.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        joinPoint.proceed();
    }
}
