/*
 * Spring MVC interceptor that lets a request reach its handler only when its secret parameter
 * equals one fixed string, and otherwise blocks it before the handler runs.
 */
package com.mimetia.allocation.web.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * @Description GM工具认证拦截器
 */
@Component
public class GMAuthInterceptor implements HandlerInterceptor{

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        //根据请求参数里的secret值
        String appKey = request.getParameter("secret");

        // A missing parameter gives null, which falls through to rejection.
        if (appKey != null && appKey.equals("GM_SECRET_PLACEHOLDER")){
            return true;
        }
        // Returning false stops the handler without writing any response.
        return false;
    }
}
