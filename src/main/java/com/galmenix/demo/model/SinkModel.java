/*
 * Listens on the Spring Cloud Stream sink input, logging each message and keeping its text and a
 * running count for the getters.
 */
package com.galmenix.demo.model;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.cloud.stream.annotation.StreamListener;
import org.springframework.cloud.stream.messaging.Sink;
import org.springframework.stereotype.Service;

@EnableBinding(Sink.class)
@Service
public class SinkModel {

    private static Logger logger = LoggerFactory.getLogger(SinkModel.class);

    private int count = 0;
    /**
     * Null until the first message arrives.
     */
    private String msg;

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return msg;
    }

    @StreamListener(Sink.INPUT)
    public void loggerSink(Object message) {
        logger.info("Received: " + message);
        // String.valueOf stores a null payload as the text "null" instead of throwing.
        msg = String.valueOf(message);
        count++;
    }

}
