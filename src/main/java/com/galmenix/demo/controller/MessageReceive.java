/*
 * JPA entity storing one message text per row under a database-generated identity key.
 */
package com.galmenix.demo.controller;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class MessageReceive {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String message;

	@Override
	public String toString() {
		// Returns only the text, which is null when no message was set.
		return message;
	}
}
