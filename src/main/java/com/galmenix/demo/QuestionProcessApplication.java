package com.galmenix.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts here and covers com.galmenix.demo and its subpackages.
 */
@SpringBootApplication
public class QuestionProcessApplication {

	public static void main(String[] args) {
		SpringApplication.run(QuestionProcessApplication.class, args);
		
	}
}
