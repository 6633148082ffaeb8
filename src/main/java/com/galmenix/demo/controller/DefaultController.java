/*
 * Serves two HTTP endpoints: the root returns fixed text, and /getMessage joins a fixed prefix
 * with every stored message loaded from the repository.
 */
package com.galmenix.demo.controller;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DefaultController {
	@Inject
	private MessageRepo mRepo;
	

	@GetMapping("/")
	public String index() {
		return "Questionnaire Process Start";
	}

	/**
	 * With no method attribute, this mapping answers any HTTP method, and findAll reads the whole
	 * table on each call.
	 */
	@RequestMapping("/getMessage")
	public String getMsg() {
		return "Recieved Message: "+ mRepo.findAll();
	}
	
}
