/*
 * Spring Data generates CRUD access for QuestionnaireProcess entities keyed by Long ids.
 */
package com.galmenix.demo.model;

import org.springframework.data.repository.CrudRepository;

public interface QuestionnaireProcessRepo extends CrudRepository<QuestionnaireProcess, Long> {

}
