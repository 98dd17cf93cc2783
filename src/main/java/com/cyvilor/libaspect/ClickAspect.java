package com.cyvilor.libaspect;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 针对view添加了防止快速点击的功能。
 */
@Aspect
public class ClickAspect {

    private final String TAG = ClickAspect.class.getSimpleName();

    /**
     * Wraps every OnClickListener.onClick. Annotated methods run at once and never touch the
     * shared click timer.
     */
    @Around("execution(* android.view.View.OnClickListener+.onClick(..))")
    public void onClickLitener(ProceedingJoinPoint joinPoint) throws Throwable {
        org.aspectj.lang.reflect.MethodSignature methodSignature = (org.aspectj.lang.reflect.MethodSignature) joinPoint.getSignature();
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
