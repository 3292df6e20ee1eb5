/*
 * Evaluates a Spring Expression Language string against an application context, building a fresh
 * evaluation context for each call. Bean references resolve through that context, and type,
 * constructor, method and property handling are narrowed.
 */
package com.mimetia.h5g.util;

import java.util.Collections;

import org.springframework.context.ApplicationContext;
import org.springframework.context.expression.BeanFactoryResolver;
import org.springframework.expression.spel.SpelEvaluationException;
import org.springframework.expression.spel.SpelMessage;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.DataBindingMethodResolver;
import org.springframework.expression.spel.support.DataBindingPropertyAccessor;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * 表达式工具类
 *
 */
public class ExprUtil {

    /**
     * One parser is shared across calls, but each call still parses its expression anew, as parsed
     * expressions are not cached.
     */
    private static final SpelExpressionParser PARSER = new SpelExpressionParser();

    /**
     * 以 Spring 表达式求值，表达式中可用 @beanName 访问上下文中的 bean。如数据绑定一样，只能调用
     * 对象的实例方法、读写其属性：类型引用 T(...)、构造器、静态方法以及 Class、ClassLoader 上的方法都不可用
     * @param context 应用上下文
     * @param expr 表达式
     * @return 表达式的值
     */
    public static Object handleExpr(ApplicationContext context, String expr) {
        StandardEvaluationContext evaluationContext = new StandardEvaluationContext();
        evaluationContext.setBeanResolver(new BeanFactoryResolver(context));
        // Any type lookup, such as T(...), fails here with TYPE_NOT_FOUND instead of loading a
        // class.
        evaluationContext.setTypeLocator(typeName -> {
            throw new SpelEvaluationException(SpelMessage.TYPE_NOT_FOUND, typeName);
        });
        // With an empty list there is no way to run a constructor, so an expression using new
        // fails at evaluation.
        evaluationContext.setConstructorResolvers(Collections.emptyList());
        evaluationContext.setMethodResolvers(Collections.singletonList(DataBindingMethodResolver.forInstanceMethodInvocation()));
        evaluationContext.setPropertyAccessors(Collections.singletonList(DataBindingPropertyAccessor.forReadWriteAccess()));
        // Parse errors come from parseExpression and evaluation errors from getValue, both as
        // unchecked SpEL exceptions.
        return PARSER.parseExpression(expr).getValue(evaluationContext);
    }
}
