/*
 * Integration tests start the whole application on a random port and check its HTTP routes, its
 * listing of stored messages and its message-broker sink end to end. Each test class gets an
 * autowired web client, JDBC access, broker template and sink bean; the nested class repeats the
 * checks under the cloud profile, where the database must be the one named cloud. Broker checks
 * send to the input exchange and then poll the sink, because delivery is asynchronous.
 */
package com.galmenix.demo;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

import com.galmenix.demo.model.SinkModel;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class QuestionProcessApplicationTests {
	@Autowired
	TestRestTemplate rest;
	@Autowired
	JdbcTemplate jdbc;
	@Autowired
	RabbitTemplate rabbit;
	@Autowired
	SinkModel sink;

	@Test
	void routesAnswerStartAndStoredRowsForAnyMethod() {
		assertThat(rest.getForObject("/", String.class)).isEqualTo("Questionnaire Process Start");
		// Clearing the table first makes the expected list exactly the rows inserted next,
		// whatever earlier tests left behind.
		jdbc.update("delete from message_receive");
		jdbc.update("insert into message_receive (message) values (?), (?)", "hello", "world");
		assertThat(rest.getForObject("/getMessage", String.class)).isEqualTo("Recieved Message: [hello, world]");
		// POST gives the same body as GET, so the route answers both methods.
		assertThat(rest.postForObject("/getMessage", null, String.class)).isEqualTo("Recieved Message: [hello, world]");
	}

	@Test
	void sinkKeepsLastMessageAndCountsEach() throws InterruptedException {
		// Baseline count, because the sink bean is shared and may already have received messages.
		int count = sink.getCount();
		// A raw byte payload goes first, so it must be counted while the text sent after it ends
		// up as the last message.
		rabbit.convertAndSend("input", "", new byte[] {1});
		rabbit.convertAndSend("input", "", "hello sink");
		// Polls at most 100 times at 100 ms each, about ten seconds, until both deliveries are
		// counted.
		for (int i = 0; i < 100 && sink.getCount() < count + 2; i++) {
			Thread.sleep(100);
		}
		assertThat(sink.getMessage()).isEqualTo("hello sink");
		assertThat(sink.getCount()).isEqualTo(count + 2);
	}

	/**
	 * VCAP_APPLICATION and VCAP_SERVICES come from Surefire.
	 */
	@Nested
	@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
	@ActiveProfiles("cloud")
	@ExtendWith(OutputCaptureExtension.class)
	class CloudProfile {
		@Autowired
		TestRestTemplate rest;
		@Autowired
		JdbcTemplate jdbc;
		@Autowired
		RabbitTemplate rabbit;
		@Autowired
		SinkModel sink;

		@Test
		void bindsPlatformDatabaseAndBroker(CapturedOutput output) throws InterruptedException {
			// Under this profile the connection must point at the database named cloud.
			assertThat(jdbc.queryForObject("select database()", String.class)).isEqualTo("cloud");
			jdbc.update("delete from message_receive");
			jdbc.update("insert into message_receive (message) values (?)", "from cloud");
			assertThat(rest.getForObject("/getMessage", String.class)).isEqualTo("Recieved Message: [from cloud]");
			rabbit.convertAndSend("input", "", "to cloud");
			// Waits, with the same ten-second cap, until the sink holds a message and its log line
			// has appeared.
			for (int i = 0; i < 100 && (sink.getMessage() == null || !output.getOut().contains("received message: to cloud")); i++) {
				Thread.sleep(100);
			}
			assertThat(output.getOut()).contains("received message: to cloud");
			assertThat(sink.getMessage()).isEqualTo("to cloud");
		}
	}
}
