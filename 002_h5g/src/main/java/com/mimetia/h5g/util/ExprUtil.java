package com.mimetia.h5g.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.expression.BeanFactoryResolver;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * 表达式工具类
 *
 */
public class ExprUtil {

    private static final SpelExpressionParser PARSER = new SpelExpressionParser();

    /**
     * 以 Spring 表达式求值，表达式中可用 @beanName 访问上下文中的 bean
     * @param context 应用上下文
     * @param expr 表达式
     * @return 表达式的值
     */
    public static Object handleExpr(ApplicationContext context, String expr) {
        StandardEvaluationContext evaluationContext = new StandardEvaluationContext();
        evaluationContext.setBeanResolver(new BeanFactoryResolver(context));
        return PARSER.parseExpression(expr).getValue(evaluationContext);
    }
}
