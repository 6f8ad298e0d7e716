package com.example.rpcsample.shared;

import java.util.Set;

/**
 * A project's scope in hours and the names of the people assigned to it.
 */
public class Project {
  private double scopeInHours;
  /**
   * The set is kept as given; the example passes a TreeSet, so names stay sorted.
   */
  private Set<String> assignees;

  public double getScopeInHours() {
    return scopeInHours;
  }

  public void setScopeInHours(double scopeInHours) {
    this.scopeInHours = scopeInHours;
  }

  public Set<String> getAssignees() {
    return assignees;
  }

  public void setAssignees(Set<String> assignees) {
    this.assignees = assignees;
  }
}
