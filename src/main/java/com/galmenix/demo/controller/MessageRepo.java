/*
 * Spring Data generates CRUD access for MessageReceive entities keyed by Long ids.
 */
package com.galmenix.demo.controller;

import org.springframework.data.repository.CrudRepository;

public interface MessageRepo extends CrudRepository<MessageReceive, Long>{

}
