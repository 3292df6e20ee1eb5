/*
 * Wires the pipeline framework into Spring in three steps. As an import registrar, it scans the
 * packages named on @PipelineAnnotationScan for @Reference interfaces. When its own properties are
 * set, it registers one lazy DefaultPipeline bean for each entry under pipeline.configurations,
 * merging the global settings with the entry's own. As a bean post-processor, it attaches each
 * @Service bean to the pipeline named on it, so that pipeline's definition must be registered
 * before the service bean finishes initializing.
 */
package com.mimetia.allocation.pipeline.configure;

import com.mimetia.allocation.pipeline.annotation.Reference;
import com.mimetia.allocation.pipeline.annotation.Service;
import com.mimetia.allocation.pipeline.core.DefaultPipeline;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.configure.CommonProperties;
import com.mimetia.allocation.pipeline.core.configure.ServerProperties;
import com.mimetia.allocation.services.common.utils.Utils;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.type.AnnotationMetadata;

@Configuration
@EnableConfigurationProperties(PipelineProperties.class)
public class PipelineConfiguration implements InitializingBean, ImportBeanDefinitionRegistrar, BeanPostProcessor {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private ApplicationContext context;
	
	@Autowired
	private PipelineProperties pipelineProperties;
	
	@Override
	public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
		// The importing class must carry @PipelineAnnotationScan; otherwise this attribute map is
		// null.
		Map<String, Object> annotationAttributes = importingClassMetadata.getAnnotationAttributes(PipelineAnnotationScan.class.getName());
		String[] basePackages = (String[])annotationAttributes.get("basePackages");
		for (String basePackage : basePackages) {
			logger.info("scan package:{}", basePackage);
		}
		// The scanner writes definitions straight into the registry during the import phase,
		// before any bean is created, so @Reference interfaces can be injected like ordinary
		// beans.
		ReferenceScanner scanner = new ReferenceScanner(registry);
		scanner.setReferenceAnnotationClass(Reference.class);
		scanner.registerFilters();
		scanner.doScan(basePackages);
	}
	
	@Override
	public void afterPropertiesSet() throws Exception {
		// The cast holds only when the running application context also implements
		// BeanDefinitionRegistry, as Spring's generic contexts do.
		BeanDefinitionRegistry registry = (BeanDefinitionRegistry) context;
		// Startup fails with BeanCreationException when no entry is defined under
		// pipeline.configurations.
		if(pipelineProperties == null || pipelineProperties.getConfigurations().isEmpty()) {
			throw new BeanCreationException("pipeline properties not configuration");
		}
		// register one lazy DefaultPipeline bean per configured pipeline, global settings overridden by its own
		for (Map.Entry<String, PipelineProperties.Properties> entry : pipelineProperties.getConfigurations().entrySet()) {
			String name = entry.getKey();
			CommonProperties properties = null;
			// The client flag alone picks the properties class; the copies below fill whichever
			// matching properties that class has.
			if(entry.getValue().isClient()) {
				properties = new ClientProperties();
			} else {
				properties = new ServerProperties();
			}
			// Order matters: the global settings are copied first, then the per-pipeline ones, so
			// the entry's own values win. A setting the entry leaves unset is null there and is not
			// copied, so the global value stays.
			BeanUtils.copyProperties(pipelineProperties.getGlobal(), properties);
			// Example: if global io is 4 and an entry sets no io, the result is 4; if the entry
			// sets io to 2, the result is 2. Only getters that return null are skipped, so
			// primitive entry fields such as port, accept and idle are never skipped and carry
			// their defaults 0, 1 and 10.
			BeanWrapper entryProperties = new BeanWrapperImpl(entry.getValue());
			String[] unset = Arrays.stream(entryProperties.getPropertyDescriptors()).map(PropertyDescriptor::getName)
					.filter(property -> entryProperties.getPropertyValue(property) == null).toArray(String[]::new);
			BeanUtils.copyProperties(entry.getValue(), properties, unset);
			// The name is set after the copies, so the map key names the pipeline.
			properties.setName(name);
			BeanDefinitionBuilder builder = BeanDefinitionBuilder.genericBeanDefinition(DefaultPipeline.class);
            builder.addPropertyValue("properties", properties);
            // init runs when the bean is first created and stop runs when the context closes; lazy
            // init delays creation until the bean is requested, for example by a getBean lookup
            // below.
            builder.setInitMethodName("init");
            builder.setDestroyMethodName("stop");
            builder.setLazyInit(true);
            // The bean name is the configuration key, and it is the value that the pipeline
            // attribute of @Service and @Reference must give.
            registry.registerBeanDefinition(name, builder.getBeanDefinition());
            logger.info("server:{} properties:{}", name, Utils.json(properties));
		}
	}
	
	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		// isAnnotationPresent honours @Inherited, so a subclass of an annotated class is attached
		// as well.
		if(bean.getClass().isAnnotationPresent(Service.class)) {
			Service service = bean.getClass().getAnnotation(Service.class);
			// This creates the lazy pipeline if it does not exist yet; a name with no pipeline
			// bean makes this bean's creation fail.
			Pipeline pipeline = context.getBean(service.pipeline(), Pipeline.class);
			pipeline.addService(bean);
		}
		return bean;
	}
}
