/*
 * Boots the Spring application, sets the JVM's JAAS login configuration from a classpath file at
 * class load, sends requests under /backstage/ through an auth interceptor, and starts each
 * Pipeline bean once the context has started. The steps run in a fixed order. The static block
 * runs first, when the class loads. Interceptors are registered while Spring MVC is configured.
 * Pipelines are started from the ApplicationStartedEvent in two passes: server pipelines in the
 * first pass, and client pipelines, held back in a list, in the second.
 */
package com.mimetia.allocation;

import com.mimetia.allocation.pipeline.configure.PipelineAnnotationScan;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.web.interceptor.GMAuthInterceptor;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.Slf4JLoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.util.ResourceUtils;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@EnableScheduling
@SpringBootApplication(exclude = MongoAutoConfiguration.class)
@PipelineAnnotationScan("com.mimetia.h5g")
public class AllocationApplication extends SpringBootServletInitializer implements ApplicationListener<ApplicationStartedEvent>,WebMvcConfigurer {
    private static final Logger LOGGER = LoggerFactory.getLogger(AllocationApplication.class);

    static {
        // Routes Netty's internal logging through SLF4J; it is set in the static block so it is in
        // place before any Netty class logs.
        InternalLoggerFactory.setDefaultFactory(Slf4JLoggerFactory.INSTANCE);
        try {
            // getFile only resolves a classpath resource that exists as a file on disk; if it
            // fails, the error is logged and startup continues without the JAAS property.
            File file = ResourceUtils.getFile("classpath:kafka_client_jaas.conf");
            System.setProperty("java.security.auth.login.config", file.getAbsolutePath());
            LOGGER.info("load kafka jaas file:{}", file.getAbsolutePath());
        }catch (Exception e){
            LOGGER.error("load kafka jaas file failure", e);
        }
    }
    @Autowired
    private GMAuthInterceptor gmAuthInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        WebMvcConfigurer.super.addInterceptors(registry);
        // The super call keeps the interface's default registration, which adds nothing; only
        // paths under /backstage/ pass through the auth interceptor.
        registry.addInterceptor(gmAuthInterceptor).addPathPatterns("/backstage/**");
    }
    @Override
    public void onApplicationEvent(ApplicationStartedEvent event) {
        ApplicationContext applicationContext = event.getApplicationContext();
        // getBeansOfType creates the pipeline beans that PipelineConfiguration registers as lazy,
        // so their init method runs here at the latest.
        Map<String, Pipeline> pipelines = applicationContext.getBeansOfType(Pipeline.class);
        // client pipelines are started after all server pipelines
        List<Pipeline> pendingPipelines = new ArrayList<>();
        for (Map.Entry<String, Pipeline> entry : pipelines.entrySet()) {
            if(entry.getValue().getContext().isClient()){
                pendingPipelines.add(entry.getValue());
            }else{
                // Server pipelines start during the first pass, in the order the context returns
                // the beans.
                entry.getValue().start(true);
            }
        }
        // Second pass: client pipelines start only after the first loop has started every server
        // pipeline.
        for (Pipeline pipeline : pendingPipelines) {
            pipeline.start(true);
        }
    }
    public static void main(String[] args) {
        SpringApplication.run(AllocationApplication.class, args);
    }
}
