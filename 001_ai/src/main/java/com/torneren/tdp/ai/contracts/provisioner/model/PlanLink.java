/*
 * An empty type with no fields or methods; it carries no data.
 */
package com.torneren.tdp.ai.contracts.provisioner.model;

public class PlanLink {
}
