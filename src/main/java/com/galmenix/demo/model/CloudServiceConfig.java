/*
 * Active only under the cloud profile, it scans the bound cloud services and registers each as a
 * bean.
 */
package com.galmenix.demo.model;

import org.springframework.cloud.config.java.ServiceScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile({"cloud"})
@ServiceScan
public class CloudServiceConfig {

}
