/*
 * Looks up code rows by their stored value. The result is a list, so duplicate values all come
 * back, and no match gives an empty list.
 */
package com.example.nto.repository;

import com.example.nto.entity.Code;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CodeRepository extends JpaRepository<Code, Long> {

    @Query(value = "SELECT c FROM Code c WHERE c.value = :code")
    List<Code> findByCode(@Param(value = "code") long code);
}
