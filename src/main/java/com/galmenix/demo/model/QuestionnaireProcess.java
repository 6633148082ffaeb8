/*
 * JPA entity with only a generated key and no other persisted columns.
 */
package com.galmenix.demo.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class QuestionnaireProcess {
	@Id
	@GeneratedValue
	private Long id;
}
