/*
 * Under the cloud profile, it binds to the Spring Cloud Stream Sink input channel and logs each
 * incoming message, without storing or forwarding it.
 */
package com.galmenix.demo.model;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.cloud.stream.messaging.Sink;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * Created only under the cloud profile.
 */
@Component
@Profile("cloud")
@Service
@EnableBinding(Sink.class)
public class SinkDemo {

	Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * The parameter is declared as Object, so whatever payload the binder delivers is logged
	 * through string concatenation.
	 */
	@StreamListener(Sink.INPUT)
	public void sinkMessage(Object message) {
		logger.info("received message: " + message);
	}
}
