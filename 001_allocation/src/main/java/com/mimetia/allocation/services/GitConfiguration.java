/*
 * Binds git.branch from git.properties on the classpath. If that file is missing, startup still
 * goes on and branch stays null unless another source sets it.
 */
package com.mimetia.allocation.services;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * 构建时记下的 git 信息（git.properties）
 */
@Configuration
@PropertySource(value = "classpath:git.properties", ignoreResourceNotFound = true)
@ConfigurationProperties(prefix = "git")
public class GitConfiguration {

	private String branch;

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}
}
